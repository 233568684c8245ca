// Stands in for Paper's server API: only what the plug-in calls, doing the real work.
package org.bukkit.inventory.meta;

import java.util.List;

import net.kyori.adventure.text.Component;

public final class ItemMeta {
    private Component displayName; private List<Component> lore;
    public Component displayName(){return displayName;}
    public void displayName(Component displayName){this.displayName=displayName;}
    public List<Component> lore(){return lore;}
    public void lore(List<? extends Component> lore){this.lore=lore==null?null:List.copyOf(lore);}
}
