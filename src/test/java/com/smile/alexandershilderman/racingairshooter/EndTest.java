/*
 * Ends rounds by a win, a loss, or the Home and Play buttons, and checks what each end leaves
 * behind. That covers the end screen's views, the per-mode level keys, the stopped Timers, the
 * shared PNG and the intent back to the home screen. Wins are forced by presetting a count and
 * dropping one bomb; losses come from a rocket or from calling loss directly. Two helpers hold the
 * checks that several tests share.
 */
package com.smile.alexandershilderman.racingairshooter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.TimerTask;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The win and loss screens, Share and Home, and the rules they rest on. */
public class EndTest extends GameTestCase {

    @Test
    public void winScreenRaisesTheModesLevelAndStopsTheTimers() throws Exception {
        // Stored level 2 leads to a win titled level 3 and a stored 3, so a win adds one to the
        // mode's own key.
        store("tanklevel", 2);
        play(TANK);
        // A preset count lets a single bomb end the round with a win.
        game.tankshippsCount = 41;
        game.bomb_btn.performClick();
        // The bomb's fall and the win screen both come within 1.3 s.
        pass(1300);
        assertEquals("You win ! Tank combat level 3", text(R.id.tvWinLoss));
        assertEquals(3, stored("tanklevel"));
        assertEquals(View.VISIBLE, game.llWin.getVisibility());
        assertEquals(View.INVISIBLE, game.llcontrol.getVisibility());
        assertEquals(View.VISIBLE, game.findViewById(R.id.tvKubok).getVisibility());
        assertEquals(View.VISIBLE, game.findViewById(R.id.tvstars).getVisibility());
        assertNull(game.airPlane.getParent());
        assertStopped(game);
    }

    @Test
    public void seaWinRaisesTheSeaLevel() throws Exception {
        play(SEA);
        game.tankshippsCount = 6;
        game.bomb_btn.performClick();
        pass(1300);
        assertEquals("You win ! Sea combat level 1", text(R.id.tvWinLoss));
        assertEquals(1, stored("waterlevel"));
        // Each mode keeps its own level key; the tank key stays at its default 0.
        assertEquals(0, stored("tanklevel"));
    }

    @Test
    public void lossScreenSavesNoLevel() throws Exception {
        play(AIR);
        game.addSingleRoket1();
        // About 6.4 s for the rocket to reach the plane in its start lane, plus about 3 s before
        // the loss screen shows.
        pass(9400);
        assertEquals("Tray again !!!", text(R.id.tvWinLoss));
        assertEquals(View.VISIBLE, game.llWin.getVisibility());
        assertEquals(View.INVISIBLE, game.llcontrol.getVisibility());
        assertEquals(View.INVISIBLE, game.findViewById(R.id.tvKubok).getVisibility());
        assertEquals(View.INVISIBLE, game.findViewById(R.id.tvKubok2).getVisibility());
        assertEquals(View.INVISIBLE, game.findViewById(R.id.tvstars).getVisibility());
        assertEquals(0, stored("airlevel"));
        assertStopped(game);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shareSendsAPngOfTheScreenThroughTheFileProvider() throws Exception {
        play(TANK);
        game.loss();
        game.findViewById(R.id.tvShareGame).performClick();
        File png = new File(new File(RuntimeEnvironment.getApplication().getCacheDir(), "images"), "image.png");
        byte[] bytes = Files.readAllBytes(png.toPath());
        // A PNG file starts with one signature byte followed by the letters P, N, G, so bytes 1 to
        // 3 show the file was written as PNG.
        assertEquals('P', bytes[1]);
        assertEquals('N', bytes[2]);
        assertEquals('G', bytes[3]);
        // The chooser is started after a delay, within 1.1 s of the click.
        pass(1100);

        Intent chooser = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getData();
        assertEquals("content", uri.getScheme());
        assertEquals("com.smile.sampleauthor.racingairshooter.fileprovider", uri.getAuthority());
        assertEquals("image/png", send.getType());
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));
        // The receiving app needs read permission on the content URI to open the image.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(
                "https://play.google.com/store/apps/details?id=com.smile.alexandershilderman.racingairshooter"));
        // The provider must serve the same bytes that were written to the cache file.
        try (InputStream in = game.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    @Test
    public void homeButtonStoresAdsAndOpensTheHomeScreenInANewTask() throws Exception {
        play(TANK);
        game.HOME.performClick();
        assertOpensHome();
    }

    @Test
    public void playOnTheEndScreenOpensTheHomeScreen() throws Exception {
        play(TANK);
        game.loss();
        game.findViewById(R.id.tvPlayNew).performClick();
        assertOpensHome();
    }

    void assertOpensHome() {
        // Leaving the game stores 1 under "ads".
        assertEquals(1, stored("ads"));
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // The mask checks that both flags are set while letting any other flags through.
        assertEquals(flags, intent.getFlags() & flags);
        assertTrue(game.isFinishing());
    }

    /**
     * A cancelled java.util.Timer throws IllegalStateException from schedule, so a schedule that
     * succeeds means the Timer is still live. The AssertionError escapes because the catch takes
     * only IllegalStateException.
     */
    static void assertStopped(GameActivity game) {
        for (java.util.Timer timer : new java.util.Timer[] {game.Tfuel, game.Tshield}) {
            try {
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                    }
                }, 1);
                throw new AssertionError("timer still running");
            } catch (IllegalStateException cancelled) {
                // a cancelled Timer takes no more tasks
            }
        }
    }
}
