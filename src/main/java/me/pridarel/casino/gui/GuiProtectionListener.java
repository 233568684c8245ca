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
    private static final Set<Component> TITLES=Set.of(MainMenu.TITLE,Phase2Menus.ACHIEVEMENTS_TITLE,Phase2Menus.MISSIONS_TITLE,Phase3Menus.REPUTATION_TITLE,Phase3Menus.PASS_TITLE,Phase4Menus.BANK_TITLE,Phase4Menus.CODES_TITLE,ReflexGame.TITLE,MemoryGame.TITLE,TargetGame.TITLE,ArcadeStatsMenu.TITLE);
    @EventHandler public void onClick(InventoryClickEvent e){if(TITLES.contains(e.getView().title()))e.setCancelled(true);}
    @EventHandler public void onDrag(InventoryDragEvent e){if(TITLES.contains(e.getView().title()))e.setCancelled(true);}
}
