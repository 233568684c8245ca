// Stands in for Paper's server API: only what the plug-in calls, doing the real work.
package org.bukkit;

public enum Sound { UI_TOAST_CHALLENGE_COMPLETE, BLOCK_NOTE_BLOCK_HAT, ENTITY_PLAYER_LEVELUP }
