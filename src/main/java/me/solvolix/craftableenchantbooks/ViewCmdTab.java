package me.solvolix.craftableenchantbooks;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.NamespacedKey;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

/**
 * Tab completer of /view. It offers the names of the plugin's recipes, the one argument the view
 * command takes.
 */
public final class ViewCmdTab implements TabCompleter {
    /**
     * Returns the recipe names that start with what has been typed of the first argument, in the
     * order of getRecipeKeysArr, and nothing for any later argument.
     */
    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias,
            String[] args) {
        List<String> names = new ArrayList<>();
        // The view command takes one argument, so a later one is offered nothing.
        if(args.length == 1) {
            for(NamespacedKey key : Main.getRecipeKeysArr()) {
                if(key.getKey().startsWith(args[0])) {
                    names.add(key.getKey());
                }
            }
        }
        return names;
    }
}
