/*
 * Opens the reputation view for the player who runs the command.
 */
package me.pridarel.casino.command;

import me.pridarel.casino.gui.ReputationPassMenus;

public final class ReputationCommand extends PlayerOnlyCommand {
    public ReputationCommand(ReputationPassMenus menus){super(menus::openReputation);}
}
