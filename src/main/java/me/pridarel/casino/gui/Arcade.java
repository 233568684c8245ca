package me.pridarel.casino.gui;

import me.pridarel.casino.system.ArcadeRewardManager;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;

import org.bukkit.Sound;
import org.bukkit.entity.Player;

/**
 * The start and the win of an arcade game, as TargetGame does them.
 */
final class Arcade {
    private Arcade(){}
    /**
     * A player still on cooldown only gets the message. Otherwise the cooldown is stamped now, when
     * the game opens.
     */
    static boolean start(Player player,ArcadeRewardManager rewards,String key){if(!rewards.canPlay(player,key)){player.sendMessage(Component.text("Esperá "+rewards.remainingSeconds(player,key)+"s para volver a jugar.",NamedTextColor.RED));return false;}rewards.markStarted(player,key);return true;}
    /**
     * Pays and closes the view. The caller clears the game's state first, so a late click cannot
     * reward a second time.
     */
    static void win(Player player,ArcadeRewardManager rewards,String key,String headline){rewards.reward(player,key);player.closeInventory();player.playSound(player.getLocation(),Sound.UI_TOAST_CHALLENGE_COMPLETE,1,1);player.sendMessage(Component.text(headline+" +"+rewards.tokenReward(key)+" fichas y +"+rewards.xpReward(key)+" XP.",NamedTextColor.GREEN));}
}
