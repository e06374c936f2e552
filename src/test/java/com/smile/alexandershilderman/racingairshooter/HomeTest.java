/*
 * Clicks the home screen's plane, sound and sea-combat buttons, and after each click checks the
 * value read back with stored and what the button shows. It ends with the intent the home activity
 * started.
 */
package com.smile.alexandershilderman.racingairshooter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import org.junit.Test;

public class HomeTest extends GameTestCase {

    @Test
    public void homeScreenStoresModePlaneAndSoundAndStartsTheGame() {
        launch();
        Button plane = home.findViewById(R.id.btnPlane);
        Button sound = home.findViewById(R.id.btnSound);
        assertEquals(R.drawable.air_plane_a_anime, drawable(plane));
        // Four clicks take the plane option through 1, 2 and 3 and back to 0, so it wraps after 3.
        plane.performClick();
        assertEquals(1, stored("airplaneoptions"));
        assertEquals(R.drawable.air_plane_copter_anime, drawable(plane));
        plane.performClick();
        plane.performClick();
        assertEquals(3, stored("airplaneoptions"));
        plane.performClick();
        assertEquals(0, stored("airplaneoptions"));

        assertEquals("Sound off", sound.getText().toString());
        sound.performClick();
        assertEquals(1, stored("sound"));
        assertEquals("Sound on", sound.getText().toString());
        sound.performClick();
        assertEquals(0, stored("sound"));

        // Sea combat stores mode 2, while tank combat stores 0, as StartTest checks.
        home.findViewById(R.id.btnSeaCombat).performClick();
        assertEquals(2, stored("gameoption"));
        assertEquals(GameActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
