// Stands in for Paper's server API: only what the plug-in calls, doing the real work.
package org.bukkit;

public enum Material {
    GRAY_STAINED_GLASS_PANE, LIME_STAINED_GLASS_PANE, TARGET, SUNFLOWER, CLOCK, DIAMOND, PAPER, EXPERIENCE_BOTTLE, NETHER_STAR,
    GOLD_INGOT, NAME_TAG, REDSTONE_LAMP, BOOK, MAP, LIME_DYE, CHEST, GRAY_DYE, EMERALD, REDSTONE, APPLE, BONE
}
