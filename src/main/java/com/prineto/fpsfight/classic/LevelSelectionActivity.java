/*
 * Lists the offline matches and launches the chosen one in MainActivity. onCreate reads the sound
 * setting and the completed-level count once, loads the click sound into a small SoundPool and
 * fills a GridView with the labels 1 to 100. Each grid cell is enabled or disabled from the saved
 * count, and each click, like the training button, goes through startLevel, which checks the count
 * again before building the intent. Full screen is reapplied whenever the window regains focus or
 * the system bars become visible.
 */
package com.prineto.fpsfight.classic;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.R;
import com.prineto.fpsfight.launcher.LauncherActivity;
import com.prineto.fpsfight.launcher.LauncherProperties;

/**
 * Offline entry: the training match and the hundred classic levels, ten to a row. Level L is
 * open once the levels before it are completed (LevelSelectorProperties.COMPLETED_LEVELS at least
 * L - 1) and is played as mapIndex 100 + L; training is mapIndex 0. The launcher was finished
 * when this screen opened, so Back starts it again.
 */
public class LevelSelectionActivity extends AppCompatActivity {

    public boolean isSound;
    private View decorView;
    private SoundPool soundPool;
    private int clickSound;
    private int completedLevels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_selection);

        decorView = getWindow().getDecorView();
        // Visibility 0 means the system bars came back; hiding them again keeps the screen
        // immersive between focus changes.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == 0) {
                    fullScreen();
                }
            }
        });

        // Read only here, so a sound setting changed elsewhere takes effect the next time this
        // screen is created.
        isSound = getSharedPreferences(LauncherProperties.PREFERENCE, MODE_PRIVATE).getBoolean(LauncherProperties.SOUND, true);
        // SoundPool.Builder needs API 21; older devices use the deprecated constructor. Both allow
        // three streams at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            soundPool = new SoundPool.Builder().setMaxStreams(3).setAudioAttributes(audioAttributes).build();
        } else {
            soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
        }
        clickSound = soundPool.load(this, R.raw.click, 1);

        SharedPreferences sharedPreferences = getSharedPreferences(LevelSelectorProperties.PREFERENCE, MODE_PRIVATE);
        // The default of 0 leaves only level 1 and training open.
        completedLevels = sharedPreferences.getInt(LevelSelectorProperties.COMPLETED_LEVELS, 0);

        // Grid position p is level p + 1; the levels not yet open are drawn disabled.
        String[] levels = new String[100];
        for (int i = 0; i < levels.length; i++) {
            levels[i] = String.valueOf(i + 1);
        }
        GridView levelGrid = findViewById(R.id.level_grid);
        levelGrid.setAdapter(new ArrayAdapter<String>(this, R.layout.item_level, levels) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                // Enabled when position is at most completedLevels; with 3 completed, cells 0 to 3
                // (levels 1 to 4) are enabled and level 5 is not. This sets only the view state:
                // ArrayAdapter still reports every position as enabled, so clicks reach
                // onItemClick and startLevel repeats the check.
                view.setEnabled(position + 1 <= completedLevels + 1);
                return view;
            }
        });
        levelGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startLevel(position + 1);
            }
        });
    }

    public void onTrainingClick(View view) {
        startLevel(0);
    }

    /**
     * Starts level 0 (training) or 1 to 100 with the extras LevelCompleteDialog uses for the next
     * level, and leaves this screen: every way out of the match starts the launcher anew.
     */
    private void startLevel(int level) {
        // With 3 completed, level 5 exceeds 4 and shows "Complete level 4 first." without a click
        // sound; training passes whenever the count is not negative.
        if (level > completedLevels + 1) {
            Toast.makeText(this, "Complete level " + (completedLevels + 1) + " first.", Toast.LENGTH_SHORT).show();
            return;
        }
        playClickSound();
        Intent intent = new Intent(this, MainActivity.class);
        // Level 7 becomes mapIndex 107; training stays 0.
        intent.putExtra("mapIndex", level == 0 ? 0 : level + 100);
        intent.putExtra("mode", true);
        intent.putExtra("style", true);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // super is not called: instead of returning to whatever lies below, this screen starts the
        // launcher and finishes.
        startActivity(new Intent(this, LauncherActivity.class));
        finish();
    }

    public void goBack(View view) {
        playClickSound();
        // The click is played here; onBackPressed plays none, so the hardware Back key is silent.
        onBackPressed();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus comes back after toasts, dialogs or leaving the app, and the system may have shown
        // the bars meanwhile.
        if (hasFocus) {
            fullScreen();
        }
    }

    private void fullScreen() {
        // IMMERSIVE_STICKY lets bars swiped into view hide again by themselves; the LAYOUT flags
        // keep the content laid out as if the bars were hidden.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the pool and its loaded click sound; no click may play after this.
        soundPool.release();
    }

    public void playClickSound() {
        // Full volume on both channels, priority 0, no loop, normal rate.
        if (isSound)
            soundPool.play(clickSound, 1, 1, 0, 0, 1);
    }
}
