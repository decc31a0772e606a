/*
 * Hosts an info screen whose row of tab buttons swaps one fragment at a time into the
 * inventoryFragmentLinear container. onCreate builds a SoundPool, reads the sound settings, looks
 * up the views, shows the tactics fragment with tacticsBtn highlighted, and then wires every
 * button. Each tab click plays the click sound, resets all six tabs to dark_sky through
 * setDefaultBaseColor, highlights the clicked tab with the shared left_border_line drawable and
 * loads that tab's fragment. The gun and scope fragments receive this activity so they can reach
 * playClickSound, and the window goes back to immersive fullscreen whenever it regains focus.
 */
package com.prineto.fpsfight.ExpertGuide.InventoryInfo;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.prineto.fpsfight.R;
import com.prineto.fpsfight.launcher.LauncherProperties;

public class ActivityInventoryInfo extends AppCompatActivity {

    /**
     * The six tab buttons stay null until initialize assigns them, so onCreate must call
     * initialize before it touches any of them.
     */
    Button lobbyBtn, gunBtn, scopeBtn, healthBtn, gameModeBtn, tacticsBtn;
    /**
     * One highlight drawable shared by whichever tab is selected; it is loaded in onCreate before
     * any listener can fire.
     */
    private Drawable drawable;
    ImageButton closeInventoryActivityBtn;
    LinearLayout gunBtnLinear, scopeBtnLinear, healthBtnLinear;
    /**
     * Cached in onCreate so that fullScreen can set system UI flags on later focus changes.
     */
    private View decorView;
    /**
     * Created in onCreate with room for three simultaneous streams and released in onDestroy.
     */
    private SoundPool soundPool;
    private int clickSound;
    /**
     * Both flags default to true when the preference key is missing; in this class only isSound is
     * read, by playClickSound.
     */
    public boolean isMusic, isSound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invetory_info);
        decorView = getWindow().getDecorView();

        // From API 21 the builder tags the pool as game sound effects; older devices use the
        // legacy constructor on the music stream, with the same limit of three streams.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();

            soundPool = new SoundPool.Builder()
                    .setMaxStreams(3)
                    .setAudioAttributes(audioAttributes)
                    .build();
        } else {
            soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
        }
        // SoundPool.load returns an ID at once while decoding continues in the background, and
        // play works only after loading has finished.
        clickSound = soundPool.load(this, R.raw.click, 1);
        // Uses private mode, so only this app reads the file named by
        // LauncherProperties.PREFERENCE.
        SharedPreferences sharedPreferences = getSharedPreferences(LauncherProperties.PREFERENCE, Context.MODE_PRIVATE);
        isMusic = sharedPreferences.getBoolean(LauncherProperties.MUSIC, true);
        isSound = sharedPreferences.getBoolean(LauncherProperties.SOUND, true);


        // selection paragraph color
        drawable = ContextCompat.getDrawable(ActivityInventoryInfo.this, R.drawable.left_border_line);


        // Must run before the listener setup below, because it fills in every button field those
        // calls use.
        initialize();
        /* Loading Fragment of Gameplay => Tactics */
        loadGamePlayTacticsFragment();
        // Highlights the tactics tab to match the fragment that was just loaded, so the first
        // screen shows a selected tab.
        tacticsBtn.setBackground(drawable);

        // Each tab listener keeps the same order, first resetting all tabs and then highlighting
        // its own, so only one tab shows the border afterward.
        gunBtn.setOnClickListener(view -> {
            playClickSound();
            setDefaultBaseColor();
            gunBtn.setBackground(drawable);

            tacticsBtn.setBackgroundResource(R.color.dark_sky);
            loadGunFragment();
        });

        scopeBtn.setOnClickListener(view -> {
            playClickSound();
            setDefaultBaseColor();
            scopeBtn.setBackground(drawable);

            tacticsBtn.setBackgroundResource(R.color.dark_sky);
            loadScopeFragment();
        });

        healthBtn.setOnClickListener(view -> {
            playClickSound();
            setDefaultBaseColor();

            tacticsBtn.setBackgroundResource(R.color.dark_sky);

            healthBtn.setBackground(drawable);
            loadHealthFragment();
        });

        // Closing only plays the click and finishes the activity; no tab or fragment state
        // changes.
        closeInventoryActivityBtn.setOnClickListener(view -> {
            playClickSound();
            finish();
        });

        tacticsBtn.setOnClickListener(view -> {
            playClickSound();
            setDefaultBaseColor();
            tacticsBtn.setBackground(drawable);
            loadGamePlayTacticsFragment();
        });

        lobbyBtn.setOnClickListener(view -> {
            playClickSound();
            setDefaultBaseColor();
            lobbyBtn.setBackground(drawable);
            loadGPLobbyFragment();
        });

        gameModeBtn.setOnClickListener(view -> {
            playClickSound();
            setDefaultBaseColor();
            gameModeBtn.setBackground(drawable);
            loadGamePlayGameModeFragment();
        });

    }

    /**
     * Removes any highlight by giving every tab the plain dark_sky color, including the tab that
     * is about to be highlighted again.
     */
    private void setDefaultBaseColor() {
        scopeBtn.setBackgroundColor(getResources().getColor(R.color.dark_sky));
        healthBtn.setBackgroundColor(getResources().getColor(R.color.dark_sky));
        gunBtn.setBackgroundColor(getResources().getColor(R.color.dark_sky));
        tacticsBtn.setBackgroundColor(getResources().getColor(R.color.dark_sky));
        lobbyBtn.setBackgroundColor(getResources().getColor(R.color.dark_sky));
        gameModeBtn.setBackgroundColor(getResources().getColor(R.color.dark_sky));
    }

    /**
     * Every load method creates a new fragment and replaces whatever sits in
     * inventoryFragmentLinear, with a fade. commit is asynchronous, so the swap happens on a later
     * main-thread pass, and tapping the same tab again builds a fresh instance.
     */
    private void loadGunFragment() {
        // Passes this activity so the gun fragment can give it to its RecyclerAdapter.
        Fragment fragment = new FragmentGunInfo(ActivityInventoryInfo.this);
        FragmentTransaction replace = getSupportFragmentManager().beginTransaction().
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        replace.replace(R.id.inventoryFragmentLinear, fragment);
        replace.commit();
    }

    private void loadScopeFragment() {
        // The scope fragment calls playClickSound on this reference from its own tap handlers.
        Fragment fragment = new FragmentScopeInfo(ActivityInventoryInfo.this);
        FragmentTransaction replace = getSupportFragmentManager().beginTransaction().
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        replace.replace(R.id.inventoryFragmentLinear, fragment);
        replace.commit();
    }

    private void loadHealthFragment() {
        Fragment fragment = new FragmentHealthInfo();
        FragmentTransaction replace = getSupportFragmentManager().beginTransaction().
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        replace.replace(R.id.inventoryFragmentLinear, fragment);
        replace.commit();
    }

    /**
     * onCreate calls this to show the first tab, and the tactics button calls it again.
     */
    public void loadGamePlayTacticsFragment() {
        Fragment fragment = new FragmentGameplayTacticsInfo();
        FragmentTransaction replace = getSupportFragmentManager().beginTransaction().
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        replace.replace(R.id.inventoryFragmentLinear, fragment);
        replace.commit();
    }

    public void loadGamePlayGameModeFragment() {
        Fragment fragment = new FragmentGameplayModesStyles();
        FragmentTransaction replace = getSupportFragmentManager().beginTransaction().
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        replace.replace(R.id.inventoryFragmentLinear, fragment);
        replace.commit();
    }

    public void loadGPLobbyFragment() {
        Fragment fragment = new FragmentGPlobby();
        FragmentTransaction replace = getSupportFragmentManager().beginTransaction().
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        replace.replace(R.id.inventoryFragmentLinear, fragment);
        replace.commit();
    }


    /**
     * Plays at full left and right volume with priority 0, no loop and normal rate, and only when
     * the sound setting is on; the fragments call this method as well.
     */
    public void playClickSound() {
        if (isSound) {
            soundPool.play(clickSound, 1, 1, 0, 0, 1);
        }
    }

    /**
     * Releases the pool's native resources; after this the pool can no longer play sounds.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (soundPool != null) {
            soundPool.release();
        }
    }


    /**
     * Every lookup targets the layout set in onCreate, so this must run after setContentView.
     */
    private void initialize() {
        gameModeBtn = findViewById(R.id.gameModeBtn);
        lobbyBtn = findViewById(R.id.lobbyBtn);
        gunBtn = findViewById(R.id.gunBtn);
        tacticsBtn = findViewById(R.id.tacticsBtn);
        scopeBtn = findViewById(R.id.scopeBtn);
        healthBtn = findViewById(R.id.healthBtn);
        closeInventoryActivityBtn = findViewById(R.id.closeInventoryActivityBtn);
        gunBtnLinear = findViewById(R.id.gunsBtnLinear);
        scopeBtnLinear = findViewById(R.id.scopeBtnLinear);
        healthBtnLinear = findViewById(R.id.healthBtnLinear);

    }


    /**
     * Runs fullScreen again each time focus returns, because the system bars can come back while
     * the window is unfocused, for example behind a dialog.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            fullScreen();
        }
    }

    /**
     * Hides the status and navigation bars and lays content out behind them. API 19 and later add
     * IMMERSIVE_STICKY so bars swiped into view hide again on their own; older versions get the
     * same flags without it.
     */
    private void fullScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

}
