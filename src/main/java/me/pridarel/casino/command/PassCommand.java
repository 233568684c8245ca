/*
 * Opens the casino pass view for the player who runs the command.
 */
package me.pridarel.casino.command;

import me.pridarel.casino.gui.ReputationPassMenus;

public final class PassCommand extends PlayerOnlyCommand {
    public PassCommand(ReputationPassMenus menus){super(menus::openPass);}
}
