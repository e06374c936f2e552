package com.smile.alexandershilderman.racingairshooter;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Screen where a bomb can sink up to three water ships. Each sunk ship breaks into two falling
 * halves and comes back later with the next skin in a shared rotation.
 */
public class GameActivity extends Activity {

  RelativeLayout main;
  TextView bomb;
  TextView ship1, ship2, ship3, ship4, ship5, ship6;
  /**
   * Screen-size values that scale every size, margin and hit threshold here.
   */
  int wt, ht;
  TextView tanksShipsTotalfail;

  /**
   * Ships sunk so far, shared by all three ships and shown in tanksShipsTotalfail.
   */
  int tankshippsCount = 0;
  /**
   * Reaching 6 triggers win() on the next call.
   */
  int shippsCountForLevelsDificults = 5;
  /**
   * Set to 1 when any ship is sunk and back to 0 when any ship reappears. All three ships share
   * the one flag.
   */
  int watershipkillsenable = 0;
  /**
   * Index 0..5 of the skin handed to the next respawned ship.
   */
  int addedShipWaterBackgraund = 3;
  /**
   * Skin index of ship1, used to pick matching debris images. The initial values 0, 1 and 2 give
   * each ship a different skin.
   */
  int addedWaterShip1OptionABCDCount = 0;
  int addedWaterShip2OptionABCDCount = 1;
  int addedWaterShip3OptionABCDCount = 2;

  /**
   * Runs one hit test of the bomb against each of the three ships. Every ship that passes counts,
   * so one call can sink several. The Handlers are created here with the no-argument constructor,
   * so the calling thread needs a Looper, and the delayed view changes run back on that thread.
   */
  void shipsKiller(){

    // ---------- Check whether the bomb hit one of the water ships
    if (tankshippsCount > shippsCountForLevelsDificults){win();}

    int[] bombPoint = getPoint(bomb);
    int bombXpoint = bombPoint[0];
    int bombYpoint = bombPoint[1];

    // Only X positions are compared. The first clause holds when bombX lies strictly between
    // targetX + wt/10 and targetX + 3*wt/10. The second holds when bombX is left of the ship's
    // right edge. With wt = 1000, targetX = 200 and a 150-wide ship, bombX must be in 301..349.
    int[] targetPoint = getPoint(ship1);
    int targetXpoint = targetPoint[0];
    int targetYpoint = targetPoint[1];

    // ---------- Логика взрыва

        if (Math.abs(Math.abs(bombXpoint) - Math.abs(targetXpoint) - wt / 5)<wt/10   &   Math.abs(bombXpoint) < Math.abs(ship1.getWidth() + targetXpoint)
                 ) {
      // A count above 20 calls win() right away. The check at the top of the method only catches
      // counts above 5 on the next call.
      tankshippsCount++; tanksShipsTotalfail.setText(String.valueOf(tankshippsCount));
      if (tankshippsCount>20){win();}

      ship1.setVisibility(View.INVISIBLE); watershipkillsenable=1;
      RelativeLayout.LayoutParams params11 = new RelativeLayout.LayoutParams(wt / 7, wt / 8); final TextView tvShip1Parts1 = new TextView(this);
      // The left half is placed wt/12 from the left edge and three quarters of the way down (ht =
      // 2000 gives a top margin of 1500).
      params11.setMargins(wt / 12, ht - ht / 4, 0, 0);
      tvShip1Parts1.setLayoutParams(params11); main.addView(tvShip1Parts1);
      // The right half starts at (wt/12)*3. Integer division happens first, so wt = 1000 gives
      // 249, not 250.
      RelativeLayout.LayoutParams params12 = new RelativeLayout.LayoutParams(wt / 7, wt / 8); params12.setMargins(wt / 12*3, ht - ht / 4, 0, 0); final TextView tvShip1Parts2 = new TextView(this);
      tvShip1Parts2.setLayoutParams(params12); main.addView(tvShip1Parts2);
      // Values outside 0..5 match no branch, and the debris halves then get no background.
      if(addedWaterShip1OptionABCDCount==0){tvShip1Parts1.setBackgroundResource(R.drawable.ship1partl); tvShip1Parts2.setBackgroundResource(R.drawable.ship1partr);}
      if(addedWaterShip1OptionABCDCount==1){tvShip1Parts1.setBackgroundResource(R.drawable.ship2partl); tvShip1Parts2.setBackgroundResource(R.drawable.ship2partr);}
      if(addedWaterShip1OptionABCDCount==2){tvShip1Parts1.setBackgroundResource(R.drawable.ship3partl); tvShip1Parts2.setBackgroundResource(R.drawable.ship3partr);}
      if(addedWaterShip1OptionABCDCount==3){tvShip1Parts1.setBackgroundResource(R.drawable.ship4partl); tvShip1Parts2.setBackgroundResource(R.drawable.ship4partr);}
      if(addedWaterShip1OptionABCDCount==4){tvShip1Parts1.setBackgroundResource(R.drawable.ship5partl); tvShip1Parts2.setBackgroundResource(R.drawable.ship5partr);}
      if(addedWaterShip1OptionABCDCount==5){tvShip1Parts1.setBackgroundResource(R.drawable.ship6partl); tvShip1Parts2.setBackgroundResource(R.drawable.ship6partr);}

      // The halves tilt in opposite directions over 2.5 s.
      tvShip1Parts1.animate().rotation(-45).setDuration(2500).start();
      ObjectAnimator translateXAnimation1Go = ObjectAnimator.ofFloat(tvShip1Parts1, "translationX",0,-wt/2);// Move view horizontally
      translateXAnimation1Go.setDuration(10000);translateXAnimation1Go.start();
      ObjectAnimator translateYAnimation1Go = ObjectAnimator.ofFloat(tvShip1Parts1, "translationY",0, ht/2);// Move view vertically
      // The fall starts 1 s in and ends at 7 s. The leftward slide of wt/2 runs on until 10 s.
      translateYAnimation1Go.setStartDelay(1000);translateYAnimation1Go.setDuration(6000);translateYAnimation1Go.start();
      tvShip1Parts2.animate().rotation(45).setDuration(2500).start();
      ObjectAnimator translateXAnimation2Go = ObjectAnimator.ofFloat(tvShip1Parts2, "translationX",0,-wt/2);// Move view horizontally
      translateXAnimation2Go.setDuration(10000);translateXAnimation2Go.start();
      ObjectAnimator translateYAnimation2Go = ObjectAnimator.ofFloat(tvShip1Parts2, "translationY",0, ht/2);// Move view vertically
      translateYAnimation2Go.setStartDelay(1000);translateYAnimation2Go.setDuration(6000);translateYAnimation2Go.start();

      // A Timer fires on its own thread, so the Handler posts the work back to the thread that
      // made it before any view is touched.
      final Handler handlerB3=new Handler();
      Timer tB3 = new Timer();
      tB3.schedule(new TimerTask() {
        @Override
        public void run() {
          handlerB3.post(new Runnable() {
            public void run() {shipwaterexplozen();}
          });
        }
      },1500);

      // Respawn timeline: debris call at 1.5 s, new skin at 8 s while the ship is still hidden,
      // ship shown again at 11 s.
      final Handler handlerB=new Handler();
      Timer tB = new Timer();
      tB.schedule(new TimerTask() {
        @Override
        public void run() {
          handlerB.post(new Runnable() {
            public void run() {

              final Handler handlerB3=new Handler();
              Timer tB3 = new Timer();
              tB3.schedule(new TimerTask() {
                @Override
                public void run() {
                  handlerB3.post(new Runnable() {
                    public void run() {
                      // Shown again only 3 s after the new skin is set, so the swap happens while
                      // the ship is hidden.
                      ship1.setVisibility(View.VISIBLE);
                      watershipkillsenable=0;
                    }
                  });
                }
              },3000);

              // The skin counter is shared by all three ships and wraps 5 -> 0. Any ship's respawn
              // moves it on. Starting from 3, the first respawn gets ship5.
              addedShipWaterBackgraund++; if(addedShipWaterBackgraund==6){addedShipWaterBackgraund=0;}
              // The option count must change together with the skin, because the next hit picks
              // the debris images from it (value N uses ship(N+1)partl/partr).
              if(addedShipWaterBackgraund==0){ship1.setBackgroundResource(R.drawable.ship1);addedWaterShip1OptionABCDCount=0;}
              if(addedShipWaterBackgraund==1){ship1.setBackgroundResource(R.drawable.ship2);addedWaterShip1OptionABCDCount=1;}
              if(addedShipWaterBackgraund==2){ship1.setBackgroundResource(R.drawable.ship3);addedWaterShip1OptionABCDCount=2;}
              if(addedShipWaterBackgraund==3){ship1.setBackgroundResource(R.drawable.ship4);addedWaterShip1OptionABCDCount=3;}
              if(addedShipWaterBackgraund==4){ship1.setBackgroundResource(R.drawable.ship5);addedWaterShip1OptionABCDCount=4;}
              if(addedShipWaterBackgraund==5){ship1.setBackgroundResource(R.drawable.ship6);addedWaterShip1OptionABCDCount=5;}

            }
          });
        }
      },8000);

    }

    int[] targetPoint2 = getPoint(ship2);
    int targetXpoint2 = targetPoint2[0];
    int targetYpoint2 = targetPoint2[1];

    // Same sequence for ship2, using its own skin index.
    if (Math.abs(Math.abs(bombXpoint) - Math.abs(targetXpoint2) - wt / 5)<wt/10   &   Math.abs(bombXpoint) < Math.abs(ship2.getWidth() + targetXpoint2)
                  ) {ship2.setVisibility(View.INVISIBLE); watershipkillsenable=1;
      tankshippsCount++; tanksShipsTotalfail.setText(String.valueOf(tankshippsCount));

      RelativeLayout.LayoutParams params21 = new RelativeLayout.LayoutParams(wt / 7, wt / 8); final TextView tvShip2Parts1 = new TextView(this);
      params21.setMargins(wt / 12, ht - ht / 4, 0, 0);
      tvShip2Parts1.setLayoutParams(params21); main.addView(tvShip2Parts1);
      RelativeLayout.LayoutParams params22 = new RelativeLayout.LayoutParams(wt / 7, wt / 8); params22.setMargins(wt / 12*3, ht - ht / 4, 0, 0); final TextView tvShip2Parts2 = new TextView(this);
      tvShip2Parts2.setLayoutParams(params22); main.addView(tvShip2Parts2);
      if(addedWaterShip2OptionABCDCount==0){tvShip2Parts1.setBackgroundResource(R.drawable.ship1partl); tvShip2Parts2.setBackgroundResource(R.drawable.ship1partr);}
      if(addedWaterShip2OptionABCDCount==1){tvShip2Parts1.setBackgroundResource(R.drawable.ship2partl); tvShip2Parts2.setBackgroundResource(R.drawable.ship2partr);}
      if(addedWaterShip2OptionABCDCount==2){tvShip2Parts1.setBackgroundResource(R.drawable.ship3partl); tvShip2Parts2.setBackgroundResource(R.drawable.ship3partr);}
      if(addedWaterShip2OptionABCDCount==3){tvShip2Parts1.setBackgroundResource(R.drawable.ship4partl); tvShip2Parts2.setBackgroundResource(R.drawable.ship4partr);}
      if(addedWaterShip2OptionABCDCount==4){tvShip2Parts1.setBackgroundResource(R.drawable.ship5partl); tvShip2Parts2.setBackgroundResource(R.drawable.ship5partr);}
      if(addedWaterShip2OptionABCDCount==5){tvShip2Parts1.setBackgroundResource(R.drawable.ship6partl); tvShip2Parts2.setBackgroundResource(R.drawable.ship6partr);}

      tvShip2Parts1.animate().rotation(-45).setDuration(2500).start();
      ObjectAnimator translateXAnimation1Go = ObjectAnimator.ofFloat(tvShip2Parts1, "translationX",0,-wt/2);// Move view horizontally
      translateXAnimation1Go.setDuration(10000);translateXAnimation1Go.start();
      ObjectAnimator translateYAnimation1Go = ObjectAnimator.ofFloat(tvShip2Parts1, "translationY",0, ht/2);// Move view vertically
      translateYAnimation1Go.setStartDelay(1000);translateYAnimation1Go.setDuration(6000);translateYAnimation1Go.start();
      tvShip2Parts2.animate().rotation(45).setDuration(2500).start();
      ObjectAnimator translateXAnimation2Go = ObjectAnimator.ofFloat(tvShip2Parts2, "translationX",0,-wt/2);// Move view horizontally
      translateXAnimation2Go.setDuration(10000);translateXAnimation2Go.start();
      ObjectAnimator translateYAnimation2Go = ObjectAnimator.ofFloat(tvShip2Parts2, "translationY",0, ht/2);// Move view vertically
      translateYAnimation2Go.setStartDelay(1000);translateYAnimation2Go.setDuration(6000);translateYAnimation2Go.start();

      final Handler handlerB3=new Handler();
      Timer tB3 = new Timer();
      tB3.schedule(new TimerTask() {
        @Override
        public void run() {
          handlerB3.post(new Runnable() {
            public void run() {shipwaterexplozen();}
          });
        }
      },1500);

      final Handler handlerB=new Handler();
      Timer tB = new Timer();
      tB.schedule(new TimerTask() {
        @Override
        public void run() {
          handlerB.post(new Runnable() {
            public void run() {

              final Handler handlerB3=new Handler();
              Timer tB3 = new Timer();
              tB3.schedule(new TimerTask() {
                @Override
                public void run() {
                  handlerB3.post(new Runnable() {
                    public void run() {
                      ship2.setVisibility(View.VISIBLE);
                      watershipkillsenable=0;
                    }
                  });
                }
              },3000);

              addedShipWaterBackgraund++; if(addedShipWaterBackgraund==6){addedShipWaterBackgraund=0;}
              if(addedShipWaterBackgraund==0){ship2.setBackgroundResource(R.drawable.ship1);addedWaterShip2OptionABCDCount=0;}
              if(addedShipWaterBackgraund==1){ship2.setBackgroundResource(R.drawable.ship2);addedWaterShip2OptionABCDCount=1;}
              if(addedShipWaterBackgraund==2){ship2.setBackgroundResource(R.drawable.ship3);addedWaterShip2OptionABCDCount=2;}
              if(addedShipWaterBackgraund==3){ship2.setBackgroundResource(R.drawable.ship4);addedWaterShip2OptionABCDCount=3;}
              if(addedShipWaterBackgraund==4){ship2.setBackgroundResource(R.drawable.ship5);addedWaterShip2OptionABCDCount=4;}
              if(addedShipWaterBackgraund==5){ship2.setBackgroundResource(R.drawable.ship6);addedWaterShip2OptionABCDCount=5;}

            }
          });
        }
      },8000);

    }

    int[] targetPoint3 = getPoint(ship3);
    int targetXpoint3 = targetPoint3[0];
    int targetYpoint3 = targetPoint3[1];

    // Same sequence for ship3, using its own skin index.
    if (Math.abs(Math.abs(bombXpoint) - Math.abs(targetXpoint3) - wt / 5)<wt/10   &   Math.abs(bombXpoint) < Math.abs(ship1.getWidth() + targetXpoint3)
                  ) {tankshippsCount++; tanksShipsTotalfail.setText(String.valueOf(tankshippsCount));

      ship3.setVisibility(View.INVISIBLE); watershipkillsenable=1;

      RelativeLayout.LayoutParams params31 = new RelativeLayout.LayoutParams(wt / 7, wt / 8); final TextView tvShip3Parts1 = new TextView(this);
      params31.setMargins(wt / 12, ht - ht / 4, 0, 0);
      tvShip3Parts1.setLayoutParams(params31); main.addView(tvShip3Parts1);
      RelativeLayout.LayoutParams params32 = new RelativeLayout.LayoutParams(wt / 7, wt / 8); params32.setMargins(wt / 12*3, ht - ht / 4, 0, 0); final TextView tvShip3Parts2 = new TextView(this);
      tvShip3Parts2.setLayoutParams(params32); main.addView(tvShip3Parts2);
      if(addedWaterShip3OptionABCDCount==0){tvShip3Parts1.setBackgroundResource(R.drawable.ship1partl); tvShip3Parts2.setBackgroundResource(R.drawable.ship1partr);}
      if(addedWaterShip3OptionABCDCount==1){tvShip3Parts1.setBackgroundResource(R.drawable.ship2partl); tvShip3Parts2.setBackgroundResource(R.drawable.ship2partr);}
      if(addedWaterShip3OptionABCDCount==2){tvShip3Parts1.setBackgroundResource(R.drawable.ship3partl); tvShip3Parts2.setBackgroundResource(R.drawable.ship3partr);}
      if(addedWaterShip3OptionABCDCount==3){tvShip3Parts1.setBackgroundResource(R.drawable.ship4partl); tvShip3Parts2.setBackgroundResource(R.drawable.ship4partr);}
      if(addedWaterShip3OptionABCDCount==4){tvShip3Parts1.setBackgroundResource(R.drawable.ship5partl); tvShip3Parts2.setBackgroundResource(R.drawable.ship5partr);}
      if(addedWaterShip3OptionABCDCount==5){tvShip3Parts1.setBackgroundResource(R.drawable.ship6partl); tvShip3Parts2.setBackgroundResource(R.drawable.ship6partr);}

      tvShip3Parts1.animate().rotation(-45).setDuration(2500).start();
      ObjectAnimator translateXAnimation1Go = ObjectAnimator.ofFloat(tvShip3Parts1, "translationX",0,-wt/2);// Move view horizontally
      translateXAnimation1Go.setDuration(10000);translateXAnimation1Go.start();
      ObjectAnimator translateYAnimation1Go = ObjectAnimator.ofFloat(tvShip3Parts1, "translationY",0, ht/2);// Move view vertically
      translateYAnimation1Go.setStartDelay(1000);translateYAnimation1Go.setDuration(6000);translateYAnimation1Go.start();
      tvShip3Parts2.animate().rotation(45).setDuration(2500).start();
      ObjectAnimator translateXAnimation2Go = ObjectAnimator.ofFloat(tvShip3Parts2, "translationX",0,-wt/2);// Move view horizontally
      translateXAnimation2Go.setDuration(10000);translateXAnimation2Go.start();
      ObjectAnimator translateYAnimation2Go = ObjectAnimator.ofFloat(tvShip3Parts2, "translationY",0, ht/2);// Move view vertically
      translateYAnimation2Go.setStartDelay(1000);translateYAnimation2Go.setDuration(6000);translateYAnimation2Go.start();

      final Handler handlerB3=new Handler();
      Timer tB3 = new Timer();
      tB3.schedule(new TimerTask() {
        @Override
        public void run() {
          handlerB3.post(new Runnable() {
            public void run() {shipwaterexplozen();}
          });
        }
      },1500);

      final Handler handlerB=new Handler();
      Timer tB = new Timer();
      tB.schedule(new TimerTask() {
        @Override
        public void run() {
          handlerB.post(new Runnable() {
            public void run() {

              final Handler handlerB3=new Handler();
              Timer tB3 = new Timer();
              tB3.schedule(new TimerTask() {
                @Override
                public void run() {
                  handlerB3.post(new Runnable() {
                    public void run() {
                      ship3.setVisibility(View.VISIBLE);
                      watershipkillsenable=0;
                    }
                  });
                }
              },3000);

              addedShipWaterBackgraund++; if(addedShipWaterBackgraund==6){addedShipWaterBackgraund=0;}
              if(addedShipWaterBackgraund==0){ship3.setBackgroundResource(R.drawable.ship1);addedWaterShip3OptionABCDCount=0;}
              if(addedShipWaterBackgraund==1){ship3.setBackgroundResource(R.drawable.ship2);addedWaterShip3OptionABCDCount=1;}
              if(addedShipWaterBackgraund==2){ship3.setBackgroundResource(R.drawable.ship3);addedWaterShip3OptionABCDCount=2;}
              if(addedShipWaterBackgraund==3){ship3.setBackgroundResource(R.drawable.ship4);addedWaterShip3OptionABCDCount=3;}
              if(addedShipWaterBackgraund==4){ship3.setBackgroundResource(R.drawable.ship5);addedWaterShip3OptionABCDCount=4;}
              if(addedShipWaterBackgraund==5){ship3.setBackgroundResource(R.drawable.ship6);addedWaterShip3OptionABCDCount=5;}

            }
          });
        }
      },8000);

    }


  }

  }
