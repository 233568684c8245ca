/*
 * open checks the arcade cooldown through Arcade.start, deals a fresh shuffled Board and shows it
 * in an 18-slot view. onClick flips cards on that Board and compares each second flip with the
 * first. The Board is removed only on a win, which is also what stops a finished game from paying
 * twice. Opening again replaces any unfinished Board.
 */
package me.pridarel.casino.gui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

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
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Memory game: twelve face-down cards in slots 0 to 11, six shuffled pairs. Two face-up cards
 * that match stay up; two that don't turn back after 1 second, and clicks meanwhile are ignored.
 * Each board is kept per player UUID until all six pairs are found.
 */
public final class MemoryGame implements Listener {
    public static final Component TITLE=Component.text("✦ Memoria ✦", NamedTextColor.AQUA);
    private static final List<Material> PAIRS=List.of(Material.DIAMOND,Material.EMERALD,Material.GOLD_INGOT,Material.REDSTONE,Material.APPLE,Material.BONE);
    /**
     * first holds the slot of the card waiting for its partner, or -1 when there is none. pairs
     * counts matched pairs, and waiting blocks clicks while a mismatch is shown.
     */
    private static final class Board {final List<Material> cards=new ArrayList<>(); final boolean[] up=new boolean[12]; int first=-1, pairs; boolean waiting;}
    private final JavaPlugin plugin; private final ArcadeRewardManager rewards;
    private final Map<UUID,Board> boards=new HashMap<>();
    public MemoryGame(JavaPlugin plugin, ArcadeRewardManager rewards){this.plugin=plugin;this.rewards=rewards;}
    public void open(Player player){
        if(!Arcade.start(player,rewards,"memory"))return;
        // put replaces any board left from an unfinished game.
        Board board=new Board(); for(Material m:PAIRS){board.cards.add(m);board.cards.add(m);} Collections.shuffle(board.cards); boards.put(player.getUniqueId(),board);
        // Slots 12 to 17 stay empty, and the slot range check ignores clicks there.
        Inventory inv=Bukkit.createInventory(null,18,TITLE); for(int i=0;i<12;i++) inv.setItem(i,faceDown());
        player.openInventory(inv); player.sendMessage(Component.text("Encontrá las 6 parejas.", NamedTextColor.YELLOW));
    }
    private ItemStack faceDown(){return Items.item(Material.GRAY_STAINED_GLASS_PANE,"?",NamedTextColor.GRAY);}
    @EventHandler
    public void onClick(InventoryClickEvent e){
        if(!e.getView().title().equals(TITLE)) return; e.setCancelled(true);
        if(!(e.getWhoClicked() instanceof Player player)) return;
        // Ignored: no board, a mismatch still showing, slots outside 0 to 11 (the player's
        // inventory starts at raw slot 18), or a card already face up. The last case also stops
        // the first card from being picked as its own partner.
        Board board=boards.get(player.getUniqueId()); int slot=e.getRawSlot(); if(board==null||board.waiting||slot<0||slot>=12||board.up[slot]) return;
        Inventory inv=e.getInventory(); board.up[slot]=true; inv.setItem(slot,Items.item(board.cards.get(slot),"Carta",NamedTextColor.AQUA));
        // First card of a pair: remember it and wait for the second.
        if(board.first<0){board.first=slot;return;}
        int first=board.first; board.first=-1;
        // Materials are enum constants, so == compares them correctly. The board is removed before
        // Arcade.win, so a later click finds no board and cannot pay again.
        if(board.cards.get(first)==board.cards.get(slot)){if(++board.pairs==6){boards.remove(player.getUniqueId());Arcade.win(player,rewards,"memory","¡Memoria completada!");}return;}
        board.waiting=true;
        // 20 ticks is 1 second. The task captures this board and inventory, so it flips the pair
        // back even if the view was closed in the meantime.
        plugin.getServer().getScheduler().runTaskLater(plugin,()->{board.up[first]=false;board.up[slot]=false;inv.setItem(first,faceDown());inv.setItem(slot,faceDown());board.waiting=false;},20L);
    }
}
