/*
 * Lets a player claim the daily reward through DailyRewardManager, or tells them how long remains
 * until it can be claimed.
 */
package me.pridarel.casino.command;

import me.pridarel.casino.system.DailyRewardManager;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public final class DailyCommand implements CommandExecutor {
    private final DailyRewardManager daily; public DailyCommand(DailyRewardManager daily){this.daily=daily;}
    @Override public boolean onCommand(@NotNull CommandSender sender,@NotNull Command command,@NotNull String label,@NotNull String[] args){
        // remaining is split as milliseconds. For example, 5,400,000 ms gives 1h (3,600,000 per
        // hour), and the leftover 1,800,000 ms gives 30m. Integer division drops any leftover
        // seconds, so under a minute shows as 0h 0m.
        if(sender instanceof Player p){ if(daily.claim(p)) p.sendMessage(Component.text("Recompensa diaria: +"+daily.reward()+" fichas",NamedTextColor.GREEN)); else {long ms=daily.remaining(p), h=ms/3600000L,m=(ms%3600000L)/60000L; p.sendMessage(Component.text("Tu recompensa estará disponible en "+h+"h "+m+"m.",NamedTextColor.YELLOW));} return true;}
        sender.sendMessage("Solo jugadores."); return true;
    }
}
