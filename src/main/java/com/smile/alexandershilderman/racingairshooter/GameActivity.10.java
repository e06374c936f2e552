package com.smile.alexandershilderman.racingairshooter;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class GameActivity extends Activity {
    int levelsTank;
    int levelsShips;
    int airplaneOptions = 3;
    AnimationDrawable AnimationBoom3;
    int bombCount = 100;
    int bullitsCount = 100;
    int fuelCount = 100;
    int shieldCount = 100;
    TextView bomb;
    TextView boom4, boom5;
    int levelAir = 0;
    int airCombatSaveLevelEnableDisable = 1;
    RelativeLayout main;
    TextView airPlane;
    LinearLayout llcontrol;
    Timer Tfuel, Tshield;
    int shieldEnableDisable = 0;
    LinearLayout llWin;
    int ht, wt;
    Button HOME;

    /**
     * Plays the water explosion on the bomb view and adds two more bursts: boom4 at once and boom5
     * 1000 ms later. All three views are removed after 7000 ms, before their 10 to 21 s slides
     * finish. The Handlers bind to the calling thread's looper, so this must be called from the UI
     * thread.
     */
    void shipwaterexplozen() {
        bomb.setBackgroundResource(R.drawable.anime_expl_water);
        AnimationDrawable AnimationBoom = (AnimationDrawable) bomb.getBackground();// cast bg
        AnimationBoom.start();
        // Slides the bomb to x = -wt, past the left edge.
        bomb.animate().x(-wt).setStartDelay(0).setDuration(10000).start();
        // For example, wt = 1080 gives a 360 px square burst.
        RelativeLayout.LayoutParams paramsBoom = new RelativeLayout.LayoutParams(wt / 3, wt / 3); // explosion size
        boom4 = new TextView(this);
        boom4.setX(bomb.getX());
        // Raises the burst by half the bomb's height from the bomb's top edge.
        boom4.setY(bomb.getY() - bomb.getHeight() / 2);
        boom4.setBackgroundResource(R.drawable.anime_expl_water);
        boom4.setLayoutParams(paramsBoom);
        main.addView(boom4);
        AnimationDrawable AnimationBoom2 = (AnimationDrawable) boom4.getBackground();
        AnimationBoom2.start();
        boom4.animate().x(-wt).setStartDelay(500).setDuration(20000).start();
        final Handler handlerB3 = new Handler();
        Timer tB3 = new Timer();
        // Timer tasks run on the Timer's own thread, so the view work is posted back through the
        // handler.
        TimerTask tB3Task = new TimerTask() {
            @Override
            public void run() {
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
                handlerB.post(new Runnable() {
                    public void run() {
                        main.removeView(boom4);
                        main.removeView(boom5);
                        main.removeView(bomb);
                    }
                });
            }
        };
        // This runs at 7000 ms, after boom5 is created at 1000 ms. It reads the boom4 and boom5
        // fields when it runs, so it removes whichever views they hold at that moment.
        tB.schedule(tBTask, 7000);
    }

    /**
     * Shows the win screen. For game option 0, 1 or 2, it raises that mode's stored level by one,
     * so a stored 4 shows and saves 5. It then stops the shield and fuel timers and removes the
     * plane.
     */
    void win() {
        final TextView text;
        text = (TextView) findViewById(R.id.tvWinLoss);
        if (loadInt("gameoption") == 0) {
            levelsTank = loadInt("tanklevel");
            levelsTank++;
            text.setText("You win ! Tank combat level " + String.valueOf(levelsTank));
            SaveInt("tanklevel", levelsTank);
        }
        // The air level is saved once per flag value, because the flag is cleared below. A
        // repeated win() in air mode shows no new level, while tank and sea modes increment on
        // every call. `&` evaluates both sides, but on booleans it gives the same result as `&&`.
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
        salut = (TextView) findViewById(R.id.tvSalut);
        AnimationDrawable Animation = (AnimationDrawable) salut.getBackground();// cast bg
        Animation.start();
        final TextView salut2;
        salut2 = (TextView) findViewById(R.id.tvSalutRotate);
        AnimationDrawable Animation3 = (AnimationDrawable) salut2.getBackground();// cast bg
        Animation3.start();
        final TextView kubok;
        kubok = (TextView) findViewById(R.id.tvKubok);
        // One shake animation instance is shared by several views.
        final Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        kubok.startAnimation(shake);
        final TextView kubok2;
        kubok2 = (TextView) findViewById(R.id.tvKubok2);
        kubok2.startAnimation(shake);

        final TextView plane;
        plane = (TextView) findViewById(R.id.tvPlanWin);
        AnimationDrawable Animation2 = (AnimationDrawable) plane.getBackground();// cast bg
        Animation2.start();
        plane.startAnimation(shake);

        final LinearLayout planeshield;
        planeshield = (LinearLayout) findViewById(R.id.llshildWin);

        // Values 0 to 3 pick the plane sprite. Any other value keeps the layout's background,
        // which must still be an AnimationDrawable for the cast below.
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
        stars = (TextView) findViewById(R.id.tvstars);
        stars.startAnimation(shake);

        final TextView play;
        play = (TextView) findViewById(R.id.tvPlayNew);
        play.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // HOME must be assigned before this is tapped.
                HOME.performClick();
            }
        });
        final TextView Share;
        Share = (TextView) findViewById(R.id.tvShareGame);
        Share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // The file is written under cache/images/image.png. That location must lie
                    // inside a path configured for the FileProvider authority used below, or
                    // getUriForFile throws IllegalArgumentException.
                    File cachePath = new File(getApplicationContext().getCacheDir(), "images");
                    cachePath.mkdirs(); // don't forget to make the directory
                    FileOutputStream stream = new FileOutputStream(cachePath + "/image.png"); // overwrites this image every time
                    getscreenshot(main).compress(Bitmap.CompressFormat.PNG, 100, stream);
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Handler handler = new Handler();
                // The share is built 1000 ms after the write, using the same fixed path.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        File imagePath = new File(getApplicationContext().getCacheDir(), "images");
                        File newFile = new File(imagePath, "image.png");
                        // The authority string must match the provider declared for this app.
                        Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), "com.smile.sampleauthor.racingairshooter.fileprovider", newFile);
                        if (contentUri != null) {
                            Intent shareIntent = new Intent();
                            shareIntent.setAction(Intent.ACTION_SEND);
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // temp permission for receiving app to read this file
                            // The MIME type comes from the provider, based on the file's
                            // extension.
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
        // A cancelled Timer rejects later schedules with IllegalStateException, so another round
        // needs new Timer objects. Both fields must be non-null here.
        Tshield.cancel();
        shieldCount = 100;
        Tfuel.cancel();
        fuelCount = 100;
        shieldEnableDisable = 1;
    }

    /**
     * Shows the same end screen as win() but saves no level and hides the trophies and stars.
     * Unlike win(), it leaves the plane view in the layout.
     */
    void loss() {
        final TextView text;
        text = (TextView) findViewById(R.id.tvWinLoss);
        text.setText("Tray again !!!");

        final TextView salut;
        salut = (TextView) findViewById(R.id.tvSalut);
        AnimationDrawable Animation = (AnimationDrawable) salut.getBackground();// cast bg
        Animation.start();
        final TextView salut2;
        salut2 = (TextView) findViewById(R.id.tvSalutRotate);
        AnimationDrawable Animation3 = (AnimationDrawable) salut2.getBackground();// cast bg
        Animation3.start();
        final TextView kubok;
        kubok = (TextView) findViewById(R.id.tvKubok);
        kubok.setVisibility(View.INVISIBLE);
        final TextView kubok2;
        kubok2 = (TextView) findViewById(R.id.tvKubok2);
        kubok2.setVisibility(View.INVISIBLE);

        final TextView plane;
        plane = (TextView) findViewById(R.id.tvPlanWin);
        AnimationDrawable Animation2 = (AnimationDrawable) plane.getBackground();// cast bg
        Animation2.start();
        final Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        plane.startAnimation(shake);

        final LinearLayout planeshield;
        planeshield = (LinearLayout) findViewById(R.id.llshildWin);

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
        stars = (TextView) findViewById(R.id.tvstars);
        stars.setVisibility(View.INVISIBLE);

        final TextView play;
        play = (TextView) findViewById(R.id.tvPlayNew);
        play.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                HOME.performClick();
            }
        });

        final TextView Share;
        Share = (TextView) findViewById(R.id.tvShareGame);
        Share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // Same cache path and failure handling as the win screen's share.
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
        // Same rule as in win(): these Timers cannot be reused after cancel().
        Tshield.cancel();
        shieldCount = 100;
        Tfuel.cancel();
        fuelCount = 100;
        shieldEnableDisable = 1;
    }

    /**
     * Fires one bullet from the plane. The bullet is a wt/15 square; for example, wt = 1080 gives
     * 72 px.
     */
    void bulit(View view) {
        shootplay();
        final View v1;
        int[] point = getPoint(airPlane);
        int pointX = point[0];
        int pointY = point[1];
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt / 15, wt / 15); // bullets size
        v1 = new TextView(this);
        v1.setBackgroundResource(R.drawable.bullet);
        // The margins place the bullet's top-left corner at the plane's centre. This assumes
        // getPoint returns at least an x and a y, in the same coordinates as main's margins.
        params.setMargins(airPlane.getWidth() / 2 + pointX, airPlane.getHeight() / 2 + pointY, 0, 0);
        v1.setLayoutParams(params);
        main.addView(v1);
        // Moves the bullet 2 * wt to the right of its margin position over 2000 ms. It fades out
        // during the last 500 ms of that time.
        ObjectAnimator translateX = ObjectAnimator.ofFloat(v1, "translationX", 0, wt * 2);
        translateX.setDuration(2000);
        translateX.start();
        v1.animate().alpha(0).setStartDelay(1500).setDuration(500).start();
    }
}
