/*
 * Admin command gated by the ceroseiscasino.admin permission, with three subcommands. reload
 * re-reads the config, messages and promo codes. save writes player data immediately. status
 * prints the version, starting balance and autosave setting. A missing or unknown subcommand
 * prints the usage lines.
 */
package me.pridarel.casino.command;

import me.pridarel.casino.data.PlayerDataStore;
import me.pridarel.casino.system.MessageService;
import me.pridarel.casino.system.PromoCodeManager;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;
import org.jetbrains.annotations.NotNull;

public final class PridaRelAdminCommand implements CommandExecutor {
    private final JavaPlugin plugin; private final PlayerDataStore store; private final PromoCodeManager promo; private final MessageService messages;
    public PridaRelAdminCommand(JavaPlugin plugin,PlayerDataStore store,PromoCodeManager promo,MessageService messages){this.plugin=plugin;this.store=store;this.promo=promo;this.messages=messages;}
    @Override public boolean onCommand(@NotNull CommandSender sender,@NotNull Command command,@NotNull String label,@NotNull String[] args){
        if(!sender.hasPermission("ceroseiscasino.admin")){sender.sendMessage(messages.component("no-permission",NamedTextColor.RED));return true;}
        if(args.length==0){help(sender);return true;}
        // Lowercased so that RELOAD and reload pick the same branch.
        switch(args[0].toLowerCase()){
            // The config is reloaded before messages.load and promo.load run, so anything they
            // read from the plugin config comes from the new file. Player data is not reloaded
            // here.
            case "reload" -> {plugin.reloadConfig(); messages.load(); promo.load(); sender.sendMessage(messages.component("reloaded",NamedTextColor.GREEN));}
            case "save" -> {store.save(); sender.sendMessage(messages.component("saved",NamedTextColor.GREEN));}
            // Reads the live config, so the defaults 0 and 5 show when the keys are absent. The
            // autosave figure is the raw setting, not the at-least-1 value clamped in onEnable,
            // and the period of the timer started there stays as it was when the plugin was
            // enabled.
            case "status" -> { sender.sendMessage(Component.text("PridaRelCasino",NamedTextColor.GOLD)); sender.sendMessage(Component.text("Versión: "+plugin.getPluginMeta().getVersion(),NamedTextColor.GRAY)); sender.sendMessage(Component.text("Balance inicial: "+plugin.getConfig().getInt("starting-balance",0),NamedTextColor.GRAY)); sender.sendMessage(Component.text("Autosave: "+plugin.getConfig().getInt("storage.autosave-minutes",5)+" min",NamedTextColor.GRAY)); }
            default -> help(sender);
        }
        return true;
    }
    private void help(CommandSender s){s.sendMessage(Component.text("/ceroseiscasino reload",NamedTextColor.YELLOW));s.sendMessage(Component.text("/ceroseiscasino save",NamedTextColor.YELLOW));s.sendMessage(Component.text("/ceroseiscasino status",NamedTextColor.YELLOW));}
}
