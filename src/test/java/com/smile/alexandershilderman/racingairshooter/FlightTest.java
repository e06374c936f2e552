/*
 * Moves the plane with buttons, swipes, the dash and the field's gestures. It checks lanes,
 * positions, lock-outs, firing counts, and the fuel and shield drains over time. Lanes run from 5
 * at the top down to 1, and lane n sits at y = (5 - n) * ht / 5, so lane 4 is at ht / 5 and lane 3
 * at 2 * ht / 5. Most waits are 600 ms because a move locks the controls for 500 ms. The checks at
 * 6.3 s rest on the counters having dropped by 5 by then.
 */
package com.smile.alexandershilderman.racingairshooter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import org.junit.Test;

/** Moving, the dash, the shield and fuel, and the rules they rest on. */
public class FlightTest extends GameTestCase {

    @Test
    public void buttonsAndSwipesMoveOneLane() throws Exception {
        play(TANK);
        // From the starting lane 4 up to lane 5, the top, at y 0.
        game.findViewById(R.id.btnFlayUp).performClick();
        pass(600);
        assertEquals(5, game.marlingTopCount);
        assertEquals(0f, game.airPlane.getY(), 1f);
        game.findViewById(R.id.btnFlyDown).performClick();
        pass(600);
        assertEquals(4, game.marlingTopCount);
        assertEquals(game.ht / 5, game.airPlane.getY(), 1f);
        // A 150 px drag down over 100 ms clears the 100 px and 100 px/s swipe thresholds, so it
        // moves one lane down like the button.
        touch(300, 100, 300, 250, 100);
        pass(600);
        assertEquals(3, game.marlingTopCount);
        assertEquals(game.ht / 5 * 2, game.airPlane.getY(), 1f);
        touch(300, 250, 300, 100, 100);
        pass(600);
        assertEquals(4, game.marlingTopCount);
    }

    @Test
    public void forwardDashGoesAheadAndBack() throws Exception {
        play(TANK);
        game.forwardFlay.performClick();
        assertEquals(View.INVISIBLE, game.forwardFlay.getVisibility());
        // 2.6 s after the dash the plane is at 2 * wt / 5, with the shield trailing wt / 30 behind
        // it.
        pass(2600);
        assertEquals(game.wt / 5 * 2, game.airPlane.getX(), 2f);
        assertEquals(game.wt / 5 * 2 - game.wt / 30, game.airshild.getX(), 2f);
        // By 8.2 s it is back at wt / 5, the button shows again and marlingLeftCount is still 0.
        pass(5600);
        assertEquals(game.wt / 5, game.airPlane.getX(), 2f);
        assertEquals(View.VISIBLE, game.forwardFlay.getVisibility());
        assertEquals(0, game.marlingLeftCount);
    }

    @Test
    public void shieldShowsAndDrainsWhileOn() throws Exception {
        play(TANK);
        View shieldButton = game.findViewById(R.id.btn_shield);
        shieldButton.performClick();
        assertEquals(View.VISIBLE, game.airshild.getVisibility());
        assertEquals(R.drawable.spark_anime, drawable(shieldButton));
        at(6300);
        // 5 points drained in about 6 s while the shield is on.
        assertEquals(95, game.shieldCount);
        assertEquals("95", text(R.id.tvShieldCount));
        shieldButton.performClick();
        assertEquals(View.INVISIBLE, game.airshild.getVisibility());
        assertEquals(R.drawable.transparent, drawable(shieldButton));
        at(12300);
        // Once turned off it does not drain: still 95 another 6 s on.
        assertEquals(95, game.shieldCount);
    }

    @Test
    public void fuelDrainsAndAFuelBoxComesAtFifty() throws Exception {
        play(TANK);
        game.fuelCount = 55;
        assertEquals(0, shown(R.drawable.bak_green).size());
        at(6300);
        assertEquals(50, game.fuelCount);
        assertEquals("50", text(R.id.tvFuelCount));
        // A fuel box appears when the count falls to 50.
        assertEquals(1, shown(R.drawable.bak_green).size());
    }

    @Test
    public void topLaneIsTheLimit() throws Exception {
        play(TANK);
        game.findViewById(R.id.btnFlayUp).performClick();
        pass(600);
        // A second move up from the top lane is ignored: the lane stays 5 and y stays 0.
        game.findViewById(R.id.btnFlayUp).performClick();
        pass(600);
        assertEquals(5, game.marlingTopCount);
        assertEquals(0f, game.airPlane.getY(), 1f);
    }

    @Test
    public void reachingLaneOneCrashesThePlane() throws Exception {
        play(TANK);
        for (int lane = 3; lane >= 1; lane--) {
            // animatorrl is checked before each move, so the crash is tied to lane 1 and not to an
            // earlier lane.
            assertTrue(game.animatorrl.isRunning());
            game.findViewById(R.id.btnFlyDown).performClick();
            pass(600);
            assertEquals(lane, game.marlingTopCount);
        }
        // The crash follows within 200 ms of reaching lane 1.
        pass(200);
        assertFalse(game.animatorrl.isRunning());
        assertEquals(1, shown(R.drawable.rocket_anime_expl).size());
    }

    @Test
    public void aMoveLocksTapsAndSwipesFor500Ms() throws Exception {
        play(TANK);
        View down = game.findViewById(R.id.btnFlyDown);
        down.performClick();
        assertFalse(down.isClickable());
        assertFalse(game.main.isEnabled());
        touch(300, 250, 300, 100, 100);
        // The swipe made during the lock is ignored, so the lane stays at 3.
        assertEquals(3, game.marlingTopCount);
        // Together with the 100 ms swipe this is about 550 ms after the click, past the 500 ms
        // lock.
        pass(450);
        assertTrue(down.isClickable());
        assertTrue(game.main.isEnabled());
        touch(300, 250, 300, 100, 100);
        assertEquals(4, game.marlingTopCount);
        // A swipe takes the same lock.
        touch(300, 250, 300, 100, 100);
        assertEquals(4, game.marlingTopCount);
    }

    @Test
    public void tapsSwipesAndPressesOnTheFieldFire() throws Exception {
        play(TANK);
        // A touch with no travel is a tap; the 400 ms wait lets it be confirmed as a single tap,
        // which drops one bomb.
        touch(300, 200, 300, 200, 0);
        pass(400);
        assertEquals(99, game.bombCount);
        // A 200 px horizontal swipe also drops a bomb.
        touch(150, 200, 350, 200, 100);
        assertEquals(98, game.bombCount);
        touch(300, 200, 300, 200, 0);
        pass(100);
        touch(300, 200, 300, 200, 0);
        pass(400);
        // Two taps 100 ms apart make a double tap, which fires bullets but drops no bomb.
        assertEquals(96, game.bullitsCount);
        assertEquals(98, game.bombCount);
        // Held for 700 ms, the touch becomes a long press, which takes four more bullets.
        touch(300, 200, 300, 200, 700);
        assertEquals(92, game.bullitsCount);
    }

    @Test
    public void emptyShieldTurnsItselfOff() throws Exception {
        play(TANK);
        View shieldButton = game.findViewById(R.id.btn_shield);
        game.shieldCount = 5;
        shieldButton.performClick();
        at(6300);
        assertEquals(0, game.shieldCount);
        // An empty shield turns itself off, and a click with nothing left does not turn it back
        // on.
        assertEquals(0, game.shieldEnableDisable);
        assertEquals(View.INVISIBLE, game.airshild.getVisibility());
        assertEquals(R.drawable.shield_btn_off, drawable(shieldButton));
        shieldButton.performClick();
        assertEquals(0, game.shieldEnableDisable);
        assertEquals(R.drawable.shield_btn_off, drawable(shieldButton));
    }

    @Test
    public void emptyFuelCrashesThePlane() throws Exception {
        play(TANK);
        game.fuelCount = 5;
        at(6300);
        assertEquals(0, game.fuelCount);
        // At 0 fuel the plane still flies; it crashes by 12.9 s.
        assertTrue(game.animatorrl.isRunning());
        at(12900);
        assertFalse(game.animatorrl.isRunning());
        assertEquals(1, shown(R.drawable.rocket_anime_expl).size());
    }
}
