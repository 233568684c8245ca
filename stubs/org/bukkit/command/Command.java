// Stands in for Paper's server API: only what the plug-in calls, doing the real work.
package org.bukkit.command;

public abstract class Command {}
