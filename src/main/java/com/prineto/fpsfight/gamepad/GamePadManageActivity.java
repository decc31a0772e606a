/*
 * Hosts the screen where the player rearranges the on-screen controls. A GamePadManageSurface
 * sized to the full display is added to a container, and each handler plays a click and then
 * forwards to the matching surface method. The window returns to immersive fullscreen whenever
 * focus comes back or the system bars reappear. Music and click sound follow the preferences read
 * in onCreate: music is rebuilt in onResume and stopped in onPause, and both players are released
 * in onDestroy.
 */
package com.prineto.fpsfight.gamepad;

import android.content.SharedPreferences;
import android.graphics.Point;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.prineto.fpsfight.R;
import com.prineto.fpsfight.launcher.LauncherProperties;

public class GamePadManageActivity extends AppCompatActivity {

    GamePadManageSurface surfaceView;
    private View decorView;
    public MediaPlayer backMusic;
    private SoundPool soundPool;
    public boolean isMusic, isSound;
    private int clickSound;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_pad_manage);
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        // Adds the navigation bar's width so the surface also covers the strip the bar occupies
        // once it is hidden.
        int DisplayWidth = point.x + getNavigationBarHeight();
        int DisplayHeight = point.y;

        LinearLayout linearLayout = findViewById(R.id.surface_container);
        surfaceView = new GamePadManageSurface(this, DisplayWidth, DisplayHeight);
        linearLayout.addView(surfaceView);

        Toast toast = Toast.makeText(getApplicationContext(), "Drag and release controls to change its position.", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP, 0, 0);
        toast.show();

        decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // A visibility of 0 means the system bars came back, so fullscreen is applied
                // again.
                if (visibility == 0) {
                    fullScreen();
                }
            }
        });

        SharedPreferences sharedPreferences = getSharedPreferences(LauncherProperties.PREFERENCE, MODE_PRIVATE);
        isMusic = sharedPreferences.getBoolean(LauncherProperties.MUSIC, true);
        isSound = sharedPreferences.getBoolean(LauncherProperties.SOUND, true);
        // The player is created whatever the music setting, so onPause and onDestroy always have
        // one to check and release; only onResume starts playback.
        backMusic = MediaPlayer.create(this, R.raw.music3);
        backMusic.setLooping(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();

            // At most 3 click sounds can play at once.
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(3)
                    .setAudioAttributes(audioAttributes)
                    .build();
        } else {
            // The older constructor keeps the same 3-stream limit on the music stream.
            soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
        }

        // SoundPool loads asynchronously, so a click played before loading finishes may be silent.
        clickSound = soundPool.load(this, R.raw.click, 1);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            fullScreen();
        }
    }

    /**
     * Compares widthPixels of the usable and real display metrics, so the result is the horizontal
     * gap the bar takes. For example, real 2340 minus usable 2214 gives 126. It returns 0 when
     * there is no gap, or below API 17, where getRealMetrics is unavailable.
     */
    private int getNavigationBarHeight() {
        if (Build.VERSION.SDK_INT >= 17) {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int usableHeight = metrics.widthPixels;
            getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            int realHeight = metrics.widthPixels;
            if (realHeight > usableHeight)
                return realHeight - usableHeight;
        }
        return 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A MediaPlayer stopped in onPause cannot start again without being prepared, so the old
        // one is released and a fresh looping one is created each time.
        if (isMusic) {
            backMusic.release();
            backMusic = MediaPlayer.create(this, R.raw.music3);
            backMusic.setLooping(true);
            backMusic.start();
        }
    }

    private void fullScreen() {
        // IMMERSIVE_STICKY exists only from KitKat onward; older versions get the other flags
        // without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    /**
     * Each handler here plays the click first and then acts; this one closes the screen.
     */
    public void finish(View v) {
        playClickSound();
        finish();
    }

    public void increaseSize(View v) {
        playClickSound();
        surfaceView.increaseSize();
    }

    public void decreaseSize(View v) {
        playClickSound();
        surfaceView.decreaseSize();
    }

    public void increaseOpacity(View v) {
        playClickSound();
        surfaceView.increaseOpacity();
    }

    public void decreaseOpacity(View v) {
        playClickSound();
        surfaceView.decreaseOpacity();
    }

    public void reset(View v) {
        playClickSound();
        surfaceView.reset();
    }


    public void apply(View v) {
        playClickSound();
        surfaceView.apply();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Stops only if playing, because with music off the player was never started.
        if (backMusic.isPlaying())
            backMusic.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        backMusic.release();
        soundPool.release();
    }

    public void playClickSound() {
        if (isSound) {
            // Plays at full volume on both channels, with priority 0, no loop and normal rate.
            soundPool.play(clickSound, 1, 1, 0, 0, 1);
        }
    }
}
