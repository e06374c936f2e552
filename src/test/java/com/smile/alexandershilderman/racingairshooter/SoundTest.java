/*
 * Each test writes its settings with store before play(TANK) starts a game, then reads the game's
 * MediaPlayer fields: the engine players air and air2, the shot player and the bomb explosion
 * player.
 */
package com.smile.alexandershilderman.racingairshooter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The game's sounds follow the stored "sound" setting. */
public class SoundTest extends GameTestCase {

    @Test
    public void engineOfTheChosenPlaneLoopsAndPauseStopsIt() throws Exception {
        store("sound", 1);
        // Plane option 1 makes air the looping engine; with no plane option stored, as in the next
        // test, air2 loops instead.
        store("airplaneoptions", 1);
        play(TANK);
        assertTrue(game.air.isPlaying());
        assertTrue(game.air.isLooping());
        assertFalse(game.air2.isPlaying());
        controller.pause();
        assertFalse(game.air.isPlaying());
        // The state shows the engine was stopped, not only paused, which isPlaying alone cannot
        // tell apart.
        assertTrue(shadowOf(game.air).getState() == ShadowMediaPlayer.State.STOPPED);
    }

    @Test
    public void shotsAndExplosionsPlayWithSoundOn() throws Exception {
        store("sound", 1);
        play(TANK);
        assertTrue(game.air2.isPlaying());
        assertTrue(game.air2.isLooping());
        game.boolits.performClick();
        assertTrue(game.shoot.isPlaying());
        game.bomb_btn.performClick();
        // The explosion sound comes after a delay: silent right after the click, playing 1200 ms
        // later.
        assertFalse(game.bombexpl.isPlaying());
        pass(1200);
        assertTrue(game.bombexpl.isPlaying());
    }

    @Test
    public void nothingPlaysWithSoundOff() throws Exception {
        // Nothing is stored here, so the sound setting keeps its default, which leaves every
        // player silent.
        play(TANK);
        game.boolits.performClick();
        game.bomb_btn.performClick();
        pass(1200);
        for (MediaPlayer player : new MediaPlayer[] {game.air, game.air2, game.shoot, game.bombexpl, game.bigboom}) {
            assertFalse(player.isPlaying());
        }
    }
}
