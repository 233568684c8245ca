// Stands in for Paper's server API: only what the plug-in calls, doing the real work.
package org.bukkit.inventory;

import net.kyori.adventure.text.Component;

public final class Inventory {
    private final ItemStack[] items; private final Component title;
    public Inventory(int size,Component title){items=new ItemStack[size];this.title=title;}
    /** The title a view of this inventory shows. */
    public Component title(){return title;}
    public int getSize(){return items.length;}
    public ItemStack getItem(int slot){return items[slot];}
    public void setItem(int slot,ItemStack item){items[slot]=item;}
}
