package me.pridarel.casino.command;

import me.pridarel.casino.gui.Phase4Menus;

public final class CodesMenuCommand extends PlayerOnlyCommand {
    public CodesMenuCommand(Phase4Menus menus){super(menus::openCodes);}
}
