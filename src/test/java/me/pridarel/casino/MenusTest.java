/*
 * Opens each casino view by its command, reads it through render(), which lists item types, names
 * and lore by raw slot, and clicks raw slots to run buttons or claim rewards. Claims are checked
 * by the reply and the balance, a disabled feature loses its button, and no click or drag may move
 * an item.
 */
package me.pridarel.casino;

import static me.pridarel.casino.TestServer.fresh;
import static me.pridarel.casino.TestServer.last;
import static me.pridarel.casino.TestServer.top;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import me.pridarel.casino.gui.BankCodesMenus;
import me.pridarel.casino.gui.MainMenu;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class MenusTest {
    @Test void mainMenuShowsTheBalanceAndItsButtonsRunTheirCommands() throws Exception {
        Server s=fresh(); Player ana=s.join("Ana"); s.dispatch(ana,"casino");
        assertTrue(ana.render().contains("\"Tu perfil\" | Fichas: 0 | Nivel: 1 (NOVATO)"));
        s.click(ana,9); assertEquals("Recompensa diaria: +25 fichas",last(ana));
        s.click(ana,14); assertEquals(BankCodesMenus.BANK_TITLE,ana.getOpenInventory().title());
    }

    @Test void aDisabledFeatureHasNoButton() throws Exception {
        Server s=fresh("features:","  bank: false"); Player ana=s.join("Ana"); s.dispatch(ana,"casino");
        // With the bank off, slot 14 is left empty while the button in slot 13 stays.
        assertNull(top(ana).getItem(14)); assertNotNull(top(ana).getItem(13));
        s.click(ana,14); assertEquals(MainMenu.TITLE,ana.getOpenInventory().title());
    }

    @Test void clicksAndDragsInAViewMoveNothing() throws Exception {
        Server s=fresh(); Player ana=s.join("Ana"); s.dispatch(ana,"casino");
        // The test server swaps the slot with the cursor unless the click is cancelled, so the
        // same item in place and an empty cursor prove the click was cancelled.
        ItemStack profile=top(ana).getItem(4); s.click(ana,4); assertSame(profile,top(ana).getItem(4)); assertNull(ana.getItemOnCursor());
        ItemStack apple=new ItemStack(Material.APPLE); ana.setItemOnCursor(apple);
        // An uncancelled drag would lay the apple in empty slot 0, and an uncancelled click would
        // swap it into slot 30, so both must leave it on the cursor.
        s.drag(ana,0); s.click(ana,30); assertNull(top(ana).getItem(0)); assertNull(ana.getOpenInventory().getItem(30)); assertSame(apple,ana.getItemOnCursor());
    }

    @Test void achievementsClaimOnceAndRefuseWhatIsNotReached() throws Exception {
        // Opening the casino first gives the first achievement its 1/1 progress.
        Server s=fresh(); Player ana=s.join("Ana"); s.dispatch(ana,"casino"); s.dispatch(ana,"casinologros");
        assertTrue(ana.render().contains("\"Primer paso\" | Abrí el casino por primera vez | Progreso: 1/1 | Recompensa: 10 fichas | Estado: ¡listo para reclamar!"));
        s.click(ana,0); assertEquals("¡Recompensa reclamada! +10 fichas.",last(ana)); assertTrue(ana.render().contains("Recompensa: 10 fichas | Estado: reclamado"));
        s.click(ana,0); assertEquals("Ya reclamaste esta recompensa.",last(ana));
        s.click(ana,2); assertEquals("Todavía no podés reclamar esta recompensa.",last(ana));
        // Ten tokens show the achievement paid only once.
        s.dispatch(ana,"fichas"); assertEquals("Tenés 10 fichas.",last(ana));
    }

    @Test void dailyMissionClaimPays() throws Exception {
        Server s=fresh(); Player ana=s.join("Ana"); s.dispatch(ana,"casinodaily"); s.dispatch(ana,"casinomisiones");
        s.click(ana,1); assertEquals("¡Recompensa reclamada! +15 fichas.",last(ana));
        // The daily reward gives 25 and the mission it completes gives 15, so the balance is 40.
        s.dispatch(ana,"fichas"); assertEquals("Tenés 40 fichas.",last(ana));
    }

    @Test void passRefusesALockedLevelAndPaysOnceItIsReached() throws Exception {
        // With 500 XP per activity, one daily claim lifts the level to at least 3 but not to the
        // level behind slot 2.
        Server s=fresh("reputation:","  xp-per-activity: 500"); Player ana=s.join("Ana");
        s.dispatch(ana,"casinopase"); assertTrue(ana.render().contains("\"Nivel 3\" | Recompensa: 5 fichas | Estado: bloqueado hasta nivel 3"));
        s.click(ana,0); assertEquals("Todavía no podés reclamar esta recompensa.",last(ana));
        s.dispatch(ana,"casinodaily"); s.dispatch(ana,"casinopase");
        s.click(ana,0); assertEquals("¡Recompensa reclamada! +5 fichas.",last(ana));
        s.click(ana,2); assertEquals("Todavía no podés reclamar esta recompensa.",last(ana));
    }

    @Test void reputationAndBankShowThePlayersFigures() throws Exception {
        Server s=fresh("reputation:","  xp-per-activity: 25"); Player ana=s.join("Ana"); s.dispatch(ana,"casinodaily");
        // One activity at 25 XP is half of the 50 needed for the next level, so five of the ten
        // bar squares are filled.
        s.dispatch(ana,"casinoreputacion"); assertTrue(ana.render().contains("Nivel: 1 (NOVATO) | XP: 25 | Progreso: 25/50 | ■■■■■□□□□□ | Actividades: 1"));
        // Nothing has been spent, so the net equals the 25 earned.
        s.dispatch(ana,"bancocasino"); assertTrue(ana.render().contains("Saldo: 25 fichas | Ganadas: 25 | Gastadas: 0 | Neto: 25 | Actividades: 1 | Reputación: nivel 1 (NOVATO) | XP: 25"));
    }

    @Test void codesViewListsTheClaimedCodes() throws Exception {
        Server s=fresh(); Player ana=s.join("Ana"); s.dispatch(ana,"codigo BIENVENIDA"); s.dispatch(ana,"codigoscasino");
        assertTrue(ana.render().contains("  0 PAPER \"BIENVENIDA\""));
    }
}
