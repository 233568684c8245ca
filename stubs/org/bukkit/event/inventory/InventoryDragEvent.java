// Stands in for Paper's server API: only what the plug-in calls, doing the real work.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.InventoryView;

public final class InventoryDragEvent extends InventoryInteractEvent {
    public InventoryDragEvent(InventoryView view,HumanEntity who){super(view,who);}
}
