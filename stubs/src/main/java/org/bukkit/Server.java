package org.bukkit;

import org.bukkit.command.PluginCommand;
import org.bukkit.inventory.Recipe;

/**
 * Stand-in for the Bukkit API's Server, written for this project because no registry serves the
 * API: only the members that the project and the stand-in server call.
 */
public interface Server {
    /**
     * Registers a recipe; false when it is not added.
     */
    boolean addRecipe(Recipe recipe);

    /**
     * The recipe registered under the key, or null.
     */
    Recipe getRecipe(NamespacedKey key);

    /**
     * The command that a plug-in's plugin.yml declares under that name, or null.
     */
    PluginCommand getPluginCommand(String name);
}
