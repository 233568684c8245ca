// Stands in for Paper's server API: only what the plug-in calls, doing the real work.
package org.bukkit.command;

public interface CommandExecutor {
    boolean onCommand(CommandSender sender,Command command,String label,String[] args);
}
