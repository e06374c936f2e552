package com.smile.alexandershilderman.racingairshooter;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.Timer;
import java.util.TimerTask;

/**
 * This is a side-scrolling screen. Tanks, coins and supply boxes start off the right edge, slide
 * left across the layout, and are checked once against the plane's vertical position.
 */
public class GameActivity extends Activity{

    TextView tank1, tank2, tank3, airPlane, cointTotal, bombTotal, bullitsTotal, fuelTotal;

    Button bomb_btn, boolits;

    RelativeLayout main;

    int wt, ht;

    /**
     * Bombs, bullets and fuel start full at 100. A pickup box resets its counter to 100 rather
     * than adding to it.
     */
    int bombCount = 100;
    int bullitsCount = 100;
    int fuelCount = 100;
    int cointsCount = 0;
    int boxesTopMarling = 1;


    ObjectAnimator translateXAnimationTank1Go;
    ObjectAnimator translateXAnimationTank2Go;
    ObjectAnimator translateXAnimationTank3Go;

    int existTanks = 0;

    int addedTank1OptionABCDCount;
    int addedTank2OptionABCDCount;
    int addedTank3OptionABCDCount;
    int addedTankOptionBackgraundCount;


    /**
     * Adds a tank whose background cycles through all twenty tank drawables.
     */
    void addSingleTankNULL(View tank, int delay){

        // Every tank-adding method sets this flag to 1, and nothing shown here clears it.
        existTanks = 1;

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt/8, wt/8);
        // The tank starts one tenth of the width past the right edge and slides 1.25·wt left. With
        // wt = 1000 its left goes from 1100 to -150, and the 125 px tank is then fully off the
        // left side.
        params.setMargins(wt+wt/10,ht-wt/10,0,0);
        // This local shadows the tank1 field, so the field keeps pointing at the tank from
        // addSingleTank.
        TextView tank1 = new TextView(this);

        // The tag records the index used for this tank's image, taken before the counter advances
        // below.
        tank1.setTag(addedTankOptionBackgraundCount);

        // Indices 0–19 map to tank1–tank5 and then their _b, _c and _d variants. Any other value
        // leaves the view with no background.
        if(addedTankOptionBackgraundCount == 0){
            tank1.setBackgroundResource(R.drawable.tank1);
        }

        if(addedTankOptionBackgraundCount == 1){
            tank1.setBackgroundResource(R.drawable.tank2);
        }

        if(addedTankOptionBackgraundCount == 2){
            tank1.setBackgroundResource(R.drawable.tank3);
        }

        if(addedTankOptionBackgraundCount == 3){
            tank1.setBackgroundResource(R.drawable.tank4);
        }

        if(addedTankOptionBackgraundCount == 4){
            tank1.setBackgroundResource(R.drawable.tank5);
        }

        if(addedTankOptionBackgraundCount == 5){
            tank1.setBackgroundResource(R.drawable.tank1_b);
        }

        if(addedTankOptionBackgraundCount == 6){
            tank1.setBackgroundResource(R.drawable.tank2_b);
        }

        if(addedTankOptionBackgraundCount == 7){
            tank1.setBackgroundResource(R.drawable.tank3_b);
        }

        if(addedTankOptionBackgraundCount == 8){
            tank1.setBackgroundResource(R.drawable.tank4_b);
        }

        if(addedTankOptionBackgraundCount == 9){
            tank1.setBackgroundResource(R.drawable.tank5_b);
        }

        if(addedTankOptionBackgraundCount == 10){
            tank1.setBackgroundResource(R.drawable.tank1_c);
        }

        if(addedTankOptionBackgraundCount == 11){
            tank1.setBackgroundResource(R.drawable.tank2_c);
        }

        if(addedTankOptionBackgraundCount == 12){
            tank1.setBackgroundResource(R.drawable.tank3_c);
        }

        if(addedTankOptionBackgraundCount == 13){
            tank1.setBackgroundResource(R.drawable.tank4_c);
        }

        if(addedTankOptionBackgraundCount == 14){
            tank1.setBackgroundResource(R.drawable.tank5_c);
        }

        if(addedTankOptionBackgraundCount == 15){
            tank1.setBackgroundResource(R.drawable.tank1_d);
        }

        if(addedTankOptionBackgraundCount == 16){
            tank1.setBackgroundResource(R.drawable.tank2_d);
        }

        if(addedTankOptionBackgraundCount == 17){
            tank1.setBackgroundResource(R.drawable.tank3_d);
        }

        if(addedTankOptionBackgraundCount == 18){
            tank1.setBackgroundResource(R.drawable.tank4_d);
        }

        if(addedTankOptionBackgraundCount == 19){
            tank1.setBackgroundResource(R.drawable.tank5_d);
        }


        // This wraps at 20, so successive calls walk all twenty images in order and then start
        // again at tank1.
        addedTankOptionBackgraundCount = addedTankOptionBackgraundCount + 1;
        if(addedTankOptionBackgraundCount == 20){
            addedTankOptionBackgraundCount = 0;
        }



        tank1.setLayoutParams(params);
        tank1.setRotationY(180);
        main.addView(tank1);
        // setRepeatCount(100) gives 101 passes of 10 s each. The 15 s shake runs on its own cycle
        // and does not line up with the slide.
        ObjectAnimator translateXAnimationTankGo = ObjectAnimator.ofFloat(tank1, "translationX", 0f, -wt-wt/4);
        translateXAnimationTankGo.setRepeatCount(100);
        translateXAnimationTankGo.setStartDelay(delay);
        translateXAnimationTankGo.setDuration(10000);
        translateXAnimationTankGo.start();

        // The bounce is ht/70 px, with ht/60 on the last keyframe. Both use integer division, so
        // ht = 900 gives 12 and 15.
        ObjectAnimator translateYAnimationTankShake = ObjectAnimator.ofFloat(tank1, "translationY", 0, ht/70, 0, ht/70, 0, ht/70, 0, ht/70, 0, ht/70, 0, ht/70, 0, ht/60);
        translateYAnimationTankShake.setRepeatCount(100);
        translateYAnimationTankShake.setDuration(15000);
        translateYAnimationTankShake.start();

    }

    void addSingleCoint(int marning, int delay){

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt/30, wt/30);
        params.setMargins(wt+wt/10,marning,0,0);
        TextView coint = new TextView(this);
        coint.setLayoutParams(params);
        main.addView(coint);

        coint.setBackgroundResource(R.drawable.coint_anime);
        final AnimationDrawable Animation = (AnimationDrawable) coint.getBackground();
        Animation.start();

        ObjectAnimator translateXAnimationGo = ObjectAnimator.ofFloat(coint, "translationX", 0f, -wt-wt/4);
        translateXAnimationGo.setStartDelay(delay);
        translateXAnimationGo.setDuration(20000);
        translateXAnimationGo.start();


        final Handler handlerB1 = new Handler();
        final Timer tB1 = new Timer();
        final TimerTask b1TimerTask = new TimerTask() {
            public void run() {
                // The TimerTask runs on the Timer's own thread. Posting through a Handler created
                // in this method moves the view reads and removeView onto the looper of the
                // calling thread.
                handlerB1.post(new Runnable() {
                    public void run() {

                        int[]point = getPoint(airPlane);
                        int Xpoint = point[0];
                        int Ypoint = point[1];

                        int[]fpoint = getPoint(coint);
                        int fXpoint = fpoint[0];
                        int fYpoint = fpoint[1];

                        if (Math.abs(Ypoint-fYpoint) < ht/9) {

                            main.removeView(coint);
                            cointsCount = cointsCount+1;
                            cointTotal.setText(String.valueOf(cointsCount));

                        }

                    }
                });
            }
        };
        // This is a single check at delay + 12 s, 60% of the 20 s slide. It compares only the
        // vertical gap to the plane against ht/9; for example, ht = 900 gives a 100 px window. A
        // caught coin adds 1 to cointsCount. A missed coin is left to finish its slide and never
        // respawns.
        tB1.schedule(b1TimerTask, delay +12000);

    }

    void cointsA(int top){

        // Three coins on one row start 700 ms apart, so they trail each other across the screen.
        addSingleCoint(top, 0);
        addSingleCoint(top, 700);
        addSingleCoint(top, 1400);
    }
    void cointsB(){
        // The multiply by 2.5 happens after the integer division. With ht = 900, ht/5 = 180 and
        // the row is at 450. Three coins go on that row, and one more sits a row above and one a
        // row below at the middle coin's 700 ms delay, making a plus shape.
        addSingleCoint((int)((ht/5)* 2.5), 0);
        addSingleCoint((int)((ht/5)* 2.5), 700);
        addSingleCoint((int)((ht/5)* 2.5), 1400);

        addSingleCoint((ht/5)* 2, 700);
        addSingleCoint((ht/5)* 3, 700);
    }
    void cointsC(){
        // Same plus shape as cointsB, centred at 1.5·(ht/5).
        addSingleCoint((int)((ht/5)* 1.5), 0);
        addSingleCoint((int)((ht/5)* 1.5), 700);
        addSingleCoint((int)((ht/5)* 1.5), 1400);

        addSingleCoint((ht/5), 700);
        addSingleCoint((ht/5)* 2, 700);
    }
    void cointsD(){
        // Same plus shape as cointsB, centred at 3.5·(ht/5).
        addSingleCoint((int)((ht/5)* 3.5), 0);
        addSingleCoint((int)((ht/5)* 3.5), 700);
        addSingleCoint((int)((ht/5)* 3.5), 1400);

        addSingleCoint((ht/5)* 3, 700);
        addSingleCoint((ht/5)* 4, 700);
    }



    void addFuel(int marning, int delay){

        // boxesTopMarling is shared by fuel, bomb and bullet boxes and cycles 2, 3, 1, 2 … because
        // it is advanced before any use. Every box spawn of any kind moves the next respawn row.
        boxesTopMarling = boxesTopMarling + 1;
        if(boxesTopMarling == 4){
            boxesTopMarling = 1;
        }

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt/20, wt/20);
        params.setMargins(wt+wt/10,marning,0,0);
        TextView fuel = new TextView(this);
        fuel.setLayoutParams(params);
        main.addView(fuel);

        fuel.setBackgroundResource(R.drawable.bak_green);

        ObjectAnimator translateXAnimationGo = ObjectAnimator.ofFloat(fuel, "translationX", 0f, -wt-wt/4);
        translateXAnimationGo.setStartDelay(delay);
        translateXAnimationGo.setDuration(20000);
        translateXAnimationGo.start();

        ObjectAnimator translateYAnimationShake = ObjectAnimator.ofFloat(fuel, "translationY", 0, ht/70, 0, ht/70, 0, ht/70, 0, ht/70, 0, ht/70, 0, ht/70, 0, ht/60);
        translateYAnimationShake.setRepeatCount(100);
        translateYAnimationShake.setDuration(15000);
        translateYAnimationShake.start();

        final Handler handlerB1 = new Handler();
        final Timer tB1 = new Timer();
        final TimerTask b1TimerTask = new TimerTask() {
            public void run() {
                handlerB1.post(new Runnable() {
                    public void run() {

                        int[]point = getPoint(airPlane);
                        int Xpoint = point[0];
                        int Ypoint = point[1];

                        int[]fpoint = getPoint(fuel);
                        int fXpoint = fpoint[0];
                        int fYpoint = fpoint[1];

                        if (Math.abs(Ypoint-fYpoint) < ht/9) {

                            main.removeView(fuel);
                            fuelCount = 100;
                            fuelTotal.setText(String.valueOf(fuelCount));


                        } else {

                            final Handler handlerB2 = new Handler();
                            final Timer tB2 = new Timer();
                            final TimerTask b2TimerTask = new TimerTask() {
                                public void run() {
                                    handlerB2.post(new Runnable() {
                                        public void run() {
                                            // This reads boxesTopMarling when the posted runnable
                                            // runs, not when the miss was detected, so the row is
                                            // set by whatever box was spawned last. Rows come out
                                            // as ht/5, 2·ht/5 or 3·ht/5.
                                            addFuel((ht/5)*boxesTopMarling, 0);
                                        }
                                    });
                                }
                            };
                            tB2.schedule(b2TimerTask, 20000);

                        }

                    }
                });
            }
        };
        // The pickup check runs once, 12 s after this box starts sliding, which is 60% of its 20 s
        // slide. Only the vertical gap to the plane decides the outcome. A hit refills fuel to 100
        // rather than adding to it. A miss schedules another fuel box 20 s later.
        tB1.schedule(b1TimerTask, delay +12000);

    }

    void addBombBox(int marning, int delay){

        boxesTopMarling = boxesTopMarling + 1;
        if(boxesTopMarling == 4){
            boxesTopMarling = 1;
        }

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt/20, wt/20);
        params.setMargins(wt+wt/10,marning,0,0);
        TextView boxBomb = new TextView(this);
        boxBomb.setLayoutParams(params);
        main.addView(boxBomb);

        boxBomb.setBackgroundResource(R.drawable.box_bomb);

        ObjectAnimator translateXAnimationGo = ObjectAnimator.ofFloat(boxBomb, "translationX", 0f, -wt-wt/4);
        translateXAnimationGo.setStartDelay(delay);
        translateXAnimationGo.setDuration(20000);
        translateXAnimationGo.start();

        ObjectAnimator translateYAnimationShake = ObjectAnimator.ofFloat(boxBomb, "translationY", 0, ht/70, 0, ht/70, 0, ht/70, 0, ht/70, 0, ht/70, 0, ht/70, 0, ht/60);
        translateYAnimationShake.setRepeatCount(100);
        translateYAnimationShake.setDuration(15000);
        translateYAnimationShake.start();

        final Handler handlerB1 = new Handler();
        final Timer tB1 = new Timer();
        final TimerTask b1TimerTask = new TimerTask() {
            public void run() {
                handlerB1.post(new Runnable() {
                    public void run() {

                        int[]point = getPoint(airPlane);
                        int Xpoint = point[0];
                        int Ypoint = point[1];

                        int[]fpoint = getPoint(boxBomb);
                        int fXpoint = fpoint[0];
                        int fYpoint = fpoint[1];

                        if (Math.abs(Ypoint-fYpoint) < ht/9) {

                            main.removeView(boxBomb);
                            bombCount = 100;
                            bombTotal.setText(String.valueOf(bombCount));

                            bomb_btn.setBackgroundResource(R.drawable.bomb_btn);

                        } else {

                            final Handler handlerB2 = new Handler();
                            final Timer tB2 = new Timer();
                            final TimerTask b2TimerTask = new TimerTask() {
                                public void run() {
                                    handlerB2.post(new Runnable() {
                                        public void run() {
                                            addBombBox((ht/5)*boxesTopMarling, 0);
                                        }
                                    });
                                }
                            };
                            tB2.schedule(b2TimerTask, 20000);

                        }

                    }
                });
            }
        };
        // Same single check as the fuel box. A hit sets bombCount back to 100 and restores the
        // bomb button image. A miss respawns a bomb box after 20 s on the next shared row.
        tB1.schedule(b1TimerTask, delay +12000);

    }

    void addBulletsBox(int marning, int delay){

        boxesTopMarling = boxesTopMarling + 1;
        if(boxesTopMarling == 4){
            boxesTopMarling = 1;
        }

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt/20, wt/20);
        params.setMargins(wt+wt/10,marning,0,0);
        TextView boxBullets = new TextView(this);
        boxBullets.setLayoutParams(params);
        main.addView(boxBullets);

        boxBullets.setBackgroundResource(R.drawable.box_boolits);

        ObjectAnimator translateXAnimationGo = ObjectAnimator.ofFloat(boxBullets, "translationX", 0f, -wt-wt/4);
        translateXAnimationGo.setStartDelay(delay);
        translateXAnimationGo.setDuration(20000);
        translateXAnimationGo.start();

        ObjectAnimator translateYAnimationShake = ObjectAnimator.ofFloat(boxBullets, "translationY", 0, ht/70, 0, ht/70, 0, ht/70, 0, ht/70, 0, ht/70, 0, ht/70, 0, ht/60);
        translateYAnimationShake.setRepeatCount(100);
        translateYAnimationShake.setDuration(15000);
        translateYAnimationShake.start();

        final Handler handlerB1 = new Handler();
        final Timer tB1 = new Timer();
        final TimerTask b1TimerTask = new TimerTask() {
            public void run() {
                handlerB1.post(new Runnable() {
                    public void run() {

                        int[]point = getPoint(airPlane);
                        int Xpoint = point[0];
                        int Ypoint = point[1];

                        int[]fpoint = getPoint(boxBullets);
                        int fXpoint = fpoint[0];
                        int fYpoint = fpoint[1];

                        if (Math.abs(Ypoint-fYpoint) < ht/9) {

                            main.removeView(boxBullets);
                            bullitsCount = 100;
                            bullitsTotal.setText(String.valueOf(bullitsCount));

                            boolits.setBackgroundResource(R.drawable.bolit_btn);

                        } else {

                            final Handler handlerB2 = new Handler();
                            final Timer tB2 = new Timer();
                            final TimerTask b2TimerTask = new TimerTask() {
                                public void run() {
                                    handlerB2.post(new Runnable() {
                                        public void run() {
                                            addBulletsBox((ht/5)*boxesTopMarling, 0);
                                        }
                                    });
                                }
                            };
                            tB2.schedule(b2TimerTask, 20000);

                        }

                    }
                });
            }
        };
        // Same single check as the fuel box. A hit sets bullitsCount back to 100 and restores the
        // bullet button image. A miss respawns a bullet box after 20 s on the next shared row.
        tB1.schedule(b1TimerTask, delay +12000);

    }

    /**
     * Adds the first tank in its A, B, C or D variant.
     */
    void addSingleTank(){

        existTanks = 1;

        // The box is ht/6 high with its top at ht - ht/6, so its bottom rests on the layout's
        // bottom edge. Tanks 2 and 3 use the same box and row.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt/9, ht/6);
        params.setMargins(wt+wt/10,ht-ht/6,0,0);
        tank1 = new TextView(this);

        // Only values 0–3 select a variant. The counter is not advanced here, and any other value
        // leaves the tank with no background.
        if(addedTank1OptionABCDCount == 0){
            tank1.setBackgroundResource(R.drawable.tank1);
        }

        if(addedTank1OptionABCDCount == 1){
            tank1.setBackgroundResource(R.drawable.tank1_b);
        }

        if(addedTank1OptionABCDCount == 2){
            tank1.setBackgroundResource(R.drawable.tank1_c);
        }

        if(addedTank1OptionABCDCount == 3){
            tank1.setBackgroundResource(R.drawable.tank1_d);
        }

        tank1.setLayoutParams(params);
        tank1.setRotationY(180);
        main.addView(tank1);
        // The slide animator is kept in a field, unlike the shake animator. Tank 1 starts at once,
        // while tanks 2 and 3 wait 1.5 s and 3 s, so the three tanks on the shared row are spaced
        // apart.
        translateXAnimationTank1Go = ObjectAnimator.ofFloat(tank1, "translationX", 0f, -wt-wt/4);
        translateXAnimationTank1Go.setRepeatCount(100);
        translateXAnimationTank1Go.setDuration(10000);
        translateXAnimationTank1Go.start();

        ObjectAnimator translateYAnimationTank1Shake = ObjectAnimator.ofFloat(tank1, "translationY", 0, ht/70, 0, ht/70, 0, ht/70, 0, ht/70, 0, ht/70, 0, ht/70, 0, ht/60);
        translateYAnimationTank1Shake.setRepeatCount(100);
        translateYAnimationTank1Shake.setDuration(15000);
        translateYAnimationTank1Shake.start();

    }

    void addSingleTank2(){

        existTanks = 1;

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt/9, ht/6);
        params.setMargins(wt+wt/10,ht-ht/6,0,0);
        tank2 = new TextView(this);

        if(addedTank2OptionABCDCount == 0){
            tank2.setBackgroundResource(R.drawable.tank2);
        }

        if(addedTank2OptionABCDCount == 1){
            tank2.setBackgroundResource(R.drawable.tank2_b);
        }

        if(addedTank2OptionABCDCount == 2){
            tank2.setBackgroundResource(R.drawable.tank2_c);
        }

        if(addedTank2OptionABCDCount == 3){
            tank2.setBackgroundResource(R.drawable.tank2_d);
        }

        tank2.setLayoutParams(params);
        tank2.setRotationY(180);
        main.addView(tank2);
        translateXAnimationTank2Go = ObjectAnimator.ofFloat(tank2, "translationX", 0f, -wt-wt/4);
        translateXAnimationTank2Go.setRepeatCount(100);
        // This 1.5 s start delay keeps tank 2 behind tank 1 on the same row.
        translateXAnimationTank2Go.setStartDelay(1500);
        translateXAnimationTank2Go.setDuration(10000);
        translateXAnimationTank2Go.start();

        ObjectAnimator translateYAnimationTank1Shake = ObjectAnimator.ofFloat(tank2, "translationY", 0, ht/70, 0, ht/70, 0, ht/70, 0, ht/70, 0, ht/70, 0, ht/70, 0, ht/60);
        translateYAnimationTank1Shake.setRepeatCount(100);
        translateYAnimationTank1Shake.setDuration(15000);
        translateYAnimationTank1Shake.start();

    }

    void addSingleTank3(){

        existTanks = 1;

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt/9, ht/6);
        params.setMargins(wt+wt/10,ht-ht/6,0,0);
        tank3 = new TextView(this);

        if(addedTank3OptionABCDCount == 0){
            tank3.setBackgroundResource(R.drawable.tank3);
        }

        if(addedTank3OptionABCDCount == 1){
            tank3.setBackgroundResource(R.drawable.tank3_b);
        }

        if(addedTank3OptionABCDCount == 2){
            tank3.setBackgroundResource(R.drawable.tank3_c);
        }

        if(addedTank3OptionABCDCount == 3){
            tank3.setBackgroundResource(R.drawable.tank3_d);
        }

        tank3.setLayoutParams(params);
        tank3.setRotationY(180);
        main.addView(tank3);
        translateXAnimationTank3Go = ObjectAnimator.ofFloat(tank3, "translationX", 0f, -wt-wt/4);
        translateXAnimationTank3Go.setRepeatCount(100);
        // This 3 s start delay places tank 3 behind tank 2.
        translateXAnimationTank3Go.setStartDelay(3000);
        translateXAnimationTank3Go.setDuration(10000);
        translateXAnimationTank3Go.start();

        ObjectAnimator translateYAnimationTank1Shake = ObjectAnimator.ofFloat(tank3, "translationY", 0, ht/70, 0, ht/70, 0, ht/70, 0, ht/70, 0, ht/70, 0, ht/70, 0, ht/60);
        translateYAnimationTank1Shake.setRepeatCount(100);
        translateYAnimationTank1Shake.setDuration(15000);
        translateYAnimationTank1Shake.start();

    }




}
