/*
 * Runs a 45-slot click minigame in which one target block jumps to a random slot and five hits
 * finish the round with the arcade reward. open checks and starts the "target" cooldown through
 * ArcadeRewardManager, resets the hit count and draws the first target. onClick acts only on views
 * with this title and cancels every click there; on a hit it clears the stored slot, counts the
 * hit, and either completes the round or schedules a redraw 4 ticks later. The hits and targets
 * maps are keyed by player UUID and shared by open, spawnTarget, onClick and the scheduled task.
 */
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
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public final class TargetGame implements Listener {
    public static final Component TITLE=Component.text("✦ Objetivo Móvil ✦", NamedTextColor.YELLOW);
    private final JavaPlugin plugin; private final ArcadeRewardManager rewards;
    /**
     * hits counts successful clicks in the current round; targets holds the raw slot of the live
     * target and has no entry between a hit and the next redraw.
     */
    private final Map<UUID,Integer> hits=new HashMap<>(), targets=new HashMap<>();
    public TargetGame(JavaPlugin plugin, ArcadeRewardManager rewards){this.plugin=plugin;this.rewards=rewards;}
    public void open(Player player){
        // The cooldown is read under the "target" key, and the wait shown is rounded up to whole
        // seconds.
        if(!rewards.canPlay(player,"target")){player.sendMessage(Component.text("Esperá "+rewards.remainingSeconds(player,"target")+"s para volver a jugar.", NamedTextColor.RED)); return;}
        // The cooldown starts when the game opens, not when it is finished, so closing early still
        // uses up the wait. Resetting hits to 0 drops any count left from an abandoned round.
        rewards.markStarted(player,"target"); hits.put(player.getUniqueId(),0);
        Inventory inv=Bukkit.createInventory(null,45,TITLE); player.openInventory(inv); spawnTarget(player,inv); player.sendMessage(Component.text("Golpeá 5 objetivos para completar el juego.", NamedTextColor.YELLOW));
    }
    private void spawnTarget(Player player,Inventory inv){
        // Every redraw repaints all 45 slots with filler, which is what erases the previous
        // target.
        for(int i=0;i<45;i++) inv.setItem(i,named(Material.GRAY_STAINED_GLASS_PANE," "));
        // The upper bound of nextInt is exclusive, so the slot falls in 0–44, inside the top
        // inventory. Storing it replaces any older slot for this player.
        int slot=ThreadLocalRandom.current().nextInt(0,45); targets.put(player.getUniqueId(),slot); inv.setItem(slot,named(Material.TARGET,"OBJETIVO"));
    }
    @EventHandler
    public void onClick(InventoryClickEvent e){
        // The title is compared as a Component, and the click is cancelled before any other check,
        // so nothing can be moved in either inventory while this view is open.
        if(!e.getView().title().equals(TITLE)) return; e.setCancelled(true);
        if(!(e.getWhoClicked() instanceof Player player)) return;
        // Raw slots of the player's own inventory are 45 and up, so they never match. No target is
        // stored after a hit until it moves, nor after completion, so those clicks are ignored.
        Integer target=targets.get(player.getUniqueId()); if(target==null||e.getRawSlot()!=target) return;
        // Removing the target before counting means a second click on the same slot before the
        // redraw finds no target and adds no hit.
        targets.remove(player.getUniqueId()); int newHits=hits.getOrDefault(player.getUniqueId(),0)+1; hits.put(player.getUniqueId(),newHits); player.playSound(player.getLocation(),Sound.BLOCK_NOTE_BLOCK_HAT,.7f,1.4f);
        // On the fifth hit newHits is 5: the count is cleared, the reward is paid, the view
        // closes, and the return skips the redraw.
        if(newHits>=5){hits.remove(player.getUniqueId());rewards.reward(player,"target");player.closeInventory();player.playSound(player.getLocation(),Sound.UI_TOAST_CHALLENGE_COMPLETE,1,1);player.sendMessage(Component.text("¡Objetivo completado! +"+rewards.tokenReward("target")+" fichas y +"+rewards.xpReward("target")+" XP.", NamedTextColor.GREEN));return;}
        // move the target shortly after, only if the game view is still open
        Inventory inv=e.getInventory(); plugin.getServer().getScheduler().runTaskLater(plugin,()->{if(player.getOpenInventory().title().equals(TITLE))spawnTarget(player,inv);},4L);
    }
    private ItemStack named(Material m,String name){ItemStack item=new ItemStack(m);ItemMeta meta=item.getItemMeta();meta.displayName(Component.text(name,NamedTextColor.YELLOW));item.setItemMeta(meta);return item;}
}
