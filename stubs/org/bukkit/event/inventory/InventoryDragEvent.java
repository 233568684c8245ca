// Stands in for Paper's server API: only what the plug-in calls, doing the real work.
package org.bukkit.event.inventory;

import java.util.Set;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.InventoryView;

public final class InventoryDragEvent extends InventoryInteractEvent {
    private final Set<Integer> rawSlots;
    public InventoryDragEvent(InventoryView view,HumanEntity who,Set<Integer> rawSlots){super(view,who);this.rawSlots=rawSlots;}
    public Set<Integer> getRawSlots(){return rawSlots;}
}
