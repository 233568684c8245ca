/*
 * Pays tokens for fixed reputation milestones, each claimable once per player once that level is
 * reached. The claimed levels live in the player's stored data, and claim rechecks canClaim before
 * it records the level, credits tokens and saves.
 */
package me.pridarel.casino.system;

import java.util.LinkedHashMap;
import java.util.Map;

import me.pridarel.casino.data.PlayerData;
import me.pridarel.casino.data.PlayerDataStore;

import org.bukkit.entity.Player;

public final class PassManager {
    private final PlayerDataStore store; private final ReputationManager reputation;
    /**
     * Maps a required level to its token reward. LinkedHashMap keeps insertion order, so rewards()
     * iterates from level 3 up to 30.
     */
    private static final Map<Integer,Integer> REWARDS=new LinkedHashMap<>(); static {REWARDS.put(3,5);REWARDS.put(5,10);REWARDS.put(8,12);REWARDS.put(10,15);REWARDS.put(13,20);REWARDS.put(15,25);REWARDS.put(18,30);REWARDS.put(20,40);REWARDS.put(25,60);REWARDS.put(30,100);}
    public PassManager(PlayerDataStore store, ReputationManager reputation){this.store=store;this.reputation=reputation;} public Map<Integer,Integer> rewards(){return REWARDS;}
    public boolean claimed(Player player,int level){return store.get(player.getUniqueId()).claimedPassRewards().contains(level);}
    /**
     * The level must be a listed milestone, already reached and not claimed. A player at level 9
     * can claim 3, 5 and 8 but not 10.
     */
    public boolean canClaim(Player player,int level){return REWARDS.containsKey(level)&&reputation.level(player)>=level&&!claimed(player,level);}
    /**
     * Any level that is not a milestone gives 0.
     */
    public int rewardFor(int level){return REWARDS.getOrDefault(level,0);}
    public boolean claim(Player player,int level){if(!canClaim(player,level))return false;PlayerData data=store.get(player.getUniqueId());data.claimedPassRewards().add(level);data.addTokens(rewardFor(level));store.save();return true;}
}
