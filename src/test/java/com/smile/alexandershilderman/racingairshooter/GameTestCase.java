package com.smile.alexandershilderman.racingairshooter;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the game as the app does (launcher, then a mode button on the home screen) and lets
 * real time pass: the game's delays are java.util.Timer threads that post to the main looper,
 * so the looper's clock is advanced in step with the wall clock.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestCase {
    static final int TANK = 0, AIR = 1, SEA = 2;
    static final int[] MODE_BUTTONS = {R.id.btnTankCombat, R.id.btnAirCombat, R.id.btnSeaCombat};

    final List<GameActivity> games = new ArrayList<>();
    ActivityController<GameActivity> controller;
    GameActivity game;
    MainActivity home;
    long started;
    long clock;

    @Before
    public void setUpHost() {
        // The host's part: Robolectric's MediaPlayer knows no sound until it is told of one.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Frames (animations, layout) run only as the clock moves on, not all at once.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void stopTimers() {
        for (GameActivity g : games) {
            g.Tfuel.cancel();
            g.Tshield.cancel();
            g.Tcoins.cancel();
        }
    }

    MainActivity launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        return home;
    }

    /** Presses the mode's button on the home screen and starts the game screen it asks for. */
    GameActivity play(int mode) throws InterruptedException {
        launch().findViewById(MODE_BUTTONS[mode]).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        if (clock == 0) {
            clock = System.currentTimeMillis();
        } else {
            pass(0);
        }
        controller = Robolectric.buildActivity(GameActivity.class, intent);
        game = controller.setup().get();
        // The game's Timers start in onCreate, a little before this.
        started = System.currentTimeMillis();
        games.add(game);
        pass(50);
        return game;
    }

    static void store(String key, int value) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putInt(key, value).commit();
    }

    static int stored(String key) {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getInt(key, 0);
    }

    /** Lets ms of real time pass, running what the timers post and what falls due meanwhile. */
    void pass(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (true) {
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, now - clock)));
            clock = Math.max(clock, now);
            if (now >= end) {
                return;
            }
            Thread.sleep(Math.min(20, end - now));
        }
    }

    /** Lets time pass until ms after the game screen started. */
    void at(long ms) throws InterruptedException {
        pass(started + ms - System.currentTimeMillis());
    }

    static int drawable(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    String text(int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    /** The views on the field that show the given drawable. */
    List<View> shown(int drawable) {
        List<View> views = new ArrayList<>();
        for (int i = 0; i < game.main.getChildCount(); i++) {
            View child = game.main.getChildAt(i);
            if (child.getBackground() != null && drawable(child) == drawable) {
                views.add(child);
            }
        }
        return views;
    }

    /** Moves a view on the field so that its left edge is at x on the screen. */
    void placeAt(View view, int x) throws InterruptedException {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.leftMargin += x - game.getPoint(view)[0];
        view.setLayoutParams(params);
        pass(40);
    }

    /** A finger on the field from (x1, y1) to (x2, y2) over the given time, then lifted. */
    void touch(float x1, float y1, float x2, float y2, long ms) throws InterruptedException {
        long down = SystemClock.uptimeMillis();
        game.main.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x1, y1, 0));
        pass(ms / 2);
        game.main.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(),
                MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2, 0));
        pass(ms / 2);
        game.main.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(),
                MotionEvent.ACTION_UP, x2, y2, 0));
    }
}
