// Stands in for Paper's server API: only what the plug-in calls, doing the real work.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

/** A player acting on an open view; a cancelled action changes nothing. */
public abstract class InventoryInteractEvent {
    private final InventoryView view; private final HumanEntity who; private boolean cancelled;
    protected InventoryInteractEvent(InventoryView view,HumanEntity who){this.view=view;this.who=who;}
    public InventoryView getView(){return view;}
    /** The top inventory of the view. */
    public Inventory getInventory(){return view.getTopInventory();}
    public HumanEntity getWhoClicked(){return who;}
    public boolean isCancelled(){return cancelled;}
    public void setCancelled(boolean cancelled){this.cancelled=cancelled;}
}
