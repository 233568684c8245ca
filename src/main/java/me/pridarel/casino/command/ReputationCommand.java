package me.pridarel.casino.command;

import me.pridarel.casino.gui.Phase3Menus;

public final class ReputationCommand extends PlayerOnlyCommand {
    public ReputationCommand(Phase3Menus menus){super(menus::openReputation);}
}
