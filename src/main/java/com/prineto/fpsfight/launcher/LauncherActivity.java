/*
 * Main menu activity that reads the music and sound switches from the Launcher preferences, keeps
 * one looping background track and a three-stream SoundPool for the button click. The track
 * follows the lifecycle: onResume rebuilds and starts it when music is on, onPause stops it, and
 * onDestroy releases both players. Each menu handler plays the click first and then shows a dialog
 * or starts another activity.
 */
package com.prineto.fpsfight.launcher;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.prineto.fpsfight.R;
import com.prineto.fpsfight.characters.ManageCharacterActivity;
import com.prineto.fpsfight.dialogs.LauncherSettingDialog;
import com.prineto.fpsfight.dialogs.LauncherStartDialog;
import com.prineto.fpsfight.dialogs.PlayersSkillLevelTesterDialog;
import com.prineto.fpsfight.dialogs.RatingDialog;
import com.prineto.fpsfight.gamepad.GamePadManageActivity;
import com.prineto.fpsfight.how_to_play.HowToPlay;

/**
 * Main menu and start of the app. Each entry opens a screen or a dialog; the dialogs read and
 * write this activity's music and sound fields.
 */
public class LauncherActivity extends AppCompatActivity {

    /**
     * onResume releases this player and puts a new one in its place, so a reference kept from
     * before a resume may point at a released player.
     */
    public MediaPlayer backMusic;
    /**
     * Both start from the stored preferences and are true when nothing was saved yet.
     */
    public boolean isMusic, isSound;
    public ProgressBar progressBar;
    private View decorView;
    private SoundPool soundPool;
    private int clickSound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        progressBar = findViewById(R.id.progressBar);

        decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // Visibility 0 means the bars came back, for example after a swipe, so the
                // immersive flags are applied again.
                if (visibility == 0) {
                    fullScreen();
                }
            }
        });

        SharedPreferences sharedPreferences = getSharedPreferences(LauncherProperties.PREFERENCE, MODE_PRIVATE);
        isMusic = sharedPreferences.getBoolean(LauncherProperties.MUSIC, true);
        isSound = sharedPreferences.getBoolean(LauncherProperties.SOUND, true);
        // Created even with music off: the settings dialog replaces it when music is switched on.
        backMusic = MediaPlayer.create(this, R.raw.music2);
        backMusic.setLooping(true);

        // SoundPool.Builder exists only from API 21; older devices use the deprecated constructor
        // with the same limit of three streams.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            soundPool = new SoundPool.Builder().setMaxStreams(3).setAudioAttributes(audioAttributes).build();
        } else {
            soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
        }
        // Loading runs in the background, so a click played before it finishes may be silent.
        clickSound = soundPool.load(this, R.raw.click, 1);

        // The rate prompt comes back on every start until it is rated or declined.
        if (!sharedPreferences.getBoolean("dontshowagain", false)) {
            new RatingDialog(this, sharedPreferences.edit()).show();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The flags are set again each time the window regains focus, such as after a dialog
        // closes.
        if (hasFocus) {
            fullScreen();
        }
    }

    private void fullScreen() {
        // With IMMERSIVE_STICKY, bars revealed by a swipe hide again by themselves instead of
        // staying until the next call.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A stopped MediaPlayer cannot start again without preparing, so it is rebuilt.
        if (isMusic) {
            backMusic.release();
            backMusic = MediaPlayer.create(this, R.raw.music2);
            backMusic.setLooping(true);
            backMusic.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // With music off the player was never started, so it is only stopped when it is actually
        // playing.
        if (backMusic.isPlaying()) {
            backMusic.stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both players are released here and must not be used after this.
        backMusic.release();
        soundPool.release();
    }

    public void playClickSound() {
        // Plays at full volume on both channels, priority 0, with no loop and at normal rate.
        if (isSound)
            soundPool.play(clickSound, 1, 1, 0, 0, 1);
    }

    public void onPlayClick(View view) {
        playClickSound();
        new LauncherStartDialog(this).show();
    }

    public void onSettingClick(View view) {
        playClickSound();
        new LauncherSettingDialog(this).show();
    }

    public void onGuideClick(View view) {
        playClickSound();
        // The guide button opens the skill tester dialog, not a guide screen.
        new PlayersSkillLevelTesterDialog(this).show();
    }

    public void onHowToPlayClick(View view) {
        playClickSound();
        startActivity(new Intent(this, HowToPlay.class));
    }

    public void onGamePadClick(View view) {
        playClickSound();
        startActivity(new Intent(this, GamePadManageActivity.class));
    }

    public void onCharacterClick(View view) {
        playClickSound();
        startActivity(new Intent(this, ManageCharacterActivity.class));
    }
}
