package me.pridarel.casino.data;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Every player's data, kept in memory and written as a whole to players.yml in the data folder,
 * one section per player UUID.
 */
public final class PlayerDataStore {
    private final JavaPlugin plugin; private final Map<UUID,PlayerData> players=new HashMap<>();
    public PlayerDataStore(JavaPlugin plugin){this.plugin=plugin;}
    private File file(){return new File(plugin.getDataFolder(),"players.yml");}
    public void load(){players.clear();YamlConfiguration yaml=YamlConfiguration.loadConfiguration(file());for(String id:yaml.getKeys(false))players.put(UUID.fromString(id),PlayerData.read(yaml,id+"."));}
    /** Save errors are logged. The data in memory is kept. */
    public void save(){YamlConfiguration yaml=new YamlConfiguration();players.forEach((id,data)->data.write(yaml,id+"."));try{yaml.save(file());}catch(IOException ex){plugin.getLogger().severe("No se pudo guardar players.yml: "+ex.getMessage());}}
    /** A player seen for the first time starts with starting-balance tokens. */
    public PlayerData get(UUID id){return players.computeIfAbsent(id,k->new PlayerData(plugin.getConfig().getInt("starting-balance",0)));}
}
