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
 * The pirate airship and water ship layouts are sized from ht and wt, so both must be set before
 * any add method runs. Every view is added to main, and all timing is in milliseconds.
 */
public class GameActivity extends Activity {
    ObjectAnimator translateXAnimationairshippirat3Go, translateXAnimationairshippirat4Go;
    ObjectAnimator translateYAnimationAirPirate3Shake, translateYAnimationAirPirate4Shake;
    TextView airplansTotalFail;
    TextView airshippirat1, airshippirat2, airshippirat3, airshippirat4;
    TextView ship1, ship2, ship3, ship4;
    int ht, wt;
    TextView airPlane;
    TextView bombREF;
    ValueAnimator animatorrl;
    AnimationDrawable AnimationBoom;
    TextView boom2;
    RelativeLayout main;
    int airplanCount = 0;
    int airshippsCountForLevelsDificults = 5;
    int existTanks = 0;
    int airPirateExist = 0;
    int existShips = 0;
    int shieldEnableDisable = 0;
    int addedAirShipOptionABCDCount = 0;

    /**
     * This spawns one pirate airship in the lower pirate lane. The ship drifts left, bobs, and is
     * tested once against the plane, then the method calls itself to spawn the next one.
     */
    void addSinglePirateAirShip3() {
        // The win check runs at each spawn and does not return, so the new airship is still added.
        // With the threshold at 5, win() first fires on the spawn after the sixth hit.
        if (airplanCount > airshippsCountForLevelsDificults)
            win();
        airPirateExist = 1;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt / 7, ht / 8);
        // The left margin of wt + wt/10 starts the ship just past the right edge. The top is
        // (ht/6)*1.5, e.g. 200 * 1.5 = 300 for ht = 1200.
        params.setMargins(wt + wt / 10, (int) ((int) (ht / 6) * 1.5), 0, 0);
        airshippirat3 = new TextView(this);
        // The sprite cycles through four options on each spawn
        if (addedAirShipOptionABCDCount == 0)
            airshippirat3.setBackgroundResource(R.drawable.airshippirat2);
        if (addedAirShipOptionABCDCount == 1)
            airshippirat3.setBackgroundResource(R.drawable.airshippirat12);
        if (addedAirShipOptionABCDCount == 2)
            airshippirat3.setBackgroundResource(R.drawable.airshippirat2);
        if (addedAirShipOptionABCDCount == 3)
            airshippirat3.setBackgroundResource(R.drawable.airshippirat1);
        // The counter is shared with addSinglePirateAirShip4, so both lanes draw from one common
        // rotation of sprites.
        addedAirShipOptionABCDCount++;
        if (addedAirShipOptionABCDCount == 4) addedAirShipOptionABCDCount = 0;
        airshippirat3.setLayoutParams(params);
        main.addView(airshippirat3);

        // The integer math gives, for wt = 1000, -1000/4*5 = -1250. Starting at the 1100 px
        // margin, the ship ends at -150, and its 142 px width leaves it fully off the left edge.
        // It moves from 10 s to 30 s after the spawn.
        translateXAnimationairshippirat3Go = ObjectAnimator.ofFloat(airshippirat3, "translationX", 0f, (-wt / 4 * 5));
        translateXAnimationairshippirat3Go.setStartDelay(10000);
        translateXAnimationairshippirat3Go.setDuration(20000);
        translateXAnimationairshippirat3Go.start();

        // Each cycle of this bob runs 15 s and repeats 100 times, so it outlasts any single life
        // of the airship. For ht = 1400, ht/70 is 20 px.
        translateYAnimationAirPirate3Shake = ObjectAnimator.ofFloat(airshippirat3, "translationY", 0, ht / 70, 0, ht / 70, 0, -ht / 70, 0, ht / 70, 0, ht / 70, 0, -ht / 70, 0, ht / 60);
        translateYAnimationAirPirate3Shake.setRepeatCount(100);
        translateYAnimationAirPirate3Shake.setDuration(15000);
        translateYAnimationAirPirate3Shake.start();
        // The Timer below fires on its own background thread, so the view work is posted back
        // through this Handler. The Handler is bound to the thread that calls this method, which
        // must be the UI thread.
        final Handler handlerB1 = new Handler();

        final Timer tB1 = new Timer();
        tB1.schedule(new TimerTask() {
            @Override
            public void run() {
                handlerB1.post(new Runnable() {
                    public void run() {
                        int[] planePoint = getPoint(airPlane);
                        int planeXpoint = planePoint[0];
                        int planeYpoint = planePoint[1];
                        int[] targetPoint = getPoint(airshippirat3);
                        int targetXpoint = targetPoint[0];
                        int targetYpoint = targetPoint[1];
                        // This is a single hit test, run once, 22 s after the spawn. Nothing else
                        // tests this airship, so a plane that crosses it at any other moment does
                        // not collide. The tolerances are wt/10 and ht/7, e.g. 100 px and 200 px
                        // on a 1000 x 1400 screen.
                        boolean bombHit = (Math.abs(planeXpoint - targetXpoint) < (wt / 10)) &
                                ((Math.abs(planeYpoint - targetYpoint) < (ht / 7)));
                        if (bombHit) {
                            bombboomplay2();
                            // airplanCount counts hits on pirate airships, and it is the value
                            // compared against airshippsCountForLevelsDificults on spawn.
                            airplanCount++;
                            airplansTotalFail.setText(String.valueOf(airplanCount));
                            RelativeLayout.LayoutParams paramsBoom = new RelativeLayout.LayoutParams(wt / 4, wt / 4);
                            boom2 = new TextView(GameActivity.this);
                            boom2.setX(planeXpoint);
                            // The explosion is drawn ht/6 above the plane's point.
                            boom2.setY(planeYpoint - (ht / 6));
                            boom2.setBackgroundResource(R.drawable.rocket_anime_expl);
                            boom2.setLayoutParams(paramsBoom);
                            main.addView(boom2);
                            AnimationBoom = (AnimationDrawable) boom2.getBackground();
                            AnimationBoom.start();
                            // The explosion falls to one plane height above bombREF between 1 s
                            // and 2 s. The separate x() call adds a leftward drift that starts at
                            // 10 s, long after the fall has ended.
                            boom2.animate().y(bombREF.getY() - airPlane.getHeight())
                                    .setStartDelay(1000).setDuration(1000).start();

                            boom2.animate().x(-wt)
                                    .setStartDelay(10000).setDuration(10000).start();

                            // The bob is cancelled before the fall so its translationY keyframes
                            // do not keep moving the falling wreck.
                            translateYAnimationAirPirate3Shake.cancel();
                            // The rotation of -2500 degrees is about seven full turns over 5 s.
                            airshippirat3.animate().rotation(-2500).setDuration(5000).start();
                            airshippirat3.animate().y(bombREF.getY())
                                    .setStartDelay(1000).setDuration(1000).start();

                            // A value of 0 means no shield. With a shield, the pirate is still
                            // destroyed and counted, but the plane keeps flying.
                            if (shieldEnableDisable == 0) {
                                animatorrl.cancel();
                                airPlane.animate().rotation(500).setDuration(2000).start();
                                airPlane.animate().y(bombREF.getY())
                                        .setStartDelay(1000).setDuration(1000).start();
                                // With tanks present, the crash is handed off entirely. Otherwise
                                // loss() runs 3 s after the hit.
                                if (existTanks == 1) {
                                    airPlanCreshedBoomWithTanks();
                                } else {
                                    final Handler handlerB11 = new Handler();
                                    final Timer tB11 = new Timer();

                                    tB11.schedule(new TimerTask() {
                                        @Override
                                        public void run() {
                                            handlerB11.post(new Runnable() {
                                                public void run() {
                                                    loss();
                                                    // This fall runs from 3 s to 9 s after loss(). The
                                                    // removal below comes at 6 s, so the view leaves the
                                                    // layout mid-fall.
                                                    airPlane.animate().y(bombREF.getY() + ht).setStartDelay(3000).setDuration(6000).start();
                                                    final Handler handlerB1 = new Handler();
                                                    final Timer tB1 = new Timer();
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

                            // On a hit, the lane respawns 5 s later whether or not the plane went
                            // down.
                            final Handler handlerB1 = new Handler();
                            final Timer tB1 = new Timer();
                            tB1.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    handlerB1.post(new Runnable() {
                                        public void run() {
                                            main.removeView(airshippirat3);
                                            // The method reschedules itself, so this pirate lane
                                            // respawns for as long as the activity runs. It
                                            // reassigns airshippirat3, which is why the old view
                                            // is removed first.
                                            addSinglePirateAirShip3();
                                        }
                                    });

                                }
                            }, 5000);
                        } else {
                            // On a miss, the lane respawns 40 s after the spawn (22 + 18). By then
                            // the X animation, which ends at 30 s, has carried the ship off
                            // screen.
                            final Handler handlerB1 = new Handler();
                            final Timer tB1 = new Timer();
                            tB1.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    handlerB1.post(new Runnable() {
                                        public void run() {
                                            main.removeView(airshippirat3);
                                            addSinglePirateAirShip3();
                                        }
                                    });
                                }
                            }, 18000);
                        }
                    }
                });
            }
        }, 22000);

    }


    /**
     * This mirrors addSinglePirateAirShip3 in the upper lane at ht/10. It starts moving at 7 s and
     * is tested at 19 s. A hit respawns 5 s later (24 s cycle) and a miss 15 s later (34 s cycle).
     */
    void addSinglePirateAirShip4() {
        if (airplanCount > airshippsCountForLevelsDificults)
            win();
        airPirateExist = 1;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt / 7, ht / 8);
        params.setMargins(wt + wt / 10, ht / 10, 0, 0);
        airshippirat4 = new TextView(this);
        if (addedAirShipOptionABCDCount == 0)
            airshippirat4.setBackgroundResource(R.drawable.airshippirat2);
        if (addedAirShipOptionABCDCount == 1)
            airshippirat4.setBackgroundResource(R.drawable.airshippirat12);
        if (addedAirShipOptionABCDCount == 2)
            airshippirat4.setBackgroundResource(R.drawable.airshippirat2);
        if (addedAirShipOptionABCDCount == 3)
            airshippirat4.setBackgroundResource(R.drawable.airshippirat1);
        addedAirShipOptionABCDCount++;
        if (addedAirShipOptionABCDCount == 4) addedAirShipOptionABCDCount = 0;
        airshippirat4.setLayoutParams(params);
        main.addView(airshippirat4);

        // The ship moves from 7 s to 27 s after the spawn. The hit test at 19 s falls inside this
        // window.
        translateXAnimationairshippirat4Go = ObjectAnimator.ofFloat(airshippirat4, "translationX", 0f, (-wt / 4 * 5));
        translateXAnimationairshippirat4Go.setStartDelay(7000);
        translateXAnimationairshippirat4Go.setDuration(20000);
        translateXAnimationairshippirat4Go.start();

        translateYAnimationAirPirate4Shake = ObjectAnimator.ofFloat(airshippirat4, "translationY", 0, ht / 70, 0, ht / 70, 0, -ht / 70, 0, ht / 70, 0, ht / 70, 0, -ht / 70, 0, ht / 60);
        translateYAnimationAirPirate4Shake.setRepeatCount(100);
        translateYAnimationAirPirate4Shake.setDuration(15000);
        translateYAnimationAirPirate4Shake.start();

        final Handler handlerB1 = new Handler();

        final Timer tB1 = new Timer();
        tB1.schedule(new TimerTask() {
            @Override
            public void run() {
                handlerB1.post(new Runnable() {
                    public void run() {
                        int[] planePoint = getPoint(airPlane);
                        int planeXpoint = planePoint[0];
                        int planeYpoint = planePoint[1];
                        int[] targetPoint = getPoint(airshippirat4);
                        int targetXpoint = targetPoint[0];
                        int targetYpoint = targetPoint[1];
                        boolean bombHit = (Math.abs(planeXpoint - targetXpoint) < (wt / 10)) &
                                ((Math.abs(planeYpoint - targetYpoint) < (ht / 7)));

                        if (bombHit) {
                            bombboomplay2();
                            airplanCount++;
                            airplansTotalFail.setText(String.valueOf(airplanCount));
                            RelativeLayout.LayoutParams paramsBoom = new RelativeLayout.LayoutParams(wt / 4, wt / 4);
                            boom2 = new TextView(GameActivity.this);
                            boom2.setX(planeXpoint);
                            boom2.setY(planeYpoint - (ht / 6));
                            boom2.setBackgroundResource(R.drawable.rocket_anime_expl);
                            boom2.setLayoutParams(paramsBoom);
                            main.addView(boom2);
                            AnimationBoom = (AnimationDrawable) boom2.getBackground();
                            AnimationBoom.start();
                            boom2.animate().y(bombREF.getY() - airPlane.getHeight())
                                    .setStartDelay(1000).setDuration(1000).start();

                            boom2.animate().x(-wt)
                                    .setStartDelay(10000).setDuration(10000).start();
                            translateYAnimationAirPirate4Shake.cancel();
                            airshippirat4.animate().rotation(-2500).setDuration(5000).start();
                            airshippirat4.animate().y(bombREF.getY())
                                    .setStartDelay(1000).setDuration(1000).start();
                            if (shieldEnableDisable == 0) {
                                animatorrl.cancel();
                                airPlane.animate().rotation(500).setDuration(2000).start();
                                airPlane.animate().y(bombREF.getY())
                                        .setStartDelay(1000).setDuration(1000).start();
                                if (existTanks == 1) {
                                    airPlanCreshedBoomWithTanks();
                                } else {
                                    final Handler handlerB11 = new Handler();
                                    final Timer tB11 = new Timer();

                                    tB11.schedule(new TimerTask() {
                                        @Override
                                        public void run() {
                                            handlerB11.post(new Runnable() {
                                                public void run() {
                                                    loss();
                                                    airPlane.animate().y(bombREF.getY() + ht).setStartDelay(3000).setDuration(6000).start();
                                                    final Handler handlerB1 = new Handler();
                                                    final Timer tB1 = new Timer();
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
                            final Timer tB1 = new Timer();
                            tB1.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    handlerB1.post(new Runnable() {
                                        public void run() {
                                            main.removeView(airshippirat4);
                                            addSinglePirateAirShip4();
                                        }
                                    });

                                }
                            }, 5000);
                        } else {
                            final Handler handlerB1 = new Handler();
                            final Timer tB1 = new Timer();
                            tB1.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    handlerB1.post(new Runnable() {
                                        public void run() {
                                            main.removeView(airshippirat4);
                                            addSinglePirateAirShip4();
                                        }
                                    });

                                }
                            }, 15000);
                        }
                    }

                });
            }
        }, 19000);

    }


    /**
     * Water ships are scenery: nothing here tests them for hits, and they never respawn. They only
     * set existShips.
     */
    void addSingleWaterShip1() {
        existShips = 1;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt / 4, wt / 8);
        // The integer division runs before the multiply, e.g. ht = 1000 gives 90 * 8 = 720, not
        // 727.
        params.setMargins(wt + wt / 10, ht / 11 * 8, 0, 0);
        ship1 = new TextView(this);
        ship1.setBackgroundResource(R.drawable.ship1);
        ship1.setLayoutParams(params);
        main.addView(ship1);

        // The ship starts at wt + wt/10 and travels -1.5 wt, so it ends 0.4 wt left of the screen.
        // Its width is wt/4, which puts it fully off screen. Each pass takes 45 s, repeated 100
        // times.
        ObjectAnimator translateXAnimationTank1Go = ObjectAnimator.ofFloat(ship1, "translationX", 0f, (-wt - wt / 2));
        translateXAnimationTank1Go.setRepeatCount(100);
        translateXAnimationTank1Go.setDuration(45000);
        translateXAnimationTank1Go.start();

        ObjectAnimator translateYAnimationTank1Shake = ObjectAnimator.ofFloat(ship1, "translationY", 0, ht / 70, 0, ht / 70, 0, ht / 70, 0, ht / 70, 0, ht / 70, 0, ht / 70, 0, ht / 60);
        translateYAnimationTank1Shake.setRepeatCount(100);
        translateYAnimationTank1Shake.setDuration(15000);
        translateYAnimationTank1Shake.start();

    }

    void addSingleWaterShip2() {
        existShips = 1;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt / 4, wt / 8);
        // ship2 and ship4 share this row and are kept apart only by their start delays of 15 s and
        // 24 s and their different pass durations.
        params.setMargins(wt + wt / 10, ht / 9 * 7, 0, 0);
        ship2 = new TextView(this);
        ship2.setBackgroundResource(R.drawable.ship2);
        ship2.setLayoutParams(params);
        main.addView(ship2);

        ObjectAnimator translateXAnimationTank1Go = ObjectAnimator.ofFloat(ship2, "translationX", 0f, (-wt - wt / 2));
        translateXAnimationTank1Go.setRepeatCount(100);
        translateXAnimationTank1Go.setStartDelay(15000);
        translateXAnimationTank1Go.setDuration(45000);
        translateXAnimationTank1Go.start();

        ObjectAnimator translateYAnimationTank1Shake = ObjectAnimator.ofFloat(ship2, "translationY", 0, ht / 70, 0, ht / 70, 0, ht / 70, 0, ht / 70, 0, ht / 70, 0, ht / 70, 0, ht / 60);
        translateYAnimationTank1Shake.setRepeatCount(100);
        translateYAnimationTank1Shake.setDuration(15000);
        translateYAnimationTank1Shake.start();

    }

    void addSingleWaterShip3() {
        existShips = 1;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt / 4, wt / 8);
        // For ht = 1000, the top is 125 * 6 = 750 px.
        params.setMargins(wt + wt / 10, ht / 8 * 6, 0, 0);
        ship3 = new TextView(this);
        ship3.setBackgroundResource(R.drawable.ship3);
        ship3.setLayoutParams(params);
        main.addView(ship3);

        ObjectAnimator translateXAnimationTank1Go = ObjectAnimator.ofFloat(ship3, "translationX", 0f, (-wt - wt / 2));
        translateXAnimationTank1Go.setRepeatCount(100);
        translateXAnimationTank1Go.setStartDelay(30000);
        translateXAnimationTank1Go.setDuration(45000);
        translateXAnimationTank1Go.start();

        ObjectAnimator translateYAnimationTank1Shake = ObjectAnimator.ofFloat(ship3, "translationY", 0, ht / 70, 0, ht / 70, 0, ht / 70, 0, ht / 70, 0, ht / 70, 0, ht / 70, 0, ht / 60);
        translateYAnimationTank1Shake.setRepeatCount(100);
        translateYAnimationTank1Shake.setDuration(15000);
        translateYAnimationTank1Shake.start();

    }

    void addSingleWaterShip4() {
        existShips = 1;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt / 4, wt / 8);
        params.setMargins(wt + wt / 10, ht / 9 * 7, 0, 0);
        ship4 = new TextView(this);
        ship4.setBackgroundResource(R.drawable.ship4);
        ship4.setLayoutParams(params);
        main.addView(ship4);

        ObjectAnimator translateXAnimationTank1Go = ObjectAnimator.ofFloat(ship4, "translationX", 0f, (-wt - wt / 2));
        translateXAnimationTank1Go.setRepeatCount(100);
        translateXAnimationTank1Go.setStartDelay(24000);
        translateXAnimationTank1Go.setDuration(50000);
        // This ship's pass is 50 s, slower than the 45 s of the other ships, so its spacing to
        // ship2 changes on every repeat.
        translateXAnimationTank1Go.start();

        ObjectAnimator translateYAnimationTank1Shake = ObjectAnimator.ofFloat(ship4, "translationY", 0, ht / 70, 0, ht / 70, 0, ht / 70, 0, ht / 70, 0, ht / 70, 0, ht / 70, 0, ht / 60);
        translateYAnimationTank1Shake.setRepeatCount(100);
        translateYAnimationTank1Shake.setDuration(15000);
        translateYAnimationTank1Shake.start();

    }

}
