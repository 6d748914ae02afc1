package org.bukkit.inventory;

/**
 * Stand-in for the Bukkit API's Recipe, written for this project because no registry serves the
 * API: a recipe and what it crafts.
 */
public interface Recipe {
    /**
     * The item that the recipe crafts.
     */
    ItemStack getResult();
}
