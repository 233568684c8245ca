package me.pridarel.casino.gui;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Items of the plug-in's views, and the claim of a reward shown in one.
 */
final class Items {
    private Items(){}
    static ItemStack item(Material material,String name,NamedTextColor color,String... lore){ItemStack item=new ItemStack(material);ItemMeta meta=item.getItemMeta();meta.displayName(Component.text(name,color));meta.lore(Arrays.stream(lore).map(line->Component.text(line,NamedTextColor.GRAY)).toList());item.setItemMeta(meta);return item;}
    /**
     * A reward entry whose last lore line tells its state: claimed, ready to claim, or pending.
     */
    static ItemStack reward(String name,boolean claimed,boolean ready,String pending,String... lore){String[] lines=Arrays.copyOf(lore,lore.length+1);lines[lore.length]=claimed?"Estado: reclamado":ready?"Estado: ¡listo para reclamar!":"Estado: "+pending;return item(claimed?Material.LIME_DYE:ready?Material.CHEST:Material.GRAY_DYE,name,claimed?NamedTextColor.GREEN:ready?NamedTextColor.GOLD:NamedTextColor.GRAY,lines);}
    /**
     * Runs the claim. A refused claim whose requirement is reached was claimed before.
     */
    static void claim(Player p,boolean reached,BooleanSupplier claim,int reward){
        if(claim.getAsBoolean()){p.sendMessage(Component.text("¡Recompensa reclamada! +"+reward+" fichas.",NamedTextColor.GREEN));p.playSound(p.getLocation(),Sound.ENTITY_PLAYER_LEVELUP,1f,1f);}
        else p.sendMessage(Component.text(reached?"Ya reclamaste esta recompensa.":"Todavía no podés reclamar esta recompensa.",NamedTextColor.RED));
    }
}
