/*
 * Ten buttons each send one fixed text through the room activity and close the dialog; no reply is
 * awaited, and the text only becomes a sound on the receiving side. show() wraps the platform show
 * with the window flags that keep the system bars hidden.
 */
package com.prineto.fpsfight.dialogs;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.prineto.fpsfight.R;
import com.prineto.fpsfight.room.RoomActivity;

/**
 * Picks one of the ten custom sound cues and sends it as the chat text "cs1".."cs10", which every
 * receiver plays instead of showing.
 */
public class RoomCustomSoundDialog extends Dialog {

    /**
     * Position sets the cue: index i sends "cs" + (i + 1), so R.id.cs1 sends "cs1" and R.id.cs10
     * sends "cs10"; reordering this array changes which button sends what.
     */
    private static final int[] CUE_BUTTONS = {R.id.cs1, R.id.cs2, R.id.cs3, R.id.cs4, R.id.cs5,
            R.id.cs6, R.id.cs7, R.id.cs8, R.id.cs9, R.id.cs10};

    public RoomActivity c;

    public RoomCustomSoundDialog(RoomActivity c) {
        super(c);
        this.c = c;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_room_custom_sound);

        for (int i = 0; i < CUE_BUTTONS.length; i++) {
            // A fresh local on each pass, so every lambda keeps its own text; i itself changes and
            // can't be captured.
            String cue = "cs" + (i + 1);
            findViewById(CUE_BUTTONS[i]).setOnClickListener(view -> {
                c.playClickSound();
                c.sendMsg(cue);
                dismiss();
            });
        }
    }

    @Override
    public void show() {
        // Not focusable while showing, so the navigation bar stays hidden. Exceptions are
        // swallowed.
        try {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

            super.show();

            // From KITKAT on, IMMERSIVE_STICKY lets swiped-in bars hide again; older versions get
            // the same flags without it.
            int UI_OPTIONS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY : View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
            getWindow().getDecorView().setSystemUiVisibility(UI_OPTIONS);

            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception e) {

        }
    }
}
