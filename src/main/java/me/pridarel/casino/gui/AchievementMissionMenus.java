/*
 * Builds two 9-slot views, one for achievements and one for daily missions. Each entry sits at the
 * slot equal to its index in the manager's list. onClick maps the raw slot back to that index,
 * claims through Items.claim, then refills the open inventory so the state line updates in place.
 * The views hold no state of their own: progress, readiness and claims come from the managers on
 * every fill.
 */
package me.pridarel.casino.gui;

import java.util.List;

import me.pridarel.casino.system.AchievementManager;
import me.pridarel.casino.system.AchievementManager.Achievement;
import me.pridarel.casino.system.DailyMissionManager;
import me.pridarel.casino.system.DailyMissionManager.Mission;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

/**
 * Achievements and daily missions, one item per entry in the managers' order. A click on a ready
 * entry claims it and the view shows the new state.
 */
public final class AchievementMissionMenus implements Listener {
    /**
     * Clicks are recognised by comparing the view title with these components, here and in
     * GuiProtectionListener.
     */
    public static final Component ACHIEVEMENTS_TITLE=Component.text("✦ Logros ✦", NamedTextColor.GOLD), MISSIONS_TITLE=Component.text("✦ Misiones diarias ✦", NamedTextColor.AQUA);
    private final AchievementManager achievements; private final DailyMissionManager missions;
    public AchievementMissionMenus(AchievementManager achievements,DailyMissionManager missions){this.achievements=achievements;this.missions=missions;}
    public void openAchievements(Player p){Inventory inv=Bukkit.createInventory(null,9,ACHIEVEMENTS_TITLE);fillAchievements(p,inv);p.openInventory(inv);}
    public void openMissions(Player p){Inventory inv=Bukkit.createInventory(null,9,MISSIONS_TITLE);fillMissions(p,inv);p.openInventory(inv);}
    /**
     * An entry that cannot be claimed although its progress is complete was claimed already.
     */
    private void fillAchievements(Player p,Inventory inv){List<Achievement> all=achievements.all();for(int i=0;i<all.size();i++){Achievement a=all.get(i);int progress=achievements.progress(p,a);boolean ready=achievements.canClaim(p,a);inv.setItem(i,Items.reward(a.name(),!ready&&progress>=a.required(),ready,"en progreso",a.description(),"Progreso: "+progress+"/"+a.required(),"Recompensa: "+a.reward()+" fichas"));}}
    /**
     * Same layout as fillAchievements. An entry shows as claimed when canClaim is false but
     * progress has reached required, for example 5/5 after the reward was taken.
     */
    private void fillMissions(Player p,Inventory inv){List<Mission> all=missions.all();for(int i=0;i<all.size();i++){Mission m=all.get(i);int progress=missions.progress(p,m);boolean ready=missions.canClaim(p,m);inv.setItem(i,Items.reward(m.name(),!ready&&progress>=m.required(),ready,"en progreso",m.description(),"Progreso: "+progress+"/"+m.required(),"Recompensa: "+m.reward()+" fichas"));}}
    @EventHandler
    public void onClick(InventoryClickEvent e){
        // The event is cancelled by GuiProtectionListener, not here. A negative raw slot means a
        // click outside the window and is ignored.
        if(!(e.getWhoClicked() instanceof Player p))return; int slot=e.getRawSlot(); if(slot<0)return;
        // The reached flag only picks the refusal message; whether a claim succeeds is decided by
        // achievements.claim. The refill runs even when the claim is refused.
        if(e.getView().title().equals(ACHIEVEMENTS_TITLE)&&slot<achievements.all().size()){Achievement a=achievements.all().get(slot);Items.claim(p,achievements.progress(p,a)>=a.required(),()->achievements.claim(p,a),a.reward());fillAchievements(p,e.getInventory());}
        else if(e.getView().title().equals(MISSIONS_TITLE)&&slot<missions.all().size()){Mission m=missions.all().get(slot);Items.claim(p,missions.progress(p,m)>=m.required(),()->missions.claim(p,m),m.reward());fillMissions(p,e.getInventory());}
    }
}
