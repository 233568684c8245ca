/*
 * Hands the player who runs the command to TargetGame's open method.
 */
package me.pridarel.casino.command;

import me.pridarel.casino.gui.TargetGame;

public final class TargetCommand extends PlayerOnlyCommand {
    public TargetCommand(TargetGame game){super(game::open);}
}
