/*
 * Shows the guide's first screen full-screen and clicks on each button press when the launcher's
 * sound preference allows it. onCreate reads that preference and loads the click sample into a
 * SoundPool, which onDestroy releases. The two click handlers play that sample first, then open
 * the inventory info screen or finish this activity.
 */
package com.prineto.fpsfight.ExpertGuide;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.prineto.fpsfight.ExpertGuide.InventoryInfo.ActivityInventoryInfo;
import com.prineto.fpsfight.R;
import com.prineto.fpsfight.launcher.LauncherProperties;

/**
 * Entry of the guide for new players, opened from the launcher's skill question. It leads into
 * the inventory info screen; that screen's close button comes back here.
 */
public class StepGuideMainActivity extends AppCompatActivity {

    /**
     * Read once in onCreate and true when the preference was never written, so a later change to
     * the setting is not seen here.
     */
    public boolean isSound;
    private View decorView;
    private SoundPool soundPool;
    private int clickSound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_step_guide_main);
        decorView = getWindow().getDecorView();

        SharedPreferences sharedPreferences = getSharedPreferences(LauncherProperties.PREFERENCE, MODE_PRIVATE);
        isSound = sharedPreferences.getBoolean(LauncherProperties.SOUND, true);
        // SoundPool.Builder exists only from Lollipop; older devices use the constructor with the
        // music stream, also limited to three streams at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            soundPool = new SoundPool.Builder().setMaxStreams(3).setAudioAttributes(audioAttributes).build();
        } else {
            soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
        }
        // load returns at once and decodes in the background, so a press right after the screen
        // opens may play nothing.
        clickSound = soundPool.load(this, R.raw.click, 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (soundPool != null) {
            soundPool.release();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The flags are set again each time focus comes back, because another window can bring the
        // system bars back.
        if (hasFocus) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    public void playClickSound() {
        if (isSound)
            soundPool.play(clickSound, 1, 1, 0, 0, 1);
    }

    public void onInventoryInfoClick(View view) {
        playClickSound();
        startActivity(new Intent(this, ActivityInventoryInfo.class));
    }

    public void onExitClick(View view) {
        playClickSound();
        finish();
    }
}
