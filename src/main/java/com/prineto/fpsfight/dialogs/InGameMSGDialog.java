/*
 * Wires each button of the in-match chat dialog to a call on the owning MainActivity, then closes
 * the dialog. The ten cue buttons are bound in one loop over a table of view ids.
 */
package com.prineto.fpsfight.dialogs;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.R;

/**
 * The match's counterpart of LobbyMessageDialog: send a chat line or one of the ten custom sound
 * cues ("cs1".."cs10", which every receiver plays instead of showing), or leave the match.
 */
public class InGameMSGDialog extends Dialog {

    /**
     * The order matters: entry i sends "cs" + (i + 1), so R.id.cs1 sends "cs1" and R.id.cs10 sends
     * "cs10". Reordering the table changes which button sends which cue.
     */
    private static final int[] CUE_BUTTONS = {R.id.cs1, R.id.cs2, R.id.cs3, R.id.cs4, R.id.cs5,
            R.id.cs6, R.id.cs7, R.id.cs8, R.id.cs9, R.id.cs10};

    public MainActivity c;

    public InGameMSGDialog(MainActivity c) {
        super(c);
        this.c = c;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_in_game_msg);

        findViewById(R.id.btn_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                c.onBackPressed();
            }
        });

        findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String msg = ((EditText) findViewById(R.id.msgEditText)).getText().toString();
                // An empty field sends nothing but still closes the dialog. Text made only of
                // spaces is not empty, so it is sent.
                if (!msg.equals("")) {
                    c.sendMsg(msg);
                }
                dismiss();
            }
        });

        for (int i = 0; i < CUE_BUTTONS.length; i++) {
            // Each pass makes a new final string that its own listener captures; with i = 2 the
            // button sends "cs3".
            final String cue = "cs" + (i + 1);
            findViewById(CUE_BUTTONS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    c.sendMsg(cue);
                    dismiss();
                }
            });
        }
    }

    @Override
    public void show() {
        try {
            // The window is made not focusable before it shows, so the navigation bar stays
            // hidden. Any exception thrown in this block is ignored.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

            super.show();

            // On KitKat and later, the sticky immersive flag makes the bars hide again after a
            // swipe shows them.
            int UI_OPTIONS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY : View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
            getWindow().getDecorView().setSystemUiVisibility(UI_OPTIONS);

            // Focus comes back only after the flags are set, so the message field can take typing.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception e) {

        }
    }
}
