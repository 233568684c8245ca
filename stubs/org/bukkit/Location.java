// Stands in for Paper's server API: only what the plug-in calls, doing the real work.
package org.bukkit;

/** Where a player stands; the stand-in has one world and no coordinates. */
public final class Location {}
