package com.smile.alexandershilderman.racingairshooter;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.Timer;
import java.util.TimerTask;

/**
 * All counters and views are read and written on the UI thread; the timers only post work to it.
 */
public class GameActivity extends Activity {
    int ht;
    int wt;
    RelativeLayout main;
    TextView airPlane;
    TextView bomb;
    TextView airshild;
    TextView bombTotal;
    TextView bullitsTotal;
    TextView fuelTotal;
    TextView cointTotal;
    TextView shiekdTotal;
    TextView tanksShipsTotalfail;
    TextView airplansTotalFail;
    Button bomb_btn;
    Button boolits;
    Button forwardFlay;
    MediaPlayer air2;
    MediaPlayer air;
    MediaPlayer bombexpl;
    MediaPlayer shoot;
    MediaPlayer bigboom;
    int airplaneOptions = 3;// Main airplane
    int voiceenabledisable = 1;// 1 = sound on
    AnimationDrawable AnimationAirPlane;
    AnimationDrawable AnimationBomb;
    float translationAnimetio;
    private Button btnShield;
    /**
     * 0 means the shield is off and 1 means it is on. It is always set together with
     * shieldEnableDisable.
     */
    private int flag = 0; //Strat state
    int bombCount = 100;
    int bullitsCount = 100;
    int fuelCount = 100;
    int cointsCount = 0;
    int shieldCount = 100;
    int tankshippsCount = 0;
    int airplanCount = 0;
    int boxesTopMarling = 1;
    int existTanks = 0;
    int existShips = 0;
    int watershipkillsenable = 0;
    int shieldEnableDisable = 0;
    ValueAnimator animatorrl;
    /**
     * Lane index, from 1 (the crash lane) up to 5 (the top lane).
     */
    int marlingTopCount = 4; // airplane marling
    int marlingLeftCount = 0;
    Timer Tfuel;
    Timer Tshield;
    Timer Tcoins;

    /**
     * Sets the top line count views with their default values and starts the fuel,
     * shield and coin timers.
     */
    void topLineCountViews() {
        bombTotal = (TextView) findViewById(R.id.tvBombCount);
        bombTotal.setText(String.valueOf(bombCount));
        bullitsTotal = (TextView) findViewById(R.id.tvBulletsCount);
        bullitsTotal.setText(String.valueOf(bullitsCount));
        fuelTotal = (TextView) findViewById(R.id.tvFuelCount);
        fuelTotal.setText(String.valueOf(fuelCount));
        cointTotal = (TextView) findViewById(R.id.tvCointsCount);
        cointTotal.setText(String.valueOf(cointsCount));
        shiekdTotal = (TextView) findViewById(R.id.tvShieldCount);
        shiekdTotal.setText(String.valueOf(shieldCount));
        tanksShipsTotalfail = (TextView) findViewById(R.id.tvTankCount);
        tanksShipsTotalfail.setText(String.valueOf(tankshippsCount));
        airplansTotalFail = (TextView) findViewById(R.id.tvAirplaneCount);
        airplansTotalFail.setText(String.valueOf(airplanCount));
        // -5 fuel every 6 seconds
        Tfuel = new Timer();
        Tfuel.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // Timer tasks run on a background thread, so every view and counter change is
                // posted to the UI thread.
                runOnUiThread(new Runnable() {
                    public void run() {
                        // Fuel starts at 100 and falls by 5 every 6 s, so it reaches 0 on the 20th
                        // tick (120 s). The crash happens on the next tick (126 s), which also
                        // stops this timer.
                        if (fuelCount > 0) {
                            fuelCount = fuelCount - 5;
                            fuelTotal.setText(String.valueOf(fuelCount));
                        } else {
                            airPlaneCrashFuel();
                            Tfuel.cancel();
                        }
                        // This is checked after the decrement, so with steps of 5 from 100 it
                        // fires once, on the 10th tick (60 s). ht / 5 is integer division done
                        // before the multiply, so ht 1000 gives 200.
                        if (fuelCount == 50) {
                            // hided top marling procent
                            addFuel(ht / 5 * boxesTopMarling, 0);
                        }
                    }
                });
            }
        }, 6000, 6000);
// Timer shield
        Tshield = new Timer();
        Tshield.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        // The shield drains only while it is switched on. `&` evaluates both
                        // sides, and neither side has side effects.
                        if (shieldEnableDisable == 1 & shieldCount > 0) {
                            shieldCount = shieldCount - 5;
                            shiekdTotal.setText(String.valueOf(shieldCount));
                        }
                        // This runs on every tick while the shield is empty, forcing it off even
                        // if the button turned it on in between. The transparent background is
                        // replaced at once by the off image.
                        if (shieldCount == 0) {
                            flag = 0; //Strat state
                            shieldEnableDisable = 0;
                            btnShield.setBackgroundResource(R.drawable.transparent);
                            airshild.setVisibility(View.INVISIBLE);
                            btnShield.setBackgroundResource(R.drawable.shield_btn_off);
                        }
                    }
                });
            }
        }, 6000, 6000);
// appear coins

        Tcoins = new Timer();
        // The first wave comes 30 s after start, then one every 60 s. Each cycle places five coin
        // sets 5 s apart (0 to 20 s), so one cycle finishes before the next begins.
        Tcoins.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        // hided top marling procent
                        cointsA((int) (ht / 5 * 0.3));

                        // The Handler is created inside the UI-thread runnable, so it binds to the
                        // main looper, and the delayed posts below also run on the UI thread.
                        Handler handlerB1 = new Handler();
                        final Timer tB1 = new Timer();
                        tB1.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                handlerB1.post(new Runnable() {
                                    public void run() {
                                        // hided top marling procent
                                        cointsA((int) (ht / 5 * 1.3));

                                    }
                                });
                            }
                        }, 5000);

                        Handler handlerB = new Handler();
                        final Timer tB = new Timer();
                        tB.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                handlerB.post(new Runnable() {
                                    public void run() {
                                        cointsB();

                                    }
                                });
                            }
                        }, 10000);

                        Handler handlerB2 = new Handler();
                        final Timer tB2 = new Timer();
                        tB2.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                handlerB2.post(new Runnable() {
                                    public void run() {
                                        // hided top marling procent
                                        cointsA((int) (ht / 5 * 3.3));
                                    }
                                });
                            }
                        }, 15000);
                        Handler handlerB3 = new Handler();
                        final Timer tB3 = new Timer();
                        tB3.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                handlerB3.post(new Runnable() {
                                    public void run() {
                                        cointsC();
                                    }
                                });
                            }
                        }, 20000);
                        Handler handlerB4 = new Handler();
                        final Timer tB4 = new Timer();
                        tB4.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                handlerB4.post(new Runnable() {
                                    public void run() {
                                        cointsD();
                                    }
                                });
                            }
                        }, 25000);
                    }
                });
            }
        }, 30000, 60000);

    }

    /**
     * Animates the two background halves to create an infinite horizontal scroll effect.
     */
    void backgroundAnime(int background, int backgraundiv) {
        final RelativeLayout rlOne = (RelativeLayout) findViewById(R.id.rlone);
        final RelativeLayout rlTwo = (RelativeLayout) findViewById(R.id.rltwo);
        rlOne.setBackgroundResource(background);
        rlTwo.setBackgroundResource(background);

        ImageView ivOne = (ImageView) findViewById(R.id.background_one);
        ImageView ivTwo = (ImageView) findViewById(R.id.background_two);

        ivOne.setImageResource(backgraundiv);
        ivTwo.setImageResource(backgraundiv);
        // The value runs from 1 to 0 linearly over 20 s and repeats forever.
        animatorrl = ValueAnimator.ofFloat(1, 0);
        animatorrl.setRepeatCount(ValueAnimator.INFINITE);
        animatorrl.setInterpolator(new LinearInterpolator());
        animatorrl.setDuration(20000);
        animatorrl.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();

                final int width = rlOne.getWidth();
                // rlTwo sits exactly one width left of rlOne. With width 1080 and value 0.5 they
                // are at 540 and -540, together covering the screen. When the value jumps back to
                // 1 the pair shifts by one width, which is invisible because both halves show the
                // same images.
                final float translationX = width * value;

                rlOne.setTranslationX(translationX);
                rlTwo.setTranslationX(translationX - width);
                // Kept for shootBomb, which uses it as a drift duration.
                translationAnimetio = translationX;

            }
        });
        animatorrl.start();
    }

    /**
     * Builds the player airplane view, attaches the shake + shield effects,
     * sets up sound for the chosen model, and wires up the swipe-based controls.
     */
    void airPlaneAnimeAndMooving() {
        airPlane = new TextView(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt / 7, ht / 6);
        params.setMargins(wt / 5, ht / 5, 0, 0);
        airPlane.setLayoutParams(params);
        main.addView(airPlane);

        // airplaneOptions must be 0 to 3, and each drawable must be an animation list. Otherwise
        // the new view has no animation background and the cast below fails.
        if (airplaneOptions == 0) {
            airPlane.setBackgroundResource(R.drawable.air_plane_a_anime);
        }
        if (airplaneOptions == 1) {
            airPlane.setBackgroundResource(R.drawable.air_plane_copter_anime);

        }
        if (airplaneOptions == 2) {
            airPlane.setBackgroundResource(R.drawable.air_plane_jet_anime);
        }
        if (airplaneOptions == 3) {
            airPlane.setBackgroundResource(R.drawable.air_plane_rocket_anime);

        }
        // Model 1 uses the air sound; every other model uses air2.
        if (airplaneOptions == 1) {
            if (voiceenabledisable == 1) {
                air.start();
                air.setLooping(true);
            }
        } else {
            if (voiceenabledisable == 1) {
                air2.start();
                air2.setLooping(true);
            }
        }
        AnimationAirPlane = (AnimationDrawable) airPlane.getBackground();
        AnimationAirPlane.start();

        final Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        airPlane.startAnimation(shake);

        // shild
        airshild = new TextView(this);
        // The shield is square, sized from wt on both sides and offset up and left of the plane's
        // margins so that it surrounds the plane. It starts hidden until the shield button turns
        // it on.
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(wt / 5, wt / 5);
        params2.setMargins(wt / 6, ht / 8, 0, 0);
        airshild.setLayoutParams(params2);
        main.addView(airshild);
        airshild.setBackgroundResource(R.drawable.spark_anime);
        final AnimationDrawable Animation = (AnimationDrawable) airshild.getBackground();
        Animation.start();
        airshild.setVisibility(View.INVISIBLE);
// touch and swipe controls
        main.setOnTouchListener(new OnSwipeTouchListener(GameActivity.this) {

            // A single tap or a swipe right drops a bomb. A double tap or a long press fires
            // bullets. Swipe up and swipe down move one lane, and swipe left does nothing.
            @Override
            public void onClick() {
                bomb_btn.performClick();
            }

            @Override
            public void onDoubleClick() {
                super.onDoubleClick();

                boolits.performClick();
            }

            @Override
            public void onLongClick() {
                super.onLongClick();
                super.onClick();
                boolits.performClick();
            }

            @Override
            public void onSwipeUp() {
                super.onSwipeUp();
                flayUpp();
            }

            @Override
            public void onSwipeDown() {
                super.onSwipeDown();
                flayDown();
            }

            @Override
            public void onSwipeLeft() {
                super.onSwipeLeft();
            }

            @Override
            public void onSwipeRight() {
                super.onSwipeRight();
                bomb_btn.performClick();
            }
        });
    }

    /**
     * Wires the shield, bomb, bullet, and movement buttons.
     */
    void airPlaneButtonsControl() {
        btnShield = (Button) findViewById(R.id.btn_shield);
        btnShield.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag == 0) {
                    flag = 1;
                    shieldEnableDisable = 1;
                    airshild.setVisibility(View.VISIBLE);
                    btnShield.setBackgroundResource(R.drawable.spark_anime);
                    AnimationDrawable AnimationLL = (AnimationDrawable) btnShield.getBackground();
                    AnimationLL.start();
                } else {
                    flag = 0; //Strat state
                    shieldEnableDisable = 0;
                    btnShield.setBackgroundResource(R.drawable.transparent);
                    airshild.setVisibility(View.INVISIBLE);
                }
                // This runs after the toggle, so with an empty shield a press always leaves it off
                // and shows the off image.
                if (shieldCount == 0) {
                    flag = 0; //Strat state
                    shieldEnableDisable = 0;
                    btnShield.setBackgroundResource(R.drawable.transparent);
                    airshild.setVisibility(View.INVISIBLE);
                    btnShield.setBackgroundResource(R.drawable.shield_btn_off);
                }
            }
        });
        // shoot bomb
        bomb_btn = (Button) findViewById(R.id.btnShootBomb);
        bomb_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (bombCount > 0) {
                    shootBomb();

                    bombCount--;
                    bombTotal.setText(String.valueOf(bombCount));
                } else {
                    bomb_btn.setBackgroundResource(R.drawable.bomb_btn_off);
                }
                // This is checked after the decrement, so the box appears on the shot that takes
                // the count from 21 to 20, which is the 80th shot from 100.
                if (bombCount == 20) {
                    // hided top marling procent
                    addBombBox(ht / 5 * boxesTopMarling, 0);
                }
            }
        });
        boolits = (Button) findViewById(R.id.btnShootBoolits);
        boolits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (bullitsCount > 0) {
                    shootBoolits();
                    // Each shot costs 4, so from 100 the count lands exactly on 20 after 20 shots
                    // and on 0 after 25. The == 20 check and the > 0 guard depend on that step.
                    bullitsCount = bullitsCount - 4;
                    bullitsTotal.setText(String.valueOf(bullitsCount));
                } else {
                    boolits.setBackgroundResource(R.drawable.bolit_btn_off);
                }
                if (bullitsCount == 20) {
                    // hided top marling procent
                    addBulletsBox(ht / 5 * boxesTopMarling, 0);
                }
            }
        });
        //Flay upp
        final Button upp = (Button) findViewById(R.id.btnFlayUp);
        upp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps and swipes stay blocked for 500 ms, the length of the move animation. The
                // new target is computed from the current y, so a second move mid-animation would
                // start from a partial position and leave the plane off its lane. Disabling main
                // also stops its touch listener, so swipes are blocked too.
                upp.setClickable(false);
                main.setClickable(false);
                main.setEnabled(false);
                flayUpp();
                Handler handlerB1 = new Handler();
                final Timer tB1 = new Timer();
                tB1.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        handlerB1.post(new Runnable() {
                            public void run() {
                                upp.setClickable(true);
                                main.setClickable(true);
                                main.setEnabled(true);
                            }
                        });
                    }
                }, 500);
            }
        });
        // flay down
        final Button down = (Button) findViewById(R.id.btnFlyDown);
        down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This uses the same 500 ms lock as the up button.
                down.setClickable(false);
                main.setClickable(false);
                main.setEnabled(false);
                flayDown();
                Handler handlerB1 = new Handler();
                final Timer tB1 = new Timer();
                tB1.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        handlerB1.post(new Runnable() {
                            public void run() {
                                down.setClickable(true);
                                main.setClickable(true);
                                main.setEnabled(true);
                            }
                        });
                    }
                }, 500);
            }
        });
        // flay forward
        forwardFlay = (Button) findViewById(R.id.btnFlayForward);
        forwardFlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * Plays the big explosion sound after one second, if it is not already playing.
     */
    void bombboomplayBig() {
        // The 1 s delay matches the bomb's fall time.
        if (voiceenabledisable == 1) {
            Handler handlerB1 = new Handler();
            final Timer tB1 = new Timer();
            tB1.schedule(new TimerTask() {
                @Override
                public void run() {
                    handlerB1.post(new Runnable() {
                        public void run() {
                            if (!bigboom.isPlaying()) {
                                bigboom.start();
                            }
                        }
                    });
                }
            }, 1000);
        }
    }


    /**
     * Plays the bomb explosion sound if not already playing.
     */
    void bombboomplay2() {
        if (voiceenabledisable == 1) {
            if (!bombexpl.isPlaying()) {
                bombexpl.start();
            }
        }
    }


    /**
     * Plays the shoot sound if not already playing.
     */
    void shootplay() {
        if (voiceenabledisable == 1) {
            if (!shoot.isPlaying()) {
                shoot.start();
            }
        }
    }

    // SHOOT_TANKS_AND_SHIPPS
    void shootBomb() {
        int[] point = getPoint(airPlane);
        int pointX = point[0];
        int pointY = point[1];
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt / 7, wt / 7);
        bomb = new TextView(this);
        bomb.setBackgroundResource(R.drawable.bomb_anime_expl);
        if (existShips == 1) {
            bomb.setBackgroundResource(R.drawable.bomb_anime_expl_water);
        }
        // The bomb starts at the plane's point, a third of the plane's height lower.
        params.setMargins(pointX, airPlane.getHeight() / 3 + pointY, 0, 0);
        bomb.setLayoutParams(params);
        main.addView(bomb);
        AnimationBomb = (AnimationDrawable) bomb.getBackground();

        AnimationBomb.start();

        bomb.animate().rotation(-180).setDuration(500).start();
        bomb.animate().setInterpolator(new AccelerateInterpolator());
        // The fall distance runs from the plane's current y down to a quarter of the screen above
        // the bottom. For example, ht 1000 and plane y 200 give 1000 - 200 - 250 = 550 px. Over
        // water a third is used, so the bomb stops higher.
        float faildown = ht - airPlane.getY() - ht / 4;
        if (existShips == 1) {
            faildown = ht - airPlane.getY() - ht / 3;
        }

        ObjectAnimator translateY = ObjectAnimator.ofFloat(bomb, "translationY", 0, faildown);
        translateY.setDuration(1000);
        translateY.start();
        ObjectAnimator translateX = ObjectAnimator.ofFloat(bomb, "translationX", 0, -wt / 15);
        translateX.setDuration(1000);
        translateX.start();
        ObjectAnimator translateX2 = ObjectAnimator.ofFloat(bomb, "translationX", -wt / 15, -wt / 5);
        translateX2.setStartDelay(1000);
        // The drift duration is the background's current scroll offset in pixels, read as
        // milliseconds and doubled. An offset of 540 gives 1080 ms, and an offset near 0 makes the
        // drift almost instant.
        translateX2.setDuration((long) translationAnimetio * 2);
        translateX2.start();

        Handler handlerB1 = new Handler();
        final Timer tB1 = new Timer();
        // The hit check waits 1000 ms, the same time the bomb takes to fall.
        tB1.schedule(new TimerTask() {
            @Override
            public void run() {
                handlerB1.post(new Runnable() {
                    public void run() {

                        if (existTanks == 1) {
                            tanksKiller();
                        }
                        if (existShips == 1 & watershipkillsenable == 0) {
                            shipsKiller();
                        }
                        bombboomplay2();

                    }
                });
            }
        }, 1000);

        // Dropping a bomb from lane 2, the lowest lane above the crash lane, crashes the plane.
        if (marlingTopCount == 2) {
            airPlaneCrashBomb();
        }
    }

    /**
     * Swaps to the shoot-drawable frame for the basic airplane model for ~1.5s
     * and fires the bullets.
     */
    void shootBoolits() {
        // Only model 0 has a shooting frame set. The running animation is stopped before the
        // background is replaced, and the drawable is fetched again because setBackgroundResource
        // installs a new one.
        if (airplaneOptions == 0) {
            AnimationAirPlane.stop();
            airPlane.setBackgroundResource(R.drawable.air_plane_a_anime_shoot);
            AnimationAirPlane = (AnimationDrawable) airPlane.getBackground();
            AnimationAirPlane.start();
            Handler handlerB = new Handler();
            final Timer tB = new Timer();
            tB.schedule(new TimerTask() {
                @Override
                public void run() {
                    handlerB.post(new Runnable() {
                        public void run() {
                            AnimationAirPlane.stop();
                            airPlane.setBackgroundResource(R.drawable.air_plane_a_anime);
                            AnimationAirPlane = (AnimationDrawable) airPlane.getBackground();
                            AnimationAirPlane.start();
                        }
                    });
                }
            }, 1500);

        }
        bulit1234AndShoot();
    }

    /**
     * Moves the airplane (and its shield) one step up.
     */
    void flayUpp() {
        // Lanes run from 1 (bottom) to 5 (top), starting at 4. Each step is ht / 5 px, so no move
        // goes above lane 5.
        if (marlingTopCount < 5) {
            airPlane.animate().y(airPlane.getY() - ht / 5).setDuration(500).start();
            airshild.animate().y(airshild.getY() - ht / 5).setDuration(500).start();
            marlingTopCount = marlingTopCount + 1;
        }
    }

    /**
     * Moves the airplane (and its shield) one step down; triggers a crash
     * when the plane reaches the bottom marling.
     */
    void flayDown() {
        if (marlingTopCount > 1) {
            airPlane.animate().y(airPlane.getY() + ht / 5).setDuration(500).start();
            airshild.animate().y(airshild.getY() + ht / 5).setDuration(500).start();
            marlingTopCount = marlingTopCount - 1;
        }
        // This is checked even when no move happened, so a press at lane 1 calls the crash again.
        // From the start lane, three downward moves reach it.
        if (marlingTopCount == 1) {
            airPlaneCrash();
        }
    }

    /**
     * Moves the airplane forward briefly and then back, acting as a dash ability.
     */
    void flayForward() {
        // marlingLeftCount blocks a second dash until this one ends. The plane moves wt / 5 right
        // over 2.5 s and returns over 5 s, so it is back at 7.5 s, and the button reappears at 8
        // s.
        if (marlingLeftCount == 0) {
            forwardFlay.setVisibility(View.INVISIBLE);
            marlingLeftCount = 1;
            airPlane.animate().x(airPlane.getX() + wt / 5).setDuration(2500).start();
            airshild.animate().x(airshild.getX() + wt / 5).setDuration(2500).start();
            Handler handlerB = new Handler();
            final Timer tB = new Timer();
            tB.schedule(new TimerTask() {
                @Override
                public void run() {
                    handlerB.post(new Runnable() {
                        public void run() {
                            airPlane.animate().x(airPlane.getX() - wt / 5).setDuration(5000).start();
                            airshild.animate().x(airshild.getX() - wt / 5).setDuration(5000).start();

                        }
                    });
                }
            }, 2500);
            Handler handlerB1 = new Handler();
            final Timer tB1 = new Timer();
            tB1.schedule(new TimerTask() {
                @Override
                public void run() {
                    handlerB1.post(new Runnable() {
                        public void run() {
                            forwardFlay.setVisibility(View.VISIBLE);
                            marlingLeftCount = 0;
                        }
                    });
                }
            }, 8000);
        }
    }
}
