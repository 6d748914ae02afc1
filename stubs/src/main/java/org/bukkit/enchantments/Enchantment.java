/*
 * Each constant holds only its game key in the minecraft namespace. Bukkit's Enchantment also
 * offers members such as getMaxLevel and canEnchantItem, which this stub leaves out.
 */
package org.bukkit.enchantments;

import org.bukkit.NamespacedKey;

/**
 * Stand-in for the Bukkit API's Enchantment, written for this project because no registry serves
 * the API: the enchantments that the project names, each with the game's key for it.
 */
public class Enchantment {
    public static final Enchantment PROTECTION_ENVIRONMENTAL = new Enchantment("protection");
    public static final Enchantment PROTECTION_FIRE = new Enchantment("fire_protection");
    public static final Enchantment PROTECTION_EXPLOSIONS = new Enchantment("blast_protection");
    public static final Enchantment PROTECTION_PROJECTILE =
            new Enchantment("projectile_protection");
    public static final Enchantment OXYGEN = new Enchantment("respiration");
    public static final Enchantment WATER_WORKER = new Enchantment("aqua_affinity");
    public static final Enchantment DEPTH_STRIDER = new Enchantment("depth_strider");
    public static final Enchantment SOUL_SPEED = new Enchantment("soul_speed");
    public static final Enchantment FROST_WALKER = new Enchantment("frost_walker");
    public static final Enchantment PROTECTION_FALL = new Enchantment("feather_falling");
    public static final Enchantment THORNS = new Enchantment("thorns");
    public static final Enchantment DIG_SPEED = new Enchantment("efficiency");
    public static final Enchantment LOOT_BONUS_BLOCKS = new Enchantment("fortune");
    public static final Enchantment SILK_TOUCH = new Enchantment("silk_touch");
    public static final Enchantment DAMAGE_ALL = new Enchantment("sharpness");
    public static final Enchantment DAMAGE_UNDEAD = new Enchantment("smite");
    public static final Enchantment DAMAGE_ARTHROPODS = new Enchantment("bane_of_arthropods");
    public static final Enchantment FIRE_ASPECT = new Enchantment("fire_aspect");
    public static final Enchantment KNOCKBACK = new Enchantment("knockback");
    public static final Enchantment LOOT_BONUS_MOBS = new Enchantment("looting");
    public static final Enchantment SWEEPING_EDGE = new Enchantment("sweeping");
    public static final Enchantment ARROW_DAMAGE = new Enchantment("power");
    public static final Enchantment ARROW_KNOCKBACK = new Enchantment("punch");
    public static final Enchantment ARROW_FIRE = new Enchantment("flame");
    public static final Enchantment ARROW_INFINITE = new Enchantment("infinity");
    public static final Enchantment PIERCING = new Enchantment("piercing");
    public static final Enchantment QUICK_CHARGE = new Enchantment("quick_charge");
    public static final Enchantment MULTISHOT = new Enchantment("multishot");
    public static final Enchantment LOYALTY = new Enchantment("loyalty");
    public static final Enchantment IMPALING = new Enchantment("impaling");
    public static final Enchantment RIPTIDE = new Enchantment("riptide");
    public static final Enchantment CHANNELING = new Enchantment("channeling");
    public static final Enchantment LURE = new Enchantment("lure");
    public static final Enchantment LUCK = new Enchantment("luck_of_the_sea");
    public static final Enchantment DURABILITY = new Enchantment("unbreaking");
    public static final Enchantment MENDING = new Enchantment("mending");
    public static final Enchantment VANISHING_CURSE = new Enchantment("vanishing_curse");
    public static final Enchantment BINDING_CURSE = new Enchantment("binding_curse");

    private final NamespacedKey key;

    private Enchantment(String key) {
        this.key = NamespacedKey.minecraft(key);
    }

    /**
     * The game's key for this enchantment, such as minecraft:protection.
     */
    public NamespacedKey getKey() {
        return key;
    }
}
