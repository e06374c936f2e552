/*
 * Home-screen handlers that keep every choice as an int in the default SharedPreferences. Each
 * click writes its key with SaveInt, then either redraws its own button from loadInt or, for the
 * three mode buttons, opens GameActivity. The preferences are the only state the handlers share
 * with each other and with the game screen. Because of this, the button faces are always rebuilt
 * from stored values rather than kept in fields.
 */
package com.smile.alexandershilderman.racingairshooter;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;

/**
 * Home screen and launcher: picks the combat mode ("gameoption" 0 tank, 1 air, 2 sea) and starts
 * the game, steps through the four planes ("airplaneoptions" 0..3) and switches the sound
 * ("sound" 1 on, 0 off). The values go to the default SharedPreferences that GameActivity reads.
 */
public class MainActivity extends Activity {
    Button tank;
    Button air;
    Button sea;
    Button plane;
    Button sound;
    SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        tank = findViewById(R.id.btnTankCombat);
        tank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startGame(0);
            }
        });
        air = findViewById(R.id.btnAirCombat);
        air.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startGame(1);
            }
        });
        sea = findViewById(R.id.btnSeaCombat);
        sea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startGame(2);
            }
        });

        plane = findViewById(R.id.btnPlane);
        // Drawn once before any click, so the button shows the plane stored by an earlier run, or
        // plane 0 when none was stored.
        showPlane();
        plane.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps to the next plane and wraps: 3 becomes (3 + 1) % 4 = 0, which keeps the
                // stored index inside the four-entry array used by showPlane.
                SaveInt("airplaneoptions", (loadInt("airplaneoptions") + 1) % 4);
                showPlane();
            }
        });

        sound = findViewById(R.id.btnSound);
        showSound();
        sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any stored value other than 1 turns sound on, including a missing key read as 0;
                // a stored 1 turns it off.
                SaveInt("sound", loadInt("sound") == 1 ? 0 : 1);
                showSound();
            }
        });
    }

    void startGame(int gameoption) {
        // commit writes synchronously, so the chosen mode is stored before the game screen starts
        // and reads it.
        SaveInt("gameoption", gameoption);
        startActivity(new Intent(MainActivity.this, GameActivity.class));
    }

    // The same sprites as the game's plane, in the order of "airplaneoptions".
    void showPlane() {
        int[] planes = {R.drawable.air_plane_a_anime, R.drawable.air_plane_copter_anime,
                R.drawable.air_plane_jet_anime, R.drawable.air_plane_rocket_anime};
        // The index is used as stored; only the modulo in the click handler keeps it within 0..3.
        plane.setBackgroundResource(planes[loadInt("airplaneoptions")]);
    }

    void showSound() {
        sound.setText(loadInt("sound") == 1 ? "Sound on" : "Sound off");
    }

    public void SaveInt(String key, int v) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, v);
        editor.commit();
    }

    public int loadInt(String key) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // A key never written reads as 0, so a fresh install starts with plane 0 and sound off.
        return sharedPreferences.getInt(key, 0);
    }
}
