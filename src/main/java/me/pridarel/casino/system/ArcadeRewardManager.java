/*
 * Applies per-game arcade settings from the plugin config to a player's stored data: a cooldown
 * between starts and token and XP payouts on completion. Each game is read under the keys
 * "arcade.<gameKey>.*". Callers check canPlay, call markStarted when a game begins and call reward
 * when it is completed.
 */
package me.pridarel.casino.system;

import me.pridarel.casino.data.PlayerData;
import me.pridarel.casino.data.PlayerDataStore;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class ArcadeRewardManager {
    private final JavaPlugin plugin;
    private final PlayerDataStore store;

    public ArcadeRewardManager(JavaPlugin plugin, PlayerDataStore store) {
        this.plugin = plugin;
        this.store = store;
    }

    public boolean canPlay(Player player, String gameKey) {
        // A missing cooldown key means 30 seconds, and a negative value is clamped to 0, which
        // turns the cooldown off.
        int cooldownSeconds = Math.max(0, plugin.getConfig().getInt("arcade." + gameKey + ".cooldown-seconds", 30));
        if (cooldownSeconds <= 0) return true;
        long last = store.get(player.getUniqueId()).arcadeLastPlayed(gameKey);
        // The comparison is in milliseconds, so a 30-second cooldown needs 30000 ms since the
        // stored start time.
        return System.currentTimeMillis() - last >= cooldownSeconds * 1000L;
    }

    public long remainingSeconds(Player player, String gameKey) {
        int cooldownSeconds = Math.max(0, plugin.getConfig().getInt("arcade." + gameKey + ".cooldown-seconds", 30));
        long elapsed = System.currentTimeMillis() - store.get(player.getUniqueId()).arcadeLastPlayed(gameKey);
        // There is no zero-cooldown shortcut here; an expired or disabled cooldown gives a
        // negative remainder and the method returns 0. For example, 1201 ms left becomes (1201 +
        // 999) / 1000 = 2.
        long remaining = cooldownSeconds * 1000L - elapsed;
        if (remaining <= 0) return 0L;
        // round up to whole seconds
        return (remaining + 999L) / 1000L;
    }

    public void markStarted(Player player, String gameKey) {
        // The start time is saved at once, so the cooldown holds even if the game is never
        // finished.
        store.get(player.getUniqueId()).setArcadeLastPlayed(gameKey, System.currentTimeMillis());
        store.save();
    }

    /**
     * Tokens, activity XP and the completion count are all updated before one save.
     */
    public void reward(Player player, String gameKey) {
        int tokens = tokenReward(gameKey);
        int xp = xpReward(gameKey);
        PlayerData data = store.get(player.getUniqueId());
        data.addTokens(tokens);
        data.addActivity(xp);
        data.addArcadeCompletion(gameKey);
        store.save();
    }

    public int completions(Player player, String gameKey) {
        return store.get(player.getUniqueId()).arcadeCompletions(gameKey);
    }

    public int tokenReward(String gameKey) {
        // Defaults are 5 tokens and 4 XP (in xpReward), and negative config values pay 0.
        return Math.max(0, plugin.getConfig().getInt("arcade." + gameKey + ".reward-tokens", 5));
    }

    public int xpReward(String gameKey) {
        return Math.max(0, plugin.getConfig().getInt("arcade." + gameKey + ".reward-xp", 4));
    }
}
