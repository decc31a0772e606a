/*
 * Shown when a classic level is won: it records progress, then offers an exit to the launcher or,
 * for levels other than 0 and 100, a jump to the next level. onCreate raises the stored
 * completed-levels count by one only while the new count stays at or below the level just
 * finished, so replaying an earlier level never moves progress forward. Both buttons dismiss the
 * dialog, start the next activity, show the activity's interstitial ad if one is present, and
 * finish the game activity. The dialog is not cancelable, so one of its buttons must be used to
 * leave.
 */
package com.prineto.fpsfight.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.R;
import com.prineto.fpsfight.classic.LevelSelectorProperties;
import com.prineto.fpsfight.launcher.LauncherActivity;

public class LevelCompleteDialog extends Dialog {

    /**
     * The level just completed; it decides both the progress update and the next map index.
     */
    private final int level;
    /**
     * The game activity whose gameView, mInterstitialAd and lifecycle the buttons drive.
     */
    public MainActivity c;

    public LevelCompleteDialog(MainActivity c, int level) {
        super(c);
        this.level = level;
        this.c = c;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_level_complete);

        SharedPreferences sharedpreferences = c.getSharedPreferences(LevelSelectorProperties.PREFERENCE, Context.MODE_PRIVATE);
        // A missing key reads as 0, so the first win of level 1 stores 1.
        int completedLevels = sharedpreferences.getInt(LevelSelectorProperties.COMPLETED_LEVELS, 0);

        completedLevels++;


        // Example: stored 4 and level 5 gives 5, and 5 <= 5 is saved. Replaying level 3 with
        // stored 4 gives 5 > 3, so nothing is written.
        if(completedLevels <= level) {
            SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putInt(LevelSelectorProperties.COMPLETED_LEVELS, completedLevels);
            editor.apply();
            editor.commit();
        }

        // Back presses and taps outside are ignored, so only the two buttons close the dialog.
        setCancelable(false);

        findViewById(R.id.btn_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                c.startActivity(new Intent(c, LauncherActivity.class));
                // The ad is shown only when the activity holds one; the launcher is already
                // started, so navigation does not depend on the ad.
                if (c.mInterstitialAd != null) {
                    c.mInterstitialAd.show(c);
                }
                c.finish();
            }
        });


        // Level 0 (training) and level 100 (the last) have no next level, so the button is hidden
        // rather than removed, which keeps the layout unchanged.
        if(level == 0 || level == 100){
            findViewById(R.id.btn_next_level).setVisibility(View.INVISIBLE);
        }else{
            findViewById(R.id.btn_next_level).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    Intent intent = new Intent(c, MainActivity.class);
                    // The next map index is level + 101; for example, finishing level 5 launches
                    // mapIndex 106.
                    intent.putExtra("mapIndex", level+101);
                    intent.putExtra("mode", true);
                    intent.putExtra("style", true);
                    // The current game view is paused before the new MainActivity starts, so the
                    // old game stops running while its activity finishes.
                    c.gameView.pause();
                    c.startActivity(intent);
                    if (c.mInterstitialAd != null) {
                        c.mInterstitialAd.show(c);
                    }
                    c.finish();
                }
            });
        }

    }

    @Override
    public void show() {
        try {
            // Set the dialog to not focusable.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

            // Show the dialog with NavBar hidden.
            super.show();

            // Sticky immersive is added only from KitKat on, as in the other dialogs.
            int UI_OPTIONS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY : View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
            getWindow().getDecorView().setSystemUiVisibility(UI_OPTIONS);

            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception e) {

        }
    }

}
