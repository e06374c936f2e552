package com.smile.alexandershilderman.racingairshooter;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.Timer;
import java.util.TimerTask;

// Plane-crash animations and the timed sequences that follow a crash: explosions,
// bomb drops and the removal of views.
public class GameActivity extends Activity{
    RelativeLayout main;
    ValueAnimator animatorrl;
    TextView airPlane;
    TextView boom;
    AnimationDrawable AnimationBoom;
    TextView bomb;
    TextView bombREF;

    int wt;
    int ht;

    /**
     * These are compared against 1 to pick the post-crash branch, and any other value counts as
     * absent. If ships and tanks or pirates are all set, both branches run on the same views.
     */
    int existTanks = 0;
    int airPirateExist = 0;
    int existShips = 0;
    int marlingTopCount = 4;

    /**
     * The plane drops by ht/5 over 500 ms. At 500 ms an explosion is placed at its position,
     * followed by the branch matching the flags: ships sink the wreck, while tanks or pirates bomb
     * it off screen.
     */
    void airPlaneCrash(){
        bombboomplay2();
        airPlane.animate().y(airPlane.getY()+ht/5).setDuration(500).start();
        // Handler() binds to the calling thread's Looper, so this method must be called on the UI
        // thread. Each TimerTask fires on its Timer's own thread and posts back through the
        // Handler, because views may only be touched on the UI thread.
        final Handler handlerB1 = new Handler();
        final Timer tB1 = new Timer();
        // This fires once the 500 ms drop above has ended, so getPoint reads the plane's landed
        // position.
        tB1.schedule(new TimerTask() {
            @Override
            public void run() {
                handlerB1.post(new Runnable() {
                    @Override
                    public void run() {
                        int[] planePoint = getPoint(airPlane);
                        int planeXpoint = planePoint[0];
                        int planeYpoint = planePoint[1];
                        // The explosion is a square a quarter of wt on each side, for example 270
                        // px when wt = 1080. It sits half a plane width left of the plane's point
                        // and ht/6 above it.
                        RelativeLayout.LayoutParams paramsBoom = new RelativeLayout.LayoutParams(wt/4,wt/4);
                        boom = new TextView(GameActivity.this);
                        boom.setX(planeXpoint - airPlane.getWidth()/2);
                        boom.setY(planeYpoint - ht/6);
                        boom.setBackgroundResource(R.drawable.rocket_anime_expl);
                        // Game option 2 swaps the land explosion for the water one before the view
                        // is added.
                        if(loadInt("gameoption")== 2){
                            boom.setBackgroundResource(R.drawable.anime_expl_water);
                        }
                        boom.setLayoutParams(paramsBoom);
                        main.addView(boom);
                        // The background must be an AnimationDrawable, which means an
                        // animation-list resource, or this cast throws ClassCastException. Both
                        // explosion resources pass through this cast.
                        AnimationBoom = (AnimationDrawable) boom.getBackground();
                        // These shadow the outer handlerB1 and tB1 inside the anonymous class.
                        // Each delay uses a fresh one-shot Timer.
                        final Handler handlerB1 = new Handler();
                        final Timer tB1 = new Timer();
                        // The frame animation starts 500 ms after the view is added, once it is
                        // attached and laid out.
                        tB1.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                handlerB1.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        AnimationBoom.start();
                                    }
                                });
                            }
                        }, 500);
                        animatorrl.cancel();
                        // ViewPropertyAnimator keeps the start delay and duration from earlier
                        // calls on the same view. The delay is reset to 0 here so that a delay
                        // left over, such as the 1500 ms from airPlaneCrashBomb, does not hold
                        // back the rotation and fall.
                        airPlane.animate().rotation(100).setStartDelay(0).setDuration(500).start();
                        airPlane.animate().y(bombREF.getY()).setStartDelay(0).setDuration(1000).start();
                        // The plane starts sinking 2000 ms after the fall and the explosion
                        // follows 2000 ms later. Both move to two plane widths below bombREF over
                        // 6000 ms.
                        if(existShips == 1){
                            airPlane.animate().y(bombREF.getY()+(airPlane.getWidth()*2)).setStartDelay(2000).setDuration(6000).start();
                            boom.animate().y(bombREF.getY()+(airPlane.getWidth()*2)).setStartDelay(4000).setDuration(6000).start();
                            final Handler handlerB11 = new Handler();
                            final Timer tB11 = new Timer();
                            tB11.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    handlerB11.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            loss();
                                        }
                                    });
                                }
                            }, 3000);
                            // Removal at 12000 ms comes after the plane's sink ends at 2000 + 6000
                            // = 8000 ms and the explosion's ends at 4000 + 6000 = 10000 ms. Only
                            // the plane is removed.
                            final Handler handlerB = new Handler();
                            final Timer tB = new Timer();
                            tB.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    handlerB.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            main.removeView(airPlane);
                                        }
                                    });
                                }
                            }, 12000);
                        }
                        // Every step in this branch has its own Timer, so each delay counts from
                        // the moment the explosion is placed, not from the previous step. Changing
                        // one delay does not shift the others.
                        if(existTanks == 1 || airPirateExist == 1){
                            final Handler handlerB11 = new Handler();
                            final Timer tB11 = new Timer();
                            tB11.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    handlerB11.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            shootBomb();
                                            // x() sets an absolute position, so each step pushes
                                            // the wreck and the explosion further past the left
                                            // edge. With a plane height of 120 px the targets are
                                            // -60, -120, -180 and -240.
                                            airPlane.animate().x(-airPlane.getHeight() / 2).setStartDelay(1000).setDuration(1000).start();
                                            boom.animate().x(-airPlane.getHeight()/2).setStartDelay(1000).setDuration(1000).start();
                                            // loss() is called only by this first step at 3000 ms.
                                            // The later steps just drop bombs and move the wreck.
                                            loss();
                                        }
                                    });
                                }
                            }, 3000);
                            final Handler handlerB12 = new Handler();
                            final Timer tB12 = new Timer();
                            tB12.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    handlerB12.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            shootBomb();
                                            airPlane.animate().x(-airPlane.getHeight()).setStartDelay(1000).setDuration(1000).start();
                                            boom.animate().x(-airPlane.getHeight()).setStartDelay(1000).setDuration(1000).start();
                                        }
                                    });
                                }
                            }, 6000);
                            final Handler handlerB13 = new Handler();
                            final Timer tB13 = new Timer();
                            tB13.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    handlerB13.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            shootBomb();
                                            // The cast is needed because multiplying by 1.5 gives
                                            // a double and x() takes a float.
                                            airPlane.animate().x((float) (-airPlane.getHeight()*1.5)).setStartDelay(1000).setDuration(1000).start();
                                            boom.animate().x((float) (-airPlane.getHeight()*1.5)).setStartDelay(1000).setDuration(1000).start();
                                        }
                                    });
                                }
                            }, 9000);
                            final Handler handlerB14 = new Handler();
                            final Timer tB14 = new Timer();
                            tB14.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    handlerB14.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            shootBomb();
                                            airPlane.animate().x(-airPlane.getHeight()*2).setStartDelay(1000).setDuration(1000).start();
                                            boom.animate().x(-airPlane.getHeight()*2).setStartDelay(1000).setDuration(1000).start();
                                        }
                                    });
                                }
                            }, 12000);
                            // At 15000 ms the last move has already ended (12000 + 1000 delay +
                            // 1000 duration = 14000 ms). The wreck and the bomb are then removed
                            // and marlingTopCount drops from 4 to 3.
                            final Handler handlerB = new Handler();
                            final Timer tB = new Timer();
                            tB.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    handlerB.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            main.removeView(airPlane);
                                            main.removeView(bomb);
                                            marlingTopCount = 3;
                                        }
                                    });
                                }
                            }, 15000);
                        }
                    }
                });
            }
        },500);
    }
    /**
     * The plane drifts right by wt/10 at 1000 ms, tips to 100° at 1300 ms and drops ht/5 at 1500
     * ms. The explosion follows at 2500 ms.
     */
    void airPlaneCrashBomb(){
        airPlane.animate().x(airPlane.getX()+wt/10).setStartDelay(1000).setDuration(500).start();
        airPlane.animate().rotation(100).setStartDelay(1300).setDuration(500).start();
        airPlane.animate().setStartDelay(1500).y(airPlane.getY()+ht/5).setDuration(500).start();
        final Handler handlerB1 = new Handler();
        final Timer tB1 = new Timer();
        // The 2500 ms wait outlasts the staged moves above, the last of which ends at 1500 + 500 =
        // 2000 ms. The explosion is therefore placed where the plane has come to rest.
        tB1.schedule(new TimerTask() {
            @Override
            public void run() {
                handlerB1.post(new Runnable() {
                    @Override
                    public void run() {
                        int[] planePoint = getPoint(airPlane);
                        int planeXpoint = planePoint[0];
                        int planeYpoint = planePoint[1];
                        RelativeLayout.LayoutParams paramsBoom = new RelativeLayout.LayoutParams(wt/4,wt/4);
                        boom = new TextView(GameActivity.this);
                        // Unlike airPlaneCrash, the explosion is shifted left by the full plane
                        // width.
                        boom.setX(planeXpoint - airPlane.getWidth());
                        boom.setY(planeYpoint - ht/6);
                        boom.setBackgroundResource(R.drawable.rocket_anime_expl);
                        if(loadInt("gameoption")== 2){
                            boom.setBackgroundResource(R.drawable.anime_expl_water);
                        }
                        boom.setLayoutParams(paramsBoom);
                        main.addView(boom);
                        AnimationBoom = (AnimationDrawable) boom.getBackground();
                        final Handler handlerB1 = new Handler();
                        final Timer tB1 = new Timer();
                        tB1.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                handlerB1.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        AnimationBoom.start();
                                    }
                                });
                            }
                        }, 500);
                        animatorrl.cancel();
                        // The delay is reset to 0 because the staged moves at the top of
                        // airPlaneCrashBomb left a start delay of 1500 ms on this view's animator.
                        airPlane.animate().rotation(100).setStartDelay(0).setDuration(500).start();
                        airPlane.animate().y(bombREF.getY()).setStartDelay(0).setDuration(1000).start();
                        if(existShips == 1){
                            airPlane.animate().y(bombREF.getY()+(airPlane.getWidth()*2)).setStartDelay(2000).setDuration(6000).start();
                            boom.animate().y(bombREF.getY()+(airPlane.getWidth()*2)).setStartDelay(4000).setDuration(6000).start();
                            final Handler handlerB11 = new Handler();
                            final Timer tB11 = new Timer();
                            tB11.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    handlerB11.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            loss();
                                        }
                                    });
                                }
                            }, 3000);
                            final Handler handlerB = new Handler();
                            final Timer tB = new Timer();
                            tB.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    handlerB.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            main.removeView(airPlane);
                                        }
                                    });
                                }
                            }, 12000);
                        }
                        // With tanks or pirates there is one bomb and one 2000 ms slide to minus
                        // twice the plane height, and the cleanup comes at 6000 ms instead of
                        // 15000.
                        if(existTanks == 1 || airPirateExist == 1){
                                final Handler handlerB11 = new Handler();
                                final Timer tB11 = new Timer();
                                tB11.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        handlerB11.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                shootBomb();
                                                airPlane.animate().x(-airPlane.getHeight()*2).setStartDelay(1000).setDuration(2000).start();
                                                boom.animate().x(-airPlane.getHeight()*2).setStartDelay(1000).setDuration(2000).start();
                                                loss();
                                            }
                                        });
                                    }
                                }, 3000);
                                final Handler handlerB = new Handler();
                                final Timer tB = new Timer();
                                tB.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        handlerB.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                main.removeView(airPlane);
                                                main.removeView(bomb);
                                                marlingTopCount = 3;
                                            }
                                        });
                                    }
                                }, 6000);
                            }

                    }
                });
            }
        },2500);
    }
    /**
     * This replays the tank bombing steps on the current airPlane and boom. boom must already hold
     * a view from an earlier crash, or the first step at 3000 ms throws NullPointerException.
     * Unlike the crash sequences, it removes only the plane and leaves bomb and marlingTopCount as
     * they are.
     */
    void airPlanCreshedBoomWithTanks(){
        if(existTanks == 1){
            final Handler handlerB11 = new Handler();
            final Timer tB11 = new Timer();
            tB11.schedule(new TimerTask() {
                @Override
                public void run() {
                    handlerB11.post(new Runnable() {
                        @Override
                        public void run() {
                            shootBomb();
                            airPlane.animate().x(-airPlane.getHeight() / 2).setStartDelay(1000).setDuration(1000).start();
                            boom.animate().x(-airPlane.getHeight()/2).setStartDelay(1000).setDuration(1000).start();
                            loss();
                        }
                    });
                }
            }, 3000);
            final Handler handlerB12 = new Handler();
            final Timer tB12 = new Timer();
            tB12.schedule(new TimerTask() {
                @Override
                public void run() {
                    handlerB12.post(new Runnable() {
                        @Override
                        public void run() {
                            shootBomb();
                            airPlane.animate().x(-airPlane.getHeight()).setStartDelay(1000).setDuration(1000).start();
                            boom.animate().x(-airPlane.getHeight()).setStartDelay(1000).setDuration(1000).start();
                        }
                    });
                }
            }, 6000);
            final Handler handlerB13 = new Handler();
            final Timer tB13 = new Timer();
            tB13.schedule(new TimerTask() {
                @Override
                public void run() {
                    handlerB13.post(new Runnable() {
                        @Override
                        public void run() {
                            shootBomb();
                            airPlane.animate().x((float) (-airPlane.getHeight()*1.5)).setStartDelay(1000).setDuration(1000).start();
                            boom.animate().x((float) (-airPlane.getHeight()*1.5)).setStartDelay(1000).setDuration(1000).start();
                        }
                    });
                }
            }, 9000);
            final Handler handlerB14 = new Handler();
            final Timer tB14 = new Timer();
            tB14.schedule(new TimerTask() {
                @Override
                public void run() {
                    handlerB14.post(new Runnable() {
                        @Override
                        public void run() {
                            shootBomb();
                            airPlane.animate().x(-airPlane.getHeight()*2).setStartDelay(1000).setDuration(1000).start();
                            boom.animate().x(-airPlane.getHeight()*2).setStartDelay(1000).setDuration(1000).start();
                        }
                    });
                }
            }, 12000);
            final Handler handlerB = new Handler();
            final Timer tB = new Timer();
            tB.schedule(new TimerTask() {
                @Override
                public void run() {
                    handlerB.post(new Runnable() {
                        @Override
                        public void run() {
                            main.removeView(airPlane);
                        }
                    });
                }
            }, 15000);
                        }
    }
    /**
     * This plays exactly the airPlaneCrash sequence, including bombboomplay2.
     */
    void airPlaneCrashFuel(){
        airPlaneCrash();
    }
}
