/*
 * Loads user-facing texts from messages.yml in the plugin data folder and returns them as plain
 * strings or coloured Components. The constructor loads the file, and load can be called again to
 * reread it.
 */
package me.pridarel.casino.system;

import java.io.File;
import java.io.IOException;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public final class MessageService {
    private final JavaPlugin plugin;
    private File file;
    private YamlConfiguration yaml;

    public MessageService(JavaPlugin plugin) {
        this.plugin = plugin;
        load();
    }

    public void load() {
        file = new File(plugin.getDataFolder(), "messages.yml");
        yaml = YamlConfiguration.loadConfiguration(file);
        // Defaults are written only when the file is missing, and save then creates it. An
        // existing file is never given keys it lacks.
        if (!file.exists()) {
            yaml.set("prefix", "[PridaRel] ");
            yaml.set("no-permission", "No tenés permiso.");
            yaml.set("player-only", "Este comando solo puede usarlo un jugador.");
            yaml.set("reloaded", "Configuración recargada.");
            yaml.set("saved", "Datos guardados correctamente.");
            save();
        }
    }

    public Component component(String key, NamedTextColor color) {
        return Component.text(text(key), color);
    }

    public String text(String key) {
        // A missing key returns the key name itself, so an absent message shows as its key rather
        // than null.
        return yaml.getString(key, key);
    }

    public String prefixed(String key) {
        // The prefix falls back to the built-in default when the key is absent.
        return yaml.getString("prefix", "[PridaRel] ") + text(key);
    }

    private void save() {
        try {
            // A failed write is logged as severe and not rethrown, so the in-memory texts stay in
            // use.
            yaml.save(file);
        } catch (IOException ex) {
            plugin.getLogger()
                    .severe("No se pudo guardar messages.yml: " + ex.getMessage());
        }
    }
}
