// Stands in for Paper's server API: only what the plug-in calls, doing the real work.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.InventoryView;

public final class InventoryClickEvent extends InventoryInteractEvent {
    private final int rawSlot;
    public InventoryClickEvent(InventoryView view,HumanEntity who,int rawSlot){super(view,who);this.rawSlot=rawSlot;}
    public int getRawSlot(){return rawSlot;}
}
