/*
 * Checks tokens, the daily reward, promo codes with their admin command, and that player data
 * lasts across a restart. A restart calls onDisable, then Server.start loads the plug-in again on
 * the same data folder, and the player's UUID comes from the name, so the saved record is found
 * again.
 */
package me.pridarel.casino;

import static me.pridarel.casino.TestServer.fresh;
import static me.pridarel.casino.TestServer.last;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class PlayerDataTest {
    @Test void tokensAndDailyClaimWithItsCooldown() throws Exception {
        Server s=fresh(); Player ana=s.join("Ana");
        s.dispatch(ana,"fichas"); assertEquals("Tenés 0 fichas.",last(ana));
        s.dispatch(ana,"casinodaily"); assertEquals("Recompensa diaria: +25 fichas",last(ana));
        s.dispatch(ana,"fichas"); assertEquals("Tenés 25 fichas.",last(ana));
        // The reward was claimed moments ago, so nearly 24 hours remain, and the minutes shown are
        // cut down to 23h 59m.
        s.dispatch(ana,"casinodaily"); assertEquals("Tu recompensa estará disponible en 23h 59m.",last(ana));
        s.dispatch(s.getConsoleSender(),"fichas"); assertEquals("Este comando solo puede usarlo un jugador.",last(s.getConsoleSender()));
    }

    @Test void promoCodesClaimedByPlayersAndRunByAdmins() throws Exception {
        Server s=fresh(); Player ana=s.join("Ana"), bob=s.join("Bob"); CommandSender console=s.getConsoleSender();
        // The code is created in lower case and reported in upper case, and later claims in lower
        // case succeed, so case does not matter.
        s.dispatch(console,"codigoadmin crear verano 40"); s.dispatch(console,"codigoadmin info VERANO"); assertEquals("VERANO | Premio: 40 | Estado: ACTIVO",last(console));
        s.dispatch(ana,"codigo verano"); assertEquals("Código VERANO reclamado. +40 fichas.",last(ana));
        s.dispatch(ana,"codigo verano"); assertEquals("Ya reclamaste ese código.",last(ana));
        s.dispatch(ana,"codigo NOEXISTE"); assertEquals("Ese código no existe.",last(ana));
        s.dispatch(console,"codigoadmin desactivar verano"); s.dispatch(bob,"codigo verano"); assertEquals("Ese código está desactivado.",last(bob));
        s.dispatch(console,"codigoadmin premio verano 0"); assertEquals("La recompensa debe ser un número mayor que 0.",last(console));
        // The announcement reaches every online player, here Bob, and uses the BIENVENIDA code,
        // which a fresh server already holds with a reward of 25.
        s.dispatch(console,"codigoadmin anunciar BIENVENIDA"); assertEquals("✦ CÓDIGO PRIDAREL ✦ BIENVENIDA | Recompensa: 25 fichas | /codigo BIENVENIDA",last(bob));
        s.dispatch(console,"codigoadmin eliminar verano"); s.dispatch(console,"codigoadmin info verano"); assertEquals("Ese código no existe.",last(console));
        s.dispatch(ana,"codigoadmin info BIENVENIDA"); assertEquals("No tenés permiso.",last(ana));
        s.dispatch(ana,"fichas"); assertEquals("Tenés 40 fichas.",last(ana));
    }

    @Test void promoClaimChecksExistenceThenStateThenClaimThenReward() throws Exception {
        Server s=fresh(); Player ana=s.join("Ana"); CommandSender console=s.getConsoleSender();
        s.dispatch(ana,"codigo BIENVENIDA"); s.dispatch(console,"codigoadmin desactivar BIENVENIDA");
        // Ana already claimed this code, yet she is told it is disabled, so the state is checked
        // before her earlier claim.
        s.dispatch(ana,"codigo BIENVENIDA"); assertEquals("Ese código está desactivado.",last(ana));
        // Replaces the codes file on disk and reloads it: one code has a zero reward and one has
        // no reward at all.
        Files.writeString(new File(TestServer.DATA,"codes.yml").toPath(),"codes:\n  CERO: {enabled: true, reward: 0}\n  SOLO: {enabled: true}\n");
        s.dispatch(console,"ceroseiscasino reload");
        s.dispatch(ana,"codigo cero"); assertEquals("Ese código no tiene una recompensa válida.",last(ana));
        // A code that lacks its reward is reported as not existing rather than as invalid.
        s.dispatch(ana,"codigo solo"); assertEquals("Ese código no existe.",last(ana));
    }

    @Test void playerDataSurvivesARestart() throws Exception {
        Server s=fresh(); Player ana=s.join("Ana");
        s.dispatch(ana,"casinodaily"); s.dispatch(ana,"codigo BIENVENIDA"); s.dispatch(ana,"casinologros"); s.click(ana,0); s.dispatch(ana,"objetivo"); s.stop();
        s=Server.start(); ana=s.join("Ana");
        // 25 from the daily reward, 25 from BIENVENIDA and 10 from the achievement in slot 0 make
        // 60.
        s.dispatch(ana,"fichas"); assertEquals("Tenés 60 fichas.",last(ana));
        s.dispatch(ana,"codigo BIENVENIDA"); assertEquals("Ya reclamaste ese código.",last(ana));
        s.dispatch(ana,"casinodaily"); assertTrue(last(ana).startsWith("Tu recompensa estará disponible en 23h"));
        s.dispatch(ana,"casinologros"); s.click(ana,0); assertEquals("Ya reclamaste esta recompensa.",last(ana));
        // Starting the target game before the stop set its cooldown, and the restart kept it.
        s.dispatch(ana,"objetivo"); assertTrue(last(ana).startsWith("Esperá "));
    }

    @Test void dailyCountersStartAgainOnANewDay() throws Exception {
        Server s=fresh(); Player ana=s.join("Ana");
        s.dispatch(ana,"casino"); s.dispatch(ana,"casinodaily"); s.dispatch(ana,"casinomisiones"); s.click(ana,1); s.stop();
        File file=new File(TestServer.DATA,"players.yml"); YamlConfiguration yaml=YamlConfiguration.loadConfiguration(file);
        // Sets the player's saved day to a past date, which is read after the restart as a new
        // day.
        yaml.set(ana.getUniqueId()+".day","2000-01-01"); yaml.save(file);
        s=Server.start(); ana=s.join("Ana"); s.dispatch(ana,"casinomisiones");
        assertTrue(ana.render().contains("\"Visitante\" | Abrí /casino 3 veces hoy | Progreso: 0/3"));
        // The daily mission reads 0/1 again even though it was claimed before the stop.
        assertTrue(ana.render().contains("\"Premio diario\" | Reclamá tu recompensa diaria | Progreso: 0/1 | Recompensa: 15 fichas | Estado: en progreso"));
    }
}
