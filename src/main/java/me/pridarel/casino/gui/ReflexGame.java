package me.pridarel.casino.gui;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import me.pridarel.casino.system.ArcadeRewardManager;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Reflex game in a 27-slot inventory: after 1 to 3 seconds one slot lights up and must be clicked
 * within 1 second. Each round is kept per player UUID as {lit slot}, -1 until it lights; a
 * scheduled task acts only on the round that scheduled it, while its view is open.
 */
public final class ReflexGame implements Listener {
    public static final Component TITLE=Component.text("✦ Reflejos ✦", NamedTextColor.GREEN);
    private final JavaPlugin plugin; private final ArcadeRewardManager rewards;
    private final Map<UUID,int[]> rounds=new HashMap<>();
    public ReflexGame(JavaPlugin plugin, ArcadeRewardManager rewards){this.plugin=plugin;this.rewards=rewards;}
    public void open(Player player){
        if(!Arcade.start(player,rewards,"reflex"))return;
        int[] round={-1}; rounds.put(player.getUniqueId(),round);
        Inventory inv=Bukkit.createInventory(null,27,TITLE); for(int i=0;i<27;i++) inv.setItem(i,Items.item(Material.GRAY_STAINED_GLASS_PANE," ",NamedTextColor.GRAY));
        player.openInventory(inv); player.sendMessage(Component.text("Esperá la luz verde y hacé clic en ella antes de 1 segundo.", NamedTextColor.YELLOW));
        // 20 to 60 ticks: a wait of 1 to 3 seconds
        plugin.getServer().getScheduler().runTaskLater(plugin,()->light(player,inv,round),ThreadLocalRandom.current().nextLong(20,61));
    }
    private boolean active(Player player,int[] round){return rounds.get(player.getUniqueId())==round&&player.getOpenInventory().title().equals(TITLE);}
    private void light(Player player,Inventory inv,int[] round){
        if(!active(player,round))return;
        round[0]=ThreadLocalRandom.current().nextInt(0,27); inv.setItem(round[0],Items.item(Material.LIME_STAINED_GLASS_PANE,"¡AHORA!",NamedTextColor.GREEN));
        plugin.getServer().getScheduler().runTaskLater(plugin,()->{if(active(player,round))lose(player,"¡Demasiado lento!");},20L);
    }
    private void lose(Player player,String why){rounds.remove(player.getUniqueId());player.closeInventory();player.sendMessage(Component.text(why+" Sin premio esta vez.", NamedTextColor.RED));}
    @EventHandler
    public void onClick(InventoryClickEvent e){
        if(!e.getView().title().equals(TITLE)) return; e.setCancelled(true);
        if(!(e.getWhoClicked() instanceof Player player)) return;
        // Clicks in the player's own inventory (raw slots 27 and up) count neither way.
        int[] round=rounds.get(player.getUniqueId()); int slot=e.getRawSlot(); if(round==null||slot<0||slot>=27) return;
        if(round[0]<0){lose(player,"¡Muy pronto!");return;}
        if(slot!=round[0]) return;
        rounds.remove(player.getUniqueId()); Arcade.win(player,rewards,"reflex","¡Buenos reflejos!");
    }
}
