/*
 * Keeps a fixed list of achievements that unlock from a player's total activity count and pay
 * tokens once each. progress caps the count, canClaim adds the claimed-id check, and claim
 * rechecks canClaim before it records the id, credits tokens and saves.
 */
package me.pridarel.casino.system;

import java.util.List;

import me.pridarel.casino.data.PlayerData;
import me.pridarel.casino.data.PlayerDataStore;

import org.bukkit.entity.Player;

public final class AchievementManager {
    private final PlayerDataStore store;
    /**
     * Each entry gives id, display name, description, activities required and token reward.
     */
    private static final List<Achievement> ALL=List.of(new Achievement("first_step","Primer paso","Abrí el casino por primera vez",1,10),new Achievement("regular","Cliente habitual","Registrá 10 actividades",10,20),new Achievement("veteran","Veterano","Registrá 50 actividades",50,50),new Achievement("legend","Leyenda del Arcade","Registrá 100 actividades",100,100));
    public AchievementManager(PlayerDataStore s){store=s;} public List<Achievement> all(){return ALL;}
    /**
     * The count is capped at the requirement. With 37 activities, "veteran" shows 37 of 50 and
     * "regular" shows 10 of 10. "first_step" is capped at 1, which is its requirement.
     */
    public int progress(Player p,Achievement a){PlayerData d=store.get(p.getUniqueId());return a.id().equals("first_step")?Math.min(1,d.activities()):Math.min(a.required(),d.activities());}
    public boolean canClaim(Player p,Achievement a){PlayerData d=store.get(p.getUniqueId());return progress(p,a)>=a.required()&&!d.claimedAchievements().contains(a.id());}
    /**
     * The id is added to the claimed set before the save, so a second claim fails at canClaim.
     */
    public boolean claim(Player p,Achievement a){if(!canClaim(p,a))return false;PlayerData d=store.get(p.getUniqueId());d.claimedAchievements().add(a.id());d.addTokens(a.reward());store.save();return true;}
    public record Achievement(String id,String name,String description,int required,int reward){}
}
