/*
 * Shows a display-only 9-slot summary of the three arcade games. Completions, rewards and the
 * cooldown left are read from ArcadeRewardManager each time the view opens. Its clicks are
 * cancelled by GuiProtectionListener, which knows its title.
 */
package me.pridarel.casino.gui;

import java.util.List;

import me.pridarel.casino.system.ArcadeRewardManager;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;

/**
 * One item per arcade game: completions, reward and the cooldown left.
 */
public final class ArcadeStatsMenu implements Listener {
    public static final Component TITLE=Component.text("✦ Estadísticas Arcade ✦", NamedTextColor.LIGHT_PURPLE);
    private record Game(String key,String name,Material icon){}
    /**
     * The keys must match those the games pass to ArcadeRewardManager; ReflexGame uses reflex and
     * MemoryGame uses memory.
     */
    private static final List<Game> GAMES=List.of(new Game("reflex","Reflejos",Material.REDSTONE_LAMP),new Game("memory","Memoria",Material.BOOK),new Game("target","Objetivo Móvil",Material.TARGET));
    private final ArcadeRewardManager rewards;
    public ArcadeStatsMenu(ArcadeRewardManager rewards){this.rewards=rewards;}
    public void open(Player p){
        Inventory inv=Bukkit.createInventory(null,9,TITLE);
        // Games sit in slots 2, 4 and 6 (2 + i*2). A remaining wait of 0 or less reads as
        // available now.
        for(int i=0;i<GAMES.size();i++){Game g=GAMES.get(i);long wait=rewards.remainingSeconds(p,g.key());inv.setItem(2+i*2,Items.item(g.icon(),g.name(),NamedTextColor.YELLOW,"Completados: "+rewards.completions(p,g.key()),"Premio: "+rewards.tokenReward(g.key())+" fichas y "+rewards.xpReward(g.key())+" XP",wait>0?"Disponible en "+wait+"s":"Disponible ahora"));}
        p.openInventory(inv);
    }
}
