/*
 * Spawns enemies directly, or waits for the mode's schedule, then checks what happens when a
 * rocket or pirate airship meets the plane, misses it, or is downed by it. Rockets are tested in
 * tank mode and pirates in air mode, with the plane moved into or out of the enemy's lane. The
 * shield keeps the plane alive across a hit. Views are held in locals because the game replaces
 * its enemy fields with new views after a hit or a miss.
 */
package com.smile.alexandershilderman.racingairshooter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.junit.Test;

/** Enemy rockets and pirate airships, and the rules they rest on. */
public class EnemiesTest extends GameTestCase {

    @Test
    public void rocketMeetingThePlaneExplodesAndTheGameIsLost() throws Exception {
        play(TANK);
        game.addSingleRoket1();
        // Kept because the field is swapped for a fresh rocket view after the hit.
        TextView rocket = game.rocket1;
        // The rocket reaches the plane in its start lane within 6.4 s.
        pass(6400);
        assertEquals(1, shown(R.drawable.rocket_anime_expl).size());
        assertNull(rocket.getParent());
        // animatorrl stops on the crash.
        assertFalse(game.animatorrl.isRunning());
        assertNotSame(rocket, game.rocket1);
        // A replacement rocket is already on the field.
        assertSame(game.main, game.rocket1.getParent());
        pass(3200);
        assertEquals(View.VISIBLE, game.llWin.getVisibility());
        assertEquals("Tray again !!!", text(R.id.tvWinLoss));
    }

    @Test
    public void shieldKeepsThePlaneWhenARocketMeetsIt() throws Exception {
        play(TANK);
        game.findViewById(R.id.btn_shield).performClick();
        game.addSingleRoket1();
        TextView rocket = game.rocket1;
        pass(6400);
        assertEquals(1, shown(R.drawable.rocket_anime_expl).size());
        assertNull(rocket.getParent());
        pass(3200);
        // With the shield on, animatorrl keeps running and no end screen appears.
        assertTrue(game.animatorrl.isRunning());
        assertSame(game.main, game.airPlane.getParent());
        assertEquals(View.INVISIBLE, game.llWin.getVisibility());
    }

    @Test
    public void missedRocketComesAgain() throws Exception {
        play(TANK);
        // In lane five the rocket passes the plane without a hit.
        game.findViewById(R.id.btnFlayUp).performClick();
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        game.addSingleRoket1();
        List<Thread> timers = new ArrayList<>(Thread.getAllStackTraces().keySet());
        // java.util.Timer names its thread "Timer-" plus a number, so the only new thread with
        // that prefix is the one the spawn started.
        timers.removeIf(thread -> before.contains(thread) || !thread.getName().startsWith("Timer-"));
        assertEquals(1, timers.size());
        TextView rocket = game.rocket1;
        pass(6400);
        assertEquals(0, shown(R.drawable.rocket_anime_expl).size());
        // The hit test's one-shot Timer has let its thread end.
        assertFalse(timers.get(0).isAlive());
        assertSame(rocket, game.rocket1);
        pass(4000);
        // By 10.4 s the missed rocket is gone and a fresh one has been added, so a miss brings
        // another rocket.
        assertNull(rocket.getParent());
        assertNotSame(rocket, game.rocket1);
        assertSame(game.main, game.rocket1.getParent());
        assertTrue(game.animatorrl.isRunning());
    }

    @Test
    public void pirateMeetingThePlaneIsDownedAndCrashesIt() throws Exception {
        play(AIR);
        // Lane two is where the pirate meets the plane.
        toLaneTwo();
        TextView pirate = game.airshippirat1;
        at(12400);
        // Meeting the plane counts the pirate as downed, both in the field and on the label.
        assertEquals(1, game.airplanCount);
        assertEquals("1", text(R.id.tvAirplaneCount));
        assertEquals(1, shown(R.drawable.rocket_anime_expl).size());
        // The pirate's shake animation stops once it is downed.
        assertFalse(game.translateYAnimationAirPirate1Shake.isRunning());
        assertFalse(game.animatorrl.isRunning());
        at(15400);
        assertEquals(View.VISIBLE, game.llWin.getVisibility());
        assertEquals("Tray again !!!", text(R.id.tvWinLoss));
        // The downed pirate has fallen to the ground line.
        assertEquals(game.bombREF.getY(), pirate.getY(), 1f);
    }

    @Test
    public void downingPiratesPastTheTargetWinsOnceInAirMode() throws Exception {
        play(AIR);
        game.findViewById(R.id.btn_shield).performClick();
        toLaneTwo();
        // Preset so the first pirate met takes the count from 5 to 6.
        game.airplanCount = 5;
        at(12400);
        assertEquals(6, game.airplanCount);
        assertTrue(game.animatorrl.isRunning());
        // The win does not show at the moment of the hit; it appears by 17.6 s.
        assertEquals(View.INVISIBLE, game.llWin.getVisibility());
        at(17600);
        assertEquals(View.VISIBLE, game.llWin.getVisibility());
        assertEquals("You win ! Air combat level 1", text(R.id.tvWinLoss));
        assertEquals(1, stored("airlevel"));
        // Pirate two meets the plane too, and its next spawn finds the count past the target again.
        at(22600);
        assertEquals(7, game.airplanCount);
        // A further downing past the target leaves the level at 1, so a win raises it only once.
        assertEquals(1, stored("airlevel"));
        assertEquals("You win ! Air combat level 1", text(R.id.tvWinLoss));
    }

    void toLaneTwo() throws InterruptedException {
        game.findViewById(R.id.btnFlyDown).performClick();
        pass(600);
        game.findViewById(R.id.btnFlyDown).performClick();
        pass(600);
        // Two moves down from the starting lane 4: 4, 3, 2.
        assertEquals(2, game.marlingTopCount);
    }
}
