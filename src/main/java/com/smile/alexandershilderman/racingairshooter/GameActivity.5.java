package com.smile.alexandershilderman.racingairshooter;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Timer-driven game loop. Each rocket or pirate airship is a view that flies right to left and is
 * tested once against airPlane at a fixed delay. It then respawns itself, so each spawner keeps
 * one object of its kind at a time.
 */
public class GameActivity extends Activity {
    RelativeLayout main;

    TextView bombREF, boom, boom2;

    int ht, wt;

    int airplanCount = 0;
    int airshippsCountForLevelsDificults = 5;
    int roketsCountSwapp = 0;
    int existTanks = 0, airPirateExist = 0;
    int shieldEnableDisable = 0;
    int addedAirShipOptionABCDCount = 0;

    TextView airPlane, airshippirat1, airshippirat2, rocket4, airplansTotalFail;

    ObjectAnimator translateYAnimationAirPirate1Shake, translateXAnimationairshippirat1Go, translateXAnimationairshippirat2Go, translateXAnimationairshippirat4Go, translateYAnimationAirPirate2Shake;
    ValueAnimator animatorrl;

    AnimationDrawable AnimationBoom;
    AnimationDrawable AnimationRocketDPlane;

    /**
     * Spawns one rocket just past the right edge. The next spawn is chained from this rocket's own
     * timer, whether it hit or missed.
     */
    void addSingleRoket4() {
        RelativeLayout.LayoutParams paramsairshippirat4 = new RelativeLayout.LayoutParams(wt / 8, wt / 10);
        // The left margin wt + wt/10 starts the rocket off-screen. With wt = 1000 it sits at x =
        // 1100, and the translation below ends it at 1100 - 1250 = -150, so its 125 px width ends
        // fully past the left edge.
        paramsairshippirat4.setMargins(wt + wt / 10, 0, 0, 0);
        rocket4 = new TextView(this);

        // Cycles the three rocket skins a, b, c in order. The counter is wrapped to 0 after 2, so
        // only these three values occur.
        if (roketsCountSwapp == 0)
            rocket4.setBackgroundResource(R.drawable.rocket_a_anime);
        if (roketsCountSwapp == 1)
            rocket4.setBackgroundResource(R.drawable.rocket_b_anime);
        if (roketsCountSwapp == 2)
            rocket4.setBackgroundResource(R.drawable.rocket_c_anime);

        roketsCountSwapp += 1;
        if (roketsCountSwapp == 3)
            roketsCountSwapp = 0;

        rocket4.setLayoutParams(paramsairshippirat4);
        main.addView(rocket4);

        // The cast requires the rocket drawables to be animation lists. Any other drawable type
        // throws ClassCastException here.
        AnimationRocketDPlane = (AnimationDrawable) rocket4.getBackground();
        AnimationRocketDPlane.start();

        translateXAnimationairshippirat4Go = ObjectAnimator.ofFloat(rocket4, "translationX", 0f, -(wt / 4) * 5);
        // The flight runs from 9 s to 19 s after spawn. The single hit test below fires at 15 s, 6
        // s into that flight.
        translateXAnimationairshippirat4Go.setStartDelay(9000);
        translateXAnimationairshippirat4Go.setDuration(10000);
        translateXAnimationairshippirat4Go.start();

        // The Handler is bound to the UI thread that creates it. TimerTask runs on the Timer's own
        // thread, so the work is posted back through the Handler before any view is touched.
        final Handler handlerB1 = new Handler();
        Timer tB1 = new Timer();
        tB1.schedule(new TimerTask() {
            @Override
            public void run() {
                handlerB1.post(new Runnable() {
                    public void run() {
                        int[] airplanePoint = getPoint(airPlane);
                        int airplaneXpoint = airplanePoint[0];
                        int airplaneYpoint = airplanePoint[1];
                        int rocket4Error = wt / 10;
                        int rocket4ErrorY = ht / 10;

                        int[] rocket4Point = getPoint(rocket4);
                        int rocket4Xpoint = rocket4Point[0];
                        int rocket4Ypoint = rocket4Point[1];

                        // A hit needs both axes within tolerance: wt/10 horizontally and ht/10
                        // vertically, e.g. 100 px and 180 px on a 1000 x 1800 screen. Only this
                        // one moment is tested, so a rocket crossing the plane at any other time
                        // counts as a miss.
                        boolean middleXpoint = Math.abs(airplaneXpoint - rocket4Xpoint) < rocket4Error;
                        boolean middleYpoint = Math.abs(airplaneYpoint - rocket4Ypoint) < rocket4ErrorY;

                        if (middleXpoint & middleYpoint) {
                            bombboomplay2();

                            RelativeLayout.LayoutParams paramsboom = new RelativeLayout.LayoutParams(wt / 4, wt / 4);
                            boom = new TextView(GameActivity.this);

                            boom.setX(airplaneXpoint);
                            // The explosion starts ht/6 above the plane's point. After 1 s it
                            // drops to half a plane height above bombREF, and after 10 s it slides
                            // off the left edge.
                            boom.setY(airplaneYpoint - ht / 6);
                            boom.setBackgroundResource(R.drawable.rocket_anime_expl);
                            boom.setLayoutParams(paramsboom);
                            main.addView(boom);

                            AnimationBoom = (AnimationDrawable) boom.getBackground();
                            AnimationBoom.start();

                            float attitudeY = bombREF.getY() - airPlane.getHeight() / 2;
                            boom.animate().y(attitudeY).setStartDelay(1000).setDuration(1000).start();
                            boom.animate().x(-wt).setStartDelay(10000).setDuration(10000).start();

                            // With shieldEnableDisable nonzero the plane survives. Only the rocket
                            // is destroyed, and animatorrl keeps running.
                            if (shieldEnableDisable == 0)
                                animatorrl.cancel();

                            AnimationRocketDPlane.stop();
                            main.removeView(rocket4);

                            if (shieldEnableDisable == 0) {
                                airPlane.animate().rotation(500).setDuration(2000).start();
                                float attitude = bombREF.getY();
                                airPlane.animate().y(attitude).setStartDelay(1000).setDuration(1000).start();


                                // existTanks == 1 hands the crash to airPlanCreshedBoomWithTanks.
                                // Otherwise loss() runs 3 s after the hit and airPlane is removed
                                // 6 s after that.
                                if (existTanks == 1) {
                                    airPlanCreshedBoomWithTanks();
                                } else {
                                    final Handler handlerB11 = new Handler();
                                    Timer tB11 = new Timer();
                                    tB11.schedule(new TimerTask() {
                                        @Override
                                        public void run() {
                                            handlerB11.post(new Runnable() {
                                                public void run() {
                                                    loss();
                                                    airPlane.animate().y(bombREF.getY() + ht).setStartDelay(3000).setDuration(6000).start();

                                                    final Handler handlerB1 = new Handler();
                                                    Timer tB1 = new Timer();
                                                    tB1.schedule(new TimerTask() {
                                                        @Override
                                                        public void run() {
                                                            handlerB1.post(new Runnable() {
                                                                public void run() {
                                                                    main.removeView(airPlane);
                                                                }
                                                            });
                                                        }
                                                    }, 6000);
                                                }
                                            });
                                        }
                                    }, 3000);
                                }
                            }


                            // After a hit a new rocket is spawned at once, whether or not the
                            // plane went down.
                            addSingleRoket4();
                        } else {
                            // On a miss the rocket is removed 13 s later, 28 s after spawn and
                            // well after its flight ended at 19 s. Only then is the next one
                            // created.
                            final Handler handlerB1 = new Handler();
                            Timer tB1 = new Timer();
                            tB1.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    handlerB1.post(new Runnable() {
                                        public void run() {
                                            main.removeView(rocket4);
                                            addSingleRoket4();
                                        }
                                    });
                                }
                            }, 13000);
                        }
                    }
                });
            }
        }, 15000);
    }

    /**
     * This check runs only when an airship spawns, so a qualifying hit leads to win() when the
     * ship respawns 5 s later. The test is strict: with the limit 5, the sixth destroyed airship
     * triggers it.
     */
    void addSinglePirateAirShip1() {
        if (airplanCount > airshippsCountForLevelsDificults) {
            win();
        }

        airPirateExist = 1;
        RelativeLayout.LayoutParams paramsairshippirat1 = new RelativeLayout.LayoutParams(wt / 7, ht / 8);
        // Starts just past the right edge at four sixths of the height, e.g. y = 1200 on an 1800
        // px screen.
        paramsairshippirat1.setMargins(wt + (wt / 10), (ht / 6) * 4, 0, 0);
        airshippirat1 = new TextView(this);
        // addedAirShipOptionABCDCount is shared by both airship spawners, so they step through one
        // common four-skin cycle. Values 0 and 2 both pick airshippirat2.
        if (addedAirShipOptionABCDCount == 0)
            airshippirat1.setBackgroundResource(R.drawable.airshippirat2);
        if (addedAirShipOptionABCDCount == 1)
            airshippirat1.setBackgroundResource(R.drawable.airshippirat12);
        if (addedAirShipOptionABCDCount == 2)
            airshippirat1.setBackgroundResource(R.drawable.airshippirat2);
        if (addedAirShipOptionABCDCount == 3)
            airshippirat1.setBackgroundResource(R.drawable.airshippirat1);

        addedAirShipOptionABCDCount += 1;
        if (addedAirShipOptionABCDCount == 4)
            addedAirShipOptionABCDCount = 0;

        airshippirat1.setLayoutParams(paramsairshippirat1);

        main.addView(airshippirat1);

        // No start delay: the flight spans 0 to 20 s and the hit test fires at 12 s. On a miss the
        // ship is removed at 20 s, when the flight ends.
        translateXAnimationairshippirat1Go = ObjectAnimator.ofFloat(airshippirat1, "translationX", 0f, -(wt / 4) * 5);
        translateXAnimationairshippirat1Go.setDuration(20000);
        translateXAnimationairshippirat1Go.start();

        // Bobs the ship by about ht/70 around its track. With 100 repeats of 15 s each, it
        // outlasts any single flight.
        translateYAnimationAirPirate1Shake = ObjectAnimator.ofFloat(airshippirat1, "translationY", 0.0f, ht / 70, 0.0f, ht / 70, 0.0f, -ht / 70, 0.0f, ht / 70, 0.0f, ht / 70, 0.0f, -ht / 70, 0, ht / 60);
        translateYAnimationAirPirate1Shake.setRepeatCount(100);
        translateYAnimationAirPirate1Shake.setDuration(15000);
        translateYAnimationAirPirate1Shake.start();

        final Handler handlerB1 = new Handler();
        Timer tB1 = new Timer();
        tB1.schedule(new TimerTask() {
            @Override
            public void run() {

                handlerB1.post(new Runnable() {
                    public void run() {
                        int[] airplanePoint = getPoint(airPlane);
                        int airplaneXpoint = airplanePoint[0];
                        int airplaneYpoint = airplanePoint[1];
                        int rocket4Error = wt / 10;
                        // Vertical tolerance is ht/7 here, wider than the rocket's ht/10. Airship
                        // views are ht/8 tall.
                        int rocket4ErrorY = ht / 7;

                        int[] rocket4Point = getPoint(airshippirat1);
                        int rocket4Xpoint = rocket4Point[0];
                        int rocket4Ypoint = rocket4Point[1];

                        boolean middleXpoint = Math.abs(airplaneXpoint - rocket4Xpoint) < rocket4Error;
                        boolean middleYpoint = Math.abs(airplaneYpoint - rocket4Ypoint) < rocket4ErrorY;

                        // A collision destroys the airship and, unless the shield is on, the plane
                        // as well. airplanCount counts destroyed airships and is shown in
                        // airplansTotalFail.
                        if (middleXpoint & middleYpoint) {
                            bombboomplay2();
                            airplanCount = airplanCount + 1;
                            airplansTotalFail.setText(String.valueOf(airplanCount));

                            RelativeLayout.LayoutParams paramsboom2 = new RelativeLayout.LayoutParams(wt / 4, wt / 4);
                            boom2 = new TextView(GameActivity.this);
                            boom2.setX(airplaneXpoint);
                            boom2.setY(airplaneYpoint - ht / 6);
                            boom2.setBackgroundResource(R.drawable.rocket_anime_expl);
                            boom2.setLayoutParams(paramsboom2);
                            main.addView(boom2);

                            AnimationBoom = (AnimationDrawable) boom2.getBackground();
                            AnimationBoom.start();

                            // This explosion settles a full plane height above bombREF, higher
                            // than the rocket's half-height offset.
                            float attitudeY = bombREF.getY() - airPlane.getHeight();
                            boom2.animate().y(attitudeY).setStartDelay(1000).setDuration(1000).start();
                            boom2.animate().x(-wt).setStartDelay(10000).setDuration(10000).start();
                            // The shake also drives translationY, and the fall below animates y,
                            // which moves translationY too. The shake is cancelled first so the
                            // two do not fight.
                            translateYAnimationAirPirate1Shake.cancel();
                            airshippirat1.animate().rotation(-2500).setDuration(5000).start();
                            float attitude = bombREF.getY();
                            airshippirat1.animate().y(attitude).setStartDelay(1000).setDuration(1000).start();

                            if (shieldEnableDisable == 0) {
                                animatorrl.cancel();
                                airPlane.animate().rotation(500).setDuration(2000).start();
                                float attitude2 = bombREF.getY();
                                airPlane.animate().y(attitude2).setStartDelay(1000).setDuration(1000).start();

                                if (existTanks == 1) {
                                    airPlanCreshedBoomWithTanks();
                                } else {
                                    final Handler handlerB11 = new Handler();
                                    Timer tB11 = new Timer();
                                    tB11.schedule(new TimerTask() {
                                        @Override
                                        public void run() {
                                            handlerB11.post(new Runnable() {
                                                public void run() {
                                                    loss();
                                                    airPlane.animate().y(bombREF.getY() + ht).setStartDelay(3000).setDuration(6000).start();

                                                    final Handler handlerB1 = new Handler();
                                                    Timer tB1 = new Timer();
                                                    tB1.schedule(new TimerTask() {
                                                        @Override
                                                        public void run() {
                                                            handlerB1.post(new Runnable() {
                                                                public void run() {
                                                                    main.removeView(airPlane);
                                                                }
                                                            });
                                                        }
                                                    }, 6000);
                                                }
                                            });
                                        }
                                    }, 3000);
                                }
                            }

                            // After a hit, the wreck is removed and a fresh airship spawned 5 s
                            // later.
                            final Handler handlerB1 = new Handler();
                            Timer tB1 = new Timer();
                            tB1.schedule(new TimerTask() {
                                @Override
                                public void run() {

                                    handlerB1.post(new Runnable() {
                                        public void run() {
                                            main.removeView(airshippirat1);
                                            addSinglePirateAirShip1();
                                        }
                                    });
                                }
                            }, 5000);

                        } else {
                            final Handler handlerB1 = new Handler();
                            Timer tB1 = new Timer();
                            tB1.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    handlerB1.post(new Runnable() {
                                        public void run() {
                                            main.removeView(airshippirat1);
                                            addSinglePirateAirShip1();
                                        }
                                    });
                                }
                            }, 8000);
                        }
                    }
                });
            }
        }, 12000);

    }

    /**
     * Works like addSinglePirateAirShip1, but flies one sixth of the height higher, e.g. y = 900
     * on an 1800 px screen, on a later schedule.
     */
    void addSinglePirateAirShip2() {
        if (airplanCount > airshippsCountForLevelsDificults) {
            win();
        }
        airPirateExist = 1;

        RelativeLayout.LayoutParams paramsairshippirat2 = new RelativeLayout.LayoutParams(wt / 7, ht / 8);
        paramsairshippirat2.setMargins(wt + (wt / 10), (ht / 6) * 3, 0, 0);
        airshippirat2 = new TextView(this);

        if (addedAirShipOptionABCDCount == 0)
            airshippirat2.setBackgroundResource(R.drawable.airshippirat2);
        if (addedAirShipOptionABCDCount == 1)
            airshippirat2.setBackgroundResource(R.drawable.airshippirat12);
        if (addedAirShipOptionABCDCount == 2)
            airshippirat2.setBackgroundResource(R.drawable.airshippirat2);
        if (addedAirShipOptionABCDCount == 3)
            airshippirat2.setBackgroundResource(R.drawable.airshippirat1);

        addedAirShipOptionABCDCount += 1;
        if (addedAirShipOptionABCDCount == 4)
            addedAirShipOptionABCDCount = 0;

        airshippirat2.setLayoutParams(paramsairshippirat2);

        main.addView(airshippirat2);

        translateXAnimationairshippirat2Go = ObjectAnimator.ofFloat(airshippirat2, "translationX", 0f, -(wt / 4) * 5);
        // Starts 5 s late, so the flight spans 5 to 25 s. The hit test at 17 s is 12 s into it,
        // and on a miss the ship is removed at 30 s.
        translateXAnimationairshippirat2Go.setStartDelay(5000);
        translateXAnimationairshippirat2Go.setDuration(20000);
        translateXAnimationairshippirat2Go.start();

        translateYAnimationAirPirate2Shake = ObjectAnimator.ofFloat(airshippirat2, "translationY", 0.0f, ht / 70, 0.0f, ht / 70, 0.0f, -ht / 70, 0.0f, ht / 70, 0.0f, ht / 70, 0.0f, -ht / 70, 0, ht / 60);
        translateYAnimationAirPirate2Shake.setRepeatCount(100);
        translateYAnimationAirPirate2Shake.setDuration(15000);
        translateYAnimationAirPirate2Shake.start();

        final Handler handlerB1 = new Handler();
        Timer tB1 = new Timer();
        tB1.schedule(new TimerTask() {
            @Override
            public void run() {

                handlerB1.post(new Runnable() {
                    public void run() {
                        int[] airplanePoint = getPoint(airPlane);
                        int airplaneXpoint = airplanePoint[0];
                        int airplaneYpoint = airplanePoint[1];
                        int rocket4Error = wt / 10;
                        // As with the first airship, the vertical tolerance is ht/7 against
                        // ht/8-tall airship views.
                        int rocket4ErrorY = ht / 7;

                        int[] rocket4Point = getPoint(airshippirat2);
                        int rocket4Xpoint = rocket4Point[0];
                        int rocket4Ypoint = rocket4Point[1];

                        boolean middleXpoint = Math.abs(airplaneXpoint - rocket4Xpoint) < rocket4Error;
                        boolean middleYpoint = Math.abs(airplaneYpoint - rocket4Ypoint) < rocket4ErrorY;

                        if (middleXpoint & middleYpoint) {
                            bombboomplay2();
                            airplanCount = airplanCount + 1;
                            airplansTotalFail.setText(String.valueOf(airplanCount));

                            RelativeLayout.LayoutParams paramsboom2 = new RelativeLayout.LayoutParams(wt / 4, wt / 4);
                            boom2 = new TextView(GameActivity.this);
                            boom2.setX(airplaneXpoint);
                            boom2.setY(airplaneYpoint - ht / 6);
                            boom2.setBackgroundResource(R.drawable.rocket_anime_expl);
                            boom2.setLayoutParams(paramsboom2);
                            main.addView(boom2);

                            AnimationBoom = (AnimationDrawable) boom2.getBackground();
                            AnimationBoom.start();

                            float attitudeY = bombREF.getY() - airPlane.getHeight();
                            boom2.animate().y(attitudeY).setStartDelay(1000).setDuration(1000).start();
                            boom2.animate().x(-wt).setStartDelay(10000).setDuration(10000).start();
                            translateYAnimationAirPirate2Shake.cancel();
                            airshippirat2.animate().rotation(-2500).setDuration(5000).start();
                            float attitude = bombREF.getY();
                            airshippirat2.animate().y(attitude).setStartDelay(1000).setDuration(1000).start();

                            if (shieldEnableDisable == 0) {
                                animatorrl.cancel();

                                airPlane.animate().rotation(500).setDuration(2000).start();
                                float attitude2 = bombREF.getY();
                                airPlane.animate().y(attitude2).setStartDelay(1000).setDuration(1000).start();

                                if (existTanks == 1) {
                                    airPlanCreshedBoomWithTanks();
                                } else {
                                    final Handler handlerB11 = new Handler();
                                    Timer tB11 = new Timer();
                                    tB11.schedule(new TimerTask() {
                                        @Override
                                        public void run() {
                                            handlerB11.post(new Runnable() {
                                                public void run() {
                                                    loss();
                                                    airPlane.animate().y(bombREF.getY() + ht).setStartDelay(3000).setDuration(6000).start();

                                                    final Handler handlerB1 = new Handler();
                                                    Timer tB1 = new Timer();
                                                    tB1.schedule(new TimerTask() {
                                                        @Override
                                                        public void run() {
                                                            handlerB1.post(new Runnable() {
                                                                public void run() {
                                                                    main.removeView(airPlane);
                                                                }
                                                            });
                                                        }
                                                    }, 6000);
                                                }
                                            });
                                        }
                                    }, 3000);
                                }
                            }

                            final Handler handlerB1 = new Handler();
                            Timer tB1 = new Timer();
                            tB1.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    handlerB1.post(new Runnable() {
                                        public void run() {
                                            main.removeView(airshippirat2);
                                            addSinglePirateAirShip2();
                                        }
                                    });
                                }
                            }, 5000);
                        } else {
                            final Handler handlerB1 = new Handler();
                            Timer tB1 = new Timer();
                            tB1.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    handlerB1.post(new Runnable() {
                                        public void run() {
                                            main.removeView(airshippirat2);
                                            addSinglePirateAirShip2();
                                        }
                                    });
                                }
                            }, 13000);
                        }
                    }
                });
            }
        }, 17000);
    }

}
