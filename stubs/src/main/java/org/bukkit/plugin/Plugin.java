package org.bukkit.plugin;

import org.bukkit.Server;

/**
 * Stand-in for the Bukkit API's Plugin, written for this project because no registry serves the
 * API: a plug-in that a server enables and disables.
 */
public interface Plugin {
    /**
     * The name from plugin.yml.
     */
    String getName();

    /**
     * The server that loaded the plug-in.
     */
    Server getServer();

    /**
     * Called when the server enables the plug-in.
     */
    void onEnable();

    /**
     * Called when the server disables the plug-in.
     */
    void onDisable();
}
