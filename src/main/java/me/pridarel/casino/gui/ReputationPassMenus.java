/*
 * Builds a 9-slot reputation summary and an 18-slot pass view from ReputationManager and
 * PassManager. Pass items are placed by the position of their level in the keys of pass.rewards().
 * onClick maps the raw slot back through the same list, so both must see the keys in the same
 * order. After each claim attempt the pass view is refilled to show the new state.
 */
package me.pridarel.casino.gui;

import java.util.List;

import me.pridarel.casino.data.PlayerDataStore;
import me.pridarel.casino.system.PassManager;
import me.pridarel.casino.system.ReputationManager;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

/**
 * The reputation view, and the pass with one item per rewarded level in ascending order. A click
 * on a reached level claims it.
 */
public final class ReputationPassMenus implements Listener {
    public static final Component REPUTATION_TITLE=Component.text("✦ Reputación ✦", NamedTextColor.LIGHT_PURPLE), PASS_TITLE=Component.text("✦ Pase del Casino ✦", NamedTextColor.GOLD);
    private final PlayerDataStore store; private final ReputationManager reputation; private final PassManager pass;
    public ReputationPassMenus(PlayerDataStore store,ReputationManager reputation,PassManager pass){this.store=store;this.reputation=reputation;this.pass=pass;}
    public void openReputation(Player p){Inventory inv=Bukkit.createInventory(null,9,REPUTATION_TITLE);inv.setItem(4,Items.item(Material.EXPERIENCE_BOTTLE,"Reputación",NamedTextColor.LIGHT_PURPLE,"Nivel: "+reputation.level(p)+" ("+reputation.rank(p)+")","XP: "+reputation.xp(p),"Progreso: "+reputation.currentProgress(p)+"/"+reputation.neededProgress(p),reputation.bar(p),"Actividades: "+store.get(p.getUniqueId()).activities()));p.openInventory(inv);}
    public void openPass(Player p){Inventory inv=Bukkit.createInventory(null,18,PASS_TITLE);fillPass(p,inv);p.openInventory(inv);}
    /**
     * List.copyOf keeps the key set's iteration order, so slot i shows the i-th key.
     */
    private List<Integer> levels(){return List.copyOf(pass.rewards().keySet());}
    /**
     * The claimed and ready flags come straight from PassManager. An item that is neither shows
     * the lock line with its own level, for example bloqueado hasta nivel 5.
     */
    private void fillPass(Player p,Inventory inv){List<Integer> levels=levels();for(int i=0;i<levels.size();i++){int level=levels.get(i);inv.setItem(i,Items.reward("Nivel "+level,pass.claimed(p,level),pass.canClaim(p,level),"bloqueado hasta nivel "+level,"Recompensa: "+pass.rewardFor(level)+" fichas"));}}
    @EventHandler
    public void onClick(InventoryClickEvent e){
        // Only the pass view takes clicks; the reputation view is display-only, and cancelling is
        // left to GuiProtectionListener.
        if(!e.getView().title().equals(PASS_TITLE)||!(e.getWhoClicked() instanceof Player p))return;
        // A negative raw slot (outside the window) or one past the last level is ignored.
        List<Integer> levels=levels(); int slot=e.getRawSlot(); if(slot<0||slot>=levels.size())return;
        // The level comparison only picks the refusal message. At level 3, a refused claim on
        // level 5 says it is not reached yet, while on level 2 it says it was already claimed.
        int level=levels.get(slot); Items.claim(p,reputation.level(p)>=level,()->pass.claim(p,level),pass.rewardFor(level)); fillPass(p,e.getInventory());
    }
}
