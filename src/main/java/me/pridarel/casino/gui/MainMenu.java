/*
 * Builds the 27-slot /casino menu: a profile item in slot 4, then a button for each BUTTONS entry
 * whose feature FeatureManager reports enabled. A click turns the raw slot back into a BUTTONS
 * index and makes the player run that button's command. Each button is therefore a shortcut, and
 * the command's own checks still apply. A disabled button leaves its slot empty.
 */
package me.pridarel.casino.gui;

import java.util.List;

import me.pridarel.casino.data.PlayerDataStore;
import me.pridarel.casino.system.FeatureManager;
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
 * The /casino menu: the player's balance and reputation, then one button per command of each
 * feature that config.yml leaves enabled. Button i always sits in slot FIRST_BUTTON + i.
 */
public final class MainMenu implements Listener {
    public static final Component TITLE=Component.text("✦ PridaRel Casino ✦", NamedTextColor.GOLD);
    private record Button(String feature,String command,Material icon,String name){}
    /**
     * The four arcade buttons share the arcade feature, so that one switch shows or hides all of
     * them. Eleven buttons starting at slot 9 reach slot 19, inside the 27 slots.
     */
    private static final List<Button> BUTTONS=List.of(new Button("daily","casinodaily",Material.CLOCK,"Recompensa diaria"),new Button("achievements","casinologros",Material.DIAMOND,"Logros"),new Button("missions","casinomisiones",Material.PAPER,"Misiones diarias"),new Button("reputation","casinoreputacion",Material.EXPERIENCE_BOTTLE,"Reputación"),new Button("pass","casinopase",Material.NETHER_STAR,"Pase del casino"),new Button("bank","bancocasino",Material.GOLD_INGOT,"Banco"),new Button("codes","codigoscasino",Material.NAME_TAG,"Códigos"),new Button("arcade","reflejos",Material.REDSTONE_LAMP,"Reflejos"),new Button("arcade","memoria",Material.BOOK,"Memoria"),new Button("arcade","objetivo",Material.TARGET,"Objetivo Móvil"),new Button("arcade","arcadestats",Material.MAP,"Estadísticas Arcade"));
    /**
     * Buttons start on the second row, leaving the first row to the profile item.
     */
    private static final int FIRST_BUTTON=9;
    private final PlayerDataStore store; private final ReputationManager reputation; private final FeatureManager features;
    public MainMenu(PlayerDataStore store,ReputationManager reputation,FeatureManager features){this.store=store;this.reputation=reputation;this.features=features;}
    public void open(Player p){
        Inventory inv=Bukkit.createInventory(null,27,TITLE);
        inv.setItem(4,Items.item(Material.SUNFLOWER,"Tu perfil",NamedTextColor.GOLD,"Fichas: "+store.get(p.getUniqueId()).tokens(),"Nivel: "+reputation.level(p)+" ("+reputation.rank(p)+")",reputation.bar(p)));
        for(int i=0;i<BUTTONS.size();i++){Button b=BUTTONS.get(i);if(features.enabled(b.feature()))inv.setItem(FIRST_BUTTON+i,Items.item(b.icon(),b.name(),NamedTextColor.YELLOW,"/"+b.command()));}
        p.openInventory(inv);
    }
    @EventHandler
    public void onClick(InventoryClickEvent e){
        // Cancelling is left to GuiProtectionListener; this handler only dispatches.
        if(!e.getView().title().equals(TITLE)||!(e.getWhoClicked() instanceof Player p))return;
        // Example: raw slot 12 gives i = 3, the reputation button. Clicks in the first row, past
        // the last button or in the player's inventory (raw 27 and up) fall out of range. The
        // empty slot of a disabled button still maps to an index, so enabled is checked again.
        int i=e.getRawSlot()-FIRST_BUTTON; if(i<0||i>=BUTTONS.size()||!features.enabled(BUTTONS.get(i).feature()))return;
        // performCommand dispatches as the player, so the command's permission and player checks
        // apply.
        p.performCommand(BUTTONS.get(i).command());
    }
}
