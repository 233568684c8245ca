/*
 * Handles /casino for players. It records the visit and two activity points on the player's stored
 * data, saves, and then opens the main menu. Any other sender gets a text reply.
 */
package me.pridarel.casino.command;

import me.pridarel.casino.data.PlayerData;
import me.pridarel.casino.data.PlayerDataStore;
import me.pridarel.casino.gui.MainMenu;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public final class CasinoCommand implements CommandExecutor {
    private final MainMenu menu; private final PlayerDataStore store;
    public CasinoCommand(MainMenu menu, PlayerDataStore store){this.menu=menu;this.store=store;}
    @Override public boolean onCommand(@NotNull CommandSender sender,@NotNull Command command,@NotNull String label,@NotNull String[] args){
        // Saving here writes the visit at once instead of waiting for the next autosave.
        if(sender instanceof Player p){PlayerData d=store.get(p.getUniqueId()); d.openedCasino(); d.addActivity(2); store.save(); menu.open(p); return true;}
        sender.sendMessage("Este comando solo puede usarlo un jugador."); return true;
    }
}
