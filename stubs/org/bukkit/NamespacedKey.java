// Bukkit API stand-in.
package org.bukkit;

public record NamespacedKey(String getNamespace, String key) {
    /**
     * Unlike Bukkit, which rejects keys with invalid characters, this stub checks nothing.
     */
    public NamespacedKey(org.bukkit.plugin.java.JavaPlugin plugin, String key) { this(plugin.getName().toLowerCase(), key); }
}
