package me.pridarel.casino.command;

import me.pridarel.casino.gui.Phase2Menus;

public final class AchievementsCommand extends PlayerOnlyCommand {
    public AchievementsCommand(Phase2Menus menus){super(menus::openAchievements);}
}
