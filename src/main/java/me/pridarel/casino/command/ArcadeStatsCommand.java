/*
 * Opens the arcade statistics view for the player who runs the command.
 */
package me.pridarel.casino.command;

import me.pridarel.casino.gui.ArcadeStatsMenu;

public final class ArcadeStatsCommand extends PlayerOnlyCommand {
    public ArcadeStatsCommand(ArcadeStatsMenu menu){super(menu::open);}
}
