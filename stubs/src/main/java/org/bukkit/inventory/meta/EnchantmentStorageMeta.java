package org.bukkit.inventory.meta;

import java.util.Map;

import org.bukkit.enchantments.Enchantment;

/**
 * Stand-in for the Bukkit API's EnchantmentStorageMeta, written for this project because no
 * registry serves the API: the enchantments that a book stores.
 */
public interface EnchantmentStorageMeta extends ItemMeta {
    /**
     * Stores an enchantment at a level; true when that changed the meta.
     */
    boolean addStoredEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction);

    /**
     * A copy of the stored enchantments with their levels.
     */
    Map<Enchantment, Integer> getStoredEnchants();
}
