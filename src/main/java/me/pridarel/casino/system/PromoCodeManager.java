/*
 * Manages promo codes stored in codes.yml under "codes.<CODE>" with an enabled flag and a token
 * reward, plus each player's set of claimed codes in the player data. Every public entry point
 * normalizes the code first, so lookups ignore case and surrounding spaces. Admin methods change
 * the YAML and save it at once, while claim and resetClaim change the player data and save the
 * store.
 */
package me.pridarel.casino.system;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import me.pridarel.casino.data.PlayerData;
import me.pridarel.casino.data.PlayerDataStore;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class PromoCodeManager {
    private final JavaPlugin plugin; private final PlayerDataStore store; private File file; private YamlConfiguration yaml;
    public PromoCodeManager(JavaPlugin plugin, PlayerDataStore store){this.plugin=plugin;this.store=store;load();}
    /**
     * The BIENVENIDA code is seeded only when the file does not exist, so deleting it from an
     * existing file keeps it gone.
     */
    public void load(){file=new File(plugin.getDataFolder(),"codes.yml");yaml=YamlConfiguration.loadConfiguration(file);if(!file.exists()){yaml.set("codes.BIENVENIDA.enabled",true);yaml.set("codes.BIENVENIDA.reward",25);save();}}
    /**
     * For example, " bienvenida " becomes "BIENVENIDA". Locale.ROOT keeps the upper-casing the
     * same under any server locale.
     */
    public String normalize(String code){return code.trim().toUpperCase(Locale.ROOT);}
    /**
     * A code counts as existing only if its reward key is present; a section holding just
     * "enabled" is not found.
     */
    public boolean exists(String code){return yaml.contains("codes."+normalize(code)+".reward");}
    /**
     * A missing enabled flag counts as disabled.
     */
    public boolean enabled(String code){return yaml.getBoolean("codes."+normalize(code)+".enabled",false);}
    public int reward(String code){return Math.max(0,yaml.getInt("codes."+normalize(code)+".reward",0));}
    public boolean claimed(Player player,String code){return store.get(player.getUniqueId()).claimedPromoCodes().contains(normalize(code));}
    /**
     * The checks run in a fixed order and the first failure is the result, so a disabled code the
     * player already claimed reports DISABLED. A reward of 0 or less fails before anything is
     * recorded, and success marks the code claimed before crediting tokens and saving.
     */
    public ClaimResult claim(Player player,String rawCode){String code=normalize(rawCode);if(!exists(code))return ClaimResult.NOT_FOUND;if(!enabled(code))return ClaimResult.DISABLED;if(claimed(player,code))return ClaimResult.ALREADY_CLAIMED;int reward=reward(code);if(reward<=0)return ClaimResult.INVALID_REWARD;PlayerData data=store.get(player.getUniqueId());data.claimedPromoCodes().add(code);data.addTokens(reward);store.save();return ClaimResult.SUCCESS;}
    /**
     * Always enables the code, and a reward below 1 is stored as 1.
     */
    public void createOrUpdate(String rawCode,int reward){String code=normalize(rawCode);yaml.set("codes."+code+".enabled",true);yaml.set("codes."+code+".reward",Math.max(1,reward));save();}
    public boolean setEnabled(String rawCode,boolean enabled){String code=normalize(rawCode);if(!exists(code))return false;yaml.set("codes."+code+".enabled",enabled);save();return true;}
    /**
     * Setting the section to null removes both keys, after which exists returns false.
     */
    public boolean delete(String rawCode){String code=normalize(rawCode);if(!exists(code))return false;yaml.set("codes."+code,null);save();return true;}
    /**
     * Saves even when the player had not claimed the code.
     */
    public void resetClaim(Player player,String rawCode){store.get(player.getUniqueId()).claimedPromoCodes().remove(normalize(rawCode));store.save();}
    private void save(){try{yaml.save(file);}catch(IOException ex){plugin.getLogger().severe("No se pudo guardar codes.yml: "+ex.getMessage());}}
    public enum ClaimResult{SUCCESS,NOT_FOUND,DISABLED,ALREADY_CLAIMED,INVALID_REWARD}
}
