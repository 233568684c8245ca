// Stands in for Paper's server API: only what the plug-in calls, doing the real work.
package org.bukkit;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/** The server's part: it loads the plug-in, holds the players, runs their commands and clicks, and advances the ticks. */
public final class Server {
    private final PluginManager pluginManager=new PluginManager(); private final BukkitScheduler scheduler=new BukkitScheduler();
    private final Map<String,Player> players=new LinkedHashMap<>(); private final CommandSender console=new CommandSender("console");
    private JavaPlugin plugin;
    /** Reads plugin.yml from the classpath, creates its main class and enables it. */
    public static Server start() throws ReflectiveOperationException {
        Server server=new Server(); Bukkit.server=server; server.console.setOp(true);
        Map<String,Object> description=new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
        server.plugin=(JavaPlugin)Class.forName(String.valueOf(description.get("main"))).getDeclaredConstructor().newInstance();
        server.plugin.init(server,description); server.plugin.onEnable(); return server;
    }
    public PluginManager getPluginManager(){return pluginManager;}
    public BukkitScheduler getScheduler(){return scheduler;}
    public CommandSender getConsoleSender(){return console;}
    public Collection<Player> getOnlinePlayers(){return players.values();}
    public Player getPlayer(String name){return players.get(name);}
    public Player join(String name){Player player=new Player(name);players.put(name,player);System.out.println(name+" joined the game");return player;}
    /** Runs a command line typed without its slash. */
    public boolean dispatch(CommandSender sender,String line){
        String[] words=line.trim().split("\\s+"); PluginCommand command=plugin.getCommand(words[0].toLowerCase());
        if(command==null||command.getExecutor()==null){sender.sendMessage("Unknown command: /"+words[0]);return false;}
        command.getExecutor().onCommand(sender,command,words[0],Arrays.copyOfRange(words,1,words.length)); return true;
    }
    /** An uncancelled click swaps the clicked slot with the item on the cursor. */
    public void click(Player player,int rawSlot){
        InventoryView view=player.getOpenInventory(); InventoryClickEvent event=new InventoryClickEvent(view,player,rawSlot); pluginManager.callEvent(event);
        if(!event.isCancelled()){ItemStack taken=view.getItem(rawSlot);view.setItem(rawSlot,player.getItemOnCursor());player.setItemOnCursor(taken);}
    }
    /** An uncancelled drag lays the item on the cursor into the empty slot. */
    public void drag(Player player,int rawSlot){
        InventoryView view=player.getOpenInventory(); InventoryDragEvent event=new InventoryDragEvent(view,player); pluginManager.callEvent(event);
        if(!event.isCancelled()&&player.getItemOnCursor()!=null&&view.getItem(rawSlot)==null){view.setItem(rawSlot,player.getItemOnCursor());player.setItemOnCursor(null);}
    }
    /** Advances the given number of ticks, printing each view that a task changed. */
    public void tick(long ticks){for(long i=0;i<ticks;i++){scheduler.tick();players.values().forEach(Player::refresh);}}
    public void stop(){plugin.onDisable();}
}
