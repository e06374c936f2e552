/*
 * Runs one round of a scrolling shooter in a landscape Activity. onCreate reads the saved mode,
 * level, plane, sound and bonus keys, spawns the enemies of mode 0 (tanks), 1 (air pirates) or 2
 * (ships) with their delayed waves, then builds the background, plane, controls and HUD timers.
 * Every game object is a TextView added to main and moved by animators. Hits are found by
 * comparing getPoint screen coordinates, either at fixed delays after a spawn or when a bomb
 * lands. Timer steps return to the main thread through a Handler or runOnUiThread. Shared int
 * fields act as flags and counters, and win and loss end the round by showing llWin.
 */
package com.smile.alexandershilderman.racingairshooter;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Apart from the preference keys written through SaveInt, a round's state lives only in these
 * instance fields. Most of them are read and written both by click handlers and by Handler-posted
 * timer steps, and all of those run on the main thread.
 */
public class GameActivity extends Activity {
    /**
     * Main layout
     */
    RelativeLayout main;
    FrameLayout flmain;
    /**
     * Set to the English locale and pushed into the base context's resources in onCreate before
     * setContentView, so the layout inflated afterwards resolves resources with that locale.
     */
    Configuration configuration;
    /**
     * Fetched again on every SaveInt and loadInt call. The default shared preferences are the only
     * values this class keeps between rounds.
     */
    SharedPreferences sharedPreferences;
    private Button btnShield;
    LinearLayout llcontrol;
    /**
     * Coins picked up this round. addSingleCoint adds one per pickup and mirrors the total into
     * cointTotal; it starts at 0 on each launch of the activity.
     */
    int cointsCount = 0;
    /**
     * Fuel left. It starts at 100, or at 200 when the saved fuel bonus is set. Tfuel takes 5 every
     * 6 s while the value is above 0, so 100 lasts 20 ticks and the crash comes on the 21st tick,
     * 126 s in. Picking up a fuel box resets it to 100.
     */
    int fuelCount = 100;
    /**
     * Bullets left; each volley from the bullets button costs 4. From 100 it reads 20 after 20
     * volleys, which spawns a bullets box, and picking the box up resets it to 100. From the 200
     * bonus it reaches 20 after 45 volleys.
     */
    int bullitsCount = 100;
    /**
     * Bombs left. Each drop costs 1, a count of exactly 20 after a drop spawns a bomb box, and
     * picking the box up resets the count to 100.
     */
    int bombCount = 100;
    /**
     * Shield energy. Tshield takes 5 every 6 s, but only while the shield is on, so 100 gives 120
     * s of shield. At 0 the shield is switched off and cannot be switched on again this round.
     */
    int shieldCount = 100;
    /**
     * Tanks and ships destroyed. tanksKiller and shipsKiller add one per hit, and both call win
     * once this count is above the threshold of the current mode.
     */
    int tankshippsCount = 0;
    /**
     * Pirate airships shown by airplansTotalFail. It rises when bullets down a pirate, through
     * airPlaneOneDown, and also when a pirate collides with the plane. The pirate spawners call
     * win once it is above airshippsCountForLevelsDificults.
     */
    int airplanCount = 0;
    /**
     * Boolean if tank added  yet (TRUE) = 1 else (FALSE) = 0
     */
    int existTanks = 0;
    /**
     * Set to 1 by any water ship spawner. It gives shootBomb the water bomb sprite and a shallower
     * fall, sends landed bombs to shipsKiller, and makes the crash sequences sink the plane.
     */
    int existShips = 0;
    /**
     * Set to 1 by any pirate spawner. Bullets are hit-tested against pirates only while it is 1,
     * and the crash sequences run their bombing timeline when it or existTanks is 1.
     */
    int airPirateExist = 0;
    /**
     * Boolean if rocket added yet (TRUE) = 1 else (FALSE) = 0
     */
    int existRocket = 0;
    /**
     * Enable (1) or disable (0) shield
     */
    int shieldEnableDisable = 0;
    /**
     * 1 while a destroyed ship is being replaced. shootBomb skips shipsKiller during that time,
     * and the ship's restore step sets it back to 0 about 11 s after the hit (8 s plus 3 s).
     */
    int watershipkillsenable = 0;
    /**
     * Kill threshold of the tank mode, set from the saved tank level. tanksKiller calls win when a
     * bomb lands and tankshippsCount is already above it, so with the default 20 the 21st kill
     * arms the win and the next bomb to land triggers it.
     */
    int tankshippsCountForLevelsDificults = 20;
    /**
     * Pirate threshold of the air mode: 5 at level 0, plus 5 per level, up to 50. The pirate
     * spawners compare airplanCount with it on every spawn, in every mode.
     */
    int airshippsCountForLevelsDificults = 5;
    /**
     * Ship threshold of the sea mode, taken from the saved water level with the same table as the
     * air mode. shipsKiller compares tankshippsCount with it before its hit tests.
     */
    int shippsCountForLevelsDificults = 5;
    /**
     * Saved tank level. onCreate reads it in mode 0, and win reads it again and stores it plus one
     * under tanklevel.
     */
    int levelsTank;
    /**
     * Saved water level, read in mode 2 and raised by win under waterlevel.
     */
    int levelsShips;
    /**
     * Index 1 to 3 of the background set. onCreate adds one to the saved value on each launch and
     * wraps 4 back to 1, so consecutive rounds rotate through the three sets.
     */
    int backgrountResCount;
    int interval = 0;
    /**
     * Toggle state of the shield button, 0 off and 1 on. The click handler and the Tshield step
     * keep it in step with shieldEnableDisable; the button logic flips this field and does not
     * read shieldEnableDisable.
     */
    private int shieldState = 0; //Strat state
    /**
     * HUD labels, looked up in topLineCountViews. Every routine that changes a count writes the
     * new value into the matching label, so these must be assigned before any timer or handler
     * updates a count, and none of those can run before onCreate returns.
     */
    TextView shieldTotal;
    TextView cointTotal;
    TextView fuelTotal;
    TextView bullitsTotal;
    /**
     * Not a HUD label: it holds the most recent bomb created by shootBomb. tanksKiller and
     * shipsKiller read its position, shipwaterexplozen turns it into a water explosion and the
     * crash sequences remove it, so each new bomb replaces the earlier reference.
     */
    TextView bomb;
    /**
     * Variant 0 to 3 of the next tank1, using the plain, _b, _c and _d sprites. tanksKiller reads
     * it to choose the debris sprite, then advances it and wraps 4 to 0 before respawning the
     * tank; the fields for tanks 2 to 5 work the same way.
     */
    int addedTank1OptionABCDCount;
    int addedTank2OptionABCDCount;
    int addedTank3OptionABCDCount;
    /**
     * Какой по счету добавлен tank option A or B or C or D (integer)
     */
    int addedTank4OptionABCDCount;
    /**
     * Клоличество добавленых объектов характеристик А,Б,С,Д
     */
    int addedTank5OptionABCDCount = 0;
    /**
     * Position 0 to 19 in the twenty-sprite cycle of addSingleTankNULL. That method stores it as
     * the view's tag and wraps it back to 0 after 19.
     */
    int addedTankOptionBackgraundCount;
    /**
     * Sprite index 0 to 3 shared by all four pirate spawners. Each spawn reads it and advances it,
     * so the sprite a pirate gets depends on the order of all pirate spawns, not on its slot.
     */
    int addedAirShipOptionABCDCount = 0;
    /**
     * Sprite index 0 to 5 shared by the three water ships. Each ship kill advances it before
     * choosing the respawned ship's sprite, so from the initial 3 the first kill gives 4, the
     * ship5 sprite.
     */
    int addedShipWaterBackgraund = 3;
    /**
     * Ship design 0 to 5 (ship1 to ship6) that water ship 1 shows at present, used to pick the
     * matching left and right wreck halves. The start values 0, 1 and 2 for ships 1 to 3 match the
     * sprites set in addSingleWaterShip1 to 3, and each kill sets it from
     * addedShipWaterBackgraund.
     */
    int addedWaterShip1OptionABCDCount = 0;
    int addedWaterShip2OptionABCDCount = 1;
    int addedWaterShip3OptionABCDCount = 2;
    /**
     * Same cycle as backgrountResCount, saved under its own key. The mode branches in onCreate
     * choose their images from this one.
     */
    int backgrountResIVCount = 0;
    /**
     * Layout background of the two scrolling halves. The mode branches overwrite it for sets 2 and
     * 3; set 1, and any mode value other than 0 to 2, keep bg4.
     */
    int backgrountRes = R.drawable.bg4;
    /**
     * Animation for background rocket image
     */
    AnimationDrawable AnimationRocketCPlane;
    AnimationDrawable AnimationRocketDPlane;
    /**
     * Animation for explosion image
     */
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
    /**
     * Animation for background rocket image
     */
    AnimationDrawable AnimationRocketBPlane;
    /**
     * Animation for background rocket image
     */
    AnimationDrawable AnimationRocketAPlane;
    AnimationDrawable AnimationAirPlane;
    AnimationDrawable AnimationBomb;
    /**
     * Read from the airplaneoptions key in onCreate. loadInt returns 0 for a missing key, so a
     * player with no saved choice gets model 0, not this initial 3. The value must be 0 to 3,
     * because airPlaneAnimeAndMooving casts the chosen background to AnimationDrawable and starts
     * it.
     */
    int airplaneOptions = 3;// Main airplane
    // 0 - off ; 1- on
    int voiceenabledisable = 1;// 1 = sound on
    /**
     * Row multiplier 1 to 3 for supply boxes. Each box spawner advances it, wrapping 4 to 1, after
     * the caller has already computed the box's top from the old value. Rows 1, 2 and 3 put a box
     * at ht/5, 2·ht/5 and 3·ht/5, the tops of lanes 4, 3 and 2.
     */
    int boxesTopMarling = 1;
    /**
     * Height device
     */
    int ht;
    /**
     * Width device
     */
    int wt; // ширина и высота экрана
    /**
     * Filled once in onCreate. ht and wt come from it, and every size, margin and distance in the
     * game is a fraction of those two.
     */
    DisplayMetrics displaymetrics;
    Rect rectf;
    /**
     * Lane of the plane, from 1 at the bottom to 5 at the top, one ht/5 step apart. It starts at 4
     * to match the plane's top margin of ht/5; with ht = 1080, lanes 5 to 1 sit at y 0, 216, 432,
     * 648 and 864. Reaching lane 1 crashes the plane, a bomb dropped from lane 2 crashes it too,
     * and bulitShoot pairs lanes 2 to 5 with pirates 1 to 4.
     */
    int marlingTopCount = 4; // airplane marling
    /**
     * 1 while a forward dash runs, otherwise 0. flayForward ignores presses while it is 1, and a
     * timer resets it 8 s after the dash starts.
     */
    int marlingLeftCount = 0;
    MediaPlayer media;
    RelativeLayout arena;
    LinearLayout llWin;
    LinearLayout llshield;
    /**
     * Foreground image shown in both background halves. Each mode chooses it together with
     * backgrountRes.
     */
    int backgrountResIV = R.drawable.rocks_1;
    /**
     * Set to 1 by bulitShoot when a bullet downs a pirate. bulit1234AndShoot reads it 3.5 s after
     * the volley starts, adds one to airplanCount and clears it, so one volley adds at most one to
     * the count.
     */
    int airPlaneOneDown = 0;
    ObjectAnimator translateYAnimationPlane;
    ObjectAnimator translateYAnimationPlaneShake;
    ObjectAnimator translateYAnimationAirPlanShake;
    /**
     * Vertical bob of pirates 1 to 4, replaced on every spawn. The hit code cancels it when a
     * pirate is downed, and bulitShoot treats a running bob as the sign that the pirate is still
     * flying.
     */
    ObjectAnimator translateYAnimationAirPirate1Shake;
    ObjectAnimator translateYAnimationAirPirate2Shake;
    ObjectAnimator translateYAnimationAirPirate3Shake;
    ObjectAnimator translateYAnimationAirPirate4Shake;
    /**
     * Lets a win in the air mode save the raised level only once. win clears it after saving,
     * because the four pirate spawners can call win again on later spawns.
     */
    int airCombatSaveLevelEnableDisable = 1;
    /**
     * Saved air level, read in onCreate and by win.
     */
    int levelAir = 0;
    /**
     * Counter for rockets option A, B, C
     */
    int roketsCountSwapp = 0;
    /**
     * Bomb Bottom background image position reference
     */
    TextView bombREF;
    TextView waterREF;
    /**
     * Short explosion played by bombboomplay2 for bomb landings, rocket and pirate collisions,
     * downed pirates and crashes.
     */
    MediaPlayer bombexpl;
    /**
     * Played one second late by bombboomplayBig for each destroyed tank.
     */
    MediaPlayer bigboom;
    /**
     * Looping engine sound used only by the copter model (option 1); air2 loops for every other
     * model.
     */
    MediaPlayer air;
    MediaPlayer air2;
    /**
     * Played once per bullet by shootplay.
     */
    MediaPlayer shoot;
    private TextView buttonState;
    float dX;
    float dY;
    float Y;
    float X;

    /**
     * Bomb button. A single tap and a swipe right on the play field press it as well, so all three
     * paths share the count and the off sprite.
     */
    Button bomb_btn;
    /**
     * Home button. The Play control on the win and loss panel clicks it to leave the round.
     */
    Button HOME;
    /**
     * Bullets button. A double tap and a long press on the play field press it as well.
     */
    Button boolits;
    /**
     * Dash button, hidden while a dash runs.
     */
    Button forwardFlay;
    /**
     * Coin-wave timer: its first run comes 30 s after the HUD is set up, then one run every 60 s.
     */
    Timer Tcoins;
    /**
     * Fuel drain timer, cancelled when fuel runs out and by win and loss.
     */
    Timer Tfuel;
    /**
     * Shield drain timer, cancelled by win and loss.
     */
    Timer Tshield;
    /**
     * AirPlane (Spacese hip)
     */
    TextView airPlane;
    /**
     * Shows airplanCount.
     */
    TextView airplansTotalFail;
    /**
     * Spark overlay drawn around the plane while the shield is on. It is a separate view, so
     * flayUpp, flayDown and flayForward move it by the same step as the plane.
     */
    TextView airshild;
    /**
     * Current view of pirate 1. Each respawn creates a new view and stores it here, and the
     * pirate's timers read this field, not the view they were created with.
     */
    TextView airshippirat1;
    TextView airshippirat2;
    TextView airshippirat3;
    TextView airshippirat4;
    /**
     * Animator cancelled when the airPlane is hit without shield
     */
    ValueAnimator animatorrl;
    TextView bombTotal;
    TextView boolit;
    TextView boolit2;
    TextView boolit3;
    TextView boolit4;
    /**
     * Boom Animated image bomb object for controll and explosion
     */
    TextView boom;
    /**
     * Explosion of the latest pirate collision. Each pirate spawner also stores it in boom,
     * because airPlanCreshedBoomWithTanks slides whatever boom holds along with the wreck.
     */
    TextView boom2;
    /**
     * Explosion left where a bullet downed a pirate.
     */
    TextView boom3;
    /**
     * Water explosions added by shipwaterexplozen. boom5 follows one second after boom4, and both
     * are removed together with the bomb.
     */
    TextView boom4;
    TextView boom5;
    TextView boom6;
    TextView boom7;
    TextView boom8;
    TextView boom9;
    TextView boom10;
    TextView boom11;
    TextView plane1;
    /**
     * Current rocket views. Rockets 1, 2, 3 and 4 fly at tops ht/5, 2·ht/5, 3·ht/5 and 0, the
     * heights of lanes 4, 3, 2 and 5, and each spawn replaces its field.
     */
    TextView rocket1;
    TextView rocket2;
    TextView rocket3;
    TextView rocket4;
    /**
     * Water ship views. A hit never removes a ship; shipsKiller hides the same view and shows it
     * again later while its slide keeps running.
     */
    TextView ship1;
    TextView ship2;
    TextView ship3;
    TextView ship4;
    TextView ship5;
    TextView ship6;
    /**
     * Current tank views. A destroyed tank's view is removed, and its spawner stores a fresh view
     * in the field.
     */
    TextView tank1;
    TextView tank2;
    TextView tank3;
    TextView tank4;
    TextView tank5;
    TextView tanksShipsTotalfail;
    ObjectAnimator translateXAnimationTank1Go;
    ObjectAnimator translateXAnimationTank2Go;
    ObjectAnimator translateXAnimationTank3Go;
    /**
     * Object Animator tank4 translationX GO
     */
    ObjectAnimator translateXAnimationTank4Go;
    /** Object Animator tank5 translationX GO
     */
    ObjectAnimator translateXAnimationTank5Go;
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
     * Like the other three translateXAnimationairshippirat fields, it is assigned by both the
     * rocket spawner and the pirate spawner of the same number, so it holds whichever of the two
     * spawned last.
     */
    ObjectAnimator translateXAnimationairshippirat4Go;
    /**
     * Latest translationX of the first background half, which falls from its width to 0 over each
     * 20 s cycle. shootBomb uses twice this value as a duration in milliseconds: with width 1920
     * at mid-cycle it is 960, which gives a 1920 ms drift.
     */
    float translationAnimetio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Forces English resources. The second updateConfiguration call passes the current display
        // metrics along with the locale.
        configuration = new Configuration();
        configuration.locale = Locale.ENGLISH;
        getBaseContext().getResources().updateConfiguration(configuration,
                null);
        getBaseContext().getResources().updateConfiguration(configuration,
                getBaseContext().getResources().getDisplayMetrics());
        // Window features must be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Locks the round to landscape; all positions below are fractions of ht and wt taken in
        // that orientation.
        this.setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        setContentView(R.layout.activity_game);
        // The sound players are created up front. The play helpers only start them and check
        // isPlaying, so a sound that is already playing is not restarted.
        bombexpl = MediaPlayer.create(this, R.raw.boatexplode);
        bigboom  = MediaPlayer.create(this, R.raw.explosion);
        air = MediaPlayer.create(this, R.raw.helicopter);
        air2 = MediaPlayer.create(this, R.raw.airplane3);
        shoot = MediaPlayer.create(this, R.raw.shoot);

        // cycle through the three background sets on every start
        backgrountResCount = loadInt("backgrountResCount");
        backgrountResIVCount = loadInt("backgrountResIVCount");
        backgrountResCount++;
        backgrountResIVCount++;
        // Trace: a saved 3 becomes 4 here and is reset to 1, and a fresh install reads 0 and gets
        // set 1. Both counters move together, so the check on one resets both.
        if (backgrountResCount >3) {
            backgrountResCount = 1;
            backgrountResIVCount = 1;
        }
        // Saved at once, so the next launch continues the cycle even if this round is left early.
        SaveInt("backgrountResCount", backgrountResCount);
        SaveInt("backgrountResIVCount", backgrountResIVCount);


        displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        // Display height and width in pixels. Lanes are ht/5 apart, and most sprite sizes are
        // fractions of wt.
        ht = displaymetrics.heightPixels;
        wt = displaymetrics.widthPixels;
        // Root layout. Every spawned view is added to it and removed from it, so all margins share
        // its coordinate space.
        main = findViewById(R.id.activity_game);
        flmain = findViewById(R.id.flmain);
        bombREF = findViewById(R.id.tvBombREF);
        waterREF = findViewById(R.id.tvRefWater);

        // bombREF becomes a reference box at the bottom, wt/9 wide and ht/6 high, with its top at
        // ht − ht/6. Its getY is the ground line that falling planes, explosions and downed
        // pirates are animated to; with ht = 1080 its top is at 900.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bombREF.getLayoutParams();
        params.width = wt / 9;
        params.height = ht / 6;
        params.setMargins(wt / 5, ht - ht / 6 , 0, 0);
        bombREF.setLayoutParams(params);
        // The win and loss panel stays hidden until win or loss shows it.
        llWin = findViewById(R.id.llwins);
        llWin.setVisibility(View.INVISIBLE);
        llcontrol = findViewById(R.id.llcontrolls);
        // Missing keys read as 0 through loadInt.
        airplaneOptions = loadInt("airplaneoptions");
        voiceenabledisable = loadInt("sound");
        // One-round bonuses: a saved value of exactly 100 under bombs, bullets, fuel or shield
        // doubles that stock to 200, and the key is reset to 0, so the bonus applies to this round
        // only.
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
        // Mode 0, tanks: the five tanks start at once, rockets join after 30 s and pirates 30 s
        // after that. Each mode branch reads gameoption again, and a value other than 0, 1 or 2
        // spawns no enemies.
        if (loadInt("gameoption") == 0 ) {

            // Background set 1 to 3 picks the sky and foreground images. Mode 1 repeats the same
            // table, and mode 2 uses sea foregrounds.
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

            // Level n from 0 to 7 sets a threshold of 20 + 10·n kills and higher levels set 100; a
            // negative saved level matches no branch and keeps 20.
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

            // All five tanks are added now on the same ground strip. Their slide start delays of
            // 0, 1.5, 3, 4.5 and 6 s space them apart.
            addSingleTank();
            addSingleTank2();
            addSingleTank3();
            addSingleTank4();
            addSingleTank5();

            // rockets after 30 s, pirate airships 30 s later
            final Handler handlerB1 = new Handler();
            // The Timer fires on a background thread. The Handler was created here on the main
            // thread, so posting through it runs the spawn calls on the main thread, where views
            // may be touched. Each one-shot Timer is cancelled as its task runs, so that its thread
            // ends instead of waiting for tasks that never come.
            Timer tB1 = new Timer();
            tB1.schedule(new TimerTask() {
                @Override
                public void run() {
                    tB1.cancel();
                    handlerB1.post(new Runnable() {
                        public void run() {
                            // These names shadow the outer handlerB1 and tB1. The new Handler is
                            // created inside a Runnable that already runs on the main thread, so
                            // it posts to the main thread too.
                            final Handler handlerB1 = new Handler();
                            Timer tB1 = new Timer();
                            tB1.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    tB1.cancel();
                                    handlerB1.post(new Runnable() {
                                        public void run() {
                                            // Second wave, 60 s after onCreate: the four pirates,
                                            // which from then on keep respawning through their own
                                            // timers.
                                            addSinglePirateAirShip1();
                                            addSinglePirateAirShip2();
                                            addSinglePirateAirShip3();
                                            addSinglePirateAirShip4();
                                        }
                                    });
                                }
                            }, 30000L);
                            // First wave, 30 s after onCreate: four rockets, added right after the
                            // pirate timer is scheduled. Each rocket then respawns itself.
                            addSingleRoket1();
                            addSingleRoket2();
                            addSingleRoket3();
                            addSingleRoket4();

                        }
                    });
                }
            }, 30000L);

        }
        // Mode 1, air: pirates start at once, rockets after 40 s and tanks after 60 s. This branch
        // does not set tankshippsCountForLevelsDificults, so it keeps its initial 20.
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
            // Level n from 0 to 8 sets a threshold of 5 + 5·n pirates and higher levels set 50. At
            // level 2 the threshold is 15, so win comes from the first pirate spawn after
            // airplanCount reaches 16.
            levelAir = loadInt("airlevel");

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


            // Pirates 1 to 4 begin sliding after 0, 5, 10 and 7 s.
            addSinglePirateAirShip1();
            addSinglePirateAirShip2();
            addSinglePirateAirShip3();
            addSinglePirateAirShip4();




            // These two one-shot timers are independent: rockets arrive 40 s and tanks 60 s after
            // onCreate. From 60 s on existTanks is 1, which sends later plane hits through the
            // tank bombing sequence.
            final Handler handlerB1 = new Handler();
            Timer tB1 = new Timer();
            tB1.schedule(new TimerTask() {
                @Override
                public void run() {
                    tB1.cancel();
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
                    tB2.cancel();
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
        // Mode 2, sea: three ships start now, rockets join after 40 s and pirates 20 s after that.
        // shipsKiller compares tankshippsCount, the counter the tanks use as well, with
        // shippsCountForLevelsDificults.
        if (loadInt("gameoption") == 2 ) {

            // Same set index as the other modes, with sea foregrounds.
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
            // Same table as the air mode: level n up to 8 sets 5 + 5·n, and higher levels set 50.
            levelsShips = loadInt("waterlevel");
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

            // Swaps the HUD kill-counter icon from a tank to a ship.
            TextView tvTankOrship = findViewById(R.id.tvTankOrShipsImage);
            tvTankOrship.setBackgroundResource(R.drawable.ship2);
            // Ships 2 and 3 start their slides 15 s and 30 s after ship 1.
            addSingleWaterShip1();
            addSingleWaterShip2();
            addSingleWaterShip3();


            // rockets after 40 s, pirate airships 20 s later
            final Handler handlerB1 = new Handler();
            Timer tB1 = new Timer();
            tB1.schedule(new TimerTask() {
                @Override
                public void run() {
                    tB1.cancel();
                    handlerB1.post(new Runnable() {
                        public void run() {
                            // Names shadow the outer ones as in mode 0, and this Handler also
                            // belongs to the main thread.
                            final Handler handlerB1 = new Handler();
                            Timer tB1 = new Timer();
                            tB1.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    tB1.cancel();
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
        // The order matters. airPlaneAnimeAndMooving creates airPlane and airshild, which the
        // button handlers and every hit timer read, and airPlaneButtonsControl assigns bomb_btn
        // and boolits before any touch can reach the swipe listener. The earliest timer scheduled
        // above fires 12 s after onCreate, after these calls have run.
        backgroundAnime(backgrountRes, backgrountResIV);
        airPlaneAnimeAndMooving();
        airPlaneButtonsControl();
        backToHomeScreen();
        // Must come last among these calls: it assigns the HUD labels and starts Tfuel, Tshield
        // and Tcoins, whose steps write to those labels.
        topLineCountViews();
    }

    /**
     * Sets the top line count views with their default values and starts the fuel,
     * shield and coin timers.
     */
    void topLineCountViews() {
        // The labels start from the values onCreate settled, including any 200 bonus stocks.
        bombTotal = findViewById(R.id.tvBombCount);
        bombTotal.setText(String.valueOf(bombCount));
        bullitsTotal = findViewById(R.id.tvBulletsCount);
        bullitsTotal.setText(String.valueOf(bullitsCount));
        fuelTotal = findViewById(R.id.tvFuelCount);
        fuelTotal.setText(String.valueOf(fuelCount));
        cointTotal = findViewById(R.id.tvCointsCount);
        cointTotal.setText(String.valueOf(cointsCount));
        shieldTotal = findViewById(R.id.tvShieldCount);
        shieldTotal.setText(String.valueOf(shieldCount));
        tanksShipsTotalfail = findViewById(R.id.tvTankCount);
        tanksShipsTotalfail.setText(String.valueOf(tankshippsCount));
        airplansTotalFail = findViewById(R.id.tvAirplaneCount);
        airplansTotalFail.setText(String.valueOf(airplanCount));
        // -5 fuel every 6 seconds
        Tfuel = new Timer();
        Tfuel.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        // Trace from 100: the first tick at 6 s leaves 95, the 20th tick at 120 s
                        // leaves 0, and the 21st tick at 126 s finds 0 and crashes. The value
                        // drops in steps of 5 from a multiple of 5, so it reaches exactly 0.
                        if (fuelCount > 0) {
                            fuelCount = fuelCount - 5;
                            fuelTotal.setText(String.valueOf(fuelCount));
                        } else {
                            // The crash starts before the timer is cancelled; the cancel only
                            // stops further ticks.
                            airPlaneCrashFuel();
                            Tfuel.cancel();
                        }
                        // A value of exactly 50 spawns a fuel box at the current box row; from 100
                        // that happens on the 10th tick, 60 s in. A pickup resets fuel to 100, so
                        // every refill leads to another box 60 s later.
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
                        // Drains only while the shield is on: 100 lasts 20 ticks, which is 120 s
                        // of shielding.
                        if (shieldEnableDisable == 1 & shieldCount > 0) {
                            shieldCount = shieldCount - 5;
                            shieldTotal.setText(String.valueOf(shieldCount));
                        }
                        // Checked on every tick even with the shield off, so once the energy is 0
                        // the state stays forced off and the button keeps its off sprite.
                        if (shieldCount == 0) {
                            shieldState = 0; //Strat state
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
        // Each coin wave: a row at ht/5·0.3 now, a row at ht/5·1.3 at 5 s, cointsB at 10 s, a row
        // at ht/5·3.3 at 15 s, cointsC at 20 s and cointsD at 25 s. The int cast truncates the
        // products; with ht = 1080 the first two rows are at 64 and 280, near the tops of lanes 5
        // and 4.
        Tcoins.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        // hided top marling procent
                        cointsA((int) (ht / 5 * 0.3));

                        // Created inside runOnUiThread, so these Handlers also post back to the
                        // main thread, and each one-shot Timer cancels itself as its task runs.
                        Handler handlerB1 = new Handler();
                        final Timer tB1 = new Timer();
                        tB1.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                tB1.cancel();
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
                                tB.cancel();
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
                                tB2.cancel();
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
                                tB3.cancel();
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
                                tB4.cancel();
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
        // Both halves show the same sky and foreground. rlTwo is kept exactly one width to the
        // left of rlOne, so the pair covers the screen as both slide left.
        final RelativeLayout rlOne = findViewById(R.id.rlone);
        final RelativeLayout rlTwo = findViewById(R.id.rltwo);
        rlOne.setBackgroundResource(background);
        rlTwo.setBackgroundResource(background);

        ImageView ivOne = findViewById(R.id.background_one);
        ImageView ivTwo = findViewById(R.id.background_two);

        ivOne.setImageResource(backgraundiv);
        ivTwo.setImageResource(backgraundiv);
        // The value runs linearly from 1 to 0 over 20 s and then restarts at 1. The restart puts
        // rlOne back at +width and rlTwo at 0, which shows the same picture the cycle ended on, so
        // the scroll has no seam.
        animatorrl = ValueAnimator.ofFloat(1, 0);
        animatorrl.setRepeatCount(ValueAnimator.INFINITE);
        animatorrl.setInterpolator(new LinearInterpolator());
        animatorrl.setDuration(20000);
        animatorrl.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();

                // The width is read on every frame, so frames before layout see width 0 and no
                // movement. Trace with width 1920 and value 0.25: rlOne sits at 480 and rlTwo at
                // −1440.
                final int width = rlOne.getWidth();
                final float translationX = width * value;

                rlOne.setTranslationX(translationX);
                rlTwo.setTranslationX(translationX - width);
                // Stored for the drift duration in shootBomb.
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
        // The plane is wt/7 by ht/6, placed at left wt/5 and top ht/5, the top of lane 4, which is
        // why marlingTopCount starts at 4. With wt = 1920 and ht = 1080 it covers x 384 to 658 and
        // y 216 to 396.
        airPlane = new TextView(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt / 7, ht / 6);
        params.setMargins(wt / 5, ht / 5, 0, 0);
        airPlane.setLayoutParams(params);
        main.addView(airPlane);

        // Model 0 to 3 picks the animated sprite. win and loss repeat this table for the plane on
        // the panel.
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
        // Only the copter has its own engine loop; the three other models share air2. Nothing
        // starts when sound is off.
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
        // Kept in a field so shootBoolits can stop it and swap in the shooting frames for model 0.
        AnimationAirPlane = (AnimationDrawable) airPlane.getBackground();
        AnimationAirPlane.start();

        // A view Animation loaded from R.anim.shake. A view Animation changes only how the plane
        // is drawn, so getPoint and the animate() moves keep working on the view's real position.
        final Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        airPlane.startAnimation(shake);

        // shild
        airshild = new TextView(this);
        // The shield is wt/5 square at (wt/6, ht/8), so it surrounds the plane: with wt = 1920 and
        // ht = 1080 its centre is at (512, 327), against the plane's centre at (521, 306).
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
            // bullets. Swipe up and swipe down press the up and down buttons, so they move one
            // lane under the same 500 ms lock, and swipe left does nothing.
            @Override
            public void onClick() {
                // Single tap: same effect as pressing the bomb button.
                bomb_btn.performClick();
            }

            @Override
            public void onDoubleClick() {
                super.onDoubleClick();

                // Double tap: one bullet volley through the bullets button.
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
                findViewById(R.id.btnFlayUp).performClick();
            }

            @Override
            public void onSwipeDown() {
                super.onSwipeDown();
                findViewById(R.id.btnFlyDown).performClick();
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
        // The shield button toggles shieldState and shieldEnableDisable together.
        // shieldEnableDisable is the field that Tshield and every hit routine read.
        btnShield = findViewById(R.id.btn_shield);
        btnShield.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shieldState == 0) {
                    shieldState = 1;
                    shieldEnableDisable = 1;
                    airshild.setVisibility(View.VISIBLE);
                    btnShield.setBackgroundResource(R.drawable.spark_anime);
                    AnimationDrawable AnimationLL = (AnimationDrawable) btnShield.getBackground();
                    AnimationLL.start();
                } else {
                    shieldState = 0; //Strat state
                    shieldEnableDisable = 0;
                    btnShield.setBackgroundResource(R.drawable.transparent);
                    airshild.setVisibility(View.INVISIBLE);
                }
                // Runs after the toggle, so with no energy left a press that has just switched the
                // shield on switches it straight off again and shows the off sprite.
                if (shieldCount == 0) {
                    shieldState = 0; //Strat state
                    shieldEnableDisable = 0;
                    btnShield.setBackgroundResource(R.drawable.transparent);
                    airshild.setVisibility(View.INVISIBLE);
                    btnShield.setBackgroundResource(R.drawable.shield_btn_off);
                }
            }
        });
        // shoot bomb
        bomb_btn = findViewById(R.id.btnShootBomb);
        bomb_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With no bombs left a press only swaps in the off sprite; picking up a bomb box
                // restores the normal one.
                if (bombCount > 0) {
                    shootBomb();

                    bombCount--;
                    bombTotal.setText(String.valueOf(bombCount));
                } else {
                    bomb_btn.setBackgroundResource(R.drawable.bomb_btn_off);
                }
                // Checked after the decrement, so the box comes on the drop that leaves exactly
                // 20, the 80th drop from 100. The box's top uses the current row, before
                // addBombBox advances it.
                if (bombCount == 20) {
                    // hided top marling procent
                    addBombBox(ht / 5 * boxesTopMarling, 0);
                }
            }
        });
        boolits = findViewById(R.id.btnShootBoolits);
        boolits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // From 100 or 200 the count moves in steps of 4, passes 20 and ends exactly at 0,
                // where the button switches to its off sprite.
                if (bullitsCount > 0) {
                    shootBoolits();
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
        final Button upp = findViewById(R.id.btnFlayUp);
        // A lane move animates for 500 ms from the current getY. The button is made unclickable
        // and main is disabled for the same 500 ms, so a second press or swipe cannot start a move
        // mid-animation, whose target would then fall off the lane grid.
        upp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                upp.setClickable(false);
                main.setClickable(false);
                main.setEnabled(false);
                flayUpp();
                Handler handlerB1 = new Handler();
                final Timer tB1 = new Timer();
                // Re-enables the button and main after 500 ms, the length of the move.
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
        final Button down = findViewById(R.id.btnFlyDown);
        // Same 500 ms lock as the up button.
        down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        forwardFlay = findViewById(R.id.btnFlayForward);
        // No lock here: flayForward itself ignores presses while a dash runs, and it hides this
        // button.
        forwardFlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flayForward();
            }
        });
    }

    /**
     * Plays the big explosion sound after one second, if it is not already playing.
     */
    void bombboomplayBig() {
        // Called from tanksKiller, which itself runs 1 s after the drop, so the big explosion
        // sounds about 2 s after the bomb leaves the plane.
        if (voiceenabledisable == 1) {
            Handler handlerB1 = new Handler();
            final Timer tB1 = new Timer();
            tB1.schedule(new TimerTask() {
                @Override
                public void run() {
                    handlerB1.post(new Runnable() {
                        public void run() {
                            // A request that comes while the sound is still playing is dropped
                            // rather than restarting the sound, so several tanks destroyed
                            // together give one explosion sound.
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
        // Same guard: events that overlap share one playback of bombexpl.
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
        // The four bullets of a volley, 500 ms apart, each call this; a shot that comes while the
        // sound is still playing adds no second playback.
        if (voiceenabledisable == 1) {
            if (!shoot.isPlaying()) {
                shoot.start();
            }
        }
    }

    // SHOOT_TANKS_AND_SHIPPS
    void shootBomb() {
        // Drops one bomb from the plane. It falls for 1 s while drifting wt/15 to the left, then
        // drifts on to −wt/5, and 1 s after the drop the hit tests run against tanks or ships. The
        // new view is stored in the bomb field, which the hit tests and the water explosion read.
        int[] point = getPoint(airPlane);
        int pointX = point[0];
        int pointY = point[1];
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt / 7, wt / 7);
        bomb = new TextView(this);
        bomb.setBackgroundResource(R.drawable.bomb_anime_expl);
        // A separate sprite is used over water; nothing in the round sets existShips back to 0.
        if (existShips == 1) {
            bomb.setBackgroundResource(R.drawable.bomb_anime_expl_water);
        }
        // Starts at the plane's left edge, one third of the plane's height below its top.
        params.setMargins(pointX, airPlane.getHeight() / 3 + pointY, 0, 0);
        bomb.setLayoutParams(params);
        main.addView(bomb);
        AnimationBomb = (AnimationDrawable) bomb.getBackground();

        AnimationBomb.start();

        bomb.animate().rotation(-180).setDuration(500).start();
        bomb.animate().setInterpolator(new AccelerateInterpolator());
        // Fall distance that leaves the bomb ht/4 above the bottom, or ht/3 over water. Trace with
        // ht = 1080 and the plane at y 216: 1080 − 216 − 270 = 594 px, so the bomb's top moves
        // from 276 to 870; over water it falls 504 px, to 780.
        float faildown = ht - airPlane.getY() - ht / 4;
        if (existShips == 1) {
            faildown = ht - airPlane.getY() - ht / 3;
        }

        // The fall and the first drift both use the animator's default easing and both end at 1 s,
        // when the hit timer fires.
        ObjectAnimator translateY = ObjectAnimator.ofFloat(bomb, "translationY", 0, faildown);
        translateY.setDuration(1000);
        translateY.start();
        ObjectAnimator translateX = ObjectAnimator.ofFloat(bomb, "translationX", 0, -wt / 15);
        translateX.setDuration(1000);
        translateX.start();
        // The second drift starts when the fall ends. Its duration is twice translationAnimetio in
        // ms, anywhere from 0 to twice the half width, so its speed depends on the background's
        // phase.
        ObjectAnimator translateX2 = ObjectAnimator.ofFloat(bomb, "translationX", -wt / 15, -wt / 5);
        translateX2.setStartDelay(1000);
        translateX2.setDuration((long) translationAnimetio * 2);
        translateX2.start();

        Handler handlerB1 = new Handler();
        final Timer tB1 = new Timer();
        // The 1 s delay matches the fall, so the bomb is tested where it lands. At that point its
        // x is the plane's x minus wt/15: 384 − 128 = 256 with wt = 1920 and the plane at its home
        // position.
        tB1.schedule(new TimerTask() {
            @Override
            public void run() {
                handlerB1.post(new Runnable() {
                    public void run() {

                        if (existTanks == 1) {
                            tanksKiller();
                        }
                        // Skipped while a ship kill is still being replaced, so only one ship can
                        // be destroyed at a time.
                        if (existShips == 1 & watershipkillsenable == 0) {
                            shipsKiller();
                        }
                        // The landing sound plays on every drop, hit or miss.
                        bombboomplay2();

                    }
                });
            }
        }, 1000);

        // Checked at once, not after the fall: a bomb dropped from lane 2 brings the plane down
        // through airPlaneCrashBomb.
        if (marlingTopCount == 2) {
            airPlaneCrashBomb();
        }
    }

    /**
     * Swaps to the shoot-drawable frame for the basic airplane model for ~1.5s
     * and fires the bullets.
     */
    void shootBoolits() {
        // Only model 0 has shooting frames. For 1.5 s its background is swapped, and then a
        // main-thread step restores the flying frames; the other models fire with their sprite
        // unchanged.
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
                    tB.cancel();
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
        // The volley fires for every model.
        bulit1234AndShoot();
    }

    /**
     * Moves the airplane (and its shield) one step up.
     */
    void flayUpp() {
        // Lane 5 is the top, and a press there does nothing. Each step moves the plane and shield
        // ht/5 up over 500 ms, the length of the button lock.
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
        // Lane 1 is the floor: the step that reaches it calls airPlaneCrash at once, while the
        // move's own 500 ms animation is still running. The crash check sits outside the guard, so
        // a down press while already at lane 1 runs airPlaneCrash again.
        if (marlingTopCount > 1) {
            airPlane.animate().y(airPlane.getY() + ht / 5).setDuration(500).start();
            airshild.animate().y(airshild.getY() + ht / 5).setDuration(500).start();
            marlingTopCount = marlingTopCount - 1;
        }
        if (marlingTopCount == 1) {
            airPlaneCrash();
        }
    }

    /**
     * Moves the airplane forward briefly and then back, acting as a dash ability.
     */
    void flayForward() {
        // Dash: the plane and shield move wt/5 right over 2.5 s, then wt/5 back over 5 s. The
        // button returns 8 s after the press, half a second after the return ends.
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
                            // The return target is taken from getX at 2.5 s, when the outward move
                            // has just finished, so the plane comes back to where it started.
                            airPlane.animate().x(airPlane.getX() - wt / 5).setDuration(5000).start();
                            airshild.animate().x(airshild.getX() - wt / 5).setDuration(5000).start();

                        }
                    });
                }
            }, 2500);
            Handler handlerB1 = new Handler();
            final Timer tB1 = new Timer();
            // Clears the dash flag and shows the button again; until then marlingLeftCount keeps
            // further presses out.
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

    /**
     * Adds a tank whose background cycles through all twenty tank drawables.
     */
    void addSingleTankNULL(View tank, int delay){

        // Places the tank off-screen at the bottom right, wt+wt/10 from the left, and after the
        // given delay slides it wt+wt/4 to the left over 10 s, repeated 100 times.
        existTanks = 1;

        // Square wt/8 sprite with its top at ht − wt/10, so its height on screen depends on the
        // width as well as the height.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt/8, wt/8);
        params.setMargins(wt+wt/10,ht-wt/10,0,0);
        TextView tank1 = new TextView(this);

        // The tag keeps the sprite index 0 to 19 that this tank was given.
        tank1.setTag(addedTankOptionBackgraundCount);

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


        // Advanced after use and wrapped from 20 to 0, so the next call shows the next of the
        // twenty sprites.
        addedTankOptionBackgraundCount = addedTankOptionBackgraundCount + 1;
        if(addedTankOptionBackgraundCount == 20){
            addedTankOptionBackgraundCount = 0;
        }



        tank1.setLayoutParams(params);
        // Mirrored horizontally; the rockets, pirates and ships are not.
        tank1.setRotationY(180);
        main.addView(tank1);
        // Runs from x = 1.1·wt to −0.15·wt, so the tank starts and ends fully off-screen.
        ObjectAnimator translateXAnimationTankGo = ObjectAnimator.ofFloat(tank1, "translationX", 0f, -wt-wt/4);
        // setRepeatCount(100) plays the slide 101 times in all, and the start delay applies only
        // once, before the first pass.
        translateXAnimationTankGo.setRepeatCount(100);
        translateXAnimationTankGo.setStartDelay(delay);
        translateXAnimationTankGo.setDuration(10000);
        translateXAnimationTankGo.start();

        // Bob of ht/70 up and down, ending at ht/60, over 15 s and repeated. It is independent of
        // the slide, so the two cycles drift apart.
        ObjectAnimator translateYAnimationTankShake = ObjectAnimator.ofFloat(tank1, "translationY", 0, ht/70, 0, ht/70, 0, ht/70, 0, ht/70, 0, ht/70, 0, ht/70, 0, ht/60);
        translateYAnimationTankShake.setRepeatCount(100);
        translateYAnimationTankShake.setDuration(15000);
        translateYAnimationTankShake.start();

    }

    /**
     * Adds one coin: a wt/30 animated sprite just off the right edge at top marning, which slides
     * 1.25·wt left over 20 s after delay ms. At delay + 12 s it is tested once against the plane
     * by height only, and a coin within ht/9 is removed and counted.
     */
    void addSingleCoint(int marning, int delay){

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt/30, wt/30);
        params.setMargins(wt+wt/10,marning,0,0);
        TextView coint = new TextView(this);
        coint.setLayoutParams(params);
        main.addView(coint);

        coint.setBackgroundResource(R.drawable.coint_anime);
        final AnimationDrawable Animation = (AnimationDrawable) coint.getBackground();
        Animation.start();

        // With the default accelerate-decelerate easing, the coin has covered about 65% of 1.25·wt
        // 12 s into the 20 s slide, which puts it near x = 0.28·wt. The plane at its home position
        // spans 0.2·wt to 0.34·wt, so the height test stands in for an x test.
        ObjectAnimator translateXAnimationGo = ObjectAnimator.ofFloat(coint, "translationX", 0f, -wt-wt/4);
        translateXAnimationGo.setStartDelay(delay);
        translateXAnimationGo.setDuration(20000);
        translateXAnimationGo.start();


        final Handler handlerB1 = new Handler();
        final Timer tB1 = new Timer();
        final TimerTask b1TimerTask = new TimerTask() {
            public void run() {
                tB1.cancel();
                handlerB1.post(new Runnable() {
                    public void run() {

                        int[]point = getPoint(airPlane);
                        int Ypoint = point[1];

                        int[]fpoint = getPoint(coint);
                        int fYpoint = fpoint[1];

                        // Trace with ht = 1080: the window is 120 px. A coin at 540 is picked up
                        // from lane 3 (y 432) or lane 2 (y 648), both 108 px away, and one at 64
                        // only from lane 5 (y 0).
                        if (Math.abs(Ypoint-fYpoint) < ht/9) {

                            // Only a collected coin is taken out of main here.
                            main.removeView(coint);
                            cointsCount = cointsCount+1;
                            cointTotal.setText(String.valueOf(cointsCount));

                        }

                    }
                });
            }
        };
        // Measured from creation, so a coin with a start delay is still tested 12 s into its own
        // slide.
        tB1.schedule(b1TimerTask, delay +12000);

    }

    /**
     * Three coins in a row at one height, 0.7 s apart along the slide.
     */
    void cointsA(int top){

        addSingleCoint(top, 0);
        addSingleCoint(top, 700);
        addSingleCoint(top, 1400);
    }
    /**
     * A cross of coins: three at ht/5·2.5, plus one above at 2·ht/5 and one below at 3·ht/5, both
     * starting together with the middle coin of the row. The int cast truncates the 2.5 row, while
     * the side rows are exact multiples of ht/5.
     */
    void cointsB(){
        addSingleCoint((int)((ht/5)* 2.5), 0);
        addSingleCoint((int)((ht/5)* 2.5), 700);
        addSingleCoint((int)((ht/5)* 2.5), 1400);

        addSingleCoint((ht/5)* 2, 700);
        addSingleCoint((ht/5)* 3, 700);
    }
    /**
     * The same cross centred at ht/5·1.5, with side coins at ht/5 and 2·ht/5.
     */
    void cointsC(){
        addSingleCoint((int)((ht/5)* 1.5), 0);
        addSingleCoint((int)((ht/5)* 1.5), 700);
        addSingleCoint((int)((ht/5)* 1.5), 1400);

        addSingleCoint((ht/5), 700);
        addSingleCoint((ht/5)* 2, 700);
    }
    /**
     * The same cross centred at ht/5·3.5, with side coins at 3·ht/5 and 4·ht/5; the lower one lies
     * at the lane 1 height.
     */
    void cointsD(){
        addSingleCoint((int)((ht/5)* 3.5), 0);
        addSingleCoint((int)((ht/5)* 3.5), 700);
        addSingleCoint((int)((ht/5)* 3.5), 1400);

        addSingleCoint((ht/5)* 3, 700);
        addSingleCoint((ht/5)* 4, 700);
    }



    /**
     * Spawns a fuel box that slides across like a coin. It is tested against the plane's height 12
     * s later, and a miss schedules another box 20 s after that on the next row, so boxes keep
     * coming until one is taken.
     */
    void addFuel(int marning, int delay){

        // The row advances before the box is placed, but the caller computed marning from the old
        // row, so the new value serves the next box.
        boxesTopMarling = boxesTopMarling + 1;
        if(boxesTopMarling == 4){
            boxesTopMarling = 1;
        }

        // wt/20 square, larger than a coin.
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

        // Same bob as the tanks; its ±ht/70 offset shifts getPoint slightly at test time.
        ObjectAnimator translateYAnimationShake = ObjectAnimator.ofFloat(fuel, "translationY", 0, ht/70, 0, ht/70, 0, ht/70, 0, ht/70, 0, ht/70, 0, ht/70, 0, ht/60);
        translateYAnimationShake.setRepeatCount(100);
        translateYAnimationShake.setDuration(15000);
        translateYAnimationShake.start();

        final Handler handlerB1 = new Handler();
        final Timer tB1 = new Timer();
        final TimerTask b1TimerTask = new TimerTask() {
            public void run() {
                tB1.cancel();
                handlerB1.post(new Runnable() {
                    public void run() {

                        int[]point = getPoint(airPlane);
                        int Ypoint = point[1];

                        int[]fpoint = getPoint(fuel);
                        int fYpoint = fpoint[1];

                        // Same ht/9 window as coins. Box rows 1 to 3 lie exactly on lanes 4, 3 and
                        // 2, so only the matching lane collects a box: with ht = 1080 the next
                        // lane is 216 px away, outside the 120 px window.
                        if (Math.abs(Ypoint-fYpoint) < ht/9) {

                            main.removeView(fuel);
                            // Refills to 100, even when the round started with the 200 bonus.
                            fuelCount = 100;
                            fuelTotal.setText(String.valueOf(fuelCount));


                        } else {

                            // Miss: the missed box stays in main, and a new one comes 20 s later
                            // at (ht/5)·boxesTopMarling, with the row already advanced.
                            final Handler handlerB2 = new Handler();
                            final Timer tB2 = new Timer();
                            final TimerTask b2TimerTask = new TimerTask() {
                                public void run() {
                                    tB2.cancel();
                                    handlerB2.post(new Runnable() {
                                        public void run() {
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
        // Due 12 s after creation, the same timing as coins; both calls of addFuel pass a delay of
        // 0.
        tB1.schedule(b1TimerTask, delay +12000);

    }

    /**
     * Bomb supply box, with the same slide, row rotation, 12 s test and 20 s retry as addFuel.
     */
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
                tB1.cancel();
                handlerB1.post(new Runnable() {
                    public void run() {

                        int[]point = getPoint(airPlane);
                        int Ypoint = point[1];

                        int[]fpoint = getPoint(boxBomb);
                        int fYpoint = fpoint[1];

                        // Height-only test in a ht/9 window, as for fuel.
                        if (Math.abs(Ypoint-fYpoint) < ht/9) {

                            main.removeView(boxBomb);
                            // Refills to 100 and restores the normal button sprite that an empty
                            // count had replaced.
                            bombCount = 100;
                            bombTotal.setText(String.valueOf(bombCount));

                            bomb_btn.setBackgroundResource(R.drawable.bomb_btn);

                        } else {

                            // Retry on the next row 20 s later. The row counter is shared with the
                            // fuel and bullet boxes, so their spawns interleave the rows.
                            final Handler handlerB2 = new Handler();
                            final Timer tB2 = new Timer();
                            final TimerTask b2TimerTask = new TimerTask() {
                                public void run() {
                                    tB2.cancel();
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
        tB1.schedule(b1TimerTask, delay +12000);

    }

    /**
     * Bullet supply box, built on the same scheme as addBombBox.
     */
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
                tB1.cancel();
                handlerB1.post(new Runnable() {
                    public void run() {

                        int[]point = getPoint(airPlane);
                        int Ypoint = point[1];

                        int[]fpoint = getPoint(boxBullets);
                        int fYpoint = fpoint[1];

                        // Same height window as the other boxes.
                        if (Math.abs(Ypoint-fYpoint) < ht/9) {

                            main.removeView(boxBullets);
                            // Refills to 100 and restores the bullets button sprite.
                            bullitsCount = 100;
                            bullitsTotal.setText(String.valueOf(bullitsCount));

                            boolits.setBackgroundResource(R.drawable.bolit_btn);

                        } else {

                            // Retry 20 s later on the next shared row.
                            final Handler handlerB2 = new Handler();
                            final Timer tB2 = new Timer();
                            final TimerTask b2TimerTask = new TimerTask() {
                                public void run() {
                                    tB2.cancel();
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
        tB1.schedule(b1TimerTask, delay +12000);

    }

    /**
     * Adds the first tank in its A, B, C or D variant.
     */
    void addSingleTank(){

        // Adds tank1 on the ground strip. It is wt/9 by ht/6 with its top at ht − ht/6, the same
        // box as bombREF, so a tank's getY equals the ground line. The sprite variant comes from
        // addedTank1OptionABCDCount.
        existTanks = 1;

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt/9, ht/6);
        params.setMargins(wt+wt/10,ht-ht/6,0,0);
        tank1 = new TextView(this);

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
        // No start delay: tank1 leads, and tanks 2 to 5 follow 1.5 s apart on the same path. 101
        // passes of 10 s keep it crossing for about 17 minutes unless tanksKiller replaces it.
        translateXAnimationTank1Go = ObjectAnimator.ofFloat(tank1, "translationX", 0f, -wt-wt/4);
        translateXAnimationTank1Go.setRepeatCount(100);
        translateXAnimationTank1Go.setDuration(10000);
        translateXAnimationTank1Go.start();

        // Vertical bob. The hit test in tanksKiller compares only x, so the bob does not change
        // hits.
        ObjectAnimator translateYAnimationTank1Shake = ObjectAnimator.ofFloat(tank1, "translationY", 0, ht/70, 0, ht/70, 0, ht/70, 0, ht/70, 0, ht/70, 0, ht/70, 0, ht/60);
        translateYAnimationTank1Shake.setRepeatCount(100);
        translateYAnimationTank1Shake.setDuration(15000);
        translateYAnimationTank1Shake.start();

    }

    /**
     * Tank 2: same as addSingleTank, with its own variant counter and a 1.5 s start delay.
     */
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
        translateXAnimationTank2Go.setStartDelay(1500);
        translateXAnimationTank2Go.setDuration(10000);
        translateXAnimationTank2Go.start();

        ObjectAnimator translateYAnimationTank2Shake = ObjectAnimator.ofFloat(tank2, "translationY", 0, ht/70, 0, ht/70, 0, ht/70, 0, ht/70, 0, ht/70, 0, ht/70, 0, ht/60);
        translateYAnimationTank2Shake.setRepeatCount(100);
        translateYAnimationTank2Shake.setDuration(15000);
        translateYAnimationTank2Shake.start();

    }

    /**
     * Tank 3: same scheme, with a 3 s start delay.
     */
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
        translateXAnimationTank3Go.setStartDelay(3000);
        translateXAnimationTank3Go.setDuration(10000);
        translateXAnimationTank3Go.start();

        ObjectAnimator translateYAnimationTank3Shake = ObjectAnimator.ofFloat(tank3, "translationY", 0, ht/70, 0, ht/70, 0, ht/70, 0, ht/70, 0, ht/70, 0, ht/70, 0, ht/60);
        translateYAnimationTank3Shake.setRepeatCount(100);
        translateYAnimationTank3Shake.setDuration(15000);
        translateYAnimationTank3Shake.start();

    }

    /**
     * Добавить ракету номер 1
     */
    void addSingleRoket1(){
        // Rocket 1 flies at top ht/5, the lane 4 height, and moves 1.25·wt left over 10 s from
        // just off the right edge. A single test at 6 s decides the outcome, after which the
        // rocket's view is removed and a new rocket spawned.
        existRocket = 1;
        RelativeLayout.LayoutParams paramsRocket = new RelativeLayout.LayoutParams(wt/8, wt/10);
        paramsRocket.setMargins(wt + (wt/10), ht/5, 0, 0);
        rocket1 = new TextView(this);

        // Sprite 0, 1 or 2 comes from roketsCountSwapp. All four rocket spawners share and advance
        // it, so neighbouring spawns get different rocket types.
        if(roketsCountSwapp == 0){
            rocket1.setBackgroundResource(R.drawable.rocket_a_anime);
        }
        if(roketsCountSwapp == 1){
            rocket1.setBackgroundResource(R.drawable.rocket_b_anime);
        }
        if(roketsCountSwapp == 2){
            rocket1.setBackgroundResource(R.drawable.rocket_c_anime);
        }
        roketsCountSwapp ++;
        if(roketsCountSwapp == 3) {
            roketsCountSwapp = 0;
        }
        rocket1.setLayoutParams(paramsRocket);
        main.addView(rocket1);
        AnimationRocketAPlane  = (AnimationDrawable) rocket1.getBackground();
        AnimationRocketAPlane.start(); // animate rocket 1

        // The distance wt/4·5 uses integer division first: wt = 1920 gives 2400.
        translateXAnimationairshippirat1Go = ObjectAnimator.ofFloat(rocket1, "translationX", 0f, -wt/4*5);
        translateXAnimationairshippirat1Go.setDuration(10000);
        translateXAnimationairshippirat1Go.start();

        /** ------- Crash -------- */

        final Handler handlerB1 = new Handler();
        Timer tB1 = new Timer(); // Timer for collision check with airPlane:
        // At 6 s into the 10 s slide, about 65% of the eased distance is covered, x ≈ 0.28·wt,
        // which lies within wt/10 of the plane's home x of 0.2·wt. Rockets 2 to 4 test at 9, 12
        // and 15 s to match their 3, 6 and 9 s start delays, so each is tested at the same point
        // of its path.
        tB1.schedule(new TimerTask() {
            @Override
            public void run() {
                tB1.cancel();

                handlerB1.post(new Runnable() {
                    public void run() {

                        int airPlanepoint[]=getPoint(airPlane);

                        int XpointAirPlane = airPlanepoint[0];
                        int YpointAirPlane = airPlanepoint[1];

                        /** ---------------------------- */

                        int rocket1point[]=getPoint(rocket1);

                        int Xrocket1point = rocket1point[0];
                        int Yrocket1point = rocket1point[1];

                        // A hit needs x within wt/10 and y within ht/10. Rocket tops and lane tops
                        // are both multiples of ht/5, so only a plane in the rocket's own lane is
                        // hit: with ht = 1080 the next lane is 216 px away, against a 108 px
                        // window. A plane that is dashing, at x ≈ 0.4·wt, escapes.
                        if (((Math.abs(XpointAirPlane - Xrocket1point)<wt/10) & (Math.abs(YpointAirPlane - Yrocket1point)<ht/10))){


                            bombboomplay2();

                            // A wt/4 explosion placed at the plane, ht/6 higher. It drops to the
                            // ground line after 1 s and slides off to the left after 10 s.
                            RelativeLayout.LayoutParams paramsBoom = new RelativeLayout.LayoutParams(wt/4, wt/4);
                            boom = new TextView(GameActivity.this);
                            boom.setX(XpointAirPlane);
                            boom.setY(YpointAirPlane-ht/6);
                            boom.setBackgroundResource(R.drawable.rocket_anime_expl);
                            boom.setLayoutParams(paramsBoom);
                            main.addView(boom);
                            AnimationBoom  = (AnimationDrawable) boom.getBackground();
                            AnimationBoom.start();

                            boom.animate().y(bombREF.getY()-airPlane.getHeight()/2).setStartDelay(1000).setDuration(1000).start();
                            boom.animate().x(-wt).setStartDelay(10000).setDuration(10000).start();

                            // Without the shield the background stops and the plane spins and
                            // falls to the ground line; with the shield on, only the rocket is
                            // destroyed and the plane flies on.
                            if(shieldEnableDisable == 0){
                                animatorrl.cancel();
                            }
                            AnimationRocketAPlane.stop(); // animate rocket 1
                            main.removeView(rocket1);

                            if(shieldEnableDisable == 0){
                                airPlane.animate().rotation(500).setDuration(2000).start();
                                airPlane.animate().y(bombREF.getY()).setStartDelay(1000).setDuration(1000).start();

                                // With tanks present the wreck is bombed along, and
                                // airPlanCreshedBoomWithTanks calls loss 3 s later. Otherwise loss
                                // comes at 3 s, and the plane sinks below the screen and is
                                // removed 6 s after that.
                                if(existTanks==1){
                                    airPlanCreshedBoomWithTanks();
                                } else{
                                    final Handler handlerB11 = new Handler();
                                    Timer tB11 = new Timer(); // Timer before loss:
                                    tB11.schedule(new TimerTask() {
                                        @Override
                                        public void run() {
                                            tB11.cancel();

                                            handlerB11.post(new Runnable() {
                                                public void run() {
                                                    loss();

                                                    // Starts 3 s after the loss step and lasts 6 s,
                                                    // taking the plane ht below the ground line; the
                                                    // removal 6 s after the loss step comes 3 s into
                                                    // that fall.
                                                    airPlane.animate().y(bombREF.getY() + ht).setStartDelay(3000).setDuration(6000).start();

                                                    final Handler handlerB1 = new Handler();
                                                    Timer tB1 = new Timer(); // Timer before removing airPlane:
                                                    tB1.schedule(new TimerTask() {
                                                        @Override
                                                        public void run() {
                                                            tB1.cancel();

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

                            // Miss: the rocket is removed at 10 s, just as its slide ends
                            // off-screen, and a new one is spawned straight away.
                            final Handler handlerB1 = new Handler();
                            Timer tB1 = new Timer(); // Timer before removing and adding rocket again:
                            tB1.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    tB1.cancel();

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
    /**
     * Добавить ракету номер 2
     */
    void addSingleRoket2(){

        // Rocket 2 flies at the lane 3 height, 2·ht/5. It starts 3 s late, is tested at 9 s, and
        // on a miss is removed and respawned at 16 s, 3 s after its slide ends.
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
        tB1.schedule(new TimerTask() {
            @Override
            public void run() {
                tB1.cancel();

                handlerB1.post(new Runnable() {
                    public void run() {

                        int airPlanepoint[]=getPoint(airPlane);

                        int XpointAirPlane = airPlanepoint[0];
                        int YpointAirPlane = airPlanepoint[1];

                        /** ---------------------------- */

                        int rocket2point[]=getPoint(rocket2);

                        int Xrocket2point = rocket2point[0];
                        int Yrocket2point = rocket2point[1];

                        // Same hit box as rocket 1.
                        if (((Math.abs(XpointAirPlane - Xrocket2point)<wt/10) & (Math.abs(YpointAirPlane - Yrocket2point)<ht/10))){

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
                                            tB11.cancel();

                                            handlerB11.post(new Runnable() {
                                                public void run() {
                                                    loss();

                                                    airPlane.animate().y(bombREF.getY() + ht).setStartDelay(3000).setDuration(6000).start();

                                                    final Handler handlerB1 = new Handler();
                                                    Timer tB1 = new Timer(); // Timer before removing airPlane:
                                                    tB1.schedule(new TimerTask() {
                                                        @Override
                                                        public void run() {
                                                            tB1.cancel();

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

                            final Handler handlerB1 = new Handler();
                            Timer tB1 = new Timer(); // Timer before removing and adding rocket again:
                            tB1.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    tB1.cancel();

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
    /**
     * Добавить ракету номер 3
     */
    void addSingleRoket3(){

        // Rocket 3 flies at the lane 2 height, 3·ht/5. It starts 6 s late, is tested at 12 s and
        // is respawned at 22 s on a miss.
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
        tB1.schedule(new TimerTask() {
            @Override
            public void run() {
                tB1.cancel();

                handlerB1.post(new Runnable() {
                    public void run() {

                        int airPlanepoint[]=getPoint(airPlane);

                        int XpointAirPlane = airPlanepoint[0];
                        int YpointAirPlane = airPlanepoint[1];

                        /** ---------------------------- */

                        int rocket3point[]=getPoint(rocket3);

                        int Xrocket3point = rocket3point[0];
                        int Yrocket3point = rocket3point[1];

                        if (((Math.abs(XpointAirPlane - Xrocket3point)<wt/10) & (Math.abs(YpointAirPlane - Yrocket3point)<ht/10))){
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
                                            tB11.cancel();

                                            handlerB11.post(new Runnable() {
                                                public void run() {
                                                    loss();

                                                    airPlane.animate().y(bombREF.getY() + ht).setStartDelay(3000).setDuration(6000).start();

                                                    final Handler handlerB1 = new Handler();
                                                    Timer tB1 = new Timer(); // Timer before removing airPlane:
                                                    tB1.schedule(new TimerTask() {
                                                        @Override
                                                        public void run() {
                                                            tB1.cancel();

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

                            final Handler handlerB1 = new Handler();
                            Timer tB1 = new Timer(); // Timer before removing and adding rocket again:
                            tB1.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    tB1.cancel();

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
     * Добавить Одиночный tank 4 с разными объектами
     */
    void addSingleTank4(){
        // Tank 4: same ground box and path as addSingleTank, with a 4.5 s start delay and its own
        // variant counter.
        existTanks = 1;
        RelativeLayout.LayoutParams paramsTank4 = new RelativeLayout.LayoutParams(wt/9, ht/6);
        paramsTank4.setMargins(wt + (wt/10), ht- ht/6, 0, 0);
        tank4 = new TextView(this);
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
        tank4.setRotationY(180);
        main.addView(tank4);
        translateXAnimationTank4Go = ObjectAnimator.ofFloat(tank4, "translationX", 0f, - wt - wt/4);
        translateXAnimationTank4Go.setRepeatCount(100);
        translateXAnimationTank4Go.setStartDelay(4500);
        translateXAnimationTank4Go.setDuration(10000);
        translateXAnimationTank4Go.start();

        ObjectAnimator  translateYAnimationTank4Shake = ObjectAnimator.ofFloat(tank4, "translationY", 0f, ht/70, 0f, ht/70, 0f, ht/70, 0f, ht/70, 0f, ht/70, 0f, ht/70, 0f, ht/60);
        translateYAnimationTank4Shake.setRepeatCount(100);
        translateYAnimationTank4Shake.setDuration(15000);
        translateYAnimationTank4Shake.start();
    }
    /**
     * Добавить Одиночный tank 5 с разными объектами
     */
    void addSingleTank5(){
        // Tank 5: same scheme, with a 6 s start delay.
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

        ObjectAnimator  translateYAnimationTank5Shake = ObjectAnimator.ofFloat(tank5, "translationY", 0f, ht/70, 0f, ht/70, 0f, ht/70, 0f, ht/70, 0f, ht/70, 0f, ht/70, 0f, ht/60);
        translateYAnimationTank5Shake.setRepeatCount(100);
        translateYAnimationTank5Shake.setDuration(15000);
        translateYAnimationTank5Shake.start();
    }

    /**
     * Rocket 4 flies at top 0, the lane 5 height. It starts 9 s late, is tested at 15 s and is
     * respawned at 28 s on a miss.
     */
    void addSingleRoket4() {
        RelativeLayout.LayoutParams paramsRocket4 = new RelativeLayout.LayoutParams(wt / 8, wt / 10);
        paramsRocket4.setMargins(wt + wt / 10, 0, 0, 0);
        rocket4 = new TextView(this);

        if (roketsCountSwapp == 0)
            rocket4.setBackgroundResource(R.drawable.rocket_a_anime);
        if (roketsCountSwapp == 1)
            rocket4.setBackgroundResource(R.drawable.rocket_b_anime);
        if (roketsCountSwapp == 2)
            rocket4.setBackgroundResource(R.drawable.rocket_c_anime);

        roketsCountSwapp += 1;
        if (roketsCountSwapp == 3)
            roketsCountSwapp = 0;

        rocket4.setLayoutParams(paramsRocket4);
        main.addView(rocket4);

        AnimationRocketDPlane = (AnimationDrawable) rocket4.getBackground();
        AnimationRocketDPlane.start();

        translateXAnimationairshippirat4Go = ObjectAnimator.ofFloat(rocket4, "translationX", 0f, -(wt / 4) * 5);
        translateXAnimationairshippirat4Go.setStartDelay(9000);
        translateXAnimationairshippirat4Go.setDuration(10000);
        translateXAnimationairshippirat4Go.start();

        final Handler handlerB1 = new Handler();
        Timer tB1 = new Timer();
        tB1.schedule(new TimerTask() {
            @Override
            public void run() {
                tB1.cancel();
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

                        // Same wt/10 by ht/10 hit box as the other rockets, written with named
                        // tolerances.
                        boolean middleXpoint = Math.abs(airplaneXpoint - rocket4Xpoint) < rocket4Error;
                        boolean middleYpoint = Math.abs(airplaneYpoint - rocket4Ypoint) < rocket4ErrorY;

                        if (middleXpoint & middleYpoint) {
                            bombboomplay2();

                            RelativeLayout.LayoutParams paramsboom = new RelativeLayout.LayoutParams(wt / 4, wt / 4);
                            boom = new TextView(GameActivity.this);

                            boom.setX(airplaneXpoint);
                            boom.setY(airplaneYpoint - ht / 6);
                            boom.setBackgroundResource(R.drawable.rocket_anime_expl);
                            boom.setLayoutParams(paramsboom);
                            main.addView(boom);

                            AnimationBoom = (AnimationDrawable) boom.getBackground();
                            AnimationBoom.start();

                            boom.animate().y(bombREF.getY() - airPlane.getHeight() / 2).setStartDelay(1000).setDuration(1000).start();
                            boom.animate().x(-wt).setStartDelay(10000).setDuration(10000).start();

                            if (shieldEnableDisable == 0)
                                animatorrl.cancel();

                            AnimationRocketDPlane.stop();
                            main.removeView(rocket4);

                            if (shieldEnableDisable == 0) {
                                airPlane.animate().rotation(500).setDuration(2000).start();
                                airPlane.animate().y(bombREF.getY()).setStartDelay(1000).setDuration(1000).start();


                                if (existTanks == 1) {
                                    airPlanCreshedBoomWithTanks();
                                } else {
                                    final Handler handlerB11 = new Handler();
                                    Timer tB11 = new Timer();
                                    tB11.schedule(new TimerTask() {
                                        @Override
                                        public void run() {
                                            tB11.cancel();
                                            handlerB11.post(new Runnable() {
                                                public void run() {
                                                    loss();
                                                    airPlane.animate().y(bombREF.getY() + ht).setStartDelay(3000).setDuration(6000).start();

                                                    final Handler handlerB1 = new Handler();
                                                    Timer tB1 = new Timer();
                                                    tB1.schedule(new TimerTask() {
                                                        @Override
                                                        public void run() {
                                                            tB1.cancel();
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


                            addSingleRoket4();
                        } else {
                            // Miss path: removal and respawn 13 s after the test.
                            final Handler handlerB1 = new Handler();
                            Timer tB1 = new Timer();
                            tB1.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    tB1.cancel();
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
     * Spawns pirate airship 1 and arms a single collision test 12 s later. Both outcomes respawn
     * it, so the pirate keeps cycling for the rest of the round.
     */
    void addSinglePirateAirShip1() {
        // Every spawn of every pirate checks the pirate threshold again, so win can be called on
        // several spawns once the threshold is passed.
        if (airplanCount > airshippsCountForLevelsDificults) {
            win();
        }

        airPirateExist = 1;
        RelativeLayout.LayoutParams paramsairshippirat1 = new RelativeLayout.LayoutParams(wt / 7, ht / 8);
        // Top at 4·ht/6, between the lane 2 and lane 1 heights: with ht = 1080 it is 720, against
        // lane 2 at 648.
        paramsairshippirat1.setMargins(wt + (wt / 10), (ht / 6) * 4, 0, 0);
        airshippirat1 = new TextView(this);
        // Indexes 0 and 2 both give airshippirat2, so three sprites cover the four indexes.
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

        // A 20 s slide, twice as long as a rocket's, over the same 1.25·wt distance.
        translateXAnimationairshippirat1Go = ObjectAnimator.ofFloat(airshippirat1, "translationX", 0f, -(wt / 4) * 5);
        translateXAnimationairshippirat1Go.setDuration(20000);
        translateXAnimationairshippirat1Go.start();

        // Bob of ±ht/70 around the spawn height. Whether it is running also tells bulitShoot that
        // the pirate has not been downed.
        translateYAnimationAirPirate1Shake = ObjectAnimator.ofFloat(airshippirat1, "translationY", 0.0f, ht / 70, 0.0f, ht / 70, 0.0f, -ht / 70, 0.0f, ht / 70, 0.0f, ht / 70, 0.0f, -ht / 70, 0, ht / 60);
        translateYAnimationAirPirate1Shake.setRepeatCount(100);
        translateYAnimationAirPirate1Shake.setDuration(15000);
        translateYAnimationAirPirate1Shake.start();

        final Handler handlerB1 = new Handler();
        Timer tB1 = new Timer();
        // 12 s into the 20 s slide, the same 60% point at which rockets are tested. Pirates 2 to 4
        // test at 17, 22 and 19 s to match their 5, 10 and 7 s start delays.
        tB1.schedule(new TimerTask() {
            @Override
            public void run() {
                tB1.cancel();

                handlerB1.post(new Runnable() {
                    public void run() {
                        int[] airplanePoint = getPoint(airPlane);
                        int airplaneXpoint = airplanePoint[0];
                        int airplaneYpoint = airplanePoint[1];
                        // The y tolerance ht/7 is wider than a rocket's ht/10: with ht = 1080 it
                        // is 154 px, so pirate 1 at 720 reaches the plane in lane 2 (72 px off)
                        // and in lane 1 (144 px off).
                        int pirate1Error = wt / 10;
                        int pirate1ErrorY = ht / 7;

                        int[] pirate1Point = getPoint(airshippirat1);
                        int pirate1Xpoint = pirate1Point[0];
                        int pirate1Ypoint = pirate1Point[1];

                        boolean middleXpoint = Math.abs(airplaneXpoint - pirate1Xpoint) < pirate1Error;
                        boolean middleYpoint = Math.abs(airplaneYpoint - pirate1Ypoint) < pirate1ErrorY;

                        // Hit branch. Both branches end by respawning, and bulitShoot only removes
                        // a downed pirate's view, so a pirate shot down earlier is also replaced
                        // when this test comes round.
                        if (middleXpoint & middleYpoint) {
                            bombboomplay2();
                            // A collision counts as a downed pirate as well, even when it costs
                            // the plane.
                            airplanCount = airplanCount + 1;
                            airplansTotalFail.setText(String.valueOf(airplanCount));

                            RelativeLayout.LayoutParams paramsboom2 = new RelativeLayout.LayoutParams(wt / 4, wt / 4);
                            boom2 = new TextView(GameActivity.this);
                            boom2.setX(airplaneXpoint);
                            boom2.setY(airplaneYpoint - ht / 6);
                            boom2.setBackgroundResource(R.drawable.rocket_anime_expl);
                            boom2.setLayoutParams(paramsboom2);
                            main.addView(boom2);
                            // Also stored in boom, so airPlanCreshedBoomWithTanks slides this
                            // explosion along with the wreck.
                            boom = boom2;

                            AnimationBoom = (AnimationDrawable) boom2.getBackground();
                            AnimationBoom.start();

                            boom2.animate().y(bombREF.getY() - airPlane.getHeight()).setStartDelay(1000).setDuration(1000).start();
                            boom2.animate().x(-wt).setStartDelay(10000).setDuration(10000).start();
                            // Stopping the bob marks the pirate as downed for bulitShoot before it
                            // spins down to the ground line.
                            translateYAnimationAirPirate1Shake.cancel();
                            airshippirat1.animate().rotation(-2500).setDuration(5000).start();
                            airshippirat1.animate().y(bombREF.getY()).setStartDelay(1000).setDuration(1000).start();

                            // The shield protects only the plane; the pirate is downed either way.
                            if (shieldEnableDisable == 0) {
                                animatorrl.cancel();
                                airPlane.animate().rotation(500).setDuration(2000).start();
                                airPlane.animate().y(bombREF.getY()).setStartDelay(1000).setDuration(1000).start();

                                if (existTanks == 1) {
                                    airPlanCreshedBoomWithTanks();
                                } else {
                                    final Handler handlerB11 = new Handler();
                                    Timer tB11 = new Timer();
                                    tB11.schedule(new TimerTask() {
                                        @Override
                                        public void run() {
                                            tB11.cancel();
                                            handlerB11.post(new Runnable() {
                                                public void run() {
                                                    loss();
                                                    airPlane.animate().y(bombREF.getY() + ht).setStartDelay(3000).setDuration(6000).start();

                                                    final Handler handlerB1 = new Handler();
                                                    Timer tB1 = new Timer();
                                                    tB1.schedule(new TimerTask() {
                                                        @Override
                                                        public void run() {
                                                            tB1.cancel();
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

                            // The pirate is removed and replaced 5 s after the collision.
                            final Handler handlerB1 = new Handler();
                            Timer tB1 = new Timer();
                            tB1.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    tB1.cancel();

                                    handlerB1.post(new Runnable() {
                                        public void run() {
                                            main.removeView(airshippirat1);
                                            addSinglePirateAirShip1();
                                        }
                                    });
                                }
                            }, 5000);

                        } else {
                            // Miss: removed at 20 s, when its slide ends, and respawned.
                            final Handler handlerB1 = new Handler();
                            Timer tB1 = new Timer();
                            tB1.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    tB1.cancel();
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
     * Pirate 2: top at 3·ht/6, between lanes 3 and 2; with ht = 1080 it is 540, 108 px from both,
     * inside the 154 px window. It starts 5 s late, is tested at 17 s and is respawned at 30 s on
     * a miss.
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
                tB1.cancel();

                handlerB1.post(new Runnable() {
                    public void run() {
                        int[] airplanePoint = getPoint(airPlane);
                        int airplaneXpoint = airplanePoint[0];
                        int airplaneYpoint = airplanePoint[1];
                        int pirate2Error = wt / 10;
                        int pirate2ErrorY = ht / 7;

                        int[] pirate2Point = getPoint(airshippirat2);
                        int pirate2Xpoint = pirate2Point[0];
                        int pirate2Ypoint = pirate2Point[1];

                        boolean middleXpoint = Math.abs(airplaneXpoint - pirate2Xpoint) < pirate2Error;
                        boolean middleYpoint = Math.abs(airplaneYpoint - pirate2Ypoint) < pirate2ErrorY;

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
                            boom = boom2;

                            AnimationBoom = (AnimationDrawable) boom2.getBackground();
                            AnimationBoom.start();

                            boom2.animate().y(bombREF.getY() - airPlane.getHeight()).setStartDelay(1000).setDuration(1000).start();
                            boom2.animate().x(-wt).setStartDelay(10000).setDuration(10000).start();
                            translateYAnimationAirPirate2Shake.cancel();
                            airshippirat2.animate().rotation(-2500).setDuration(5000).start();
                            airshippirat2.animate().y(bombREF.getY()).setStartDelay(1000).setDuration(1000).start();

                            if (shieldEnableDisable == 0) {
                                animatorrl.cancel();

                                airPlane.animate().rotation(500).setDuration(2000).start();
                                airPlane.animate().y(bombREF.getY()).setStartDelay(1000).setDuration(1000).start();

                                if (existTanks == 1) {
                                    airPlanCreshedBoomWithTanks();
                                } else {
                                    final Handler handlerB11 = new Handler();
                                    Timer tB11 = new Timer();
                                    tB11.schedule(new TimerTask() {
                                        @Override
                                        public void run() {
                                            tB11.cancel();
                                            handlerB11.post(new Runnable() {
                                                public void run() {
                                                    loss();
                                                    airPlane.animate().y(bombREF.getY() + ht).setStartDelay(3000).setDuration(6000).start();

                                                    final Handler handlerB1 = new Handler();
                                                    Timer tB1 = new Timer();
                                                    tB1.schedule(new TimerTask() {
                                                        @Override
                                                        public void run() {
                                                            tB1.cancel();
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
                                    tB1.cancel();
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
                                    tB1.cancel();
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

    /**
     * Pirate 3: top at (ht/6)·1.5, truncated, which is 270 with ht = 1080, so only lane 4 (54 px
     * away) is in reach. It starts 10 s late, is tested at 22 s and is respawned at 40 s on a
     * miss.
     */
    void addSinglePirateAirShip3() {
        if (airplanCount > airshippsCountForLevelsDificults)
            win();
        airPirateExist = 1;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt / 7, ht / 8);
        params.setMargins(wt + wt / 10, (int) ((ht / 6) * 1.5), 0, 0);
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
        addedAirShipOptionABCDCount++;
        if (addedAirShipOptionABCDCount == 4) addedAirShipOptionABCDCount = 0;
        airshippirat3.setLayoutParams(params);
        main.addView(airshippirat3);

        translateXAnimationairshippirat3Go = ObjectAnimator.ofFloat(airshippirat3, "translationX", 0f, (-wt / 4 * 5));
        translateXAnimationairshippirat3Go.setStartDelay(10000);
        translateXAnimationairshippirat3Go.setDuration(20000);
        translateXAnimationairshippirat3Go.start();

        translateYAnimationAirPirate3Shake = ObjectAnimator.ofFloat(airshippirat3, "translationY", 0, ht / 70, 0, ht / 70, 0, -ht / 70, 0, ht / 70, 0, ht / 70, 0, -ht / 70, 0, ht / 60);
        translateYAnimationAirPirate3Shake.setRepeatCount(100);
        translateYAnimationAirPirate3Shake.setDuration(15000);
        translateYAnimationAirPirate3Shake.start();
        final Handler handlerB1 = new Handler();

        final Timer tB1 = new Timer();
        tB1.schedule(new TimerTask() {
            @Override
            public void run() {
                tB1.cancel();
                handlerB1.post(new Runnable() {
                    public void run() {
                        int[] planePoint = getPoint(airPlane);
                        int planeXpoint = planePoint[0];
                        int planeYpoint = planePoint[1];
                        int[] targetPoint = getPoint(airshippirat3);
                        int targetXpoint = targetPoint[0];
                        int targetYpoint = targetPoint[1];
                        // Same tolerances as pirates 1 and 2, written as one expression.
                        boolean planeHit = (Math.abs(planeXpoint - targetXpoint) < (wt / 10)) &
                                ((Math.abs(planeYpoint - targetYpoint) < (ht / 7)));
                        if (planeHit) {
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
                            boom = boom2;
                            AnimationBoom = (AnimationDrawable) boom2.getBackground();
                            AnimationBoom.start();
                            boom2.animate().y(bombREF.getY() - airPlane.getHeight())
                                    .setStartDelay(1000).setDuration(1000).start();

                            boom2.animate().x(-wt)
                                    .setStartDelay(10000).setDuration(10000).start();

                            translateYAnimationAirPirate3Shake.cancel();
                            airshippirat3.animate().rotation(-2500).setDuration(5000).start();
                            airshippirat3.animate().y(bombREF.getY())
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
                                            tB11.cancel();
                                            handlerB11.post(new Runnable() {
                                                public void run() {
                                                    loss();
                                                    airPlane.animate().y(bombREF.getY() + ht).setStartDelay(3000).setDuration(6000).start();
                                                    final Handler handlerB1 = new Handler();
                                                    final Timer tB1 = new Timer();
                                                    tB1.schedule(new TimerTask() {
                                                        @Override
                                                        public void run() {
                                                            tB1.cancel();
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
                                    tB1.cancel();
                                    handlerB1.post(new Runnable() {
                                        public void run() {
                                            main.removeView(airshippirat3);
                                            addSinglePirateAirShip3();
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
                                    tB1.cancel();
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
     * Pirate 4: top at ht/10, which is 108 with ht = 1080, in reach of lanes 5 and 4. It starts 7
     * s late, is tested at 19 s and is respawned at 34 s on a miss.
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
                tB1.cancel();
                handlerB1.post(new Runnable() {
                    public void run() {
                        int[] planePoint = getPoint(airPlane);
                        int planeXpoint = planePoint[0];
                        int planeYpoint = planePoint[1];
                        int[] targetPoint = getPoint(airshippirat4);
                        int targetXpoint = targetPoint[0];
                        int targetYpoint = targetPoint[1];
                        boolean planeHit = (Math.abs(planeXpoint - targetXpoint) < (wt / 10)) &
                                ((Math.abs(planeYpoint - targetYpoint) < (ht / 7)));

                        if (planeHit) {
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
                            boom = boom2;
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
                                            tB11.cancel();
                                            handlerB11.post(new Runnable() {
                                                public void run() {
                                                    loss();
                                                    airPlane.animate().y(bombREF.getY() + ht).setStartDelay(3000).setDuration(6000).start();
                                                    final Handler handlerB1 = new Handler();
                                                    final Timer tB1 = new Timer();
                                                    tB1.schedule(new TimerTask() {
                                                        @Override
                                                        public void run() {
                                                            tB1.cancel();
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
                                    tB1.cancel();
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
                                    tB1.cancel();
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
     * Water ship 1: wt/4 by wt/8, top at ht/11·8 (784 with ht = 1080), sliding 1.5·wt left over 45
     * s for 101 passes. shipsKiller only hides a ship and shows it again; it never respawns one.
     */
    void addSingleWaterShip1() {
        existShips = 1;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt / 4, wt / 8);
        params.setMargins(wt + wt / 10, ht / 11 * 8, 0, 0);
        ship1 = new TextView(this);
        ship1.setBackgroundResource(R.drawable.ship1);
        ship1.setLayoutParams(params);
        main.addView(ship1);

        // Ends at x = −0.4·wt, far enough for the wide ship to leave the screen.
        ObjectAnimator translateXAnimationShip1Go = ObjectAnimator.ofFloat(ship1, "translationX", 0f, (-wt - wt / 2));
        translateXAnimationShip1Go.setRepeatCount(100);
        translateXAnimationShip1Go.setDuration(45000);
        translateXAnimationShip1Go.start();

        ObjectAnimator translateYAnimationShip1Shake = ObjectAnimator.ofFloat(ship1, "translationY", 0, ht / 70, 0, ht / 70, 0, ht / 70, 0, ht / 70, 0, ht / 70, 0, ht / 70, 0, ht / 60);
        translateYAnimationShip1Shake.setRepeatCount(100);
        translateYAnimationShip1Shake.setDuration(15000);
        translateYAnimationShip1Shake.start();

    }

    /**
     * Ship 2: top at ht/9·7 (840 with ht = 1080), with a 15 s start delay.
     */
    void addSingleWaterShip2() {
        existShips = 1;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt / 4, wt / 8);
        params.setMargins(wt + wt / 10, ht / 9 * 7, 0, 0);
        ship2 = new TextView(this);
        ship2.setBackgroundResource(R.drawable.ship2);
        ship2.setLayoutParams(params);
        main.addView(ship2);

        ObjectAnimator translateXAnimationShip2Go = ObjectAnimator.ofFloat(ship2, "translationX", 0f, (-wt - wt / 2));
        translateXAnimationShip2Go.setRepeatCount(100);
        translateXAnimationShip2Go.setStartDelay(15000);
        translateXAnimationShip2Go.setDuration(45000);
        translateXAnimationShip2Go.start();

        ObjectAnimator translateYAnimationShip2Shake = ObjectAnimator.ofFloat(ship2, "translationY", 0, ht / 70, 0, ht / 70, 0, ht / 70, 0, ht / 70, 0, ht / 70, 0, ht / 70, 0, ht / 60);
        translateYAnimationShip2Shake.setRepeatCount(100);
        translateYAnimationShip2Shake.setDuration(15000);
        translateYAnimationShip2Shake.start();

    }

    /**
     * Ship 3: top at ht/8·6 (810 with ht = 1080), with a 30 s start delay.
     */
    void addSingleWaterShip3() {
        existShips = 1;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt / 4, wt / 8);
        params.setMargins(wt + wt / 10, ht / 8 * 6, 0, 0);
        ship3 = new TextView(this);
        ship3.setBackgroundResource(R.drawable.ship3);
        ship3.setLayoutParams(params);
        main.addView(ship3);

        ObjectAnimator translateXAnimationShip3Go = ObjectAnimator.ofFloat(ship3, "translationX", 0f, (-wt - wt / 2));
        translateXAnimationShip3Go.setRepeatCount(100);
        translateXAnimationShip3Go.setStartDelay(30000);
        translateXAnimationShip3Go.setDuration(45000);
        translateXAnimationShip3Go.start();

        ObjectAnimator translateYAnimationShip3Shake = ObjectAnimator.ofFloat(ship3, "translationY", 0, ht / 70, 0, ht / 70, 0, ht / 70, 0, ht / 70, 0, ht / 70, 0, ht / 70, 0, ht / 60);
        translateYAnimationShip3Shake.setRepeatCount(100);
        translateYAnimationShip3Shake.setDuration(15000);
        translateYAnimationShip3Shake.start();

    }

    /**
     * Ship 4: same height as ship 2, with a 24 s delay and a 50 s slide.
     */
    void addSingleWaterShip4() {
        existShips = 1;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt / 4, wt / 8);
        params.setMargins(wt + wt / 10, ht / 9 * 7, 0, 0);
        ship4 = new TextView(this);
        ship4.setBackgroundResource(R.drawable.ship4);
        ship4.setLayoutParams(params);
        main.addView(ship4);

        ObjectAnimator translateXAnimationShip4Go = ObjectAnimator.ofFloat(ship4, "translationX", 0f, (-wt - wt / 2));
        translateXAnimationShip4Go.setRepeatCount(100);
        translateXAnimationShip4Go.setStartDelay(24000);
        translateXAnimationShip4Go.setDuration(50000);
        translateXAnimationShip4Go.start();

        ObjectAnimator translateYAnimationShip4Shake = ObjectAnimator.ofFloat(ship4, "translationY", 0, ht / 70, 0, ht / 70, 0, ht / 70, 0, ht / 70, 0, ht / 70, 0, ht / 70, 0, ht / 60);
        translateYAnimationShip4Shake.setRepeatCount(100);
        translateYAnimationShip4Shake.setDuration(15000);
        translateYAnimationShip4Shake.start();

    }

    /**
     * Ship 5: top at ht/5·4, with a 32 s delay and a 50 s slide; the factors multiply out to plain
     * millisecond values.
     */
    void addSingleWaterShip5(){
        existShips = 1;

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt/4, wt/8);
        params.setMargins(wt+wt/10, ht/5*4, 0, 0);
        ship5 = new TextView(this);

        ship5.setBackgroundResource(R.drawable.ship5);
        ship5.setLayoutParams(params);
        main.addView(ship5);

        ObjectAnimator translateXAnimationShip5Go = ObjectAnimator.ofFloat(ship5, "translationX", 0, -wt-wt/2);
        translateXAnimationShip5Go.setRepeatCount(100);
        translateXAnimationShip5Go.setStartDelay(3200*10);
        translateXAnimationShip5Go.setDuration(5000*10);
        translateXAnimationShip5Go.start();


        ObjectAnimator translateYAnimationShip5Shake = ObjectAnimator.ofFloat(ship5, "translationY", 0f, ht/70, 0f, ht/70, 0f, ht/70, 0f, ht/70, 0f, ht/70, 0f, ht/70, 0f, ht/60);
        translateYAnimationShip5Shake.setRepeatCount(100);
        translateYAnimationShip5Shake.setDuration(1500*10);
        translateYAnimationShip5Shake.start();
    }

    /**
     * Ship 6: top at ht/8·6 like ship 3, with a 40 s delay and a 50 s slide.
     */
    void addSingleWaterShip6(){
        existShips = 1;

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt/4, wt/8);
        params.setMargins(wt+wt/10, ht/8*6, 0, 0);
        ship6 = new TextView(this);

        ship6.setBackgroundResource(R.drawable.ship6);
        ship6.setLayoutParams(params);
        main.addView(ship6);

        ObjectAnimator translateXAnimationShip6Go = ObjectAnimator.ofFloat(ship6, "translationX", 0, -wt-wt/2);
        translateXAnimationShip6Go.setRepeatCount(100);
        translateXAnimationShip6Go.setStartDelay(4000*10);
        translateXAnimationShip6Go.setDuration(5000*10);
        translateXAnimationShip6Go.start();


        ObjectAnimator translateYAnimationShip6Shake = ObjectAnimator.ofFloat(ship6, "translationY", 0f, ht/70, 0f, ht/70, 0f, ht/70, 0f, ht/70, 0f, ht/70, 0f, ht/70, 0f, ht/60);
        translateYAnimationShip6Shake.setRepeatCount(100);
        translateYAnimationShip6Shake.setDuration(1500*10);
        translateYAnimationShip6Shake.start();
    }

    /**
     * Runs 1 s after a bomb drop while tanks exist. It makes the win check first, then tests the
     * bomb's landing x against each of the five tanks. Every tank hit is counted, broken into two
     * flying parts and respawned at the right edge, so one bomb can take out several tanks that
     * overlap in x.
     */
    void tanksKiller() {

        // The check uses the count from before this bomb, so win comes on the first landing after
        // the threshold is passed.
        if (tankshippsCount > tankshippsCountForLevelsDificults) {
            win();
        }

        // Only x is compared, since all tanks drive along the same ground strip.
        int[] bombPoint = getPoint(bomb);
        int bombXpoint = bombPoint[0];


        int[] targetPoint;
        int targetXpoint;
        int targetYpoint;
        RelativeLayout.LayoutParams params;
        TextView tvTank1Parts1, tvTank1Parts2;


        {

            // The bomb's x and the tank's x are both screen coordinates from getPoint, including
            // their current translation.
            targetPoint = getPoint(tank1);
            targetXpoint = targetPoint[0];
            targetYpoint = targetPoint[1];


            // a hit is counted when the bomb's x lies within wt/10 of the target's x shifted by wt/10
            if (Math.abs(bombXpoint - targetXpoint - wt / 10) < wt / 10) {


                // The window is bombX in (tankX, tankX + wt/5). Trace with wt = 1920 and the plane
                // at its home position: the bomb lands at 256, so a tank counts as hit while its
                // left edge is between −128 and 256.
                tankshippsCount++;
                tanksShipsTotalfail.setText(String.valueOf(tankshippsCount));

                // The sound comes 1 s later, through bombboomplayBig.
                bombboomplayBig();


                // The old view goes now; addSingleTank creates a new tank1 at the end of this
                // block.
                main.removeView(tank1);

                //---parts
                params = new RelativeLayout.LayoutParams(wt/15, wt/15);
                // Two wt/15 parts start at the tank's position and are thrown up and off the
                // bottom, and the second also moves to x = wt/5.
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

                // The part sprite follows the variant the destroyed tank had; the counter is
                // advanced only afterwards.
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



                tvTank1Parts1.animate().y(-wt/5).setDuration(500).start();
                tvTank1Parts1.animate().rotation(700).setDuration(1000).start();
                tvTank1Parts1.animate().y(wt).setDuration(500).setStartDelay(500).start();

                tvTank1Parts2.animate().y(-wt/5).x(wt/5).setDuration(500).start();
                tvTank1Parts2.animate().rotation(700).setDuration(1000).start();
                tvTank1Parts2.animate().y(wt).setDuration(500).setStartDelay(500).start();

                // The next spawn of tank1 uses the next variant, with 3 wrapping to 0.
                addedTank1OptionABCDCount = addedTank1OptionABCDCount + 1;
                if (addedTank1OptionABCDCount  == 4){
                    addedTank1OptionABCDCount = 0;
                }



                // Respawned immediately at the right edge with a fresh 10 s slide.
                addSingleTank();
            }

        }
        {

            // Tank 2 block: identical apart from its views, sprites and variant counter, and it
            // reuses the same bomb x.
            targetPoint = getPoint(tank2);
            targetXpoint = targetPoint[0];
            targetYpoint = targetPoint[1];


            TextView tvTank2Parts1, tvTank2Parts2;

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

            // Tanks 3, 4 and 5 give their second part a sprite of their own; tanks 1 and 2 share
            // tank12abcd_part3.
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

    // Plane-crash animations and the timed sequences that follow a crash: explosions,
    // bomb drops and the removal of views.
    void airPlaneCrash(){
        // Ground or fuel crash. The plane drops one lane at once, and 0.5 s later an explosion is
        // placed at it, the background stops and the plane falls to the ground line. Then the
        // water branch sinks it, or, with tanks or pirates present, the bombing timeline runs;
        // both branches can run for the same crash, and each calls loss.
        bombboomplay2();
        // This drop and the fall that starts at 0.5 s act on the same y property, so the fall
        // takes over from wherever this drop has reached.
        airPlane.animate().y(airPlane.getY()+ht/5).setDuration(500).start();
        final Handler handlerB1 = new Handler();
        final Timer tB1 = new Timer();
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
                        // The explosion is placed half a plane width to the left and ht/6 above
                        // the plane's top.
                        boom.setX(planeXpoint - airPlane.getWidth()/2);
                        boom.setY(planeYpoint - ht/6);
                        boom.setBackgroundResource(R.drawable.rocket_anime_expl);
                        // The sea mode uses the water explosion sprite.
                        if(loadInt("gameoption")== 2){
                            boom.setBackgroundResource(R.drawable.anime_expl_water);
                        }
                        boom.setLayoutParams(paramsBoom);
                        main.addView(boom);
                        AnimationBoom = (AnimationDrawable) boom.getBackground();
                        final Handler handlerB1 = new Handler();
                        final Timer tB1 = new Timer();
                        // The explosion frames start 0.5 s after the view is added, 1 s after the
                        // crash began.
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
                        // Stops the scroll; nothing after this point in the round starts it again.
                        animatorrl.cancel();
                        airPlane.animate().rotation(100).setStartDelay(0).setDuration(500).start();
                        airPlane.animate().y(bombREF.getY()).setStartDelay(0).setDuration(1000).start();
                        // Water branch, timed from this step: the wreck sinks from 2 s, loss comes
                        // at 3 s, the explosion sinks from 4 s and the plane is removed at 12 s.
                        if(existShips == 1){
                            // The sink is started only when it is due: a y animation started now
                            // would cancel the fall and keep the current height as its start.
                            airPlane.postDelayed(new Runnable() {
                                public void run() {
                                    airPlane.animate().y(bombREF.getY()+(airPlane.getWidth()*2)).setStartDelay(0).setDuration(6000).start();
                                }
                            }, 2000);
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
                        // Bombing timeline: at 3, 6, 9 and 12 s the wreck drops a bomb through
                        // shootBomb, and the wreck and its explosion step left to −h/2, −h, −1.5·h
                        // and −2·h, where h is the plane's height. Those bombs still run
                        // tanksKiller, so they can hit tanks. loss comes at 3 s, and at 15 s the
                        // plane and the last bomb are removed and the lane is reset to 3.
                        if(existTanks == 1 || airPirateExist == 1){
                            final Handler handlerB11 = new Handler();
                            final Timer tB11 = new Timer();
                            tB11.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    handlerB11.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // shootBomb drops from the wreck's current position
                                            // and costs nothing from the bomb count.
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
                                            main.removeView(bomb);
                                            // Lane 3 is the reset value here, not the starting
                                            // lane 4.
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
     * Crash caused by bombing from lane 2. The plane drifts wt/10 right from 1 s, tilts from 1.3 s
     * and drops a lane from 1.5 s, each over 0.5 s. At 2.5 s the explosion, stop and fall follow
     * as in airPlaneCrash, with a shorter bombing branch: one bomb, a 2 s slide to −2·h and loss 3
     * s after that step, then removal and a lane reset 6 s after it.
     */
    void airPlaneCrashBomb(){
        airPlane.animate().x(airPlane.getX()+wt/10).setStartDelay(1000).setDuration(500).start();
        airPlane.animate().rotation(100).setStartDelay(1300).setDuration(500).start();
        airPlane.animate().setStartDelay(1500).y(airPlane.getY()+ht/5).setDuration(500).start();
        final Handler handlerB1 = new Handler();
        final Timer tB1 = new Timer();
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
                        // Placed a full plane width left of the plane, further left than in
                        // airPlaneCrash.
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
                        airPlane.animate().rotation(100).setStartDelay(0).setDuration(500).start();
                        airPlane.animate().y(bombREF.getY()).setStartDelay(0).setDuration(1000).start();
                        // The water branch is identical to the one in airPlaneCrash.
                        if(existShips == 1){
                            // As in airPlaneCrash, the sink starts only once the fall is over.
                            airPlane.postDelayed(new Runnable() {
                                public void run() {
                                    airPlane.animate().y(bombREF.getY()+(airPlane.getWidth()*2)).setStartDelay(0).setDuration(6000).start();
                                }
                            }, 2000);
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
     * This replays the tank bombing steps on the current airPlane and boom, the explosion that the
     * rocket or pirate hit has just placed at the plane.
     * Unlike the crash sequences, it removes only the plane and leaves bomb and marlingTopCount as
     * they are.
     */
    void airPlanCreshedBoomWithTanks(){
        // Same timeline as the bombing branch of airPlaneCrash: bombs and steps to the left at 3,
        // 6, 9 and 12 s, loss at 3 s and the plane removed at 15 s. Every caller checks existTanks
        // first, so this check passes whenever one of them reaches it.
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
     * Fuel exhaustion uses the ground-crash sequence unchanged; the Tfuel step that calls it
     * cancels the timer right after.
     */
    void airPlaneCrashFuel(){
        airPlaneCrash();
    }

  /**
   * Runs 1 s after a drop over water when no ship kill is pending. Each of the three ships is
   * tested in turn against the same bomb x. A hit hides the ship, throws two wreck halves at fixed
   * places near the bottom left and sets off the water explosion at 1.5 s; at 8 s the halves are
   * removed and the ship gets its next design, and 3 s later it is shown again.
   */
  void shipsKiller(){

    // ---------- Check whether the bomb hit one of the water ships
    if (tankshippsCount > shippsCountForLevelsDificults){win();}

    // Only x is compared. The bomb is not removed on a hit; shipwaterexplozen turns it into an
    // explosion instead.
    int[] bombPoint = getPoint(bomb);
    int bombXpoint = bombPoint[0];

    int[] targetPoint = getPoint(ship1);
    int targetXpoint = targetPoint[0];

    // ---------- Логика взрыва

        if (Math.abs(Math.abs(bombXpoint) - Math.abs(targetXpoint) - wt / 5)<wt/10   &   Math.abs(bombXpoint) < Math.abs(ship1.getWidth() + targetXpoint)
                 ) {
      // For x ≥ 0 the test reduces to bombX in (shipX + wt/10, shipX + wt/4): the first term
      // allows up to shipX + 3·wt/10 and the second caps it at the ship's right edge, while
      // Math.abs mirrors the test for ships past the left edge. With wt = 1920 and the bomb at
      // 256, a ship is hit while its left edge is between −64 and 64.
      tankshippsCount++; tanksShipsTotalfail.setText(String.valueOf(tankshippsCount));
      // Ship 1 alone also wins once the counter passes 20, whatever the level threshold.
      if (tankshippsCount>20){win();}

      // The ship is hidden, not removed, so its slide goes on unseen and it reappears wherever the
      // slide has taken it. The flag holds back ship tests for later bombs, but ships 2 and 3 are
      // still tested in this same call.
      ship1.setVisibility(View.INVISIBLE); watershipkillsenable=1;
      RelativeLayout.LayoutParams params11 = new RelativeLayout.LayoutParams(wt / 7, wt / 8); final TextView tvShip1Parts1 = new TextView(this);
      // The halves go to fixed spots, wt/12 and wt/4 from the left with their tops at 3·ht/4, not
      // to the ship's position.
      params11.setMargins(wt / 12, ht - ht / 4, 0, 0);
      tvShip1Parts1.setLayoutParams(params11); main.addView(tvShip1Parts1);
      RelativeLayout.LayoutParams params12 = new RelativeLayout.LayoutParams(wt / 7, wt / 8); params12.setMargins(wt / 12*3, ht - ht / 4, 0, 0); final TextView tvShip1Parts2 = new TextView(this);
      tvShip1Parts2.setLayoutParams(params12); main.addView(tvShip1Parts2);
      if(addedWaterShip1OptionABCDCount==0){tvShip1Parts1.setBackgroundResource(R.drawable.ship1partl); tvShip1Parts2.setBackgroundResource(R.drawable.ship1partr);}
      if(addedWaterShip1OptionABCDCount==1){tvShip1Parts1.setBackgroundResource(R.drawable.ship2partl); tvShip1Parts2.setBackgroundResource(R.drawable.ship2partr);}
      if(addedWaterShip1OptionABCDCount==2){tvShip1Parts1.setBackgroundResource(R.drawable.ship3partl); tvShip1Parts2.setBackgroundResource(R.drawable.ship3partr);}
      if(addedWaterShip1OptionABCDCount==3){tvShip1Parts1.setBackgroundResource(R.drawable.ship4partl); tvShip1Parts2.setBackgroundResource(R.drawable.ship4partr);}
      if(addedWaterShip1OptionABCDCount==4){tvShip1Parts1.setBackgroundResource(R.drawable.ship5partl); tvShip1Parts2.setBackgroundResource(R.drawable.ship5partr);}
      if(addedWaterShip1OptionABCDCount==5){tvShip1Parts1.setBackgroundResource(R.drawable.ship6partl); tvShip1Parts2.setBackgroundResource(R.drawable.ship6partr);}

      tvShip1Parts1.animate().rotation(-45).setDuration(2500).start();
      ObjectAnimator translateXAnimation1Go = ObjectAnimator.ofFloat(tvShip1Parts1, "translationX",0,-wt/2);// Move view horizontally
      translateXAnimation1Go.setDuration(10000);translateXAnimation1Go.start();
      ObjectAnimator translateYAnimation1Go = ObjectAnimator.ofFloat(tvShip1Parts1, "translationY",0, ht/2);// Move view vertically
      translateYAnimation1Go.setStartDelay(1000);translateYAnimation1Go.setDuration(6000);translateYAnimation1Go.start();
      tvShip1Parts2.animate().rotation(45).setDuration(2500).start();
      ObjectAnimator translateXAnimation2Go = ObjectAnimator.ofFloat(tvShip1Parts2, "translationX",0,-wt/2);// Move view horizontally
      translateXAnimation2Go.setDuration(10000);translateXAnimation2Go.start();
      ObjectAnimator translateYAnimation2Go = ObjectAnimator.ofFloat(tvShip1Parts2, "translationY",0, ht/2);// Move view vertically
      translateYAnimation2Go.setStartDelay(1000);translateYAnimation2Go.setDuration(6000);translateYAnimation2Go.start();

      final Handler handlerB3=new Handler();
      Timer tB3 = new Timer();
      tB3.schedule(new TimerTask() {
        @Override
        public void run() {
          tB3.cancel();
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
          tB.cancel();
          handlerB.post(new Runnable() {
            public void run() {
              // The halves have fallen off screen by 7 s.
              main.removeView(tvShip1Parts1); main.removeView(tvShip1Parts2);

              final Handler handlerB3=new Handler();
              Timer tB3 = new Timer();
              tB3.schedule(new TimerTask() {
                @Override
                public void run() {
                  tB3.cancel();
                  handlerB3.post(new Runnable() {
                    public void run() {
                      ship1.setVisibility(View.VISIBLE);
                      watershipkillsenable=0;
                    }
                  });
                }
              },3000);

              addedShipWaterBackgraund++; if(addedShipWaterBackgraund==6){addedShipWaterBackgraund=0;}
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
          tB3.cancel();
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
          tB.cancel();
          handlerB.post(new Runnable() {
            public void run() {
              main.removeView(tvShip2Parts1); main.removeView(tvShip2Parts2);

              final Handler handlerB3=new Handler();
              Timer tB3 = new Timer();
              tB3.schedule(new TimerTask() {
                @Override
                public void run() {
                  tB3.cancel();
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

    if (Math.abs(Math.abs(bombXpoint) - Math.abs(targetXpoint3) - wt / 5)<wt/10   &   Math.abs(bombXpoint) < Math.abs(ship3.getWidth() + targetXpoint3)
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
          tB3.cancel();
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
          tB.cancel();
          handlerB.post(new Runnable() {
            public void run() {
              main.removeView(tvShip3Parts1); main.removeView(tvShip3Parts2);

              final Handler handlerB3=new Handler();
              Timer tB3 = new Timer();
              tB3.schedule(new TimerTask() {
                @Override
                public void run() {
                  tB3.cancel();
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

    void shipwaterexplozen() {
        bomb.setBackgroundResource(R.drawable.anime_expl_water);
        AnimationDrawable AnimationBoom = (AnimationDrawable) bomb.getBackground();// cast bg
        AnimationBoom.start();
        bomb.animate().x(-wt).setStartDelay(0).setDuration(10000).start();
        RelativeLayout.LayoutParams paramsBoom = new RelativeLayout.LayoutParams(wt / 3, wt / 3); // explosion size
        boom4 = new TextView(this);
        boom4.setX(bomb.getX());
        boom4.setY(bomb.getY() - bomb.getHeight() / 2);
        boom4.setBackgroundResource(R.drawable.anime_expl_water);
        boom4.setLayoutParams(paramsBoom);
        main.addView(boom4);
        AnimationDrawable AnimationBoom2 = (AnimationDrawable) boom4.getBackground();
        AnimationBoom2.start();
        boom4.animate().x(-wt).setStartDelay(500).setDuration(20000).start();
        final Handler handlerB3 = new Handler();
        Timer tB3 = new Timer();
        TimerTask tB3Task = new TimerTask() {
            @Override
            public void run() {
                tB3.cancel();
                handlerB3.post(new Runnable() {
                    public void run() {
                        boom5 = new TextView(GameActivity.this);
                        boom5.setX(bomb.getX());
                        boom5.setY(bomb.getY() - bomb.getHeight() / 2);
                        boom5.setBackgroundResource(R.drawable.anime_expl_water);
                        boom5.setLayoutParams(paramsBoom);
                        main.addView(boom5);
                        AnimationDrawable AnimationBoom3 = (AnimationDrawable) boom5.getBackground();
                        AnimationBoom3.start();
                        boom5.animate().x(-wt).setStartDelay(0).setDuration(21000).start();
                    }
                });
            }
        };
        tB3.schedule(tB3Task, 1000);
        final Handler handlerB = new Handler();
        Timer tB = new Timer();
        TimerTask tBTask = new TimerTask() {
            @Override
            public void run() {
                tB.cancel();
                handlerB.post(new Runnable() {
                    public void run() {
                        main.removeView(boom4);
                        main.removeView(boom5);
                        main.removeView(bomb);
                    }
                });
            }
        };
        tB.schedule(tBTask, 7000);
    }

    void win() {
        final TextView text;
        text = findViewById(R.id.tvWinLoss);
        if (loadInt("gameoption") == 0) {
            levelsTank = loadInt("tanklevel");
            levelsTank++;
            text.setText("You win ! Tank combat level " + String.valueOf(levelsTank));
            SaveInt("tanklevel", levelsTank);
        }
        if ((loadInt("gameoption") == 1) & (airCombatSaveLevelEnableDisable == 1)) {
            levelAir = loadInt("airlevel");
            levelAir++;
            text.setText("You win ! Air combat level " + String.valueOf(levelAir));
            SaveInt("airlevel", levelAir);
            airCombatSaveLevelEnableDisable = 0;
        }
        if (loadInt("gameoption") == 2) {
            levelsShips = loadInt("waterlevel");
            levelsShips++;
            text.setText("You win ! Sea combat level " + String.valueOf(levelsShips));
            SaveInt("waterlevel", levelsShips);
        }

        final TextView salut;
        salut = findViewById(R.id.tvSalut);
        AnimationDrawable Animation = (AnimationDrawable) salut.getBackground();// cast bg
        Animation.start();
        final TextView salut2;
        salut2 = findViewById(R.id.tvSalutRotate);
        AnimationDrawable Animation3 = (AnimationDrawable) salut2.getBackground();// cast bg
        Animation3.start();
        final TextView kubok;
        kubok = findViewById(R.id.tvKubok);
        final Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        kubok.startAnimation(shake);
        final TextView kubok2;
        kubok2 = findViewById(R.id.tvKubok2);
        kubok2.startAnimation(shake);

        final TextView plane;
        plane = findViewById(R.id.tvPlanWin);
        AnimationDrawable Animation2 = (AnimationDrawable) plane.getBackground();// cast bg
        Animation2.start();
        plane.startAnimation(shake);

        final LinearLayout planeshield;
        planeshield = findViewById(R.id.llshildWin);

        if (airplaneOptions == 0) {
            planeshield.setBackgroundResource(R.drawable.air_plane_a_anime);
        }
        if (airplaneOptions == 1) {
            planeshield.setBackgroundResource(R.drawable.air_plane_copter_anime);
        }
        if (airplaneOptions == 2) {
            planeshield.setBackgroundResource(R.drawable.air_plane_jet_anime);
        }
        if (airplaneOptions == 3) {
            planeshield.setBackgroundResource(R.drawable.air_plane_rocket_anime);
        }
        AnimationDrawable Animation4 = (AnimationDrawable) planeshield.getBackground();// cast bg
        Animation4.start();
        planeshield.startAnimation(shake);

        final TextView stars;
        stars = findViewById(R.id.tvstars);
        stars.startAnimation(shake);

        final TextView play;
        play = findViewById(R.id.tvPlayNew);
        play.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                HOME.performClick();
            }
        });
        final TextView Share;
        Share = findViewById(R.id.tvShareGame);
        Share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    File cachePath = new File(getApplicationContext().getCacheDir(), "images");
                    cachePath.mkdirs(); // don't forget to make the directory
                    FileOutputStream stream = new FileOutputStream(cachePath + "/image.png"); // overwrites this image every time
                    getscreenshot(main).compress(Bitmap.CompressFormat.PNG, 100, stream);
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        File imagePath = new File(getApplicationContext().getCacheDir(), "images");
                        File newFile = new File(imagePath, "image.png");
                        Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), "com.smile.sampleauthor.racingairshooter.fileprovider", newFile);
                        if (contentUri != null) {
                            Intent shareIntent = new Intent();
                            shareIntent.setAction(Intent.ACTION_SEND);
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // temp permission for receiving app to read this file
                            shareIntent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
                            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                            String sAux = "\n" + "Free download from Google Play Store:" + "\n";
                            sAux = sAux + "    " + Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                            shareIntent.putExtra(Intent.EXTRA_TEXT, sAux);
                            startActivity(Intent.createChooser(shareIntent, "Choose an app"));
                        }
                    }
                }, 1000);
            }
        });
        bombCount = 0;
        bullitsCount = 0;
        fuelCount = 0;
        llcontrol.setVisibility(View.INVISIBLE);
        llWin.setVisibility(View.VISIBLE);
        airPlane.animate().y(-ht * 2).setStartDelay(0).setDuration(0).start();
        airPlane.animate().x(-ht * 2).setStartDelay(0).setDuration(0).start();
        airPlane.animate().cancel();
        main.removeView(airPlane);
        airPlane.setVisibility(View.INVISIBLE);
        Tshield.cancel();
        shieldCount = 100;
        Tfuel.cancel();
        fuelCount = 100;
        shieldEnableDisable = 1;
    }

    void loss() {
        final TextView text;
        text = findViewById(R.id.tvWinLoss);
        text.setText("Tray again !!!");

        final TextView salut;
        salut = findViewById(R.id.tvSalut);
        AnimationDrawable Animation = (AnimationDrawable) salut.getBackground();// cast bg
        Animation.start();
        final TextView salut2;
        salut2 = findViewById(R.id.tvSalutRotate);
        AnimationDrawable Animation3 = (AnimationDrawable) salut2.getBackground();// cast bg
        Animation3.start();
        final TextView kubok;
        kubok = findViewById(R.id.tvKubok);
        kubok.setVisibility(View.INVISIBLE);
        final TextView kubok2;
        kubok2 = findViewById(R.id.tvKubok2);
        kubok2.setVisibility(View.INVISIBLE);

        final TextView plane;
        plane = findViewById(R.id.tvPlanWin);
        AnimationDrawable Animation2 = (AnimationDrawable) plane.getBackground();// cast bg
        Animation2.start();
        final Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        plane.startAnimation(shake);

        final LinearLayout planeshield;
        planeshield = findViewById(R.id.llshildWin);

        if (airplaneOptions == 0) {
            planeshield.setBackgroundResource(R.drawable.air_plane_a_anime);
        }
        if (airplaneOptions == 1) {
            planeshield.setBackgroundResource(R.drawable.air_plane_copter_anime);
        }
        if (airplaneOptions == 2) {
            planeshield.setBackgroundResource(R.drawable.air_plane_jet_anime);
        }
        if (airplaneOptions == 3) {
            planeshield.setBackgroundResource(R.drawable.air_plane_rocket_anime);
        }
        AnimationDrawable Animation4 = (AnimationDrawable) planeshield.getBackground();// cast bg
        Animation4.start();
        planeshield.startAnimation(shake);

        final TextView stars;
        stars = findViewById(R.id.tvstars);
        stars.setVisibility(View.INVISIBLE);

        final TextView play;
        play = findViewById(R.id.tvPlayNew);
        play.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                HOME.performClick();
            }
        });

        final TextView Share;
        Share = findViewById(R.id.tvShareGame);
        Share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    File cachePath = new File(getApplicationContext().getCacheDir(), "images");
                    cachePath.mkdirs(); // don't forget to make the directory
                    FileOutputStream stream = new FileOutputStream(cachePath + "/image.png"); // overwrites this image every time
                    getscreenshot(main).compress(Bitmap.CompressFormat.PNG, 100, stream);
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        File imagePath = new File(getApplicationContext().getCacheDir(), "images");
                        File newFile = new File(imagePath, "image.png");
                        Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), "com.smile.sampleauthor.racingairshooter.fileprovider", newFile);
                        if (contentUri != null) {
                            Intent shareIntent = new Intent();
                            shareIntent.setAction(Intent.ACTION_SEND);
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // temp permission for receiving app to read this file
                            shareIntent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
                            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                            String sAux = "\n" + "Free download from Google Play Store:" + "\n";
                            sAux = sAux + "    " + Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                            shareIntent.putExtra(Intent.EXTRA_TEXT, sAux);
                            startActivity(Intent.createChooser(shareIntent, "Choose an app"));
                        }
                    }
                }, 1000);
            }
        });
        bombCount = 0;
        bullitsCount = 0;
        fuelCount = 0;
        llcontrol.setVisibility(View.INVISIBLE);
        llWin.setVisibility(View.VISIBLE);
        Tshield.cancel();
        shieldCount = 100;
        Tfuel.cancel();
        fuelCount = 100;
        shieldEnableDisable = 1;
    }

    void bulit(View view) {
        shootplay();
        final View v1;
        int[] point = getPoint(airPlane);
        int pointX = point[0];
        int pointY = point[1];
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt / 15, wt / 15); // bullets size
        v1 = new TextView(this);
        v1.setBackgroundResource(R.drawable.bullet);
        params.setMargins(airPlane.getWidth() / 2 + pointX, airPlane.getHeight() / 2 + pointY, 0, 0);
        v1.setLayoutParams(params);
        main.addView(v1);
        // Moves the bullet 2 * wt to the right of its margin position over 2000 ms. It fades out
        // during the last 500 ms of that time and then leaves the field.
        ObjectAnimator translateX = ObjectAnimator.ofFloat(v1, "translationX", 0, wt * 2);
        translateX.setDuration(2000);
        translateX.start();
        v1.animate().alpha(0).setStartDelay(1500).setDuration(500).withEndAction(new Runnable() {
            public void run() {
                main.removeView(v1);
            }
        }).start();
    }

    void bulitShootRef(){

        int[] pointV = getPoint(airPlane);
        int pointVX = pointV[0];
        int pointVY = pointV[1];

        int[] targetpoint = getPoint(airshippirat1);
        int targetpointX = targetpoint[0];
        int targetpointY = targetpoint[1];

        boolean slotOneMatch = (Math.abs(targetpointX - pointVX) < wt/3);
        if (targetpointX > 0 & (Math.abs(pointVY) - Math.abs(targetpointY) < ht/10) & slotOneMatch) {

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

        int[] targetpoint2 = getPoint(airshippirat2);
        int targetpoint2X = targetpoint2[0];
        int targetpoint2Y = targetpoint2[1];

        boolean slotTwoMatch = (Math.abs(targetpoint2X - pointVX) < wt/3);
        if (targetpoint2X > 0 & (Math.abs(pointVY) - Math.abs(targetpoint2Y) < ht/10) & slotTwoMatch) {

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
        if (targetpoint3X > 0 & (Math.abs(pointVY) - Math.abs(targetpoint3Y) < ht/10) & slotThreeMatch) {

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
        if (targetpoint4X > 0 & (Math.abs(pointVY) - Math.abs(targetpoint4Y) < ht/10) & slotFourMatch) {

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

    void bulitShoot(){

        // slot one

        int[] pointV = getPoint(airPlane);
        int pointVX = pointV[0];
        int pointVY = pointV[1];

        int[] targetpoint = getPoint(airshippirat1);
        int targetpointX = targetpoint[0];
        int targetpointY = targetpoint[1];

        // Only one of the four slot flags can be true for a given marlingTopCount. A downed pirate
        // has its bob cancelled, so the later bullets of the volley do not hit it again as it falls.
        boolean slotOneMatch = (marlingTopCount == 2);
        if (targetpointX > 0 & (Math.abs(targetpointX - pointVX) < wt/3) & slotOneMatch & (Math.abs(pointVY) - Math.abs(targetpointY) < ht/10) & translateYAnimationAirPirate1Shake.isRunning()) {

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
                    tB1.cancel();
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
        if (targetpoint2X > 0 & (Math.abs(targetpoint2X - pointVX) < wt/3) & slotTwoMatch & (Math.abs(pointVY) - Math.abs(targetpoint2Y) < ht/10) & translateYAnimationAirPirate2Shake.isRunning()) {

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
                    tB1.cancel();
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
        if (targetpoint3X > 0 & (Math.abs(targetpoint3X - pointVX) < wt/3) & slotThreeMatch & (Math.abs(pointVY) - Math.abs(targetpoint3Y) < ht/10) & translateYAnimationAirPirate3Shake.isRunning()) {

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
                    tB1.cancel();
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
        if (targetpoint4X > 0 & (Math.abs(targetpoint4X - pointVX) < wt/3) & slotFourMatch & (Math.abs(pointVY) - Math.abs(targetpoint4Y) < ht/10) & translateYAnimationAirPirate4Shake.isRunning()) {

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
                    tB1.cancel();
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
     * Adds four bullets at 0, 500, 1000 and 1500 ms; each leaves the field once it has faded out
     * (see bulit). The hit test runs after bullets two, three and four only, and only while
     * airPirateExist is 1.
     */
    void bulit1234AndShoot(){

        bulit(boolit);
        // буля 2 след ч 500 но
        final Handler handlerB0 = new Handler();
        Timer tB0 = new Timer();
        tB0.schedule(new TimerTask() {
            @Override
            public void run() {
                tB0.cancel();
                handlerB0.post(new Runnable() {
                    public void run() {
                        bulit(boolit2);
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
                tB2.cancel();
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
                tB3.cancel();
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
        final View finalV1 = boolit;
        final View finalV2 = boolit2;
        final View finalV3 = boolit3;
        final View finalV4 = boolit4;
        tB01.schedule(new TimerTask() {
            @Override
            public void run() {
                tB01.cancel();
                handlerB01.post(new Runnable() {
                    public void run() {
                        main.removeView(finalV1);
                        main.removeView(finalV2);
                        main.removeView(finalV3);
                        main.removeView(finalV4);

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

        HOME = findViewById(R.id.buttonHome);
        HOME.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                SaveInt("ads", 1);

                Intent myIntent = new Intent(GameActivity.this, MainActivity.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                ActivityCompat.finishAffinity(GameActivity.this);
                finish();
                startActivity(myIntent);

            }
        });

    }


    @Override
    protected void onPause(){
        super.onPause();
        if(voiceenabledisable == 1) {
            air.stop();
            air2.stop();
            bombexpl.stop();
        }

    }

    int[] getPoint(View v){
        int v_coord[] = new int[2];
        v.getLocationOnScreen(v_coord);
        return v_coord;
    }

    public void SaveInt(String key, int v) {

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, v);
        editor.commit();
    }

    public int loadInt(String key) {

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        return sharedPreferences.getInt(key, 0);
    }

    private Bitmap getscreenshot(View v) {
        v.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(v.getDrawingCache());   
        v.setDrawingCacheEnabled(false);
        return bitmap;
    }
}
