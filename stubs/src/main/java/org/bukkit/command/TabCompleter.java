package org.bukkit.command;

import java.util.List;

/**
 * Stand-in for the Bukkit API's TabCompleter, written for this project because no registry serves
 * the API: offers completions for the last argument of a command.
 */
public interface TabCompleter {
    /**
     * The completions offered for the last of the arguments.
     */
    List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args);
}
