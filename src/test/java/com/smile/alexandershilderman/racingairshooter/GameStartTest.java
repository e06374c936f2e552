/*
 * Starts each combat mode with stored levels and supplies and checks what the game screen sets up:
 * the level's target, the enemy views present at start, the backgrounds and the starting counts.
 * One test runs three games side by side and checks the enemy waves against each game's own start
 * time. The helper reads the sky from the two background layouts and the ground from the two
 * ImageViews.
 */
package com.smile.alexandershilderman.racingairshooter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import org.junit.Test;

/** The start of each combat mode, and the rules they rest on. */
public class GameStartTest extends GameTestCase {

    @Test
    public void tankModeStartsWithFiveTanksAndItsLevelsTarget() throws Exception {
        store("tanklevel", 3);
        play(TANK);
        // Tank level 3 gives a target of 50 tanks.
        assertEquals(50, game.tankshippsCountForLevelsDificults);
        assertBackgrounds(R.drawable.bg4, R.drawable.rocks_1);
        for (TextView tank : new TextView[] {game.tank1, game.tank2, game.tank3, game.tank4, game.tank5}) {
            assertSame(game.main, tank.getParent());
            // Each tank sits ht / 6 above the bottom of the field.
            assertEquals(game.ht - game.ht / 6, ((RelativeLayout.LayoutParams) tank.getLayoutParams()).topMargin);
        }
        // Rockets and pirates come later on a schedule, not at start.
        assertNull(game.rocket1);
        assertNull(game.airshippirat1);
    }

    @Test
    public void airModeStartsWithPirateAirshipsAndItsLevelsTarget() throws Exception {
        store("airlevel", 4);
        play(AIR);
        // Air level 4 gives a target of 25 airships.
        assertEquals(25, game.airshippsCountForLevelsDificults);
        for (TextView pirate : new TextView[] {game.airshippirat1, game.airshippirat2, game.airshippirat3, game.airshippirat4}) {
            assertSame(game.main, pirate.getParent());
        }
        assertNull(game.tank1);
        assertNull(game.rocket1);
    }

    @Test
    public void seaModeStartsWithShipsOnTheSea() throws Exception {
        store("waterlevel", 2);
        play(SEA);
        // Sea level 2 gives a target of 15 ships.
        assertEquals(15, game.shippsCountForLevelsDificults);
        assertBackgrounds(R.drawable.bg4, R.drawable.sea_rocks);
        // In sea mode the count's icon shows a ship instead of a tank.
        assertEquals(R.drawable.ship2, drawable(game.findViewById(R.id.tvTankOrShipsImage)));
        assertEquals(R.drawable.ship1, drawable(game.ship1));
        assertEquals(R.drawable.ship2, drawable(game.ship2));
        assertEquals(R.drawable.ship3, drawable(game.ship3));
        assertSame(game.main, game.ship3.getParent());
        assertNull(game.tank1);
        assertNull(game.airshippirat1);
    }

    @Test
    public void enemyWavesComeOnEachModesSchedule() throws Exception {
        // The three games run side by side, each with its own start time, and each check waits for
        // a time measured from one of them.
        GameActivity tank = play(TANK);
        long tankStart = started;
        GameActivity air = play(AIR);
        long airStart = started;
        GameActivity sea = play(SEA);
        long seaStart = started;

        // Absent 29.5 s in and present 30.8 s in, so tank rockets come at about 30 s; the 1.3 s
        // window leaves room for timer delays.
        pass(tankStart + 29500 - System.currentTimeMillis());
        assertNull(tank.rocket1);
        pass(tankStart + 30800 - System.currentTimeMillis());
        assertNotNull(tank.rocket4);
        // In air and sea mode, rockets come at about 40 s.
        pass(airStart + 39500 - System.currentTimeMillis());
        assertNull(air.rocket1);
        assertNull(sea.rocket1);
        pass(seaStart + 40800 - System.currentTimeMillis());
        assertNotNull(air.rocket4);
        assertNotNull(sea.rocket4);
        // At about 60 s, pirates come in tank and sea mode and tanks come in air mode.
        pass(tankStart + 59500 - System.currentTimeMillis());
        assertNull(tank.airshippirat1);
        assertNull(air.tank1);
        assertNull(sea.airshippirat1);
        pass(seaStart + 60800 - System.currentTimeMillis());
        assertNotNull(tank.airshippirat4);
        assertNotNull(air.tank5);
        assertNotNull(sea.airshippirat4);
    }

    @Test
    public void targetsStopAtTheirCaps() throws Exception {
        // These levels are high enough that the targets stop at 100 tanks, 50 airships and 50
        // ships.
        store("tanklevel", 8);
        store("airlevel", 9);
        store("waterlevel", 12);
        assertEquals(100, play(TANK).tankshippsCountForLevelsDificults);
        assertEquals(50, play(AIR).airshippsCountForLevelsDificults);
        assertEquals(50, play(SEA).shippsCountForLevelsDificults);
    }

    @Test
    public void backgroundSetsCycleOverLaunches() throws Exception {
        // Three background sets come in turn, one per launch, so the fourth launch shows the first
        // set again.
        int[][] sets = {{R.drawable.bg4, R.drawable.rocks_1}, {R.drawable.cloud_c, R.drawable.land_a},
                {R.drawable.cloud_b, R.drawable.land_b}, {R.drawable.bg4, R.drawable.rocks_1}};
        for (int[] set : sets) {
            play(TANK);
            assertBackgrounds(set[0], set[1]);
        }
    }

    @Test
    public void storedHundredDoublesASupplyOnce() throws Exception {
        // A stored 100 for a supply doubles it to 200 for one game. The key is then reset to 0, so
        // the next game starts with 100.
        for (String key : new String[] {"bombs", "bullets", "fuel", "shield"}) {
            store(key, 100);
        }
        play(TANK);
        assertEquals(200, game.bombCount);
        assertEquals(200, game.bullitsCount);
        assertEquals(200, game.fuelCount);
        assertEquals(200, game.shieldCount);
        assertEquals("200", text(R.id.tvBombCount));
        assertEquals(0, stored("bombs"));
        assertEquals(0, stored("shield"));
        play(TANK);
        assertEquals(100, game.bombCount);
        assertEquals(100, game.fuelCount);
    }

    /**
     * Sky and ground are read separately because the sky is a layout background while the ground
     * is an ImageView drawable.
     */
    void assertBackgrounds(int sky, int ground) {
        assertEquals(sky, drawable(game.findViewById(R.id.rlone)));
        assertEquals(sky, drawable(game.findViewById(R.id.rltwo)));
        assertEquals(ground, shadowOf(((ImageView) game.findViewById(R.id.background_one)).getDrawable()).getCreatedFromResId());
        assertEquals(ground, shadowOf(((ImageView) game.findViewById(R.id.background_two)).getDrawable()).getCreatedFromResId());
    }
}
