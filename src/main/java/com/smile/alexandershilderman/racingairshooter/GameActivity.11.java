package com.smile.alexandershilderman.racingairshooter;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Game screen: fires volleys of four bullets at up to four pirate airships, animates a hit ship
 * falling with an explosion, and counts volleys that downed something.
 */
public class GameActivity extends Activity {

    SharedPreferences sharedPreferences;
    int savedValue;

    AnimationDrawable AnimationBoom;

    RelativeLayout main;

    MediaPlayer air, air2, bombexpl;
    int voiceenabledisable = 1; // 0 - off ; 1- on

    TextView boolit, boolit2, boolit3, boolit4;

    TextView airPlane,  airshippirat1, airshippirat2, airshippirat3, airshippirat4, bombREF,  boom3;

    int wt, ht; // ширина и высота экрана

    ObjectAnimator translateYAnimationAirPirate1Shake, translateYAnimationAirPirate2Shake,
            translateYAnimationAirPirate3Shake, translateYAnimationAirPirate4Shake;

    Button HOME;
    /**
     * Number of volleys that hit at least one pirate; shown in airplansTotalFail once each volley
     * ends.
     */
    int airplanCount = 0;
    /**
     * Set to 1 by any hit and read and cleared by the volley's 3500 ms callback, so several hits
     * in one volley still add only 1 to airplanCount.
     */
    int airPlaneOneDown = 0;
    int airPirateExist = 0;

    /**
     * Chooses the one slot bulitShoot may hit: 2 for slot one, 3 for two, 4 for three, 5 for four.
     * Any other value disables every slot. The starting value 4 targets slot three.
     */
    int marlingTopCount = 4;

    /**
     * Hit test over all four pirate slots without the marlingTopCount gate, so more than one
     * pirate can go down in one call. Each hit runs the same fall, explosion and delayed-removal
     * sequence.
     */
    void bulitShootRef(){

        int[] pointV = getPoint(airPlane);
        int pointVX = pointV[0];
        int pointVY = pointV[1];

        int[] targetpoint = getPoint(airshippirat1);
        int targetpointX = targetpoint[0];
        int targetpointY = targetpoint[1];

        // Horizontal tolerance is a third of the screen width: with wt = 1080 the plane and pirate
        // must be less than 360 px apart on X.
        boolean slotOneMatch = (Math.abs(targetpointX - pointVX) < wt/3);
        // One-sided vertical test: it passes whenever the plane is above the pirate, or below it
        // by less than ht/10. With ht = 1920, plane Y 900 and pirate Y 800 give 100 < 192, a hit.
        if (targetpointX > 0 & (Math.abs(pointVY) - Math.abs(targetpointY) < ht/10) & slotOneMatch) {

            airPlaneOneDown = 1;

            // Odd slots spin to -500 degrees and even slots to 500, so neighbouring wrecks tumble
            // in opposite directions while dropping to bombREF's height.
            airshippirat1.animate().rotation(-500).setDuration(3000).start();
            airshippirat1.animate().y(bombREF.getY()).setStartDelay(0).setDuration(1000).start();

            // The shake animator is cancelled so it does not keep moving the ship while it falls.
            translateYAnimationAirPirate1Shake.cancel();

            // The explosion is a square a quarter of the screen width: 270 x 270 px when wt =
            // 1080.
            RelativeLayout.LayoutParams paramsBoom = new RelativeLayout.LayoutParams(
                    wt/4,
                    wt/4
            );

            boom3 = new TextView(this);
            // The offset roughly centres the explosion on the ship: with wt = 1080 and ht = 1920
            // it starts 154 px left of and 320 px above the pirate's screen position.
            boom3.setX(targetpointX - wt/7);
            boom3.setY(targetpointY - ht/6);
            boom3.setBackgroundResource(R.drawable.rocket_anime_expl);
            boom3.setLayoutParams(paramsBoom);
            main.addView(boom3);

            // The cast needs rocket_anime_expl to be an animation-list drawable; any other
            // drawable type throws ClassCastException here. AnimationBoom and boom3 keep only the
            // latest explosion when several hits happen in one call.
            AnimationBoom = (AnimationDrawable)boom3.getBackground();
            AnimationBoom.start();

            // The explosion sinks with the wreck for 1 s while drifting fully off the left edge
            // over 10 s.
            boom3.animate().y(bombREF.getY() - airPlane.getHeight() / 2).setStartDelay(0).setDuration(1000).start();
            boom3.animate().x(-wt).setStartDelay(0).setDuration(10000).start();

            // The Timer fires on a background thread, so the work is posted to a Handler created
            // on the calling (UI) thread before any view is touched. The pirate view stays on
            // screen for 5 s so its fall can play out.
            final Handler handlerB1 = new Handler();
            Timer tB1 = new Timer();
            tB1.schedule(new TimerTask() {
                @Override
                public void run() {
                    handlerB1.post(new Runnable() {
                        public void run() {
                            main.removeView(airshippirat1);
                            bombboomplay2();
                        }
                    });
                }
            }, 5000);

        }

        int[] targetpoint2 = getPoint(airshippirat2);
        int targetpoint2X = targetpoint2[0];
        int targetpoint2Y = targetpoint2[1];

        boolean slotTwoMatch = (Math.abs(targetpoint2X - pointVX) < wt/3);
        if (targetpointX > 0 & (Math.abs(pointVY) - Math.abs(targetpoint2Y) < ht/10) & slotTwoMatch) {

            airPlaneOneDown = 1;

            airshippirat2.animate().rotation(500).setDuration(3000).start();
            airshippirat2.animate().y(bombREF.getY()).setStartDelay(0).setDuration(1000).start();

            translateYAnimationAirPirate2Shake.cancel();

            RelativeLayout.LayoutParams paramsBoom = new RelativeLayout.LayoutParams(
                    wt/4,
                    wt/4
            );

            boom3 = new TextView(this);
            boom3.setX(targetpoint2X - wt/7);
            boom3.setY(targetpoint2Y - ht/6);
            boom3.setBackgroundResource(R.drawable.rocket_anime_expl);
            boom3.setLayoutParams(paramsBoom);
            main.addView(boom3);

            AnimationBoom = (AnimationDrawable)boom3.getBackground();
            AnimationBoom.start();

            boom3.animate().y(bombREF.getY() - airPlane.getHeight() / 2).setStartDelay(0).setDuration(1000).start();
            boom3.animate().x(-wt).setStartDelay(0).setDuration(10000).start();

            final Handler handlerB1 = new Handler();
            Timer tB1 = new Timer();
            tB1.schedule(new TimerTask() {
                @Override
                public void run() {
                    handlerB1.post(new Runnable() {
                        public void run() {
                            main.removeView(airshippirat2);
                            bombboomplay2();
                        }
                    });
                }
            }, 5000);

        }

        int[] targetpoint3 = getPoint(airshippirat3);
        int targetpoint3X = targetpoint3[0];
        int targetpoint3Y = targetpoint3[1];

        boolean slotThreeMatch = (Math.abs(targetpoint3X - pointVX) < wt/3);
        if (targetpointX > 0 & (Math.abs(pointVY) - Math.abs(targetpoint3Y) < ht/10) & slotThreeMatch) {

            airPlaneOneDown = 1;

            airshippirat3.animate().rotation(-500).setDuration(3000).start();
            airshippirat3.animate().y(bombREF.getY()).setStartDelay(0).setDuration(1000).start();

            translateYAnimationAirPirate3Shake.cancel();

            RelativeLayout.LayoutParams paramsBoom = new RelativeLayout.LayoutParams(
                    wt/4,
                    wt/4
            );

            boom3 = new TextView(this);
            boom3.setX(targetpoint3X - wt/7);
            boom3.setY(targetpoint3Y - ht/6);
            boom3.setBackgroundResource(R.drawable.rocket_anime_expl);
            boom3.setLayoutParams(paramsBoom);
            main.addView(boom3);

            AnimationBoom = (AnimationDrawable)boom3.getBackground();
            AnimationBoom.start();

            boom3.animate().y(bombREF.getY() - airPlane.getHeight() / 2).setStartDelay(0).setDuration(1000).start();
            boom3.animate().x(-wt).setStartDelay(0).setDuration(10000).start();

            final Handler handlerB1 = new Handler();
            Timer tB1 = new Timer();
            tB1.schedule(new TimerTask() {
                @Override
                public void run() {
                    handlerB1.post(new Runnable() {
                        public void run() {
                            main.removeView(airshippirat3);
                            bombboomplay2();
                        }
                    });
                }
            }, 5000);

        }

        int[] targetpoint4 = getPoint(airshippirat4);
        int targetpoint4X = targetpoint4[0];
        int targetpoint4Y = targetpoint4[1];

        boolean slotFourMatch = (Math.abs(targetpoint4X - pointVX) < wt/3);
        if (targetpointX > 0 & (Math.abs(pointVY) - Math.abs(targetpoint4Y) < ht/10) & slotFourMatch) {

            airPlaneOneDown = 1;

            airshippirat4.animate().rotation(500).setDuration(3000).start();
            airshippirat4.animate().y(bombREF.getY()).setStartDelay(0).setDuration(1000).start();

            translateYAnimationAirPirate4Shake.cancel();

            RelativeLayout.LayoutParams paramsBoom = new RelativeLayout.LayoutParams(
                    wt/4,
                    wt/4
            );

            boom3 = new TextView(this);
            boom3.setX(targetpoint4X - wt/7);
            boom3.setY(targetpoint4Y - ht/6);
            boom3.setBackgroundResource(R.drawable.rocket_anime_expl);
            boom3.setLayoutParams(paramsBoom);
            main.addView(boom3);

            AnimationBoom = (AnimationDrawable)boom3.getBackground();
            AnimationBoom.start();

            boom3.animate().y(bombREF.getY() - airPlane.getHeight() / 2).setStartDelay(0).setDuration(1000).start();
            boom3.animate().x(-wt).setStartDelay(0).setDuration(10000).start();

            final Handler handlerB1 = new Handler();
            Timer tB1 = new Timer();
            tB1.schedule(new TimerTask() {
                @Override
                public void run() {
                    handlerB1.post(new Runnable() {
                        public void run() {
                            main.removeView(airshippirat4);
                            bombboomplay2();
                        }
                    });
                }
            }, 5000);

        }

    }

    /**
     * Same hit sequence as bulitShootRef, but each slot also needs marlingTopCount to select it,
     * so one call can down at most one pirate.
     */
    void bulitShoot(){

        // slot one

        int[] pointV = getPoint(airPlane);
        int pointVX = pointV[0];
        int pointVY = pointV[1];

        int[] targetpoint = getPoint(airshippirat1);
        int targetpointX = targetpoint[0];
        int targetpointY = targetpoint[1];

        // Only one of the four slot flags can be true for a given marlingTopCount.
        boolean slotOneMatch = (marlingTopCount == 2);
        if (targetpointX > 0 & (Math.abs(targetpointX - pointVX) < wt/3) & slotOneMatch & (Math.abs(pointVY) - Math.abs(targetpointY) < ht/10)) {

            airPlaneOneDown = 1;

            airshippirat1.animate().rotation(-500).setDuration(3000).start();
            airshippirat1.animate().y(bombREF.getY()).setStartDelay(0).setDuration(1000).start();

            translateYAnimationAirPirate1Shake.cancel();

            RelativeLayout.LayoutParams paramsBoom = new RelativeLayout.LayoutParams(
                    wt/4,
                    wt/4
            );

            boom3 = new TextView(this);
            boom3.setX(targetpointX - wt/7);
            boom3.setY(targetpointY - ht/6);
            boom3.setBackgroundResource(R.drawable.rocket_anime_expl);
            boom3.setLayoutParams(paramsBoom);
            main.addView(boom3);

            AnimationBoom = (AnimationDrawable)boom3.getBackground();
            AnimationBoom.start();

            boom3.animate().y(bombREF.getY() - airPlane.getHeight() / 2).setStartDelay(0).setDuration(1000).start();
            boom3.animate().x(-wt).setStartDelay(0).setDuration(10000).start();

            final Handler handlerB1 = new Handler();
            Timer tB1 = new Timer();
            tB1.schedule(new TimerTask() {
                @Override
                public void run() {
                    handlerB1.post(new Runnable() {
                        public void run() {
                            main.removeView(airshippirat1);
                            bombboomplay2();
                        }
                    });
                }
            }, 5000);

        }

        // slot two

        int[] targetpoint2 = getPoint(airshippirat2);
        int targetpoint2X = targetpoint2[0];
        int targetpoint2Y = targetpoint2[1];

        boolean slotTwoMatch = (marlingTopCount == 3);
        if (targetpointX > 0 & (Math.abs(targetpoint2X - pointVX) < wt/3) & slotTwoMatch & (Math.abs(pointVY) - Math.abs(targetpoint2Y) < ht/10)) {

            airPlaneOneDown = 1;

            airshippirat2.animate().rotation(500).setDuration(3000).start();
            airshippirat2.animate().y(bombREF.getY()).setStartDelay(0).setDuration(1000).start();

            translateYAnimationAirPirate2Shake.cancel();

            RelativeLayout.LayoutParams paramsBoom = new RelativeLayout.LayoutParams(
                    wt/4,
                    wt/4
            );

            boom3 = new TextView(this);
            boom3.setX(targetpoint2X - wt/7);
            boom3.setY(targetpoint2Y - ht/6);
            boom3.setBackgroundResource(R.drawable.rocket_anime_expl);
            boom3.setLayoutParams(paramsBoom);
            main.addView(boom3);

            AnimationBoom = (AnimationDrawable)boom3.getBackground();
            AnimationBoom.start();

            boom3.animate().y(bombREF.getY() - airPlane.getHeight() / 2).setStartDelay(0).setDuration(1000).start();
            boom3.animate().x(-wt).setStartDelay(0).setDuration(10000).start();

            final Handler handlerB1 = new Handler();
            Timer tB1 = new Timer();
            tB1.schedule(new TimerTask() {
                @Override
                public void run() {
                    handlerB1.post(new Runnable() {
                        public void run() {
                            main.removeView(airshippirat2);
                            bombboomplay2();
                        }
                    });
                }
            }, 5000);

        }

        // slot three

        int[] targetpoint3 = getPoint(airshippirat3);
        int targetpoint3X = targetpoint3[0];
        int targetpoint3Y = targetpoint3[1];

        boolean slotThreeMatch = (marlingTopCount == 4);
        if (targetpointX > 0 & (Math.abs(targetpoint3X - pointVX) < wt/3) & slotThreeMatch & (Math.abs(pointVY) - Math.abs(targetpoint3Y) < ht/10)) {

            airPlaneOneDown = 1;

            airshippirat3.animate().rotation(-500).setDuration(3000).start();
            airshippirat3.animate().y(bombREF.getY()).setStartDelay(0).setDuration(1000).start();

            translateYAnimationAirPirate3Shake.cancel();

            RelativeLayout.LayoutParams paramsBoom = new RelativeLayout.LayoutParams(
                    wt/4,
                    wt/4
            );

            boom3 = new TextView(this);
            boom3.setX(targetpoint3X - wt/7);
            boom3.setY(targetpoint3Y - ht/6);
            boom3.setBackgroundResource(R.drawable.rocket_anime_expl);
            boom3.setLayoutParams(paramsBoom);
            main.addView(boom3);

            AnimationBoom = (AnimationDrawable)boom3.getBackground();
            AnimationBoom.start();

            boom3.animate().y(bombREF.getY() - airPlane.getHeight() / 2).setStartDelay(0).setDuration(1000).start();
            boom3.animate().x(-wt).setStartDelay(0).setDuration(10000).start();

            final Handler handlerB1 = new Handler();
            Timer tB1 = new Timer();
            tB1.schedule(new TimerTask() {
                @Override
                public void run() {
                    handlerB1.post(new Runnable() {
                        public void run() {
                            main.removeView(airshippirat3);
                            bombboomplay2();
                        }
                    });
                }
            }, 5000);

        }

        // slot four

        int[] targetpoint4 = getPoint(airshippirat4);
        int targetpoint4X = targetpoint4[0];
        int targetpoint4Y = targetpoint4[1];

        boolean slotFourMatch = (marlingTopCount == 5);
        if (targetpointX > 0 & (Math.abs(targetpoint4X - pointVX) < wt/3) & slotFourMatch & (Math.abs(pointVY) - Math.abs(targetpoint4Y) < ht/10)) {

            airPlaneOneDown = 1;

            airshippirat4.animate().rotation(500).setDuration(3000).start();
            airshippirat4.animate().y(bombREF.getY()).setStartDelay(0).setDuration(1000).start();

            translateYAnimationAirPirate4Shake.cancel();

            RelativeLayout.LayoutParams paramsBoom = new RelativeLayout.LayoutParams(
                    wt/4,
                    wt/4
            );

            boom3 = new TextView(this);
            boom3.setX(targetpoint4X - wt/7);
            boom3.setY(targetpoint4Y - ht/6);
            boom3.setBackgroundResource(R.drawable.rocket_anime_expl);
            boom3.setLayoutParams(paramsBoom);
            main.addView(boom3);

            AnimationBoom = (AnimationDrawable)boom3.getBackground();
            AnimationBoom.start();

            boom3.animate().y(bombREF.getY() - airPlane.getHeight() / 2).setStartDelay(0).setDuration(1000).start();
            boom3.animate().x(-wt).setStartDelay(0).setDuration(10000).start();

            final Handler handlerB1 = new Handler();
            Timer tB1 = new Timer();
            tB1.schedule(new TimerTask() {
                @Override
                public void run() {
                    handlerB1.post(new Runnable() {
                        public void run() {
                            main.removeView(airshippirat4);
                            bombboomplay2();
                        }
                    });
                }
            }, 5000);

        }

    }

    /**
     * Adds four bullets at 0, 500, 1000 and 1500 ms and removes them together at 3500 ms. The hit
     * test runs after bullets two, three and four only, and only while airPirateExist is 1.
     */
    void bulit1234AndShoot(){

        bulit(boolit);
        // буля 2 след ч 500 но
        final Handler handlerB0 = new Handler();
        Timer tB0 = new Timer();
        tB0.schedule(new TimerTask() {
            @Override
            public void run() {
                handlerB0.post(new Runnable() {
                    public void run() {
                        bulit(boolit2);
                        // The first bullet has no hit test of its own; the earliest check comes
                        // 500 ms later.
                        if ( airPirateExist == 1) {
                            bulitShoot();
                        }
                    }
                });
            }
        }, 500);

        final Handler handlerB2 = new Handler();
        Timer tB2 = new Timer();
        tB2.schedule(new TimerTask() {
            @Override
            public void run() {
                handlerB2.post(new Runnable() {
                    public void run() {
                        bulit(boolit3);
                        if ( airPirateExist == 1 ) {
                            bulitShoot();
                        }
                    }
                });
            }
        }, 1000);

        final Handler handlerB3 = new Handler();
        Timer tB3 = new Timer();
        tB3.schedule(new TimerTask() {
            @Override
            public void run() {
                handlerB3.post(new Runnable() {
                    public void run() {
                        bulit(boolit4);
                        if ( airPirateExist == 1 ) {
                            bulitShoot();
                        }
                    }
                });
            }
        }, 1500);

        final Handler handlerB01 = new Handler();
        Timer tB01 = new Timer();
        // Final copies of the current bullet views. If the boolit fields are reassigned by a later
        // volley before 3500 ms pass, this callback still removes this volley's bullets.
        final View finalV1 = boolit;
        final View finalV2 = boolit2;
        final View finalV3 = boolit3;
        final View finalV4 = boolit4;
        tB01.schedule(new TimerTask() {
            @Override
            public void run() {
                handlerB01.post(new Runnable() {
                    public void run() {
                        main.removeView(finalV1);
                        main.removeView(finalV2);
                        main.removeView(finalV3);
                        main.removeView(finalV4);

                        // Counting happens only here, after the last bullet's check at 1500 ms has
                        // had time to set the flag.
                        if (airPlaneOneDown == 1) {

                            airPlaneOneDown = 0;
                            airplanCount += 1;
                            airplansTotalFail.setText(String.valueOf(airplanCount));
                        }

                    }
                });
            }
        }, 3500);
    }

    void backToHomeScreen(){

        HOME = (Button) findViewById(R.id.buttonHome);
        HOME.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                // Stored before leaving so MainActivity can read the "ads" flag through the shared
                // preferences.
                SaveInt("ads", 1);

                Intent myIntent = new Intent(GameActivity.this, MainActivity.class);
                // CLEAR_TASK with NEW_TASK starts MainActivity in a fresh task. finishAffinity and
                // finish close this activity and the others in its affinity first.
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                ActivityCompat.finishAffinity(GameActivity.this);
                finish();
                startActivity(myIntent);

            }
        });

    }

    TextView airplansTotalFail;


    /**
     * The players are stopped only when sound is on (voiceenabledisable == 1).
     */
    @Override
    protected void onPause(){
        super.onPause();
        if(voiceenabledisable == 1) {
            air.stop();
            air2.stop();
            bombexpl.stop();
        }

    }

    /**
     * Returns [x, y] in screen coordinates, so both the plane and the pirates are compared in the
     * same frame whatever their parent layouts are.
     */
    int[] getPoint(View v){
        int v_coord[] = new int[2];
        v.getLocationOnScreen(v_coord);
        return v_coord;
    }

    public void SaveInt(String key, int v) {

        // commit writes synchronously on the calling thread, so the value is on disk before
        // startActivity runs in the Home handler. Its boolean result is ignored.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, v);
        editor.commit();
    }

    public int loadInt(String key) {

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // A key that was never saved reads as 0.
        savedValue =  sharedPreferences.getInt(key, 0);
        return savedValue;
    }

    /**
     * The drawing cache is switched on only for this capture. The new bitmap is built from it
     * before the cache is turned off again.
     */
    private Bitmap getscreenshot(View v) {
        v.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(v.getDrawingCache());   
        v.setDrawingCacheEnabled(false);
        return bitmap;
    }

}
