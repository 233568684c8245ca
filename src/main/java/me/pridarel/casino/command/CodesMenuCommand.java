/*
 * Opens the view of claimed promo codes for the player who runs the command.
 */
package me.pridarel.casino.command;

import me.pridarel.casino.gui.BankCodesMenus;

public final class CodesMenuCommand extends PlayerOnlyCommand {
    public CodesMenuCommand(BankCodesMenus menus){super(menus::openCodes);}
}
