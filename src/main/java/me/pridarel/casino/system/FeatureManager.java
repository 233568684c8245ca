/*
 * Reports whether a named feature is on, reading "features.<key>" from the plugin config and
 * treating a missing key as enabled.
 */
package me.pridarel.casino.system;

import org.bukkit.plugin.java.JavaPlugin;

public final class FeatureManager {
    private final JavaPlugin plugin;

    public FeatureManager(JavaPlugin plugin) {
        this.plugin = plugin;
    }

    public boolean enabled(String key) {
        return plugin.getConfig().getBoolean("features." + key, true);
    }
}
