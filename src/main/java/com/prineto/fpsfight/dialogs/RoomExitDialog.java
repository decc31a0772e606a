/*
 * Confirms leaving a multiplayer room. Yes tears down the networking held in the static Sockets
 * holder. It removes every listener from the player's socket and each bot socket and disconnects
 * them, then empties the bot list. It then returns to MultiPlayerHomeActivity and finishes the
 * room. No only plays the click sound and closes the dialog.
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
import com.prineto.fpsfight.room.RoomActivity;
import com.prineto.fpsfight.sockets.Sockets;
import com.github.nkzawa.socketio.client.Socket;

public class RoomExitDialog extends Dialog {


    public RoomActivity c;

    public RoomExitDialog(RoomActivity c) {
        super(c);
        this.c = c;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_exit);


        findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                c.playClickSound();

                // Calling off() with no arguments removes every listener before the disconnect, so
                // no room handler runs on the disconnect or on later events.
                Sockets.mSocket.off();
                Sockets.mSocket.disconnect();

                // Each bot socket is shut down the same way as the player's own socket.
                for(Socket socket : Sockets.botSockets){
                    socket.off();
                    socket.disconnect();
                }

                // The list is emptied only after every bot socket is disconnected, so a later room
                // starts with no leftover bot entries.
                Sockets.botSockets.clear();

                // The dialog is dismissed before the room activity finishes and ends the screen.
                dismiss();
                c.startActivity(new Intent(c, MultiPlayerHomeActivity.class));
                c.finish();
            }
        });

        findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                c.playClickSound();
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

            // Sticky immersive is added only from KitKat on, as in the other dialogs.
            int UI_OPTIONS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY : View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
            getWindow().getDecorView().setSystemUiVisibility(UI_OPTIONS);

            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception e) {

        }
    }

}
