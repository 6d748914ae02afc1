package org.bukkit;

import java.util.Locale;

import org.bukkit.plugin.Plugin;

/**
 * Stand-in for the Bukkit API's NamespacedKey, written for this project because no registry serves
 * the API: a namespace and a key, compared by value.
 */
public final class NamespacedKey {
    private final String namespace;
    private final String key;

    /**
     * A key in the plug-in's namespace, its name lower-cased. Keys outside lower-case a-z, 0-9 and
     * "._-/" are refused, as a server refuses them.
     */
    public NamespacedKey(Plugin plugin, String key) {
        this(plugin.getName().toLowerCase(Locale.ROOT), key);
    }

    private NamespacedKey(String namespace, String key) {
        if(!key.matches("[a-z0-9._/-]+")) {
            throw new IllegalArgumentException("Invalid key, must be [a-z0-9._-/]: " + key);
        }
        this.namespace = namespace;
        this.key = key;
    }

    /**
     * A key in the game's own namespace, as the enchantments carry.
     */
    public static NamespacedKey minecraft(String key) {
        return new NamespacedKey("minecraft", key);
    }

    /**
     * The key without its namespace.
     */
    public String getKey() {
        return key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NamespacedKey && namespace.equals(((NamespacedKey) other).namespace)
                && key.equals(((NamespacedKey) other).key);
    }

    @Override
    public int hashCode() {
        return 31 * namespace.hashCode() + key.hashCode();
    }
}
