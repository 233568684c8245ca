package me.pridarel.casino.command;

import me.pridarel.casino.gui.Phase4Menus;

public final class BankCommand extends PlayerOnlyCommand {
    public BankCommand(Phase4Menus menus){super(menus::openBank);}
}
