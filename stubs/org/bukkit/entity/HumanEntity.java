// Stands in for Paper's server API: only what the plug-in calls, doing the real work.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public abstract class HumanEntity extends CommandSender {
    private ItemStack cursor;
    protected HumanEntity(String name){super(name);}
    public ItemStack getItemOnCursor(){return cursor;}
    public void setItemOnCursor(ItemStack item){cursor=item;}
}
