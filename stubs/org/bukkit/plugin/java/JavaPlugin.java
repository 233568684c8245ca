// Stands in for Paper's server API: only what the plug-in calls, doing the real work.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import io.papermc.paper.plugin.configuration.PluginMeta;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;

/** A plug-in's main class. The server hands it its plugin.yml; its data folder is plugins/<name>/ under the working folder. */
public abstract class JavaPlugin {
    private Server server; private Map<String,Object> description; private File dataFolder; private YamlConfiguration config;
    private final Map<String,PluginCommand> commands=new HashMap<>(); private final Logger logger=Logger.getAnonymousLogger();
    /** Binds the plugin.yml description: name, version and declared commands. */
    public final void init(Server server,Map<String,Object> description){
        this.server=server; this.description=description; String name=String.valueOf(description.get("name")); dataFolder=new File("plugins",name);
        logger.setUseParentHandlers(false);
        logger.addHandler(new Handler(){@Override public void publish(LogRecord r){System.out.println("["+name+"] "+r.getMessage());} @Override public void flush(){} @Override public void close(){}});
        if(description.get("commands") instanceof Map<?,?> declared)for(Object c:declared.keySet())commands.put(c.toString(),new PluginCommand());
    }
    public void onEnable(){}
    public void onDisable(){}
    public Server getServer(){return server;}
    public Logger getLogger(){return logger;}
    public File getDataFolder(){return dataFolder;}
    public PluginMeta getPluginMeta(){return ()->String.valueOf(description.get("version"));}
    /** Null for a command that plugin.yml does not declare. */
    public PluginCommand getCommand(String name){return commands.get(name);}
    /** Copies the bundled config.yml into the data folder, only when none is there. */
    public void saveDefaultConfig(){
        File file=new File(dataFolder,"config.yml"); if(file.exists())return; dataFolder.mkdirs();
        try(InputStream in=getClass().getClassLoader().getResourceAsStream("config.yml")){Files.copy(in,file.toPath());}catch(IOException e){throw new UncheckedIOException(e);}
    }
    public YamlConfiguration getConfig(){if(config==null)reloadConfig();return config;}
    public void reloadConfig(){config=YamlConfiguration.loadConfiguration(new File(dataFolder,"config.yml"));}
}
