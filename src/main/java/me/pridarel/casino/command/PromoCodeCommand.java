/*
 * Lets a player redeem a promo code with /codigo <code>. The argument is normalized the same way
 * the admin command stores codes. PromoCodeManager.claim decides the outcome, and each ClaimResult
 * is turned into one chat message, with a sound added on success.
 */
package me.pridarel.casino.command;

import me.pridarel.casino.system.PromoCodeManager;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public final class PromoCodeCommand implements CommandExecutor {
    private final PromoCodeManager promo; public PromoCodeCommand(PromoCodeManager promo){this.promo=promo;}
    @Override public boolean onCommand(@NotNull CommandSender sender,@NotNull Command command,@NotNull String label,@NotNull String[] args){
        if(!(sender instanceof Player p)){sender.sendMessage("Este comando solo puede usarlo un jugador.");return true;}
        // Exactly one argument is accepted. No argument, or a code split by spaces into several,
        // prints the usage line.
        if(args.length!=1){p.sendMessage(Component.text("Uso: /codigo <código>",NamedTextColor.YELLOW));return true;}
        String code=promo.normalize(args[0]); PromoCodeManager.ClaimResult result=promo.claim(p,code);
        switch(result){
            // The reward shown is read again after the claim, so it reports the code's current
            // reward value.
            case SUCCESS -> { p.sendMessage(Component.text("Código "+code+" reclamado. +"+promo.reward(code)+" fichas.",NamedTextColor.GREEN)); p.playSound(p.getLocation(),Sound.UI_TOAST_CHALLENGE_COMPLETE,1f,1f);}
            case NOT_FOUND -> p.sendMessage(Component.text("Ese código no existe.",NamedTextColor.RED));
            case DISABLED -> p.sendMessage(Component.text("Ese código está desactivado.",NamedTextColor.RED));
            case ALREADY_CLAIMED -> p.sendMessage(Component.text("Ya reclamaste ese código.",NamedTextColor.RED));
            case INVALID_REWARD -> p.sendMessage(Component.text("Ese código no tiene una recompensa válida.",NamedTextColor.RED));
            // Any result not listed above sends the player nothing.
            default -> { }
        }
        return true;
    }
}
