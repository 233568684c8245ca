/*
 * Read-only view of a player's balance, token totals, activity count and reputation. Token figures
 * come from the stored player data and reputation figures are delegated to ReputationManager.
 */
package me.pridarel.casino.system;

import me.pridarel.casino.data.PlayerData;
import me.pridarel.casino.data.PlayerDataStore;

import org.bukkit.entity.Player;

public final class BankManager {
    private final PlayerDataStore store; private final ReputationManager reputation;
    public BankManager(PlayerDataStore store, ReputationManager reputation){this.store=store;this.reputation=reputation;}
    public PlayerData data(Player player){return store.get(player.getUniqueId());}
    public int balance(Player player){return data(player).tokens();}
    public int earned(Player player){return data(player).totalTokensEarned();}
    public int spent(Player player){return data(player).totalTokensSpent();}
    /**
     * Earned minus spent, which can be negative and need not match the current balance.
     */
    public int net(Player player){return earned(player)-spent(player);}
    public int activities(Player player){return data(player).activities();}
    /**
     * These three delegate to ReputationManager, so level and rank follow its config-driven curve.
     */
    public int reputationLevel(Player player){return reputation.level(player);}
    public String reputationRank(Player player){return reputation.rank(player);}
    public int reputationXp(Player player){return reputation.xp(player);}
}
