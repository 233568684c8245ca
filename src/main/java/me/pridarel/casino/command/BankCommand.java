/*
 * Opens the bank summary view for the player who runs the command.
 */
package me.pridarel.casino.command;

import me.pridarel.casino.gui.BankCodesMenus;

public final class BankCommand extends PlayerOnlyCommand {
    public BankCommand(BankCodesMenus menus){super(menus::openBank);}
}
