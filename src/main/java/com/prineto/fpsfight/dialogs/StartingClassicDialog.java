/*
 * The game activity builds it with a level number, and onCreate writes that number into the title
 * and wires two buttons. Resume only closes the dialog; exit closes it and then runs the
 * activity's back handling. show() keeps the system bars hidden while it is up.
 */
package com.prineto.fpsfight.dialogs;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.R;

/**
 * A classic level's menu, from the pad's message button: the level's number, back to the level,
 * or leave the match.
 */
public class StartingClassicDialog extends Dialog {

    /**
     * Shown as given: 3 reads "LEVEL 3"; no range is checked.
     */
    private final int level;
    public MainActivity c;

    public StartingClassicDialog(MainActivity c, int level) {
        super(c);
        this.level = level;
        this.c = c;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_starting_classic);

        ((TextView) findViewById(R.id.level_name)).setText("LEVEL " + level);

        findViewById(R.id.btn_resume).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only dismisses; nothing on the activity is called.
                dismiss();
            }
        });

        findViewById(R.id.btn_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed first so the dialog's window is gone before onBackPressed, which may
                // finish the activity; a dialog still showing on a finished activity leaks its
                // window.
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

            int UI_OPTIONS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY : View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
            getWindow().getDecorView().setSystemUiVisibility(UI_OPTIONS);

            // Cleared only after the bar flags are set, so the window takes focus with the bars
            // already hidden.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception e) {

        }
    }
}
