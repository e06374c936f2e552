/*
 * Brings the plane down, either in lane one or by a pirate, then checks the timed steps that
 * follow in real time: the explosion, the fall, the loss screen and what becomes of the plane.
 * Each pass adds to the time already spent, so the waits are cumulative milestones rather than
 * exact instants.
 */
package com.smile.alexandershilderman.racingairshooter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import org.junit.Test;

/** The plane's crash sequences end on the loss screen. */
public class CrashTest extends GameTestCase {

    @Test
    public void overWaterTheCrashedPlaneSinks() throws Exception {
        play(SEA);
        toLaneOne();
        pass(300);
        assertEquals(1, shown(R.drawable.anime_expl_water).size());
        // 1.5 s after reaching lane one, the plane lies at the ground line to within 1 px.
        pass(1200);
        // It has fallen to the ground line before it sinks.
        assertEquals(game.bombREF.getY(), game.airPlane.getY(), 1f);
        pass(1800);
        assertEquals("Tray again !!!", text(R.id.tvWinLoss));
        assertEquals(View.VISIBLE, game.llWin.getVisibility());
        pass(5000);
        // 8.3 s in, it has sunk two plane widths below the ground line.
        assertEquals(game.bombREF.getY() + game.airPlane.getWidth() * 2, game.airPlane.getY(), 1f);
        pass(4000);
        // By 12.3 s it has been removed from the layout.
        assertNull(game.airPlane.getParent());
    }

    @Test
    public void overWaterABombingPlaneFallsToTheGroundLineBeforeItSinks() throws Exception {
        play(SEA);
        // Two moves down from the starting lane 4 leave the plane in lane two before the bomb is
        // dropped.
        for (int i = 0; i < 2; i++) {
            game.findViewById(R.id.btnFlyDown).performClick();
            pass(600);
        }
        game.bomb_btn.performClick();
        pass(4000);
        assertEquals(game.bombREF.getY(), game.airPlane.getY(), 1f);
    }

    @Test
    public void overLandWithPiratesTheCrashedPlaneIsBombedOffScreen() throws Exception {
        // Air combat: no tanks yet, the pirates alone lead to the bombing.
        play(AIR);
        toLaneOne();
        pass(300);
        assertEquals(1, shown(R.drawable.rocket_anime_expl).size());
        pass(3000);
        assertEquals("Tray again !!!", text(R.id.tvWinLoss));
        assertEquals(1, shown(R.drawable.bomb_anime_expl).size());
        pass(2000);
        assertTrue(game.airPlane.getX() < 0);
    }

    @Test
    public void planeCrashedByAPirateOverLandIsBombedOffScreen() throws Exception {
        play(TANK);
        // the pirate wave that comes 60 s into a tank combat
        game.addSinglePirateAirShip1();
        long wave = System.currentTimeMillis();
        game.findViewById(R.id.btnFlyDown).performClick();
        pass(600);
        game.findViewById(R.id.btnFlyDown).performClick();
        // Measured from the wave, not from game start: with 700 ms already spent, this passes
        // about 11.7 s.
        pass(wave + 12400 - System.currentTimeMillis());
        assertEquals(1, game.airplanCount);
        pass(3200);
        assertEquals("Tray again !!!", text(R.id.tvWinLoss));
        assertEquals(1, shown(R.drawable.bomb_anime_expl).size());
        pass(2000);
        assertTrue(game.airPlane.getX() < 0);
    }

    /**
     * Three moves down from the starting lane 4 reach lane 1 (4, 3, 2, 1). Each move waits 600 ms
     * because a move locks the controls for 500 ms.
     */
    void toLaneOne() throws InterruptedException {
        for (int i = 0; i < 3; i++) {
            game.findViewById(R.id.btnFlyDown).performClick();
            pass(600);
        }
        assertEquals(1, game.marlingTopCount);
    }
}
