// Stands in for Paper's server API: only what the plug-in calls, doing the real work.
package org.bukkit.inventory;

import net.kyori.adventure.text.Component;

/** What a player sees: raw slots count the top inventory first, then the player's own. */
public final class InventoryView {
    private final Inventory top, bottom; private final Component title;
    public InventoryView(Inventory top,Inventory bottom,Component title){this.top=top;this.bottom=bottom;this.title=title;}
    public Component title(){return title;}
    public Inventory getTopInventory(){return top;}
    public int countSlots(){return top.getSize()+bottom.getSize();}
    public ItemStack getItem(int raw){return raw<top.getSize()?top.getItem(raw):bottom.getItem(raw-top.getSize());}
    public void setItem(int raw,ItemStack item){if(raw<top.getSize())top.setItem(raw,item);else bottom.setItem(raw-top.getSize(),item);}
}
