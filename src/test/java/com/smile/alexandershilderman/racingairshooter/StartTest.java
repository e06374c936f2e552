/*
 * Starts MainActivity from the launcher intent the package manager builds from the manifest, draws
 * the home screen to a PNG, then clicks tank combat. It builds GameActivity from the intent the
 * home activity recorded. The game must read mode 0 from its stored gameoption and must have
 * filled its main layout before its screen is drawn as well.
 */
package com.smile.alexandershilderman.racingairshooter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app as Android does, by the manifest's launcher intent, presses a mode button and
 * writes what each screen shows to target/home.png and target/game.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void launcherShowsHomeAndModeButtonOpensGame() throws Exception {
        // The host's part: Robolectric's MediaPlayer knows no sound until it is told of one.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        Context context = RuntimeEnvironment.getApplication();
        // If the manifest declares no launcher activity for this package, this is null and the
        // test fails.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        shot(home, "home.png");

        home.findViewById(R.id.btnTankCombat).performClick();
        // Robolectric does not open the next activity by itself; the shadow only records the
        // intent, so the game is built from it by hand.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), started.getComponent().getClassName());
        GameActivity game = Robolectric.buildActivity(GameActivity.class, started).setup().get();
        assertEquals(0, game.loadInt("gameoption"));
        assertTrue(game.main.getChildCount() > 5);
        shot(game, "game.png");
        game.Tfuel.cancel();
        game.Tshield.cancel();
        game.Tcoins.cancel();
    }

    /**
     * Draws the laid-out decor view into a bitmap of the view's own size and writes it as PNG into
     * target. The view needs a nonzero size, which setup gives it, and the target directory must
     * already exist or the stream fails to open.
     */
    static void shot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File("target", name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
