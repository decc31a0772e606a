/*
 * Shows two switches that turn the launcher's music and sound effects on or off. Each choice is
 * saved in the launcher's private preferences and copied into fields on the owning
 * LauncherActivity. onCreate reads the stored flags so the switches open in their saved state,
 * then attaches listeners that write back on every change. The music listener also stops the
 * activity's looping background player, or rebuilds and starts it. show makes the dialog
 * non-focusable around the super call and sets immersive flags, so it appears in full screen.
 */
package com.prineto.fpsfight.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.prineto.fpsfight.R;
import com.prineto.fpsfight.launcher.LauncherActivity;
import com.prineto.fpsfight.launcher.LauncherProperties;

public class LauncherSettingDialog extends Dialog {


    /**
     * The owning launcher; the listeners write its isMusic, isSound and backMusic fields directly,
     * so changes apply to the running activity and not just to stored settings.
     */
    public LauncherActivity c;

    public LauncherSettingDialog(LauncherActivity c) {
        super(c);
        this.c = c;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView; after content is set the
        // request is no longer allowed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_launcher_settings);


        SharedPreferences sharedPref = c.getSharedPreferences(LauncherProperties.PREFERENCE, Context.MODE_PRIVATE);

        final SwitchCompat musicSwitch = findViewById(R.id.switch_music);
        final SwitchCompat soundSwitch = findViewById(R.id.switch_sound);

        // A missing key defaults to true, so a fresh install starts with both music and sound on.
        boolean isMusic = sharedPref.getBoolean(LauncherProperties.MUSIC, true);
        boolean isSound = sharedPref.getBoolean(LauncherProperties.SOUND, true);

        // The saved state is applied before any listener is attached, so restoring it does not
        // trigger the handlers or restart the music.
        musicSwitch.setChecked(isMusic);
        soundSwitch.setChecked(isSound);

        musicSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                SharedPreferences.Editor editor = c.getSharedPreferences(LauncherProperties.PREFERENCE, Context.MODE_PRIVATE).edit();

                editor.putBoolean(LauncherProperties.MUSIC, b);
                c.isMusic = b;

                // Turning music off stops the player only if it exists and is playing. Turning it
                // on releases the old player and creates a new looping one from R.raw.music2,
                // because a stopped MediaPlayer cannot simply be started again.
                if (!b && c.backMusic != null && c.backMusic.isPlaying()) {
                    c.backMusic.stop();
                } else if (b) {
                    c.backMusic.release();
                    c.backMusic = MediaPlayer.create(c, R.raw.music2);
                    c.backMusic.setLooping(true);
                    c.backMusic.start();
                }

                editor.apply();
                editor.commit();
            }
        });

        soundSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                SharedPreferences.Editor editor = c.getSharedPreferences(LauncherProperties.PREFERENCE, Context.MODE_PRIVATE).edit();
                editor.putBoolean(LauncherProperties.SOUND, b);
                editor.apply();
                editor.commit();

                // Only the activity flag changes here; no sound is started or stopped by this
                // switch.
                c.isSound = b;

            }
        });

    }

    @Override
    public void show() {
        // Making the window non-focusable while it is shown keeps the dialog from taking focus as
        // it appears, which would otherwise bring back the system bars the activity hid. Every
        // step runs inside a try that ignores exceptions, so callers get no error if showing
        // fails.
        try {
            // Set the dialog to not focusable.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

            // Show the dialog with NavBar hidden.
            super.show();

            // From KitKat on, IMMERSIVE_STICKY is added so bars swiped into view hide again by
            // themselves; older versions get the same flags without it.
            int UI_OPTIONS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY : View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
            getWindow().getDecorView().setSystemUiVisibility(UI_OPTIONS);

            // Clearing the flag only after the visibility flags are set lets the dialog take focus
            // and key input again.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception e) {

        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Only delegates to the superclass and adds no behavior.
        super.onDetachedFromWindow();
    }
}
