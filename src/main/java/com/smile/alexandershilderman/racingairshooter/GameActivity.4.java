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
 * Game screen where three rocket lanes respawn on timers and tanks drive along the bottom; a
 * rocket hit crashes the plane unless the shield is on.
 */
public class GameActivity extends Activity {

    /**
     * Animation for explosion image
     */
    AnimationDrawable AnimationBoom;

    /**
     * Animation for background rocket image
     */
    AnimationDrawable AnimationRocketAPlane;


    /**
     * Animation for background rocket image
     */
    AnimationDrawable AnimationRocketBPlane;


    /**
     * Animation for background rocket image
     */
    AnimationDrawable AnimationRocketCPlane;


    /**
     * Counter for rockets option A, B, C
     */
    int roketsCountSwapp = 0;


    /**
     * Boolean if tank added  yet (TRUE) = 1 else (FALSE) = 0
     */
    int existTanks = 0;

    /**
     * Boolean if rocket added yet (TRUE) = 1 else (FALSE) = 0
     */
    int existRocket = 0;

    /**
     * Enable (1) or disable (0) shield
     */
    int shieldEnableDisable = 0;

    TextView tank4;

    TextView tank5;

    /**
     * Replaced on every respawn, so removeView calls reach only the current lane 1 rocket.
     */
    TextView rocket1;

    /**
     * Добавить ракету номер 1
     */
    void addSingleRoket1(){
        existRocket = 1;
        RelativeLayout.LayoutParams paramsRocket = new RelativeLayout.LayoutParams(wt/8, wt/10);
        // The rocket starts past the right edge (x = wt + wt/10) in the first of three lanes, at
        // ht/5. Lanes 2 and 3 use ht/5*2 and ht/5*3, for example 200, 400 and 600 for ht = 1000.
        paramsRocket.setMargins(wt + (wt/10), ht/5, 0, 0);
        rocket1 = new TextView(this);

        if(roketsCountSwapp == 0){
            rocket1.setBackgroundResource(R.drawable.rocket_a_anime);
        }
        if(roketsCountSwapp == 1){
            rocket1.setBackgroundResource(R.drawable.rocket_b_anime);
        }
        if(roketsCountSwapp == 2){
            rocket1.setBackgroundResource(R.drawable.rocket_c_anime);
        }
        // The counter is shared by all three lanes, so a lane's skin depends on the order of
        // spawns across lanes, not on its own count. It must stay within 0 to 2, the only values
        // that set a background before the AnimationDrawable cast below.
        roketsCountSwapp ++;
        if(roketsCountSwapp == 3) {
            roketsCountSwapp = 0;
        }
        rocket1.setLayoutParams(paramsRocket);
        main.addView(rocket1);
        // The field is overwritten on every spawn, so the stop() on a hit always reaches the
        // current rocket's drawable.
        AnimationRocketAPlane  = (AnimationDrawable) rocket1.getBackground();
        AnimationRocketAPlane.start(); // animate rocket 1

        // This is integer math: wt/4*5 is (wt/4)*5. For wt = 1000 it gives -1250, taking the left
        // edge from 1100 to -150; with width wt/8 = 125 the right edge ends at -25, just off
        // screen.
        translateXAnimationairshippirat1Go = ObjectAnimator.ofFloat(rocket1, "translationX", 0f, -wt/4*5);
        translateXAnimationairshippirat1Go.setDuration(10000);
        translateXAnimationairshippirat1Go.start();

        /** ------- Crash -------- */

        final Handler handlerB1 = new Handler();
        // The Handler is bound to the thread that calls this method, which must therefore have a
        // Looper. The Timer thread only posts back to it, so the views are touched on that thread.
        Timer tB1 = new Timer(); // Timer for collision check with airPlane:
        // The check runs once, 6000 ms after spawn, which is 6000 ms into this rocket's 10000 ms
        // flight. There is no continuous hit test, so a plane that crosses the lane at any other
        // moment is not hit.
        tB1.schedule(new TimerTask() {
            @Override
            public void run() {

                handlerB1.post(new Runnable() {
                    public void run() {

                        int airPlanepoint[]=getPoint(airPlane);

                        int XpointAirPlane = airPlanepoint[0];
                        int YpointAirPlane = airPlanepoint[1];

                        /** ---------------------------- */

                        int rocket1point[]=getPoint(rocket1);

                        int Xrocket1point = rocket1point[0];
                        int Yrocket1point = rocket1point[1];

                        // A hit needs both distances under a tenth of the screen. With wt = 1080
                        // and ht = 1920 the plane must be within 108 px horizontally and 192 px
                        // vertically of the rocket's getPoint coordinates. The non-short-circuit &
                        // evaluates both sides and gives the same result here.
                        if (((Math.abs(XpointAirPlane - Xrocket1point)<wt/10) & (Math.abs(YpointAirPlane - Yrocket1point)<ht/10))){


                            bombboomplay2();

                            // The explosion is a wt/4 square placed at the plane's point, raised
                            // by ht/6. It is a new view on each hit, and only the latest one stays
                            // in the boom field.
                            RelativeLayout.LayoutParams paramsBoom = new RelativeLayout.LayoutParams(wt/4, wt/4);
                            boom = new TextView(GameActivity.this);
                            boom.setX(XpointAirPlane);
                            boom.setY(YpointAirPlane-ht/6);
                            boom.setBackgroundResource(R.drawable.rocket_anime_expl);
                            boom.setLayoutParams(paramsBoom);
                            main.addView(boom);
                            AnimationBoom  = (AnimationDrawable) boom.getBackground();
                            AnimationBoom.start();

                            // Both animations run on the same new view. It drops to half a plane
                            // height above bombREF after 1000 ms, then slides to x = -wt after
                            // 10000 ms over another 10000 ms, leaving the screen.
                            boom.animate().y(bombREF.getY()-airPlane.getHeight()/2).setStartDelay(1000).setDuration(1000).start();
                            boom.animate().x(-wt).setStartDelay(10000).setDuration(10000).start();

                            // The shield is read only at the moment of the hit. With it on, the
                            // explosion still plays and the rocket is removed, but animatorrl
                            // keeps running and the plane does not crash.
                            if(shieldEnableDisable == 0){
                                animatorrl.cancel();
                            }
                            AnimationRocketAPlane.stop(); // animate rocket 1
                            main.removeView(rocket1);

                            if(shieldEnableDisable == 0){
                                airPlane.animate().rotation(500).setDuration(2000).start();
                                airPlane.animate().y(bombREF.getY()).setStartDelay(1000).setDuration(1000).start();

                                // With tanks present the crash is handed to
                                // airPlanCreshedBoomWithTanks; otherwise loss() runs 3000 ms after
                                // the hit.
                                if(existTanks==1){
                                    airPlanCreshedBoomWithTanks();
                                } else{
                                    final Handler handlerB11 = new Handler();
                                    Timer tB11 = new Timer(); // Timer before loss:
                                    tB11.schedule(new TimerTask() {
                                        @Override
                                        public void run() {

                                            handlerB11.post(new Runnable() {
                                                public void run() {
                                                    loss();

                                                    // The fall starts 3000 ms after loss() and lasts
                                                    // 6000 ms, while the removal below fires 6000 ms
                                                    // after loss(), so the view is taken out halfway
                                                    // through the fall.
                                                    airPlane.animate().y(bombREF.getY() + ht).setStartDelay(3000).setDuration(6000).start();

                                                    final Handler handlerB1 = new Handler();
                                                    Timer tB1 = new Timer(); // Timer before removing airPlane:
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


                            /** ========== Add again single rocket ================== */

                            addSingleRoket1();



                        } else {

                            // On a miss the rocket is removed 4000 ms after the check, 10000 ms
                            // after spawn, which matches the end of its 10000 ms flight; then the
                            // lane is refilled. Each spawn schedules exactly one follow-up, so one
                            // call keeps one endless chain per lane. A second call starts a
                            // parallel chain that overwrites rocket1.
                            final Handler handlerB1 = new Handler();
                            Timer tB1 = new Timer(); // Timer before removing and adding rocket again:
                            tB1.schedule(new TimerTask() {
                                @Override
                                public void run() {

                                    handlerB1.post(new Runnable() {
                                        public void run() {
                                            main.removeView(rocket1);
                                            /** ========== Add again single rocket ================== */
                                            addSingleRoket1();
                                        }
                                    });
                                }
                            }, 4000);

                        }

                    }
                });
            }
        }, 6000); ///  Timer for collision check with airPlane:


    }

    TextView rocket2;
    /**
     * Добавить ракету номер 2
     */
    void addSingleRoket2(){

        RelativeLayout.LayoutParams paramsRocket2 = new RelativeLayout.LayoutParams(wt/8, wt/10);

        paramsRocket2.setMargins(wt + (wt/10), ht/5*2, 0, 0);
         rocket2 = new TextView(this);

        if(roketsCountSwapp == 0){
            rocket2.setBackgroundResource(R.drawable.rocket_a_anime);
        }
        if(roketsCountSwapp == 1){
            rocket2.setBackgroundResource(R.drawable.rocket_b_anime);
        }
        if(roketsCountSwapp == 2){
            rocket2.setBackgroundResource(R.drawable.rocket_c_anime);
        }
        roketsCountSwapp ++;
        if(roketsCountSwapp == 3) {
            roketsCountSwapp = 0;
        }

        rocket2.setLayoutParams(paramsRocket2);
        main.addView(rocket2);
        AnimationRocketBPlane  = (AnimationDrawable) rocket2.getBackground();
        AnimationRocketBPlane.start(); // animate rocket 2

        translateXAnimationairshippirat2Go = ObjectAnimator.ofFloat(rocket2, "translationX", 0f, -wt/4*5);
        translateXAnimationairshippirat2Go.setStartDelay(3000);
        translateXAnimationairshippirat2Go.setDuration(10000);
        translateXAnimationairshippirat2Go.start();

        /** ------- Crash -------- */

        final Handler handlerB1 = new Handler();
        Timer tB1 = new Timer(); // Timer for collision check with airPlane:
        // Fires at 9000 ms, and this rocket's flight starts after a 3000 ms delay, so the single
        // check again lands 6000 ms into the flight.
        tB1.schedule(new TimerTask() {
            @Override
            public void run() {

                handlerB1.post(new Runnable() {
                    public void run() {

                        int airPlanepoint[]=getPoint(airPlane);

                        int XpointAirPlane = airPlanepoint[0];
                        int YpointAirPlane = airPlanepoint[1];

                        /** ---------------------------- */

                        int rocket1point[]=getPoint(rocket2);

                        int Xrocket1point = rocket1point[0];
                        int Yrocket1point = rocket1point[1];

                        if (((Math.abs(XpointAirPlane - Xrocket1point)<wt/10) & (Math.abs(YpointAirPlane - Yrocket1point)<ht/10))){

                            bombboomplay2();

                            RelativeLayout.LayoutParams paramsBoom = new RelativeLayout.LayoutParams(wt/4, wt/4);
                            boom = new TextView(GameActivity.this);
                            boom.setX(XpointAirPlane);
                            boom.setY(YpointAirPlane - ht / 6);
                            boom.setBackgroundResource(R.drawable.rocket_anime_expl);
                            boom.setLayoutParams(paramsBoom);
                            main.addView(boom);
                            AnimationBoom = (AnimationDrawable) boom.getBackground();
                            AnimationBoom.start();

                            boom.animate().y(bombREF.getY() - airPlane.getHeight() / 2).setStartDelay(1000).setDuration(1000).start();
                            boom.animate().x(-wt).setStartDelay(10000).setDuration(10000).start();

                            if (shieldEnableDisable == 0) {
                                animatorrl.cancel();
                            }
                            AnimationRocketBPlane.stop(); // animate rocket 2
                            main.removeView(rocket2);

                            if (shieldEnableDisable == 0) {
                                airPlane.animate().rotation(500).setDuration(2000).start();
                                airPlane.animate().y(bombREF.getY()).setStartDelay(1000).setDuration(1000).start();

                                if (existTanks == 1) {
                                    airPlanCreshedBoomWithTanks();
                                } else{
                                    final Handler handlerB11 = new Handler();
                                    Timer tB11 = new Timer(); // Timer before loss:
                                    tB11.schedule(new TimerTask() {
                                        @Override
                                        public void run() {

                                            handlerB11.post(new Runnable() {
                                                public void run() {
                                                    loss();

                                                    airPlane.animate().y(bombREF.getY() + ht).setStartDelay(3000).setDuration(6000).start();

                                                    final Handler handlerB1 = new Handler();
                                                    Timer tB1 = new Timer(); // Timer before removing airPlane:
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



                            /** ========== Add again single rocket ================== */

                            addSingleRoket2();

                        } else {

                            // Removed 16000 ms after spawn, 3000 ms after its delayed flight ends
                            // at 13000 ms.
                            final Handler handlerB1 = new Handler();
                            Timer tB1 = new Timer(); // Timer before removing and adding rocket again:
                            tB1.schedule(new TimerTask() {
                                @Override
                                public void run() {

                                    handlerB1.post(new Runnable() {
                                        public void run() {
                                            main.removeView(rocket2);
                                            /** ========== Add again single rocket ================== */
                                            addSingleRoket2();
                                        }
                                    });
                                }
                            }, 7000);

                        }

                    }
                });
            }
        }, 9000); ///  Timer for collision check with airPlane:


    }

    TextView rocket3;
    /**
     * Добавить ракету номер 3
     */
    void addSingleRoket3(){

        RelativeLayout.LayoutParams paramsRocket3 = new RelativeLayout.LayoutParams(wt/8, wt/10);
        paramsRocket3.setMargins(wt + (wt/10), ht/5*3, 0, 0);
        rocket3 = new TextView(this);

        if(roketsCountSwapp == 0){
            rocket3.setBackgroundResource(R.drawable.rocket_a_anime);
        }
        if(roketsCountSwapp == 1){
            rocket3.setBackgroundResource(R.drawable.rocket_b_anime);
        }
        if(roketsCountSwapp == 2){
            rocket3.setBackgroundResource(R.drawable.rocket_c_anime);
        }
        roketsCountSwapp ++;
        if(roketsCountSwapp == 3) {
            roketsCountSwapp = 0;
        }
        rocket3.setLayoutParams(paramsRocket3);
        main.addView(rocket3);
        AnimationRocketCPlane  = (AnimationDrawable) rocket3.getBackground();
        AnimationRocketCPlane.start(); // animate rocket 3

        translateXAnimationairshippirat3Go = ObjectAnimator.ofFloat(rocket3, "translationX", 0f, -wt/4*5);
        translateXAnimationairshippirat3Go.setStartDelay(6000);
        translateXAnimationairshippirat3Go.setDuration(10000);
        translateXAnimationairshippirat3Go.start();

        /** ------- Crash -------- */

        final Handler handlerB1 = new Handler();
        Timer tB1 = new Timer(); // Timer for collision check with airPlane:
        // Fires at 12000 ms against a 6000 ms start delay, so the check is again 6000 ms into the
        // flight.
        tB1.schedule(new TimerTask() {
            @Override
            public void run() {

                handlerB1.post(new Runnable() {
                    public void run() {

                        int airPlanepoint[]=getPoint(airPlane);

                        int XpointAirPlane = airPlanepoint[0];
                        int YpointAirPlane = airPlanepoint[1];

                        /** ---------------------------- */

                        int rocket1point[]=getPoint(rocket3);

                        int Xrocket1point = rocket1point[0];
                        int Yrocket1point = rocket1point[1];

                        if (((Math.abs(XpointAirPlane - Xrocket1point)<wt/10) & (Math.abs(YpointAirPlane - Yrocket1point)<ht/10))){
                            bombboomplay2();

                            RelativeLayout.LayoutParams paramsBoom = new RelativeLayout.LayoutParams(wt/4, wt/4);
                            boom = new TextView(GameActivity.this);
                            boom.setX(XpointAirPlane);
                            boom.setY(YpointAirPlane - ht / 6);
                            boom.setBackgroundResource(R.drawable.rocket_anime_expl);
                            boom.setLayoutParams(paramsBoom);
                            main.addView(boom);
                            AnimationBoom = (AnimationDrawable) boom.getBackground();
                            AnimationBoom.start();

                            boom.animate().y(bombREF.getY() - airPlane.getHeight() / 2).setStartDelay(1000).setDuration(1000).start();
                            boom.animate().x(-wt).setStartDelay(10000).setDuration(10000).start();

                            if (shieldEnableDisable == 0) {
                                animatorrl.cancel();
                            }
                            AnimationRocketCPlane.stop(); // animate rocket 3
                            main.removeView(rocket3);

                            if(shieldEnableDisable == 0) {
                                airPlane.animate().rotation(500).setDuration(2000).start();
                                airPlane.animate().y(bombREF.getY()).setStartDelay(1000).setDuration(1000).start();

                                if (existTanks == 1) {
                                    airPlanCreshedBoomWithTanks();
                                } else{
                                    final Handler handlerB11 = new Handler();
                                    Timer tB11 = new Timer(); // Timer before loss:
                                    tB11.schedule(new TimerTask() {
                                        @Override
                                        public void run() {

                                            handlerB11.post(new Runnable() {
                                                public void run() {
                                                    loss();

                                                    airPlane.animate().y(bombREF.getY() + ht).setStartDelay(3000).setDuration(6000).start();

                                                    final Handler handlerB1 = new Handler();
                                                    Timer tB1 = new Timer(); // Timer before removing airPlane:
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


                            /** ========== Add again single rocket ================== */

                            addSingleRoket3();


                        } else {

                            // Removed 22000 ms after spawn, 6000 ms after its flight ends at 16000
                            // ms.
                            final Handler handlerB1 = new Handler();
                            Timer tB1 = new Timer(); // Timer before removing and adding rocket again:
                            tB1.schedule(new TimerTask() {
                                @Override
                                public void run() {

                                    handlerB1.post(new Runnable() {
                                        public void run() {
                                            main.removeView(rocket3);
                                            /** ========== Add again single rocket ================== */
                                            addSingleRoket3();
                                        }
                                    });
                                }
                            }, 10000);

                       }

                    }
                });
            }
        }, 12000); ///  Timer for collision check with airPlane:


    }


    /**
     * Какой по счету добавлен tank option A or B or C or D (integer)
     */
    int addedTank4OptionABCDCount;

    /**
     * Object Animator tank4 translationX GO
     */
    ObjectAnimator translateXAnimationTank4Go;

    /**
     * Добавить Одиночный tank 4 с разными объектами
     */
    void addSingleTank4(){
        // Stays 1 once any tank is added; from then on rocket hits hand the crash to
        // airPlanCreshedBoomWithTanks.
        existTanks = 1;
        RelativeLayout.LayoutParams paramsTank4 = new RelativeLayout.LayoutParams(wt/9, ht/6);
        // A top margin of ht - ht/6 with height ht/6 puts the tank's bottom on the screen's bottom
        // edge.
        paramsTank4.setMargins(wt + (wt/10), ht- ht/6, 0, 0);
        tank4 = new TextView(this);
        // Only values 0 to 3 choose a skin; this method does not advance the counter.
        if(addedTank4OptionABCDCount == 0) {
            tank4.setBackgroundResource(R.drawable.tank4);
        }

        if(addedTank4OptionABCDCount == 1){
            tank4.setBackgroundResource(R.drawable.tank4_b);
        }
        if(addedTank4OptionABCDCount == 2) {
            tank4.setBackgroundResource(R.drawable.tank4_c);
        }

        if(addedTank4OptionABCDCount == 3){
            tank4.setBackgroundResource(R.drawable.tank4_d);
        }

        tank4.setLayoutParams(paramsTank4);
        // Mirrors the drawable horizontally; the tank then drives leftwards.
        tank4.setRotationY(180);
        main.addView(tank4);
        // Same integer travel as the rockets: wt = 1000 gives -1250, moving the left edge from
        // 1100 to -150, so the wt/9 = 111 px wide tank ends fully off screen.
        translateXAnimationTank4Go = ObjectAnimator.ofFloat(tank4, "translationX", 0f, - wt - wt/4);
        // 100 repeats means 101 runs, and the 4500 ms start delay applies only before the first.
        // Tank5 uses 6000 ms, so the two tanks in the same lane are staggered by 1500 ms.
        translateXAnimationTank4Go.setRepeatCount(100);
        translateXAnimationTank4Go.setStartDelay(4500);
        translateXAnimationTank4Go.setDuration(10000);
        translateXAnimationTank4Go.start();

        // Thirteen evenly spaced values give twelve 1250 ms steps over 15000 ms, bouncing ht/70
        // down each time and ht/60 at the end. ht/70 is integer division before conversion to
        // float. The 15000 ms shake and the 10000 ms drive differ, so they drift out of phase.
        ObjectAnimator  translateYAnimationTank1Shake = ObjectAnimator.ofFloat(tank4, "translationY", 0f, ht/70, 0f, ht/70, 0f, ht/70, 0f, ht/70, 0f, ht/70, 0f, ht/70, 0f, ht/60);
        translateYAnimationTank1Shake.setRepeatCount(100);
        translateYAnimationTank1Shake.setDuration(15000);
        translateYAnimationTank1Shake.start();
    }



    /** Object Animator tank5 translationX GO
     */
    ObjectAnimator translateXAnimationTank5Go;
    /**
     * Клоличество добавленых объектов характеристик А,Б,С,Д
     */
    int addedTank5OptionABCDCount = 0;
    /**
     * Добавить Одиночный tank 5 с разными объектами
     */
    void addSingleTank5(){
        existTanks = 1;
        RelativeLayout.LayoutParams paramsTank5 = new RelativeLayout.LayoutParams(wt/9, ht/6);
        paramsTank5.setMargins(wt + (wt/10), ht- ht/6, 0, 0);
        tank5 = new TextView(this);
        if(addedTank5OptionABCDCount == 0) {
            tank5.setBackgroundResource(R.drawable.tank5);
        }

        if(addedTank5OptionABCDCount == 1){
            tank5.setBackgroundResource(R.drawable.tank5_b);
        }
        if(addedTank5OptionABCDCount == 2) {
            tank5.setBackgroundResource(R.drawable.tank5_c);
        }

        if(addedTank5OptionABCDCount == 3){
            tank5.setBackgroundResource(R.drawable.tank5_d);
        }

        tank5.setLayoutParams(paramsTank5);
        tank5.setRotationY(180);
        main.addView(tank5);
        translateXAnimationTank5Go = ObjectAnimator.ofFloat(tank5, "translationX", 0f, - wt-wt/4);
        translateXAnimationTank5Go.setRepeatCount(100);
        translateXAnimationTank5Go.setStartDelay(6000);
        translateXAnimationTank5Go.setDuration(10000);
        translateXAnimationTank5Go.start();

        // Same shake as tank4, running independently of tank5's 6000 ms delayed drive.
        ObjectAnimator  translateYAnimationTank1Shake = ObjectAnimator.ofFloat(tank5, "translationY", 0f, ht/70, 0f, ht/70, 0f, ht/70, 0f, ht/70, 0f, ht/70, 0f, ht/70, 0f, ht/60);
        translateYAnimationTank1Shake.setRepeatCount(100);
        translateYAnimationTank1Shake.setDuration(15000);
        translateYAnimationTank1Shake.start();
    }

    /**
     * Animator cancelled when the airPlane is hit without shield
     */
    ValueAnimator animatorrl;

    /**
     * Object Animate airshippirat1Go background image roket object
     */
    ObjectAnimator translateXAnimationairshippirat1Go;
    /**
     * Object Animate airshippirat2Go background image roket object
     */
    ObjectAnimator translateXAnimationairshippirat2Go;

    /**
     * Object Animate airshippirat3Go background image roket object
     */
    ObjectAnimator translateXAnimationairshippirat3Go;

    /**
     * Width device
     */
    int wt;

    /**
     * Height device
     */
    int ht;

    /**
     * Bomb Bottom background image position reference
     */
    TextView bombREF;

    /**
     * Boom Animated image bomb object for controll and explosion
     */
    TextView boom;

    /**
     * Main layout
     */
    RelativeLayout main;
    /**
     * AirPlane (Spacese hip)
     */
    TextView airPlane;

}
