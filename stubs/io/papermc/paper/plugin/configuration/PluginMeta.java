// Stands in for Paper's server API: only what the plug-in calls, doing the real work.
package io.papermc.paper.plugin.configuration;

/** The plug-in's description from plugin.yml. */
public interface PluginMeta {
    String getVersion();
}
