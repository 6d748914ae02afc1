package org.bukkit.command;

/**
 * Stand-in for the Bukkit API's CommandExecutor, written for this project because no registry
 * serves the API: runs a command.
 */
public interface CommandExecutor {
    /**
     * Runs the command; false makes the server send the command's usage.
     */
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
