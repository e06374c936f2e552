package com.smile.alexandershilderman.racingairshooter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.RelativeLayout;
import java.util.List;
import org.junit.Test;

/** Coins and boxes are taken in the plane's lane, missed boxes come again. */
public class PickupsTest extends GameTestCase {

    @Test
    public void pickUpsAreTakenInThePlanesLaneAndMissedBoxesComeAgain() throws Exception {
        play(TANK);
        // A coin row in the plane's lane, as the coin waves place them.
        game.cointsA(game.ht / 5);
        // The bomb box comes in the plane's lane (row 1), the bullets box on the next row.
        game.bombCount = 21;
        game.bomb_btn.performClick();
        View bombBox = shown(R.drawable.box_bomb).get(0);
        game.bullitsCount = 24;
        game.boolits.performClick();
        View bulletsBox = shown(R.drawable.box_boolits).get(0);
        long placed = System.currentTimeMillis();
        assertEquals(game.ht / 5 * 2, ((RelativeLayout.LayoutParams) bulletsBox.getLayoutParams()).topMargin);

        pass(placed + 14000 - System.currentTimeMillis());
        assertEquals(3, game.cointsCount);
        assertEquals("3", text(R.id.tvCointsCount));
        assertNull(bombBox.getParent());
        assertEquals(100, game.bombCount);
        assertEquals("100", text(R.id.tvBombCount));
        assertEquals(R.drawable.bomb_btn, drawable(game.bomb_btn));
        assertSame(game.main, bulletsBox.getParent());
        assertEquals(20, game.bullitsCount);
        assertEquals(0, shown(R.drawable.coint_anime).size());

        pass(placed + 32600 - System.currentTimeMillis());
        // The first coin wave came at 30 s, and the missed bullets box came again.
        assertEquals(3, shown(R.drawable.coint_anime).size());
        List<View> bulletsBoxes = shown(R.drawable.box_boolits);
        assertEquals(2, bulletsBoxes.size());
        assertEquals(game.ht / 5 * 3, ((RelativeLayout.LayoutParams) bulletsBoxes.get(1).getLayoutParams()).topMargin);
    }
}
