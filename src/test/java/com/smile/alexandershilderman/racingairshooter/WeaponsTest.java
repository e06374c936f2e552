/*
 * Each test starts a mode with play, presses the bomb or bullet button, moves targets with placeAt
 * and lets time pass. It then checks the counters, their labels, the images and which views are
 * still children of game.main.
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
import org.junit.Test;

/** Bombs and bullets, and the rules they rest on. */
public class WeaponsTest extends GameTestCase {

    @Test
    public void bombDestroysTheTankUnderIt() throws Exception {
        play(TANK);
        TextView tank = game.tank1;
        // Each click uses one bomb, so the count goes from 100 to 99.
        game.bomb_btn.performClick();
        assertEquals(99, game.bombCount);
        assertEquals("99", text(R.id.tvBombCount));
        assertEquals(R.drawable.bomb_anime_expl, drawable(game.bomb));
        pass(700);
        assertTrue(game.bomb.getTranslationY() > 0);
        // The tank's movement is cancelled first so that placeAt keeps it under the falling bomb,
        // with its left edge wt/10 left of the bomb's x.
        game.translateXAnimationTank1Go.cancel();
        placeAt(tank, game.getPoint(game.bomb)[0] - game.wt / 10);
        pass(600);

        assertEquals(1, game.tankshippsCount);
        assertEquals("1", text(R.id.tvTankCount));
        assertNull(tank.getParent());
        // The hit tank leaves the layout, and a new tank1 view with the next skin, tank1_b, takes
        // its place while two wreck parts stay shown.
        assertNotSame(tank, game.tank1);
        assertSame(game.main, game.tank1.getParent());
        assertEquals(R.drawable.tank1_b, drawable(game.tank1));
        assertEquals(1, shown(R.drawable.tank1_part1).size());
        assertEquals(1, shown(R.drawable.tank12abcd_part3).size());
    }

    @Test
    public void volleyDownsThePirateInThePlanesLaneOnce() throws Exception {
        play(AIR);
        // Pirate one has flown past the left edge; pirate three is ahead in the plane's lane
        // (lane 4), pirate two ahead in another lane.
        placeAt(game.airshippirat1, -game.wt / 2);
        placeAt(game.airshippirat3, game.wt / 3);
        placeAt(game.airshippirat2, game.wt / 3);
        TextView pirate2 = game.airshippirat2, pirate3 = game.airshippirat3;

        // One click fires a volley of four bullets: the count goes from 100 to 96, and four bullet
        // views are shown 1600 ms later.
        game.boolits.performClick();
        assertEquals(96, game.bullitsCount);
        assertEquals("96", text(R.id.tvBulletsCount));
        assertEquals(R.drawable.air_plane_a_anime_shoot, drawable(game.airPlane));
        pass(1600);
        assertEquals(4, shown(R.drawable.bullet).size());
        assertEquals(R.drawable.air_plane_a_anime, drawable(game.airPlane));
        pass(2000);
        // Only one kill is counted even though four bullets fly, because pirate three is the only
        // pirate in the plane's lane.
        assertEquals(1, game.airplanCount);
        assertEquals("1", text(R.id.tvAirplaneCount));
        pass(2200);
        assertEquals(0, shown(R.drawable.bullet).size());
        assertNull(pirate3.getParent());
        assertSame(game.main, pirate2.getParent());
        // Pirate two, in another lane, stays in the layout with its shake animation running.
        assertTrue(game.translateYAnimationAirPirate2Shake.isRunning());
    }

    @Test
    public void emptyWeaponButtonsShowTheirOffImages() throws Exception {
        play(TANK);
        game.bombCount = 1;
        // The last bomb brings the count to 0, but the button keeps its on image; only a further
        // click at 0 switches it to the off image, and the count stays at 0.
        game.bomb_btn.performClick();
        assertEquals("0", text(R.id.tvBombCount));
        assertEquals(R.drawable.bomb_btn, drawable(game.bomb_btn));
        game.bomb_btn.performClick();
        assertEquals(0, game.bombCount);
        assertEquals(R.drawable.bomb_btn_off, drawable(game.bomb_btn));

        game.bullitsCount = 4;
        game.boolits.performClick();
        assertEquals("0", text(R.id.tvBulletsCount));
        assertEquals(R.drawable.bolit_btn, drawable(game.boolits));
        game.boolits.performClick();
        assertEquals(0, game.bullitsCount);
        assertEquals(R.drawable.bolit_btn_off, drawable(game.boolits));
    }

    @Test
    public void bombFromLaneTwoCrashesThePlane() throws Exception {
        play(TANK);
        // After one fly-down press, the dropped bomb leaves the plane flying. After a second
        // press, with marlingTopCount at 2, the bomb crashes the plane: animatorrl stops and a
        // rocket explosion is shown.
        game.findViewById(R.id.btnFlyDown).performClick();
        pass(600);
        game.bomb_btn.performClick();
        pass(2700);
        assertTrue(game.animatorrl.isRunning());
        assertEquals(0, shown(R.drawable.rocket_anime_expl).size());

        game.findViewById(R.id.btnFlyDown).performClick();
        pass(600);
        assertEquals(2, game.marlingTopCount);
        game.bomb_btn.performClick();
        pass(2700);
        assertFalse(game.animatorrl.isRunning());
        assertEquals(1, shown(R.drawable.rocket_anime_expl).size());
    }

    @Test
    public void waterShipUnderABombSinksAndComesBackWithTheNextSkin() throws Exception {
        play(SEA);
        game.bomb_btn.performClick();
        assertEquals(R.drawable.bomb_anime_expl_water, drawable(game.bomb));
        pass(700);
        // The ship's left edge goes wt*7/40 left of the bomb's x, so the bomb falls onto it.
        placeAt(game.ship1, game.getPoint(game.bomb)[0] - game.wt * 7 / 40);
        pass(500);
        assertEquals(1, game.tankshippsCount);
        assertEquals("1", text(R.id.tvTankCount));
        // Unlike the tank, the sunk ship stays in the layout, only made invisible.
        assertEquals(View.INVISIBLE, game.ship1.getVisibility());
        assertEquals(1, shown(R.drawable.ship1partl).size());
        assertEquals(1, shown(R.drawable.ship1partr).size());
        pass(1700);
        assertEquals(R.drawable.anime_expl_water, drawable(game.bomb));
        pass(6200);
        // By 9100 ms after the click, the ship already has its next skin, ship5, but is still
        // hidden; by 12100 ms it is shown again with watershipkillsenable back at 0.
        assertEquals(R.drawable.ship5, drawable(game.ship1));
        assertEquals(View.INVISIBLE, game.ship1.getVisibility());
        pass(3000);
        assertEquals(View.VISIBLE, game.ship1.getVisibility());
        assertEquals(0, game.watershipkillsenable);
    }
}
