/*
 * Three buttons call one method that differs only in the number, label and URL it gets. A choice
 * updates, in order, the private preference, the static Sockets.serverNumber and the home's server
 * button text, then swaps the static Sockets.mSocket: the old socket loses its listeners and
 * disconnects, and a new one is built, connected and given the home's four handlers. Because
 * mSocket is static, code that reads it afterwards gets the new socket.
 */
package com.prineto.fpsfight.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.github.nkzawa.socketio.client.IO;
import com.prineto.fpsfight.MultiPlayer.MultiPlayerHomeActivity;
import com.prineto.fpsfight.MultiPlayer.MultiPlayerHomeProperties;
import com.prineto.fpsfight.R;
import com.prineto.fpsfight.sockets.Sockets;

import java.net.URISyntaxException;

/**
 * Server choice of the multiplayer home. On first run it opens from onCreate before the socket
 * and the spinner exist, so only a choice, made later, touches them: the number is saved, the
 * label set, and the home socket reconnected to the chosen server with the home's listeners.
 */
public class ServerChangeDialog extends Dialog {

    public MultiPlayerHomeActivity c;

    public ServerChangeDialog(MultiPlayerHomeActivity c) {
        super(c);
        this.c = c;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_server_change);

        // The numbers 1, 2 and 3 are what gets stored under SERVER_NUMBER; each must stay paired
        // with its label and URL here.
        findViewById(R.id.btn_asia).setOnClickListener(view -> changeServer(1, "SERVER : ASIA", "http://203.0.113.1:3000/"));
        findViewById(R.id.btn_america).setOnClickListener(view -> changeServer(2, "SERVER : AMERICA", "http://203.0.113.2:3000/"));
        findViewById(R.id.btn_europe).setOnClickListener(view -> changeServer(3, "SERVER : EUROPE", "http://203.0.113.3:3000/"));
    }

    private void changeServer(int serverNumber, String label, String url) {
        c.playClickSound();
        // apply() writes the file in the background, while the static number below is set at once.
        c.getSharedPreferences(MultiPlayerHomeProperties.PREFERENCE, Context.MODE_PRIVATE).edit()
                .putInt(MultiPlayerHomeProperties.SERVER_NUMBER, serverNumber).apply();
        Sockets.serverNumber = serverNumber;
        ((Button) c.findViewById(R.id.server_btn)).setText(label);

        // off() with no event name drops every listener, so the old socket's events no longer
        // reach the home's handlers.
        Sockets.mSocket.off();
        Sockets.mSocket.disconnect();
        try {
            // If the URL doesn't parse, mSocket keeps the old socket, which the next lines connect
            // again and give the four handlers.
            Sockets.mSocket = IO.socket(Sockets.server(url));
        } catch (URISyntaxException ignore) {}
        Sockets.mSocket.connect();
        // A new socket starts with no handlers, so all four are registered again.
        Sockets.mSocket.on("RoomCreated", c.onRoomCreated);
        Sockets.mSocket.on("JoinRoomK", c.onJoinRoomK);
        Sockets.mSocket.on("JoinRoom", c.onJoinRoom);
        Sockets.mSocket.on("randomRoomCreated", c.onRandomRoomCreated);
        dismiss();
    }

    @Override
    public void show() {
        // Not focusable while showing, so the navigation bar stays hidden. Exceptions are
        // swallowed.
        try {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

            super.show();

            int UI_OPTIONS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY : View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
            getWindow().getDecorView().setSystemUiVisibility(UI_OPTIONS);

            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception e) {

        }
    }
}
