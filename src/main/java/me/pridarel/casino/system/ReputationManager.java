/*
 * Turns a player's stored reputation XP into a level, a rank name, progress toward the next level
 * and a ten-cell text bar. levelFromXp walks the cumulative XP curve from totalXpForLevel up to
 * the configured maximum level, and the progress and bar methods both work from that level.
 */
package me.pridarel.casino.system;

import me.pridarel.casino.data.PlayerDataStore;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class ReputationManager {
    private final JavaPlugin plugin;
    private final PlayerDataStore store;

    public ReputationManager(JavaPlugin plugin, PlayerDataStore store) {
        this.plugin = plugin;
        this.store = store;
    }

    public int maxLevel() {
        // Config values below 1 are raised to 1, so there is always at least one level.
        return Math.max(1, plugin.getConfig().getInt("reputation.max-level", 30));
    }

    public int xp(Player player) {
        return store.get(player.getUniqueId()).reputationXp();
    }

    public int level(Player player) {
        return levelFromXp(xp(player));
    }

    public int levelFromXp(int xp) {
        int level = 1;
        // For example, with 100 XP level 2 needs 50 and level 3 needs 110, so the result is 2. XP
        // beyond the top level's total stays at maxLevel.
        while (level < maxLevel() && xp >= totalXpForLevel(level + 1))
            level++;
        return level;
    }

    // each level above 1 costs 30 + level * 10 XP
    public int totalXpForLevel(int targetLevel) {
        if (targetLevel <= 1)
            return 0;
        int total = 0;
        // Cumulative sum: level 3 costs 50 + 60 = 110 in total.
        for (int level = 2; level <= targetLevel; level++)
            total += 30 + level * 10;
        return total;
    }

    public int currentProgress(Player player) {
        int level = level(player);
        // At the top level there is no next level, so progress reads 0.
        if (level >= maxLevel())
            return 0;
        return xp(player) - totalXpForLevel(level);
    }

    public int neededProgress(Player player) {
        int level = level(player);
        if (level >= maxLevel())
            return 0;
        // The cost of the next level alone: from level 2 it is 110 - 50 = 60.
        return totalXpForLevel(level + 1) - totalXpForLevel(level);
    }

    public String rank(Player player) {
        return rankForLevel(level(player));
    }

    public String rankForLevel(int level) {
        // The rank thresholds are fixed and do not follow maxLevel, so a smaller configured
        // maximum can keep the higher ranks out of reach.
        if (level >= 30)
            return "LEYENDA";
        if (level >= 20)
            return "MAESTRO";
        if (level >= 10)
            return "EXPERTO";
        if (level >= 5)
            return "JUGADOR";
        return "NOVATO";
    }

    public String bar(Player player) {
        int level = level(player);
        if (level >= maxLevel())
            return "■■■■■■■■■■";
        int current = currentProgress(player);
        int needed = neededProgress(player);
        if (needed <= 0)
            return "■■■■■■■■■■";
        // For example, 30 of 60 XP gives 5 filled cells; the clamp keeps the count between 0 and
        // 10.
        int filled = Math.max(0, Math.min(10, current * 10 / needed));
        return "■".repeat(filled) + "□".repeat(10 - filled);
    }
}
