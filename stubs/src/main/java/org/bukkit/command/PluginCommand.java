package org.bukkit.command;

import java.util.List;

/**
 * Stand-in for the Bukkit API's PluginCommand, written for this project because no registry serves
 * the API: a command that a plug-in declares in its plugin.yml, run by the executor and completed
 * by the tab completer that the plug-in sets.
 */
public final class PluginCommand extends Command {
    private final String usage;
    private CommandExecutor executor;
    private TabCompleter completer;

    /**
     * A command with the usage from plugin.yml, where <command> stands for the label typed.
     */
    public PluginCommand(String usage) {
        this.usage = usage;
    }

    /**
     * Sets what runs the command.
     */
    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    /**
     * Sets what completes the command.
     */
    public void setTabCompleter(TabCompleter completer) {
        this.completer = completer;
    }

    /**
     * Runs the executor and, when it returns false, sends the sender the usage.
     */
    public boolean execute(CommandSender sender, String label, String[] args) {
        boolean handled = executor.onCommand(sender, this, label, args);
        if(!handled) {
            sender.sendMessage(usage.replace("<command>", label));
        }
        return handled;
    }

    /**
     * The tab completer's completions for the last of the arguments.
     */
    public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
        return completer.onTabComplete(sender, this, alias, args);
    }
}
