/*
 * Opens the achievements view for the player who runs the command; PlayerOnlyCommand turns the
 * console away.
 */
package me.pridarel.casino.command;

import me.pridarel.casino.gui.AchievementMissionMenus;

public final class AchievementsCommand extends PlayerOnlyCommand {
    public AchievementsCommand(AchievementMissionMenus menus){super(menus::openAchievements);}
}
