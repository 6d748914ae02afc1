package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Stand-in for the Bukkit API's ItemStack, written for this project because no registry serves the
 * API: an item type and its meta. Only an enchanted book has meta here, the one item whose meta the
 * project reads.
 */
public class ItemStack {
    private final Material type;
    private ItemMeta meta;

    /**
     * A stack of the given item type.
     */
    public ItemStack(Material type) {
        this.type = type;
        this.meta = type == Material.ENCHANTED_BOOK ? new StoredEnchantsMeta() : null;
    }

    /**
     * The item type.
     */
    public Material getType() {
        return type;
    }

    /**
     * A copy of the meta, or null: a change reaches the stack only through setItemMeta.
     */
    public ItemMeta getItemMeta() {
        return meta == null ? null : meta.clone();
    }

    /**
     * Stores a copy of the meta.
     */
    public boolean setItemMeta(ItemMeta meta) {
        this.meta = meta.clone();
        return true;
    }

    /**
     * The meta of an enchanted book: the enchantments that it stores, in the order they were added.
     * Maximum levels are not modelled: the project stores level 1 alone, which every enchantment
     * allows.
     */
    private static final class StoredEnchantsMeta implements EnchantmentStorageMeta {
        private final Map<Enchantment, Integer> stored = new LinkedHashMap<>();

        @Override
        public boolean addStoredEnchant(Enchantment enchantment, int level,
                boolean ignoreLevelRestriction) {
            return !Integer.valueOf(level).equals(stored.put(enchantment, level));
        }

        @Override
        public Map<Enchantment, Integer> getStoredEnchants() {
            return new LinkedHashMap<>(stored);
        }

        @Override
        public StoredEnchantsMeta clone() {
            StoredEnchantsMeta copy = new StoredEnchantsMeta();
            copy.stored.putAll(stored);
            return copy;
        }
    }
}
