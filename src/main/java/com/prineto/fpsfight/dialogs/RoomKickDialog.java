/*
 * Confirms kicking one player from a room. It is built with the room activity and the player's
 * index, and shows the name stored at that index in Sockets.enemyName. On kick it passes the same
 * index to RoomActivity.kick; cancel only closes. The index must point to an existing entry in
 * Sockets.enemyName when onCreate runs.
 */
package com.prineto.fpsfight.dialogs;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.prineto.fpsfight.R;
import com.prineto.fpsfight.room.RoomActivity;
import com.prineto.fpsfight.sockets.Sockets;

public class RoomKickDialog extends Dialog {

    private final RoomActivity roomActivity;
    /**
     * The target player's position; it is used both for the shown name and for the kick call, so
     * both refer to the same player only while the list is unchanged.
     */
    private final int index;

    public RoomKickDialog(RoomActivity roomActivity, int index) {
        super(roomActivity);
        this.roomActivity = roomActivity;
        this.index = index;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_room_kick);

        ((TextView) findViewById(R.id.txt_dia)).setText(Sockets.enemyName.get(index));

        final View btnCancel = findViewById(R.id.btn_Cancel);
        final View kick = findViewById(R.id.btn_kick);


        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                roomActivity.playClickSound();
                dismiss();
            }
        });

        kick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                roomActivity.playClickSound();
                // kick runs before dismiss, so the activity acts on the index while this dialog is
                // still on screen.
                roomActivity.kick(index);
                dismiss();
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

            // Sticky immersive is added only from KitKat on, matching the other dialogs.
            int UI_OPTIONS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY : View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
            getWindow().getDecorView().setSystemUiVisibility(UI_OPTIONS);

            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception e) {

        }
    }

}
