/*
 * Opens the daily missions view for the player who runs the command.
 */
package me.pridarel.casino.command;

import me.pridarel.casino.gui.AchievementMissionMenus;

public final class MissionsCommand extends PlayerOnlyCommand {
    public MissionsCommand(AchievementMissionMenus menus){super(menus::openMissions);}
}
