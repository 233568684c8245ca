// Stands in for Paper's server API: only what the plug-in calls, doing the real work.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.kyori.adventure.text.Component;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

/** An online player. The UUID comes from the name, as on an offline-mode server, so data outlives a restart. */
public final class Player extends HumanEntity {
    private final UUID id; private final Inventory own=new Inventory(36,Component.text("Inventory"));
    /** The view shown while no other is open: the player's own inventory, which is not printed. */
    private final InventoryView crafting=new InventoryView(new Inventory(5,Component.text("Crafting")),own,Component.text("Crafting"));
    private InventoryView view=crafting; private String shown="";
    public Player(String name){super(name);id=UUID.nameUUIDFromBytes(("OfflinePlayer:"+name).getBytes(StandardCharsets.UTF_8));}
    public UUID getUniqueId(){return id;}
    public Location getLocation(){return new Location();}
    public void playSound(Location location,Sound sound,float volume,float pitch){System.out.println("["+getName()+"] sound "+sound);}
    public boolean performCommand(String command){return Bukkit.getServer().dispatch(this,command);}
    public InventoryView getOpenInventory(){return view;}
    public InventoryView openInventory(Inventory inventory){view=new InventoryView(inventory,own,inventory.title());shown="";refresh();return view;}
    public void closeInventory(){if(view==crafting)return;view=crafting;shown="";System.out.println("["+getName()+"] view closed");}
    /** Prints the open view when it differs from what was printed last. */
    public void refresh(){String now=render();if(!now.equals(shown)){shown=now;System.out.print(now);}}
    /** The open view as text: its title, then each filled raw slot with material, name and lore, then the cursor. */
    public String render(){
        if(view==crafting)return "";
        StringBuilder b=new StringBuilder("["+getName()+"] view: "+plain(view.title())+"\n");
        for(int raw=0;raw<view.countSlots();raw++){ItemStack item=view.getItem(raw);if(item!=null)b.append("  ").append(raw).append(' ').append(describe(item)).append('\n');}
        if(getItemOnCursor()!=null)b.append("  cursor ").append(describe(getItemOnCursor())).append('\n');
        return b.toString();
    }
    private static String describe(ItemStack item){
        StringBuilder b=new StringBuilder(item.getType().name());
        if(item.getItemMeta().displayName()!=null)b.append(" \"").append(plain(item.getItemMeta().displayName())).append('"');
        if(item.getItemMeta().lore()!=null)for(Component line:item.getItemMeta().lore())b.append(" | ").append(plain(line));
        return b.toString();
    }
}
