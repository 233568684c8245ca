/*
 * Plays the three arcade games by clicks and ticks on the test server, checking wins, losses,
 * payouts, cooldowns and the stats view; timed games advance only when the test calls tick.
 */
package me.pridarel.casino;

import static me.pridarel.casino.TestServer.fresh;
import static me.pridarel.casino.TestServer.last;
import static me.pridarel.casino.TestServer.slotOf;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.Test;

class ArcadeTest {
    /**
     * Five hits, each on the target's current slot and each followed by 4 ticks, complete the
     * target game once.
     */
    private static void winTarget(Server s,Player ana){s.dispatch(ana,"objetivo");for(int i=0;i<5;i++){s.click(ana,slotOf(ana,Material.TARGET));s.tick(4);}}

    @Test void targetWinPaysAndTheCooldownRefusesASecondStart() throws Exception {
        Server s=fresh(); Player ana=s.join("Ana"); s.dispatch(ana,"objetivo");
        // Five clicks on one slot with no ticks between them do not finish the game; the
        // instructions are still the last message.
        for(int i=0,t=slotOf(ana,Material.TARGET);i<5;i++)s.click(ana,t); assertEquals("Golpeá 5 objetivos para completar el juego.",last(ana));
        // Four more hits after ticks finish the game, so the burst above counted as one hit of the
        // five.
        for(int i=0;i<4;i++){s.tick(4);s.click(ana,slotOf(ana,Material.TARGET));}
        assertEquals("¡Objetivo completado! +5 fichas y +4 XP.",last(ana));
        s.dispatch(ana,"fichas"); assertEquals("Tenés 5 fichas.",last(ana));
        s.dispatch(ana,"objetivo"); assertTrue(last(ana).matches("Esperá [0-9]+s para volver a jugar\\."));
    }

    @Test void reflexWinsOnTheLightAndLosesEarlyOrLate() throws Exception {
        // A zero cooldown lets three rounds start back to back.
        Server s=fresh("arcade:","  reflex:","    cooldown-seconds: 0"); Player ana=s.join("Ana");
        s.dispatch(ana,"reflejos"); s.click(ana,0); assertEquals("¡Muy pronto! Sin premio esta vez.",last(ana));
        s.dispatch(ana,"reflejos"); for(int t=0;t<60&&slotOf(ana,Material.LIME_STAINED_GLASS_PANE)<0;t++)s.tick(1);
        s.click(ana,slotOf(ana,Material.LIME_STAINED_GLASS_PANE)); assertEquals("¡Buenos reflejos! +5 fichas y +4 XP.",last(ana));
        s.dispatch(ana,"reflejos"); s.tick(80); assertEquals("¡Demasiado lento! Sin premio esta vez.",last(ana));
        // Only the middle round paid, so the balance is 5.
        s.dispatch(ana,"fichas"); assertEquals("Tenés 5 fichas.",last(ana));
    }

    @Test void memoryTurnsMismatchesBackAndWinsOnceAllPairsAreFound() throws Exception {
        Server s=fresh(); Player ana=s.join("Ana"); s.dispatch(ana,"memoria");
        Inventory board=ana.getOpenInventory().getTopInventory(); Material[] seen=new Material[12]; boolean checked=false;
        for(int i=0;i<12;i+=2){
            s.click(ana,i); seen[i]=board.getItem(i).getType(); s.click(ana,i+1); seen[i+1]=board.getItem(i+1).getType();
            if(seen[i]==seen[i+1])continue;
            // On the first mismatch before the last pair, a third card clicked while two are face
            // up must stay hidden.
            if(!checked&&i<10){s.click(ana,i+2);assertEquals(Material.GRAY_STAINED_GLASS_PANE,board.getItem(i+2).getType());checked=true;}
            s.tick(20); assertEquals(Material.GRAY_STAINED_GLASS_PANE,board.getItem(i).getType());
        }
        // Matches every pair that is left, using the types recorded above and skipping the
        // even-odd neighbours that the loop already flipped together.
        for(int a=0;a<12;a++)for(int b=a+1;b<12;b++)if(seen[a]==seen[b]&&!(a%2==0&&b==a+1)){s.click(ana,a);s.click(ana,b);}
        assertEquals("¡Memoria completada! +5 fichas y +4 XP.",last(ana));
        s.dispatch(ana,"memoria"); assertTrue(last(ana).startsWith("Esperá "));
    }

    @Test void statsShowCompletionsRewardsAndCooldowns() throws Exception {
        Server s=fresh(); Player ana=s.join("Ana"); winTarget(s,ana); s.dispatch(ana,"arcadestats");
        // One target win shows one completion and a countdown, while the reflex game, never
        // played, is available now.
        assertTrue(ana.render().matches("(?s).*\"Objetivo Móvil\" \\| Completados: 1 \\| Premio: 5 fichas y 4 XP \\| Disponible en [0-9]+s.*"));
        assertTrue(ana.render().contains("\"Reflejos\" | Completados: 0 | Premio: 5 fichas y 4 XP | Disponible ahora"));
    }
}
