/*
 * Lets admins manage promo codes through PromoCodeManager: create a code or change its reward,
 * enable or disable it, delete it, inspect it, and broadcast it. Each action takes the code as its
 * second argument, normalized by the manager. /codigo normalizes the player's input the same way,
 * so both commands look up the same key.
 */
package me.pridarel.casino.command;

import me.pridarel.casino.system.PromoCodeManager;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.jetbrains.annotations.NotNull;

public final class PromoAdminCommand implements CommandExecutor {
    private final PromoCodeManager promo;
    public PromoAdminCommand(PromoCodeManager promo){this.promo=promo;}
    @Override public boolean onCommand(@NotNull CommandSender sender,@NotNull Command command,@NotNull String label,@NotNull String[] args){
        if(!sender.hasPermission("ceroseiscasino.admin")){sender.sendMessage(Component.text("No tenés permiso.",NamedTextColor.RED));return true;}
        // An action and a code are both required. The code is normalized once here and reused by
        // every branch, including unknown actions, which then print help.
        if(args.length<2){help(sender);return true;} String action=args[0].toLowerCase(), code=promo.normalize(args[1]);
        switch(action){
            // crear and premio share one path, so either one creates a code or replaces the reward
            // of an existing one. Bad amounts all reach the same catch: "abc" throws from
            // parseInt, while "0" and "-5" parse and are then rethrown as NumberFormatException.
            case "crear","premio" -> { if(args.length<3){sender.sendMessage("Uso: /codigoadmin "+action+" <codigo> <fichas>");return true;} try{int reward=Integer.parseInt(args[2]); if(reward<=0)throw new NumberFormatException(); promo.createOrUpdate(code,reward); sender.sendMessage(Component.text("Código "+code+" guardado con "+reward+" fichas.",NamedTextColor.GREEN));}catch(NumberFormatException e){sender.sendMessage(Component.text("La recompensa debe ser un número mayor que 0.",NamedTextColor.RED));} }
            // setEnabled returns false for an unknown code, which selects the red "does not exist"
            // text.
            case "activar" -> {boolean ok=promo.setEnabled(code,true); sender.sendMessage(Component.text(ok?"Código "+code+" activado.":"Ese código no existe.",ok?NamedTextColor.GREEN:NamedTextColor.RED));}
            case "desactivar" -> {boolean ok=promo.setEnabled(code,false); sender.sendMessage(Component.text(ok?"Código "+code+" desactivado.":"Ese código no existe.",ok?NamedTextColor.YELLOW:NamedTextColor.RED));}
            case "eliminar" -> {boolean ok=promo.delete(code); sender.sendMessage(Component.text(ok?"Código "+code+" eliminado.":"Ese código no existe.",ok?NamedTextColor.YELLOW:NamedTextColor.RED));}
            // Existence is checked first, so reward and enabled are only queried for a known code.
            case "info" -> { if(!promo.exists(code)){sender.sendMessage(Component.text("Ese código no existe.",NamedTextColor.RED));return true;} sender.sendMessage(Component.text(code+" | Premio: "+promo.reward(code)+" | Estado: "+(promo.enabled(code)?"ACTIVO":"DESACTIVADO"),NamedTextColor.AQUA));}
            // Only a code that exists and is enabled is announced, so a disabled or missing code
            // is never broadcast to the server.
            case "anunciar" -> { if(!promo.exists(code)||!promo.enabled(code)){sender.sendMessage(Component.text("El código no existe o está desactivado.",NamedTextColor.RED));return true;} Component msg=Component.text("✦ CÓDIGO PRIDAREL ✦ "+code+" | Recompensa: "+promo.reward(code)+" fichas | /codigo "+code,NamedTextColor.LIGHT_PURPLE); Bukkit.broadcast(msg);}
            default -> help(sender);
        }
        return true;
    }
    private void help(CommandSender s){s.sendMessage("/codigoadmin crear <codigo> <fichas>");s.sendMessage("/codigoadmin premio <codigo> <fichas>");s.sendMessage("/codigoadmin activar <codigo>");s.sendMessage("/codigoadmin desactivar <codigo>");s.sendMessage("/codigoadmin eliminar <codigo>");s.sendMessage("/codigoadmin info <codigo>");s.sendMessage("/codigoadmin anunciar <codigo>");}
}
