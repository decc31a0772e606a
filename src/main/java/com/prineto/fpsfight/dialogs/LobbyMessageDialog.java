/*
 * Pops up in a multiplayer room with three actions: leave the room, send a typed chat message, or
 * open the custom sound picker. Each handler plays the room's click sound first. It then calls the
 * RoomActivity (onBackPressed to leave, sendMsg to send) or replaces itself with a
 * RoomCustomSoundDialog. show appears in immersive full screen like the other dialogs.
 */
package com.prineto.fpsfight.dialogs;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.prineto.fpsfight.R;
import com.prineto.fpsfight.room.RoomActivity;

public class LobbyMessageDialog extends Dialog {


    /**
     * The owning room; every action is delegated to it.
     */
    public RoomActivity c;

    public LobbyMessageDialog(RoomActivity c) {
        super(c);
        this.c = c;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_lobby_msg);



        findViewById(R.id.btn_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                c.playClickSound();
                // Leaving goes through the activity's own back handling, so it follows whatever
                // onBackPressed does there; the dialog is dismissed afterwards.
                c.onBackPressed();
                dismiss();
            }
        });

        findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                c.playClickSound();
                String msg = ((EditText)findViewById(R.id.msgEditText)).getText().toString();
                // Empty text is not sent but still closes the dialog; text made only of spaces is
                // not empty and is sent.
                if(!msg.equals("")){
                    c.sendMsg(msg);
                }
                dismiss();
            }
        });

        findViewById(R.id.btnCustomSound).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                c.playClickSound();
                // This dialog closes before the sound dialog opens, so only one dialog is on
                // screen at a time.
                dismiss();
                new RoomCustomSoundDialog(c).show();
            }
        });

    }

    @Override
    public void show() {
        try {
            // Set the dialog to not focusable.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

            // Show the dialog with NavBar hidden.
            super.show();

            // The immersive flags are the same as the other dialogs; sticky hiding is used only
            // from KitKat on.
            int UI_OPTIONS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY : View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
            getWindow().getDecorView().setSystemUiVisibility(UI_OPTIONS);

            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception e) {

        }
    }


}
