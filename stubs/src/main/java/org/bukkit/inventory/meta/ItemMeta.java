package org.bukkit.inventory.meta;

/**
 * Stand-in for the Bukkit API's ItemMeta, written for this project because no registry serves the
 * API: the extra data of an item, handed out as copies.
 */
public interface ItemMeta {
    /**
     * A copy of this meta.
     */
    ItemMeta clone();
}
