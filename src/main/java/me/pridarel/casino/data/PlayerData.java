/*
 * Holds one player's counters, claim sets and per-game arcade stamps, and moves them to and from a
 * YAML section under a per-player key prefix. addTokens and addActivity raise the lifetime totals
 * along with the balance and the XP. The per-day fields are reset lazily: openedCasino and
 * markDailyToday call ensureToday first, which compares the stored ISO date with today's. The
 * getters do not check the day themselves, so ensureToday must run before their values can be
 * taken as today's.
 */
package me.pridarel.casino.data;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.configuration.ConfigurationSection;

/**
 * One player's casino state. Casino opens, the daily-claim mark and the claimed missions belong to
 * the stored day and start again once ensureToday sees a new one.
 */
public final class PlayerData {
    /**
     * day holds the date string of the last ensureToday. Its initial value matches no date, so the
     * first ensureToday always resets the daily fields.
     */
    private int tokens, totalTokensEarned, totalTokensSpent, activities, reputationXp, casinoOpensToday; private boolean dailyClaimedToday; private long lastDailyClaim; private String day="";
    /**
     * LinkedHashSet keeps claims in the order they were added, and write and the views list them
     * in that order.
     */
    private final Set<String> claimedAchievements=new LinkedHashSet<>(), claimedMissions=new LinkedHashSet<>(), claimedPromoCodes=new LinkedHashSet<>(); private final Set<Integer> claimedPassRewards=new LinkedHashSet<>();
    private final Map<String,Long> arcadeLastPlayed=new HashMap<>(); private final Map<String,Integer> arcadeCompletions=new HashMap<>();
    /**
     * Package-private, so records are created only by PlayerDataStore.get or by read.
     */
    PlayerData(int tokens){this.tokens=tokens;}
    public int tokens(){return tokens;}
    /** Adds to the balance and to the total earned. */
    public void addTokens(int amount){tokens+=amount;totalTokensEarned+=amount;}
    public int totalTokensEarned(){return totalTokensEarned;} public int totalTokensSpent(){return totalTokensSpent;}
    public int activities(){return activities;} public int reputationXp(){return reputationXp;}
    /** Counts one activity and adds its XP to the reputation. */
    public void addActivity(int xp){activities++;reputationXp+=xp;}
    /**
     * Counts an open against today, resetting the counter first when the date has changed.
     */
    public void openedCasino(){ensureToday();casinoOpensToday++;} public int casinoOpensToday(){return casinoOpensToday;}
    /**
     * LocalDate.now uses the system default time zone, so the day turns at the server's local
     * midnight. Only missions are cleared on a new day; achievements, pass rewards and promo codes
     * are kept.
     */
    public void ensureToday(){String today=LocalDate.now().toString();if(today.equals(day))return;day=today;casinoOpensToday=0;dailyClaimedToday=false;claimedMissions.clear();}
    /**
     * dailyClaimedToday does not call ensureToday, so it keeps a true from an earlier day until
     * something resets the day.
     */
    public boolean dailyClaimedToday(){return dailyClaimedToday;} public void markDailyToday(){ensureToday();dailyClaimedToday=true;}
    public long lastDailyClaim(){return lastDailyClaim;} public void setLastDailyClaim(long at){lastDailyClaim=at;}
    /**
     * The sets themselves are returned, so callers record a claim by adding to them, and write
     * saves that change with the rest.
     */
    public Set<String> claimedAchievements(){return claimedAchievements;} public Set<String> claimedMissions(){return claimedMissions;}
    public Set<Integer> claimedPassRewards(){return claimedPassRewards;} public Set<String> claimedPromoCodes(){return claimedPromoCodes;}
    /**
     * Returns 0 for a game never played.
     */
    public long arcadeLastPlayed(String game){return arcadeLastPlayed.getOrDefault(game,0L);} public void setArcadeLastPlayed(String game,long at){arcadeLastPlayed.put(game,at);}
    /**
     * merge starts a game's count at 1 on its first completion.
     */
    public void addArcadeCompletion(String game){arcadeCompletions.merge(game,1,Integer::sum);} public int arcadeCompletions(String game){return arcadeCompletions.getOrDefault(game,0);}
    /** Writes every field under the prefix ("uuid."), the stored day included. */
    void write(ConfigurationSection y,String p){
        y.set(p+"tokens",tokens);y.set(p+"earned",totalTokensEarned);y.set(p+"spent",totalTokensSpent);y.set(p+"activities",activities);y.set(p+"reputation-xp",reputationXp);
        y.set(p+"day",day);y.set(p+"casino-opens-today",casinoOpensToday);y.set(p+"daily-claimed-today",dailyClaimedToday);y.set(p+"last-daily-claim",lastDailyClaim);
        // Sets are stored as lists. read adds them back into sets, which drops any duplicate
        // entries.
        y.set(p+"achievements",new ArrayList<>(claimedAchievements));y.set(p+"missions",new ArrayList<>(claimedMissions));y.set(p+"pass-rewards",new ArrayList<>(claimedPassRewards));y.set(p+"promo-codes",new ArrayList<>(claimedPromoCodes));
        // Each game gets its own subsection, arcade.<game>, holding last-played and completions.
        arcadeLastPlayed.forEach((game,at)->y.set(p+"arcade."+game+".last-played",at));arcadeCompletions.forEach((game,n)->y.set(p+"arcade."+game+".completions",n));
    }
    /**
     * Missing keys fall back to 0, false or an empty day, so a partial section still loads.
     */
    static PlayerData read(ConfigurationSection y,String p){
        PlayerData d=new PlayerData(y.getInt(p+"tokens",0));d.totalTokensEarned=y.getInt(p+"earned",0);d.totalTokensSpent=y.getInt(p+"spent",0);d.activities=y.getInt(p+"activities",0);d.reputationXp=y.getInt(p+"reputation-xp",0);
        // The stored day is restored too, so a reload on the same date keeps today's opens, the
        // daily mark and claimed missions.
        d.day=y.getString(p+"day","");d.casinoOpensToday=y.getInt(p+"casino-opens-today",0);d.dailyClaimedToday=y.getBoolean(p+"daily-claimed-today",false);d.lastDailyClaim=y.getLong(p+"last-daily-claim",0L);
        d.claimedAchievements.addAll(y.getStringList(p+"achievements"));d.claimedMissions.addAll(y.getStringList(p+"missions"));d.claimedPassRewards.addAll(y.getIntegerList(p+"pass-rewards"));d.claimedPromoCodes.addAll(y.getStringList(p+"promo-codes"));
        ConfigurationSection arcade=y.getConfigurationSection(p+"arcade");
        // Every key under arcade gets both entries, each defaulting to 0 when its value is absent.
        if(arcade!=null)for(String game:arcade.getKeys(false)){d.arcadeLastPlayed.put(game,arcade.getLong(game+".last-played",0L));d.arcadeCompletions.put(game,arcade.getInt(game+".completions",0));}
        return d;
    }
}
