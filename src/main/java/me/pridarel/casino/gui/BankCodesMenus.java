/*
 * Builds two display-only views from BankManager: a 9-slot bank summary and a 27-slot list of the
 * promo codes the player has claimed. Neither view handles clicks; GuiProtectionListener cancels
 * them by title.
 */
package me.pridarel.casino.gui;

import java.util.List;

import me.pridarel.casino.system.BankManager;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;

/**
 * The bank, and the promo codes this player has claimed. Both only show figures.
 */
public final class BankCodesMenus implements Listener {
    /**
     * GuiProtectionListener recognises these views by the same components.
     */
    public static final Component BANK_TITLE=Component.text("✦ Banco del Casino ✦", NamedTextColor.GOLD), CODES_TITLE=Component.text("✦ Tus Códigos ✦", NamedTextColor.AQUA);
    private final BankManager bank;
    public BankCodesMenus(BankManager bank){this.bank=bank;}
    /**
     * Every figure is read from BankManager when the view opens and is not refreshed while it
     * stays open.
     */
    public void openBank(Player p){Inventory inv=Bukkit.createInventory(null,9,BANK_TITLE);inv.setItem(4,Items.item(Material.GOLD_INGOT,"Banco",NamedTextColor.GOLD,"Saldo: "+bank.balance(p)+" fichas","Ganadas: "+bank.earned(p),"Gastadas: "+bank.spent(p),"Neto: "+bank.net(p),"Actividades: "+bank.activities(p),"Reputación: nivel "+bank.reputationLevel(p)+" ("+bank.reputationRank(p)+")","XP: "+bank.reputationXp(p)));p.openInventory(inv);}
    /**
     * The last slot tells how to claim a code, so the view lists at most 26 codes.
     */
    public void openCodes(Player p){Inventory inv=Bukkit.createInventory(null,27,CODES_TITLE);List<String> codes=List.copyOf(bank.data(p).claimedPromoCodes());for(int i=0;i<Math.min(26,codes.size());i++)inv.setItem(i,Items.item(Material.PAPER,codes.get(i),NamedTextColor.AQUA,"Reclamado"));inv.setItem(26,Items.item(Material.NAME_TAG,"Reclamá un código",NamedTextColor.YELLOW,"/codigo <código>"));p.openInventory(inv);}
}
