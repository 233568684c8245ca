/*
 * Starts a memory game for the player who runs the command, unless the arcade cooldown refuses it.
 */
package me.pridarel.casino.command;

import me.pridarel.casino.gui.MemoryGame;

public final class MemoryCommand extends PlayerOnlyCommand {
    public MemoryCommand(MemoryGame game){super(game::open);}
}
