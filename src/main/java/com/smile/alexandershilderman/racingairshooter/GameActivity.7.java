package com.smile.alexandershilderman.racingairshooter;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Activity whose views all live in main; wt and ht scale every size, margin and travel distance
 * below, so layout and hit tolerance change with them.
 */
public class GameActivity extends Activity {
    RelativeLayout main;

    int wt, ht;
    /**
     * Each tank's debris-variant index cycles 0..3 and picks one of four images on each hit; these
     * fields start at 0 without an initializer as well.
     */
    int addedTank1OptionABCDCount;
    int addedTank2OptionABCDCount;
    int addedTank3OptionABCDCount;
    int addedTank4OptionABCDCount;
    int addedTank5OptionABCDCount = 0;

    TextView bomb;
    TextView tank1, tank2, tank3, tank4, tank5, ship5, ship6;

    TextView tanksShipsTotalfail;

    int tankshippsCount = 0;
    /**
     * win() needs the count to be strictly greater, so with 20 the 21st hit is the first that
     * qualifies.
     */
    int tankshippsCountForLevelsDificults = 20;
    /**
     * Both ship methods set this to 1 and nothing here clears it, so it records that a ship was
     * added, not how many.
     */
    int existShips = 0;


    /**
     * Places ship5 past x = wt and sweeps it left. With wt = 1000 it is 250 x 125, starts at left
     * 1100 and ends at 1100 - 1500 = -400, so its right edge finishes at -150.
     */
    void addSingleWaterShip5(){
        existShips = 1;

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt/4, wt/8);
        // ht/5 is divided before multiplying; ht = 1999 gives 399 * 4 = 1596 as the top margin.
        params.setMargins(wt+wt/10, ht/5*4, 0, 0);
        ship5 = new TextView(this);

        ship5.setBackgroundResource(R.drawable.ship5);
        ship5.setLayoutParams(params);
        main.addView(ship5);

        ObjectAnimator translateXAnimationTank1Go = ObjectAnimator.ofFloat(ship5, "translationX", 0, -wt-wt/2);
        // 100 repeats means 101 passes of 50 s each; the 32 s start delay applies only before the
        // first pass.
        translateXAnimationTank1Go.setRepeatCount(100);
        translateXAnimationTank1Go.setStartDelay(3200*10);
        translateXAnimationTank1Go.setDuration(5000*10);
        translateXAnimationTank1Go.start();


        // ht/70 and ht/60 are integer divisions widened to float; ht = 2000 bobs between 0 and 28
        // and ends at 33 before the repeat jumps back to 0.
        ObjectAnimator translateYAnimationTank1Shake = ObjectAnimator.ofFloat(ship5, "translationY", 0f, ht/70, 0f, ht/70, 0f, ht/70, 0f, ht/70, 0f, ht/70, 0f, ht/70, 0f, ht/60);
        translateYAnimationTank1Shake.setRepeatCount(100);
        // 13 values give 12 segments of 1250 ms each. This shake has no start delay, so it begins
        // while the ship is still waiting to move.
        translateYAnimationTank1Shake.setDuration(1500*10);
        translateYAnimationTank1Shake.start();
    }

    /**
     * Same as ship5 except lower and starting 8 s later. Another call adds another view and ship6
     * then refers only to the newest one.
     */
    void addSingleWaterShip6(){
        existShips = 1;

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt/4, wt/8);
        // ht = 2000 gives ht/8 = 250, times 6 = 1500.
        params.setMargins(wt+wt/10, ht/8*6, 0, 0);
        ship6 = new TextView(this);

        ship6.setBackgroundResource(R.drawable.ship6);
        ship6.setLayoutParams(params);
        main.addView(ship6);

        ObjectAnimator translateXAnimationTank1Go = ObjectAnimator.ofFloat(ship6, "translationX", 0, -wt-wt/2);
        translateXAnimationTank1Go.setRepeatCount(100);
        translateXAnimationTank1Go.setStartDelay(4000*10);
        translateXAnimationTank1Go.setDuration(5000*10);
        translateXAnimationTank1Go.start();


        ObjectAnimator translateYAnimationTank1Shake = ObjectAnimator.ofFloat(ship6, "translationY", 0f, ht/70, 0f, ht/70, 0f, ht/70, 0f, ht/70, 0f, ht/70, 0f, ht/70, 0f, ht/60);
        translateYAnimationTank1Shake.setRepeatCount(100);
        translateYAnimationTank1Shake.setDuration(1500*10);
        translateYAnimationTank1Shake.start();
    }

    /**
     * Tests the bomb against all five tanks. A hit scores, removes the tank, throws two debris
     * pieces, advances that tank's variant and adds a replacement.
     */
    void tanksKiller() {

        // This runs before any hit in this call is counted, so a hit that crosses the threshold
        // only triggers win() on the next call. It also fires again on every later call while the
        // count stays above 20.
        if (tankshippsCount > tankshippsCountForLevelsDificults) {
            win();
        }

        // The bomb position is read once, so every check below uses the same point and one call
        // can score several tanks.
        int[] bombPoint = getPoint(bomb);
        int bombXpoint = bombPoint[0];
        int bombYpoint = bombPoint[1];


        int[] targetPoint;
        int targetXpoint;
        int targetYpoint;
        RelativeLayout.LayoutParams params;
        TextView tvTank1Parts1, tvTank1Parts2;


        {

            // Only x enters the hit test; targetYpoint is used only to place the debris.
            targetPoint = getPoint(tank1);
            targetXpoint = targetPoint[0];
            targetYpoint = targetPoint[1];


            // a hit is counted when the bomb's x lies within wt/10 of the target's x shifted by wt/10
            if (Math.abs(bombXpoint - targetXpoint - wt / 10) < wt / 10) {


                // Scoring and the label update come before the view is removed, so the counter
                // matches the number of tanks removed.
                tankshippsCount++;
                tanksShipsTotalfail.setText(String.valueOf(tankshippsCount));

                bombboomplayBig();


                main.removeView(tank1);

                //---parts
                params = new RelativeLayout.LayoutParams(wt/15, wt/15);
                // Both debris pieces start at the hit point and share one wt/15 square
                // LayoutParams, which is created fresh for each hit.
                tvTank1Parts1 = new TextView(this);
                tvTank1Parts1.setX(targetXpoint);
                tvTank1Parts1.setY(targetYpoint);
                tvTank1Parts1.setLayoutParams(params);
                main.addView(tvTank1Parts1);

                tvTank1Parts2 = new TextView(this);
                tvTank1Parts2.setX(targetXpoint);
                tvTank1Parts2.setY(targetYpoint);
                tvTank1Parts2.setLayoutParams(params);
                main.addView(tvTank1Parts2);

                // Index 0..3 selects the part1 image; the second piece always gets the same image
                // whatever the index.
                if (addedTank1OptionABCDCount == 0){
                    tvTank1Parts1.setBackgroundResource(R.drawable.tank1_part1);
                    tvTank1Parts2.setBackgroundResource(R.drawable.tank12abcd_part3);

                }
                if (addedTank1OptionABCDCount == 1){
                    tvTank1Parts1.setBackgroundResource(R.drawable.tank1_b_part1);
                    tvTank1Parts2.setBackgroundResource(R.drawable.tank12abcd_part3);
                }
                if (addedTank1OptionABCDCount == 2){
                    tvTank1Parts1.setBackgroundResource(R.drawable.tank1_c_part1);
                    tvTank1Parts2.setBackgroundResource(R.drawable.tank12abcd_part3);
                }
                if (addedTank1OptionABCDCount == 3){
                    tvTank1Parts1.setBackgroundResource(R.drawable.tank1_d_part1_);
                    tvTank1Parts2.setBackgroundResource(R.drawable.tank12abcd_part3);
                }



                // y() and x() animate to absolute positions in the parent, not offsets from the
                // hit. With wt = 1000 a piece rises to y = -200, spins 700 degrees over 1 s and
                // then falls to y = 1000 after 500 ms.
                tvTank1Parts1.animate().y(-wt/5).setDuration(500).start();
                tvTank1Parts1.animate().rotation(700).setDuration(1000).start();
                tvTank1Parts1.animate().y(wt).setDuration(500).setStartDelay(500).start();

                // The second piece also moves to absolute x = wt/5, so its sideways direction
                // depends on where the tank was hit.
                tvTank1Parts2.animate().y(-wt/5).x(wt/5).setDuration(500).start();
                tvTank1Parts2.animate().rotation(700).setDuration(1000).start();
                tvTank1Parts2.animate().y(wt).setDuration(500).setStartDelay(500).start();

                // Wrapping at 4 keeps the index inside the four cases above; any other value would
                // leave the debris without a background.
                addedTank1OptionABCDCount = addedTank1OptionABCDCount + 1;
                if (addedTank1OptionABCDCount  == 4){
                    addedTank1OptionABCDCount = 0;
                }



                // The replacement is added only after the hit tank's view has been removed and its
                // variant advanced.
                addSingleTank();
            }

        }
        {

            targetPoint = getPoint(tank2);
            targetXpoint = targetPoint[0];
            targetYpoint = targetPoint[1];


            TextView tvTank2Parts1, tvTank2Parts2;

            // Hit when 0 < bombX - targetX < 2*(wt/10) using integer division. With wt = 1000 the
            // bomb x must lie between targetX + 1 and targetX + 199.
            if (Math.abs(bombXpoint - targetXpoint - wt / 10) < wt / 10) {

                tankshippsCount++;
                tanksShipsTotalfail.setText(String.valueOf(tankshippsCount));

                bombboomplayBig();

                main.removeView(tank2);




                //---parts
                params = new RelativeLayout.LayoutParams(wt/15, wt/15);
                tvTank2Parts1 = new TextView(this);
                tvTank2Parts1.setX(targetXpoint);
                tvTank2Parts1.setY(targetYpoint);
                tvTank2Parts1.setLayoutParams(params);
                main.addView(tvTank2Parts1);

                tvTank2Parts2 = new TextView(this);
                tvTank2Parts2.setX(targetXpoint);
                tvTank2Parts2.setY(targetYpoint);
                tvTank2Parts2.setLayoutParams(params);
                main.addView(tvTank2Parts2);

                if (addedTank2OptionABCDCount == 0){
                    tvTank2Parts1.setBackgroundResource(R.drawable.tank2_part1);
                    tvTank2Parts2.setBackgroundResource(R.drawable.tank12abcd_part3);

                }
                if (addedTank2OptionABCDCount == 1){
                    tvTank2Parts1.setBackgroundResource(R.drawable.tank2_b_part1);
                    tvTank2Parts2.setBackgroundResource(R.drawable.tank12abcd_part3);
                }
                if (addedTank2OptionABCDCount == 2){
                    tvTank2Parts1.setBackgroundResource(R.drawable.tank2_c_part1);
                    tvTank2Parts2.setBackgroundResource(R.drawable.tank12abcd_part3);
                }
                if (addedTank2OptionABCDCount == 3){
                    tvTank2Parts1.setBackgroundResource(R.drawable.tank2_d_part1);
                    tvTank2Parts2.setBackgroundResource(R.drawable.tank12abcd_part3);
                }

                tvTank2Parts1.animate().y(-wt/5).setDuration(500).start();
                tvTank2Parts1.animate().rotation(700).setDuration(1000).start();
                tvTank2Parts1.animate().y(wt).setDuration(500).setStartDelay(500).start();

                tvTank2Parts2.animate().y(-wt/5).x(wt/5).setDuration(500).start();
                tvTank2Parts2.animate().rotation(700).setDuration(1000).start();
                tvTank2Parts2.animate().y(wt).setDuration(500).setStartDelay(500).start();

                addedTank2OptionABCDCount = addedTank2OptionABCDCount + 1;
                if (addedTank2OptionABCDCount == 4){
                    addedTank2OptionABCDCount = 0;
                }

                addSingleTank2();
            }

        }
        {

            targetPoint = getPoint(tank3);
            targetXpoint = targetPoint[0];
            targetYpoint = targetPoint[1];


            TextView tvTank3Parts1, tvTank3Parts2;

            if (Math.abs(bombXpoint - targetXpoint - wt / 10) < wt / 10) {

                tankshippsCount++;
                tanksShipsTotalfail.setText(String.valueOf(tankshippsCount));

                bombboomplayBig();

                main.removeView(tank3);




                //---parts
                params = new RelativeLayout.LayoutParams(wt/15, wt/15);
                tvTank3Parts1 = new TextView(this);
                tvTank3Parts1.setX(targetXpoint);
                tvTank3Parts1.setY(targetYpoint);
                tvTank3Parts1.setLayoutParams(params);
                main.addView(tvTank3Parts1);

                tvTank3Parts2 = new TextView(this);
                tvTank3Parts2.setX(targetXpoint);
                tvTank3Parts2.setY(targetYpoint);
                tvTank3Parts2.setLayoutParams(params);
                main.addView(tvTank3Parts2);

                if (addedTank3OptionABCDCount == 0){
                    tvTank3Parts1.setBackgroundResource(R.drawable.tank3_part1);
                    tvTank3Parts2.setBackgroundResource(R.drawable.tank3abcd_part3);

                }
                if (addedTank3OptionABCDCount == 1){
                    tvTank3Parts1.setBackgroundResource(R.drawable.tank3_b_part1);
                    tvTank3Parts2.setBackgroundResource(R.drawable.tank3abcd_part3);
                }
                if (addedTank3OptionABCDCount == 2){
                    tvTank3Parts1.setBackgroundResource(R.drawable.tank3_c_part1);
                    tvTank3Parts2.setBackgroundResource(R.drawable.tank3abcd_part3);
                }
                if (addedTank3OptionABCDCount == 3){
                    tvTank3Parts1.setBackgroundResource(R.drawable.tank3_d_part1);
                    tvTank3Parts2.setBackgroundResource(R.drawable.tank3abcd_part3);
                }

                tvTank3Parts1.animate().y(-wt/5).setDuration(500).start();
                tvTank3Parts1.animate().rotation(700).setDuration(1000).start();
                tvTank3Parts1.animate().y(wt).setDuration(500).setStartDelay(500).start();

                tvTank3Parts2.animate().y(-wt/5).x(wt/5).setDuration(500).start();
                tvTank3Parts2.animate().rotation(700).setDuration(1000).start();
                tvTank3Parts2.animate().y(wt).setDuration(500).setStartDelay(500).start();

                addedTank3OptionABCDCount = addedTank3OptionABCDCount + 1;
                if (addedTank3OptionABCDCount == 4){
                    addedTank3OptionABCDCount = 0;
                }



                addSingleTank3();
            }

        }
        {

            targetPoint = getPoint(tank4);
            targetXpoint = targetPoint[0];
            targetYpoint = targetPoint[1];

            TextView tvTank4Parts1, tvTank4Parts2;

            if (Math.abs(bombXpoint - targetXpoint - wt / 10) < wt / 10) {

                tankshippsCount++;
                tanksShipsTotalfail.setText(String.valueOf(tankshippsCount));

                bombboomplayBig();

                main.removeView(tank4);



                //---parts
                params = new RelativeLayout.LayoutParams(wt/15, wt/15);
                tvTank4Parts1 = new TextView(this);
                tvTank4Parts1.setX(targetXpoint);
                tvTank4Parts1.setY(targetYpoint);
                tvTank4Parts1.setLayoutParams(params);
                main.addView(tvTank4Parts1);

                tvTank4Parts2 = new TextView(this);
                tvTank4Parts2.setX(targetXpoint);
                tvTank4Parts2.setY(targetYpoint);
                tvTank4Parts2.setLayoutParams(params);
                main.addView(tvTank4Parts2);

                if (addedTank4OptionABCDCount == 0){
                    tvTank4Parts1.setBackgroundResource(R.drawable.tank4_part1);
                    tvTank4Parts2.setBackgroundResource(R.drawable.tank4abcd_part3);

                }
                if (addedTank4OptionABCDCount == 1){
                    tvTank4Parts1.setBackgroundResource(R.drawable.tank4_b_part1);
                    tvTank4Parts2.setBackgroundResource(R.drawable.tank4abcd_part3);
                }
                if (addedTank4OptionABCDCount == 2){
                    tvTank4Parts1.setBackgroundResource(R.drawable.tank4_c_part1);
                    tvTank4Parts2.setBackgroundResource(R.drawable.tank4abcd_part3);
                }
                if (addedTank4OptionABCDCount == 3){
                    tvTank4Parts1.setBackgroundResource(R.drawable.tank4_d_part1);
                    tvTank4Parts2.setBackgroundResource(R.drawable.tank4abcd_part3);
                }

                tvTank4Parts1.animate().y(-wt/5).setDuration(500).start();
                tvTank4Parts1.animate().rotation(700).setDuration(1000).start();
                tvTank4Parts1.animate().y(wt).setDuration(500).setStartDelay(500).start();

                tvTank4Parts2.animate().y(-wt/5).x(wt/5).setDuration(500).start();
                tvTank4Parts2.animate().rotation(700).setDuration(1000).start();
                tvTank4Parts2.animate().y(wt).setDuration(500).setStartDelay(500).start();

                addedTank4OptionABCDCount = addedTank4OptionABCDCount + 1;
                if (addedTank4OptionABCDCount == 4){
                    addedTank4OptionABCDCount = 0;
                }


                addSingleTank4();
            }

        }
        {

            targetPoint = getPoint(tank5);
            targetXpoint = targetPoint[0];
            targetYpoint = targetPoint[1];

            TextView tvTank5Parts1, tvTank5Parts2;

            if (Math.abs(bombXpoint - targetXpoint - wt / 10) < wt / 10) {

                tankshippsCount++;
                tanksShipsTotalfail.setText(String.valueOf(tankshippsCount));

                bombboomplayBig();

                main.removeView(tank5);


                //---parts
                params = new RelativeLayout.LayoutParams(wt/15, wt/15);
                tvTank5Parts1 = new TextView(this);
                tvTank5Parts1.setX(targetXpoint);
                tvTank5Parts1.setY(targetYpoint);
                tvTank5Parts1.setLayoutParams(params);
                main.addView(tvTank5Parts1);

                tvTank5Parts2 = new TextView(this);
                tvTank5Parts2.setX(targetXpoint);
                tvTank5Parts2.setY(targetYpoint);
                tvTank5Parts2.setLayoutParams(params);
                main.addView(tvTank5Parts2);

                if (addedTank5OptionABCDCount == 0){
                    tvTank5Parts1.setBackgroundResource(R.drawable.tank5_part1);
                    tvTank5Parts2.setBackgroundResource(R.drawable.tank5abcd_par3);

                }
                if (addedTank5OptionABCDCount == 1){
                    tvTank5Parts1.setBackgroundResource(R.drawable.tank5_b_part1);
                    tvTank5Parts2.setBackgroundResource(R.drawable.tank5abcd_par3);
                }
                if (addedTank5OptionABCDCount == 2){
                    tvTank5Parts1.setBackgroundResource(R.drawable.tank5_c_part1);
                    tvTank5Parts2.setBackgroundResource(R.drawable.tank5abcd_par3);
                }
                if (addedTank5OptionABCDCount == 3){
                    tvTank5Parts1.setBackgroundResource(R.drawable.tank5_d_part1);
                    tvTank5Parts2.setBackgroundResource(R.drawable.tank5abcd_par3);
                }

                tvTank5Parts1.animate().y(-wt/5).setDuration(500).start();
                tvTank5Parts1.animate().rotation(700).setDuration(1000).start();
                tvTank5Parts1.animate().y(wt).setDuration(500).setStartDelay(500).start();

                tvTank5Parts2.animate().y(-wt/5).x(wt/5).setDuration(500).start();
                tvTank5Parts2.animate().rotation(700).setDuration(1000).start();
                tvTank5Parts2.animate().y(wt).setDuration(500).setStartDelay(500).start();

                addedTank5OptionABCDCount = addedTank5OptionABCDCount + 1;
                if (addedTank5OptionABCDCount == 4){
                    addedTank5OptionABCDCount = 0;
                }


                addSingleTank5();
            }

        }
    }


}
