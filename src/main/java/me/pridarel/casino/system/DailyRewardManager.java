/*
 * Grants a configurable daily token reward limited by a cooldown counted from the stored time of
 * the last claim. claim also marks today's daily flag, which the "daily" mission reads, and adds
 * reputation activity XP.
 */
package me.pridarel.casino.system;

import java.time.Duration;

import me.pridarel.casino.data.PlayerData;
import me.pridarel.casino.data.PlayerDataStore;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class DailyRewardManager {
    private final JavaPlugin plugin;
    private final PlayerDataStore store;

    public DailyRewardManager(JavaPlugin p, PlayerDataStore s) {
        plugin = p;
        store = s;
    }

    public long cooldownMs() {
        // The cooldown is set in hours, 24 by default, and converted to milliseconds.
        return Duration.ofHours(plugin.getConfig().getLong("daily.cooldown-hours", 24))
                .toMillis();
    }

    public long remaining(Player p) {
        long last = store.get(p.getUniqueId()).lastDailyClaim();
        // Clamped at 0. With a 24-hour cooldown and a claim 20 hours ago, this returns 4 hours in
        // milliseconds.
        return Math.max(0, cooldownMs() - (System.currentTimeMillis() - last));
    }

    public boolean claim(Player p) {
        // When the feature is disabled the method returns false, the same as during a cooldown, so
        // callers cannot tell the two apart.
        if(!plugin.getConfig().getBoolean("daily.enabled", true))return false;
        if (remaining(p) > 0) return false;
        PlayerData d = store.get(p.getUniqueId());
        d.addTokens(plugin.getConfig().getInt("daily.reward", 25));
        d.setLastDailyClaim(System.currentTimeMillis());
        d.markDailyToday();
        // Activity XP comes from "reputation.xp-per-activity", 2 by default, not from the arcade
        // settings.
        d.addActivity(plugin.getConfig().getInt("reputation.xp-per-activity", 2));
        store.save();
        return true;
    }

    public int reward() {
        // This reads the same key and default as claim, so the amount shown matches the amount
        // paid.
        return plugin.getConfig().getInt("daily.reward", 25);
    }
}
