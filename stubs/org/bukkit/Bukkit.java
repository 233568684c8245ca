// Stands in for Paper's server API: only what the plug-in calls, doing the real work.
package org.bukkit;

import net.kyori.adventure.text.Component;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public final class Bukkit {
    static Server server;
    private Bukkit(){}
    public static Server getServer(){return server;}
    public static Inventory createInventory(Object holder,int size,Component title){return new Inventory(size,title);}
    /** Sends the message to every online player and to the console. */
    public static int broadcast(Component message){for(Player p:server.getOnlinePlayers())p.sendMessage(message);server.getConsoleSender().sendMessage(message);return server.getOnlinePlayers().size();}
}
