/*
 * Replies to the player with their token balance. Asking the store creates a record with the
 * starting balance for a player not seen before.
 */
package me.pridarel.casino.command;

import me.pridarel.casino.data.PlayerDataStore;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;

public final class TokensCommand extends PlayerOnlyCommand {
    public TokensCommand(PlayerDataStore store){super(p->p.sendMessage(Component.text("Tenés "+store.get(p.getUniqueId()).tokens()+" fichas.",NamedTextColor.GOLD)));}
}
