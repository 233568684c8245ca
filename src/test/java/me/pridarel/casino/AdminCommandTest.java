/*
 * Drives the admin command on the test server: a player is refused, the console receives exactly
 * the four status lines under the default settings, and a save after a player's activity writes
 * players.yml into the data folder.
 */
package me.pridarel.casino;

import static me.pridarel.casino.TestServer.fresh;
import static me.pridarel.casino.TestServer.last;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class AdminCommandTest {
    @Test void adminCommandRefusesPlayersShowsStatusAndSaves() throws Exception {
        Server s=fresh(); Player ana=s.join("Ana"); CommandSender console=s.getConsoleSender();
        // Only the console is made an operator when the server starts, so a player fails the
        // permission check.
        s.dispatch(ana,"ceroseiscasino status"); assertEquals("No tenés permiso.",last(ana));
        s.dispatch(console,"ceroseiscasino status");
        assertEquals(List.of("PridaRelCasino","Versión: 1.2.0","Balance inicial: 0","Autosave: 5 min"),console.messages);
        s.dispatch(ana,"fichas"); s.dispatch(console,"ceroseiscasino save"); assertEquals("Datos guardados correctamente.",last(console));
        assertTrue(new File(TestServer.DATA,"players.yml").length()>10);
    }
}
