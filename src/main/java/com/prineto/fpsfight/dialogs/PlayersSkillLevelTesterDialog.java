/*
 * Asks whether the player has played before, using two pads from the expert landing layout.
 * Tapping a pad marks it active and the other inactive, plays the click sound and dismisses the
 * dialog. The not-played pad opens StepGuideMainActivity for the guided tutorial; the played pad
 * only shows a long toast. Neither path finishes the launcher, so it stays behind whatever opens.
 */
package com.prineto.fpsfight.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.prineto.fpsfight.ExpertGuide.StepGuideMainActivity;
import com.prineto.fpsfight.R;
import com.prineto.fpsfight.launcher.LauncherActivity;

public class PlayersSkillLevelTesterDialog extends Dialog  {

    public LauncherActivity c;

    public PlayersSkillLevelTesterDialog(LauncherActivity c) {
        super(c);
        this.c = c;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_expert_land_page);
        // Both pads get the inactive background at the start, so neither looks selected when the
        // dialog opens.
        final LinearLayout notPlayedLinear = findViewById(R.id.notPlayedLinear);
        notPlayedLinear.setBackgroundResource(R.drawable.inactive_back_pad);
        final LinearLayout playedGhostLinear = findViewById(R.id.playedGhostLinear);
        playedGhostLinear.setBackgroundResource(R.drawable.inactive_back_pad);
        notPlayedLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The highlight swap happens just before dismiss, so it is only briefly visible.
                notPlayedLinear.setBackgroundResource(R.drawable.active_back_pad);
                playedGhostLinear.setBackgroundResource(R.drawable.inactive_back_pad);
                c.playClickSound();
                // The tutorial opens on top of the launcher, which is not finished, so Back
                // returns to it.
                Intent intent = new Intent(c, StepGuideMainActivity.class);
                c.startActivity(intent);
                dismiss();
            }
        });
        playedGhostLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast uses the launcher as its context, so it stays on screen after this
                // dialog is dismissed.
                Toast.makeText(c,"You are Already Pro! You don't need tutorial",Toast.LENGTH_LONG).show();
                notPlayedLinear.setBackgroundResource(R.drawable.inactive_back_pad);
                playedGhostLinear.setBackgroundResource(R.drawable.active_back_pad);
                c.playClickSound();
                dismiss();
            }
        });

    }

    @Override
    public void show() {
        // Exceptions thrown while showing are caught and ignored.
        try {
            // Set the dialog to not focusable.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

            // Show the dialog with NavBar hidden.
            super.show();

            // Sticky immersive is added only from KitKat on, matching the other dialogs.
            int UI_OPTIONS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY : View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
            getWindow().getDecorView().setSystemUiVisibility(UI_OPTIONS);

            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception e) {
        }
    }

}
