package me.pridarel.casino.gui;

import java.util.Set;

import net.kyori.adventure.text.Component;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryDragEvent;

/**
 * Cancels every click and drag in the plug-in's views, known by their titles, including
 * shift-clicks from the player's own inventory, so no item is taken out or put in.
 */
public final class GuiProtectionListener implements Listener {
    private static final Set<Component> TITLES=Set.of(MainMenu.TITLE,AchievementMissionMenus.ACHIEVEMENTS_TITLE,AchievementMissionMenus.MISSIONS_TITLE,ReputationPassMenus.REPUTATION_TITLE,ReputationPassMenus.PASS_TITLE,BankCodesMenus.BANK_TITLE,BankCodesMenus.CODES_TITLE,ReflexGame.TITLE,MemoryGame.TITLE,TargetGame.TITLE,ArcadeStatsMenu.TITLE);
    @EventHandler public void onClick(InventoryClickEvent e){if(TITLES.contains(e.getView().title()))e.setCancelled(true);}
    @EventHandler public void onDrag(InventoryDragEvent e){if(TITLES.contains(e.getView().title()))e.setCancelled(true);}
}
