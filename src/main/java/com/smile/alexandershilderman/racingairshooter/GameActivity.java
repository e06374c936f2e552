package com.smile.alexandershilderman.racingairshooter;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Landscape, full-screen game screen. The stored "gameoption" value (0, 1 or 2) picks the
 * background set, the difficulty target and the order in which enemy groups appear. Any other
 * value gets the default backgrounds and no enemy spawns.
 */
public class GameActivity extends Activity {
    RelativeLayout main;
    FrameLayout flmain;
    Configuration configuration;
    SharedPreferences sharedPreferences;
    private Button btnShield;
    LinearLayout llcontrol;
    int cointsCount = 0;
    int fuelCount = 100;
    int bullitsCount = 100;
    int bombCount = 100;
    int shieldCount = 100;
    int tankshippsCount = 0;
    int airplanCount = 0;
    int existTanks = 0;
    int existShips = 0;
    int airPirateExist = 0;
    int existRocket = 0;
    int shieldEnableDisable = 0;
    int watershipkillsenable = 0;
    int tankshippsCountForLevelsDificults = 20;
    int airshippsCountForLevelsDificults = 5;
    int shippsCountForLevelsDificults = 5;
    int levelsTank;
    int levelsShips;
    int backgrountResCount;
    int savedValue;
    int interval = 0;
    private int flag = 0;
    TextView shiekdTotal;
    TextView cointTotal;
    TextView fuelTotal;
    TextView bullitsTotal;
    TextView bomb;
    int addedTank1OptionABCDCount;
    int addedTank2OptionABCDCount;
    int addedTank3OptionABCDCount;
    int addedTank4OptionABCDCount;
    int addedTank5OptionABCDCount = 0;
    int addedTankOptionBackgraundCount;
    int addedAirShipOptionABCDCount = 0;
    int addedShipWaterBackgraund = 3;
    int addedWaterShip1OptionABCDCount = 0;
    int addedWaterShip2OptionABCDCount = 1;
    int addedWaterShip3OptionABCDCount = 2;
    int backgrountResIVCount = 0;
    int backgrountRes = R.drawable.bg4;
    AnimationDrawable AnimationRocketCPlane;
    AnimationDrawable AnimationRocketDPlane;
    AnimationDrawable AnimationBoom;
    AnimationDrawable AnimationBoom2;
    AnimationDrawable AnimationBoom3;
    AnimationDrawable AnimationBoom4;
    AnimationDrawable AnimationBoom5;
    AnimationDrawable AnimationBoom6;
    AnimationDrawable AnimationBoom7;
    AnimationDrawable AnimationBoom8;
    AnimationDrawable AnimationBoom9;
    AnimationDrawable AnimationBoom10;
    AnimationDrawable AnimationBoom11;
    AnimationDrawable AnimationRocketBPlane;
    AnimationDrawable AnimationRocketAPlane;
    AnimationDrawable AnimationAirPlane;
    AnimationDrawable AnimationBomb;
    int airplaneOptions = 3;
    int voiceenabledisable = 1;
    int boxesTopMarling = 1;
    int ht;
    int wt;
    DisplayMetrics displaymetrics;
    Rect rectf;
    int marlingTopCount = 4;
    int marlingLeftCount = 0;
    MediaPlayer media;
    RelativeLayout arena;
    LinearLayout llWin;
    LinearLayout llshield;
    int backgrountResIV = R.drawable.rocks_1;
    int airPlaneOneDown = 0;
    ObjectAnimator translateYAnimationPlane;
    ObjectAnimator translateYAnimationPlaneShake;
    ObjectAnimator translateYAnimationAirPlanShake;
    ObjectAnimator translateYAnimationAirPirate1Shake;
    ObjectAnimator translateYAnimationAirPirate2Shake;
    ObjectAnimator translateYAnimationAirPirate3Shake;
    ObjectAnimator translateYAnimationAirPirate4Shake;
    int airCombatSaveLevelEnableDisable = 1;
    int levelAir = 0;
    int roketsCountSwapp = 0;
    TextView bombREF;
    TextView waterREF;
    MediaPlayer bombexpl;
    MediaPlayer bigboom;
    MediaPlayer air;
    MediaPlayer air2;
    MediaPlayer shoot;
    private TextView buttonState;
    float dX;
    float dY;
    float Y;
    float X;

    Button bomb_btn;
    Button HOME;
    Button boolits;
    Button forwardFlay;
    Timer Tcoins;
    Timer Tfuel;
    Timer Tshield;
    TextView airPlane;
    TextView airplansTotalFail;
    TextView airshild;
    TextView airshippirat1;
    TextView airshippirat2;
    TextView airshippirat3;
    TextView airshippirat4;
    ValueAnimator animatorrl;
    TextView bombTotal;
    TextView boolit;
    TextView boolit2;
    TextView boolit3;
    TextView boolit4;
    TextView boom;
    TextView boom2;
    TextView boom3;
    TextView boom4;
    TextView boom5;
    TextView boom6;
    TextView boom7;
    TextView boom8;
    TextView boom9;
    TextView boom10;
    TextView boom11;
    TextView plane1;
    TextView rocket1;
    TextView rocket2;
    TextView rocket3;
    TextView rocket4;
    TextView ship1;
    TextView ship2;
    TextView ship3;
    TextView ship4;
    TextView ship5;
    TextView ship6;
    TextView tank1;
    TextView tank2;
    TextView tank3;
    TextView tank4;
    TextView tank5;
    TextView tanksShipsTotalfail;
    ObjectAnimator translateXAnimationTank1Go;
    ObjectAnimator translateXAnimationTank2Go;
    ObjectAnimator translateXAnimationTank3Go;
    ObjectAnimator translateXAnimationTank4Go;
    ObjectAnimator translateXAnimationTank5Go;
    ObjectAnimator translateXAnimationairshippirat1Go;
    ObjectAnimator translateXAnimationairshippirat2Go;
    ObjectAnimator translateXAnimationairshippirat3Go;
    ObjectAnimator translateXAnimationairshippirat4Go;
    float translationAnimetio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The English locale is applied to the base resources before setContentView, so the layout
        // inflated below uses English resources whatever the device language is.
        configuration = new Configuration();
        configuration.locale = Locale.ENGLISH;
        getBaseContext().getResources().updateConfiguration(configuration,
                null);
        getBaseContext().getResources().updateConfiguration(configuration,
                getBaseContext().getResources().getDisplayMetrics());
        // The no-title feature must be requested before setContentView. Android throws if window
        // features are requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        setContentView(R.layout.activity_game);
        bombexpl = MediaPlayer.create(this, R.raw.boatexplode);
        bigboom  = MediaPlayer.create(this, R.raw.explosion);
        air = MediaPlayer.create(this, R.raw.helicopter);
        air2 = MediaPlayer.create(this, R.raw.airplane3);
        shoot = MediaPlayer.create(this, R.raw.shoot);

        // cycle through the three background sets on every start
        backgrountResCount = loadInt("backgrountResCount");
        backgrountResIVCount = loadInt("backgrountResIVCount");
        // Both counters advance together and wrap together. A stored count of 3 becomes 4, which
        // resets both to 1, so successive launches give 1, 2, 3, 1, and so on.
        backgrountResCount++;
        backgrountResIVCount++;
        if (backgrountResCount >3) {
            backgrountResCount = 1;
            backgrountResIVCount = 1;
        }
        // The new counts are saved right away, so the next launch moves on to the next set even if
        // this session ends early.
        SaveInt("backgrountResCount", backgrountResCount);
        SaveInt("backgrountResIVCount", backgrountResIVCount);


        displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        ht = displaymetrics.heightPixels;
        wt = displaymetrics.widthPixels;
        main = (RelativeLayout) findViewById(R.id.activity_game);
        flmain = (FrameLayout) findViewById(R.id.flmain);
        bombREF = (TextView) findViewById(R.id.tvBombREF);
        waterREF = (TextView) findViewById(R.id.tvRefWater);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bombREF.getLayoutParams();
        // Worked example on a 1920x1080 screen: the view is 213 by 180 px, sits 384 px from the
        // left, and has a 900 px top margin, so its bottom edge meets the screen bottom.
        params.width = wt / 9;
        params.height = ht / 6;
        params.setMargins(wt / 5, ht - ht / 6 , 0, 0);
        bombREF.setLayoutParams(params);
        llWin = (LinearLayout) findViewById(R.id.llwins);
        llWin.setVisibility(View.INVISIBLE);
        llcontrol = (LinearLayout) findViewById(R.id.llcontrolls);
        airplaneOptions = loadInt("airplaneoptions");
        voiceenabledisable = loadInt("sound");
        // A stored 100 doubles the starting supply to 200 for this game only. Writing 0 back means
        // the bonus is used up once. The same rule applies to bullets, fuel and shield below.
        if ( loadInt("bombs") == 100) {
            bombCount = 200;
            SaveInt("bombs", 0);
        }
        if ( loadInt("bullets") == 100) {
            bullitsCount = 200;
            SaveInt("bullets", 0);
        }
        if ( loadInt("fuel") == 100) {
            fuelCount = 200;
            SaveInt("fuel", 0);
        }
        if ( loadInt("shield") == 100) {
            shieldCount = 200;
            SaveInt("shield", 0);
        }
        // Tank mode puts all tanks on the field at once. The three mode checks each reread
        // "gameoption" and test one value, so at most one branch runs.
        if (loadInt("gameoption") == 0 ) {

            // Only 1 to 3 select a set. Any other count keeps the field defaults, bg4 and rocks_1.
            if (backgrountResIVCount == 1) {
                backgrountRes = R.drawable.bg4;
                backgrountResIV = R.drawable.rocks_1;
            }
            if (backgrountResIVCount == 2) {
                backgrountRes = R.drawable.cloud_c;
                backgrountResIV = R.drawable.land_a;
            }
            if (backgrountResIVCount == 3) {
                backgrountRes = R.drawable.cloud_b;
                backgrountResIV = R.drawable.land_b;
            }

            // The tank target is 20 + 10 × level and is capped at 100 above level 7. For example,
            // level 3 gives 50. A negative level leaves the initial value of 20.
            levelsTank = loadInt("tanklevel");
            if (levelsTank == 0)
                tankshippsCountForLevelsDificults = 20;
            if (levelsTank == 1)
                tankshippsCountForLevelsDificults = 30;
            if (levelsTank == 2)
                tankshippsCountForLevelsDificults = 40;
            if (levelsTank == 3)
                tankshippsCountForLevelsDificults = 50;
            if (levelsTank == 4)
                tankshippsCountForLevelsDificults = 60;
            if (levelsTank == 5)
                tankshippsCountForLevelsDificults = 70;
            if (levelsTank == 6)
                tankshippsCountForLevelsDificults = 80;
            if (levelsTank == 7)
                tankshippsCountForLevelsDificults = 90;
            if (levelsTank > 7)
                tankshippsCountForLevelsDificults = 100;

            addSingleTank();
            addSingleTank2();
            addSingleTank3();
            addSingleTank4();
            addSingleTank5();

            // rockets after 30 s, pirate airships 30 s later
            final Handler handlerB1 = new Handler();
            // The Timer fires on a background thread. The Handler was created here on the main
            // thread, so posting through it runs the spawn calls on the main thread, where views
            // may be touched.
            Timer tB1 = new Timer();
            tB1.schedule(new TimerTask() {
                @Override
                public void run() {
                    handlerB1.post(new Runnable() {
                        public void run() {
                            // The second Handler and Timer are created inside the posted runnable,
                            // so the pirate delay counts from the rocket spawn. Pirates therefore
                            // appear about 60 s after start.
                            final Handler handlerB1 = new Handler();
                            Timer tB1 = new Timer();
                            tB1.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    handlerB1.post(new Runnable() {
                                        public void run() {
                                            addSinglePirateAirShip1();
                                            addSinglePirateAirShip2();
                                            addSinglePirateAirShip3();
                                            addSinglePirateAirShip4();
                                        }
                                    });
                                }
                            }, 30000L);
                            // Rockets spawn at the 30 s mark, and the pirate timer has already
                            // been started just before them.
                            addSingleRoket1();
                            addSingleRoket2();
                            addSingleRoket3();
                            addSingleRoket4();

                        }
                    });
                }
            }, 30000L);

        }
        // Air mode puts pirate airships out immediately. The rocket and tank timers both count
        // from this point, so rockets come at 40 s and tanks at 60 s, independently of each other.
        if (loadInt("gameoption") == 1) {

            if (backgrountResIVCount == 1) {
                backgrountRes = R.drawable.bg4;
                backgrountResIV = R.drawable.rocks_1;
            }
            if (backgrountResIVCount == 2) {
                backgrountRes = R.drawable.cloud_c;
                backgrountResIV = R.drawable.land_a;
            }
            if (backgrountResIVCount == 3) {
                backgrountRes = R.drawable.cloud_b;
                backgrountResIV = R.drawable.land_b;
            }
            levelAir = loadInt("airlevel");

            // The air target is 5 × (level + 1) and is capped at 50 above level 8. For example,
            // level 4 gives 25. A negative level leaves the initial value of 5.
            if (levelAir == 0)
                airshippsCountForLevelsDificults = 5;
            if (levelAir == 1)
                airshippsCountForLevelsDificults = 10;
            if (levelAir == 2)
                airshippsCountForLevelsDificults = 15;
            if (levelAir == 3)
                airshippsCountForLevelsDificults = 20;
            if (levelAir == 4)
                airshippsCountForLevelsDificults = 25;
            if (levelAir == 5)
                airshippsCountForLevelsDificults = 30;
            if (levelAir == 6)
                airshippsCountForLevelsDificults = 35;
            if (levelAir == 7)
                airshippsCountForLevelsDificults = 40;
            if (levelAir == 8)
                airshippsCountForLevelsDificults = 45;
            if (levelAir > 8)
                airshippsCountForLevelsDificults = 50;


            addSinglePirateAirShip1();
            addSinglePirateAirShip2();
            addSinglePirateAirShip3();
            addSinglePirateAirShip4();




            // The Handler is built on the main thread so that the posted spawns run there, not on
            // the Timer thread.
            final Handler handlerB1 = new Handler();
            Timer tB1 = new Timer();
            tB1.schedule(new TimerTask() {
                @Override
                public void run() {
                    handlerB1.post(new Runnable() {
                        public void run() {
                            addSingleRoket1();
                            addSingleRoket2();
                            addSingleRoket3();
                            addSingleRoket4();

                        }
                    });
                }
            }, 40000L);


            final Handler handlerB2 = new Handler();
            Timer tB2 = new Timer();
            tB2.schedule(new TimerTask() {
                @Override
                public void run() {
                    handlerB2.post(new Runnable() {
                        public void run() {
                            addSingleTank();
                            addSingleTank2();
                            addSingleTank3();
                            addSingleTank4();
                            addSingleTank5();
                        }
                    });
                }
            }, 60000L);

        }
        // Water mode uses the sea variants of the three backgrounds instead of the land ones.
        if (loadInt("gameoption") == 2 ) {

            if (backgrountResIVCount == 1) {
                backgrountRes = R.drawable.bg4;
                backgrountResIV = R.drawable.sea_rocks;
            }
            if (backgrountResIVCount == 2) {
                backgrountRes = R.drawable.cloud_c;
                backgrountResIV = R.drawable.sea_rocks_2a;
            }
            if (backgrountResIVCount == 3) {
                backgrountRes = R.drawable.cloud_b;
                backgrountResIV = R.drawable.sea_a;
            }
            levelsShips = loadInt("waterlevel");
            // The ship target uses the same steps as the air mode, 5 × (level + 1), capped at 50
            // above level 8. For example, level 2 gives 15.
            if (levelsShips == 0)
                shippsCountForLevelsDificults = 5;
            if (levelsShips == 1)
                shippsCountForLevelsDificults = 10;
            if (levelsShips == 2)
                shippsCountForLevelsDificults = 15;
            if (levelsShips == 3)
                shippsCountForLevelsDificults = 20;
            if (levelsShips == 4)
                shippsCountForLevelsDificults = 25;
            if (levelsShips == 5)
                shippsCountForLevelsDificults = 30;
            if (levelsShips == 6)
                shippsCountForLevelsDificults = 35;
            if (levelsShips == 7)
                shippsCountForLevelsDificults = 40;
            if (levelsShips == 8)
                shippsCountForLevelsDificults = 45;
            if (levelsShips > 8)
                shippsCountForLevelsDificults = 50;

            // The tank-or-ship image view switches to the ship2 picture, since ships take the
            // place of tanks in this mode.
            TextView tvTankOrship = (TextView) findViewById(R.id.tvTankOrShipsImage);
            tvTankOrship.setBackgroundResource(R.drawable.ship2);
            addSingleWaterShip1();
            addSingleWaterShip2();
            addSingleWaterShip3();


            // rockets after 40 s, pirate airships 20 s later
            final Handler handlerB1 = new Handler();
            Timer tB1 = new Timer();
            tB1.schedule(new TimerTask() {
                @Override
                public void run() {
                    handlerB1.post(new Runnable() {
                        public void run() {
                            // Created inside the posted runnable, so the 20 s delay starts at the
                            // rocket spawn. Pirates therefore appear about 60 s after start.
                            final Handler handlerB1 = new Handler();
                            Timer tB1 = new Timer();
                            tB1.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    handlerB1.post(new Runnable() {
                                        public void run() {
                                            addSinglePirateAirShip1();
                                            addSinglePirateAirShip2();
                                            addSinglePirateAirShip3();
                                            addSinglePirateAirShip4();
                                        }
                                    });
                                }
                            }, 20000L);
                            addSingleRoket1();
                            addSingleRoket2();
                            addSingleRoket3();
                            addSingleRoket4();

                        }
                    });
                }
            }, 40000L);

        }
        // This runs after the mode branches so that the background uses the resources they chose.
        // The remaining setup is the same for every mode.
        backgroundAnime(backgrountRes, backgrountResIV);
        airPlaneAnimeAndMooving();
        airPlaneButtonsControl();
        backToHomeScreen();
        topLineCountViews();
    }


}
