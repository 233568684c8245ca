/*
 * Keeps three fixed daily missions and pays their tokens once each. progress and canClaim call
 * ensureToday on the player data before reading the day-scoped counters, and claim rechecks
 * canClaim before it records the mission id, credits tokens and saves.
 */
package me.pridarel.casino.system;

import java.util.List;

import me.pridarel.casino.data.PlayerData;
import me.pridarel.casino.data.PlayerDataStore;

import org.bukkit.entity.Player;

public final class DailyMissionManager {
    private final PlayerDataStore store;
    private static final List<Mission> ALL=List.of(new Mission("visit","Visitante","Abrí /casino 3 veces hoy",3,10),new Mission("daily","Premio diario","Reclamá tu recompensa diaria",1,15),new Mission("active","Jugador activo","Registrá 5 actividades totales",5,10));
    public DailyMissionManager(PlayerDataStore s){store=s;} public List<Mission> all(){return ALL;}
    /**
     * "visit" uses today's casino opens capped at 3, and "daily" is 1 or 0 depending on whether
     * today's daily reward was claimed. Any other id, "active" included, uses total activities
     * rather than today's, capped at the requirement.
     */
    public int progress(Player p,Mission m){PlayerData d=store.get(p.getUniqueId());d.ensureToday();return switch(m.id()){case "visit"->Math.min(m.required(),d.casinoOpensToday());case "daily"->d.dailyClaimedToday()?1:0;default->Math.min(m.required(),d.activities());};}
    public boolean canClaim(Player p,Mission m){PlayerData d=store.get(p.getUniqueId());d.ensureToday();return progress(p,m)>=m.required()&&!d.claimedMissions().contains(m.id());}
    /**
     * A failed canClaim returns false with no change and no save.
     */
    public boolean claim(Player p,Mission m){if(!canClaim(p,m))return false;PlayerData d=store.get(p.getUniqueId());d.claimedMissions().add(m.id());d.addTokens(m.reward());store.save();return true;}
    public record Mission(String id,String name,String description,int required,int reward){}
}
