package me.pridarel.casino.command;

import me.pridarel.casino.gui.Phase2Menus;

public final class MissionsCommand extends PlayerOnlyCommand {
    public MissionsCommand(Phase2Menus menus){super(menus::openMissions);}
}
