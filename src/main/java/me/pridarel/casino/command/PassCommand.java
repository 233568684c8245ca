package me.pridarel.casino.command;

import me.pridarel.casino.gui.Phase3Menus;

public final class PassCommand extends PlayerOnlyCommand {
    public PassCommand(Phase3Menus menus){super(menus::openPass);}
}
