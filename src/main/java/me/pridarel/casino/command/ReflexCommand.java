/*
 * Starts a reflex game for the player who runs the command, unless the arcade cooldown refuses it.
 */
package me.pridarel.casino.command;

import me.pridarel.casino.gui.ReflexGame;

public final class ReflexCommand extends PlayerOnlyCommand {
    public ReflexCommand(ReflexGame game){super(game::open);}
}
