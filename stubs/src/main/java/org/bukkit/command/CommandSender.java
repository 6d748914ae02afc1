package org.bukkit.command;

import org.bukkit.Server;

/**
 * Stand-in for the Bukkit API's CommandSender, written for this project because no registry serves
 * the API: whoever typed a command, a player or the console.
 */
public interface CommandSender {
    /**
     * Sends the sender one chat line.
     */
    void sendMessage(String message);

    /**
     * The server that the sender is on.
     */
    Server getServer();
}
