/*
 * The game activity opens it with the match's GamePad. Of the three buttons, only the tips button
 * touches the pad, pushing five lines into its message list; resume just closes, and exit closes
 * then runs the activity's back handling. Every button dismisses the dialog.
 */
package com.prineto.fpsfight.dialogs;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.R;

/**
 * Training menu from the pad's message button: back to training, the controls as on-screen tips,
 * or leave.
 */
public class TrainingDialog extends Dialog {

    public MainActivity c;
    /**
     * Used only to post the tips; the dialog never reads from it.
     */
    private final GamePad gamePad;

    public TrainingDialog(MainActivity c, GamePad gamePad) {
        super(c);
        this.c = c;
        this.gamePad = gamePad;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_training);

        findViewById(R.id.btn_resume).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        findViewById(R.id.btn_tips).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pad shows four lines at a time and drops the oldest every 4 s.
                gamePad.addMsg("Left pad: move. Push it down to crouch.");
                gamePad.addMsg("Right pad: aim. Drag past its ring to fire.");
                gamePad.addMsg("Pick-up button: guns, scopes, health and throwables.");
                gamePad.addMsg("Hold the throwable button to cook, release to throw.");
                gamePad.addMsg("Near a carpet, the bag button rides it and leaves it.");
                // Dismissed after the tips are queued, so they show on the pad once the dialog is
                // gone.
                dismiss();
            }
        });

        findViewById(R.id.btn_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed before onBackPressed, which may finish the activity; a dialog left
                // showing on a finished activity leaks its window.
                dismiss();
                c.onBackPressed();
            }
        });
    }

    @Override
    public void show() {
        // Not focusable while showing, so the navigation bar stays hidden. Exceptions are ignored.
        try {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

            super.show();

            // From KITKAT on, IMMERSIVE_STICKY lets swiped-in bars hide again; older versions get
            // the same flags without it.
            int UI_OPTIONS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY : View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
            getWindow().getDecorView().setSystemUiVisibility(UI_OPTIONS);

            // Cleared only after the bar flags are set, so the window takes focus with the bars
            // already hidden.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception e) {

        }
    }
}
