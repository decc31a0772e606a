/*
 * Asks the player to choose offline or online play from the launcher. Each button dismisses the
 * dialog, plays the launcher's click sound and shows its progress bar. It then starts the level
 * selection screen or the multiplayer home screen and finishes the launcher, so Back does not
 * return to it. show uses the same non-focusable toggle as the other dialogs, so the dialog
 * appears without bringing back the system bars.
 */
package com.prineto.fpsfight.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.prineto.fpsfight.MultiPlayer.MultiPlayerHomeActivity;
import com.prineto.fpsfight.R;
import com.prineto.fpsfight.classic.LevelSelectionActivity;
import com.prineto.fpsfight.launcher.LauncherActivity;

public class LauncherStartDialog extends Dialog {


    /**
     * The owning launcher; the button handlers use its progressBar, playClickSound and lifecycle.
     */
    public LauncherActivity c;

    public LauncherStartDialog(LauncherActivity c) {
        super(c);
        this.c = c;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_launcher_start_dialog);


        View offline = findViewById(R.id.Play_Offline);
        View online = findViewById(R.id.Play_Online);

        offline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before its activity finishes, so its window is gone
                // before that activity is destroyed.
                dismiss();
                c.playClickSound();
                // The launcher's progress bar gives feedback while the next activity starts.
                c.progressBar.setVisibility(View.VISIBLE);
                c.startActivity(new Intent(c, LevelSelectionActivity.class));
                c.finish();
            }
        });

        online.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                c.playClickSound();
                c.progressBar.setVisibility(View.VISIBLE);
                // The same sequence as the offline button; only the target activity differs.
                c.startActivity(new Intent(c, MultiPlayerHomeActivity.class));
                c.finish();
            }
        });

    }

    @Override
    public void show() {
        // Exceptions thrown while showing are caught and ignored, so a failed show is silent.
        try {
            // Set the dialog to not focusable.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

            // Show the dialog with NavBar hidden.
            super.show();

            // The flags are chosen as in the other dialogs: sticky immersive only from KitKat on.
            int UI_OPTIONS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY : View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
            getWindow().getDecorView().setSystemUiVisibility(UI_OPTIONS);

            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception e) {

        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
