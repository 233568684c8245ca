// Stands in for Paper's server API: only what the plug-in calls, doing the real work.
package org.bukkit.command;

/** A command declared in plugin.yml; typed commands go to its executor. */
public final class PluginCommand extends Command {
    private CommandExecutor executor;
    public void setExecutor(CommandExecutor executor){this.executor=executor;}
    public CommandExecutor getExecutor(){return executor;}
}
