package me.pridarel.casino.command;

import java.util.function.Consumer;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

/**
 * A command that only a player can use: it runs its action for that player, and the console gets
 * the player-only message, as in CasinoCommand.
 */
public abstract class PlayerOnlyCommand implements CommandExecutor {
    private final Consumer<Player> action; protected PlayerOnlyCommand(Consumer<Player> action){this.action=action;}
    @Override public boolean onCommand(@NotNull CommandSender sender,@NotNull Command command,@NotNull String label,@NotNull String[] args){
        if(sender instanceof Player p){action.accept(p);return true;}
        sender.sendMessage("Este comando solo puede usarlo un jugador."); return true;
    }
}
