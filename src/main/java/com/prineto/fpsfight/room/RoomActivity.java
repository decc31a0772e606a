package com.prineto.fpsfight.room;

import android.content.Intent;
import android.graphics.Point;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.github.nkzawa.emitter.Emitter;
import com.github.nkzawa.socketio.client.IO;
import com.github.nkzawa.socketio.client.Socket;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.MultiPlayer.MultiPlayerHomeActivity;
import com.prineto.fpsfight.MultiPlayer.MultiPlayerHomeProperties;
import com.prineto.fpsfight.R;
import com.prineto.fpsfight.dialogs.LobbyMessageDialog;
import com.prineto.fpsfight.dialogs.RoomExitDialog;
import com.prineto.fpsfight.dialogs.RoomKickDialog;
import com.prineto.fpsfight.dialogs.RoomSettingDialog;
import com.prineto.fpsfight.launcher.LauncherProperties;
import com.prineto.fpsfight.sockets.Sockets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Lobby of a multiplayer room, up to eight players. It shows the room code and the players
 * (RoomLobbySurface), carries the lobby chat and sound cues, lets the host change the map, mode
 * and style, kick a player (tap their place) and start, and opens the match for every member
 * once the server starts the room. Server events: "playerId" (own id), "roomPlayers" (all
 * players, one order), "roomDetails", "chat", "playerLeft", "gameStarted".
 */
public class RoomActivity extends AppCompatActivity {

    private static final int[] CUE_SOUNDS = {R.raw.cs1, R.raw.cs2, R.raw.cs3, R.raw.cs4, R.raw.cs5,
            R.raw.cs6, R.raw.cs7, R.raw.cs8, R.raw.cs9, R.raw.cs10};

    public long startingTime;
    public boolean isStartTriggered, isRandomRoom, isHost;
    /** true: death match, dark style. */
    public boolean gameMode, gameStyle;
    /** Map 1..10. */
    public int mapIndex;
    public int roomID;

    RoomLobbySurface roomLobbySurface;
    SoundPool soundPool;
    private int clickSound;
    private final int[] cueSounds = new int[CUE_SOUNDS.length];
    public boolean isSound;
    private View decorView;
    private int width, height;

    Emitter.Listener onPlayerId = args -> runOnUiThread(() -> Sockets.mySocket = (Integer) args[0]);

    /**
     * The roster: every player, this one included, in the server's order. Each list is replaced
     * whole, so the lobby's drawing thread never sees one half-filled.
     */
    Emitter.Listener onRoomPlayers = args -> runOnUiThread(() -> {
        try {
            JSONArray players = (JSONArray) args[0];
            List<Integer> ids = new ArrayList<>(), colors = new ArrayList<>(), designs = new ArrayList<>();
            List<String> names = new ArrayList<>();
            List<Boolean> ready = new ArrayList<>();
            for (int i = 0; i < players.length(); i++) {
                JSONObject player = players.getJSONObject(i);
                ids.add(player.getInt("i"));
                names.add(player.getString("N"));
                colors.add(player.getInt("C"));
                designs.add(player.getInt("De"));
                ready.add(player.getBoolean("R"));
                if (player.getInt("i") == Sockets.mySocket) {
                    Sockets.myColor = player.getInt("C");
                }
            }
            Sockets.enemySocketID = ids;
            Sockets.enemyName = names;
            Sockets.enemyColor = colors;
            Sockets.isReady = ready;
            Sockets.enemyDesignCode = designs;
        } catch (JSONException ignored) {
        }
    });

    Emitter.Listener onRoomDetails = args -> runOnUiThread(() -> {
        try {
            JSONObject details = (JSONObject) args[0];
            mapIndex = details.getInt("M");
            gameMode = details.getBoolean("DM");
            gameStyle = details.getBoolean("D");
            Sockets.DM = gameMode;
            Sockets.D = gameStyle;
            showDetails();
        } catch (JSONException ignored) {
        }
    });

    /** {"<sender id>": text}; "cs1".."cs10" are sound cues, played instead of shown. */
    Emitter.Listener onChat = args -> runOnUiThread(() -> {
        try {
            JSONObject chat = (JSONObject) args[0];
            String id = chat.keys().next();
            String text = chat.getString(id);
            int index = Sockets.enemySocketID.indexOf(Integer.parseInt(id));
            for (int i = 0; i < cueSounds.length; i++) {
                if (text.equals("cs" + (i + 1))) {
                    if (isSound) {
                        soundPool.play(cueSounds[i], 1, 1, 0, 0, 1);
                    }
                    return;
                }
            }
            if (index >= 0) {
                roomLobbySurface.addMsg(Sockets.enemyName.get(index) + ": " + text);
            }
        } catch (JSONException | NumberFormatException ignored) {
        }
    });

    /** Another player's id: they left. Own id: kicked. "room deleted": the host left. */
    Emitter.Listener onPlayerLeft = args -> runOnUiThread(() -> {
        if (args[0] instanceof Integer) {
            int index = Sockets.enemySocketID.indexOf(args[0]);
            if ((Integer) args[0] == Sockets.mySocket) {
                goHome("You have been kicked from lobby.");
            } else if (index >= 0) {
                roomLobbySurface.addMsg(Sockets.enemyName.get(index) + " left");
            }
        } else if ("room deleted".equals(args[0])) {
            goHome("Host left, room deleted.");
        }
    });

    /** Every member opens the match on the same map, mode, style and item layout. */
    Emitter.Listener onGameStarted = args -> runOnUiThread(() -> {
        try {
            JSONObject game = (JSONObject) args[0];
            Intent i = new Intent(RoomActivity.this, MainActivity.class);
            i.putExtra("mapIndex", game.getInt("M"));
            i.putExtra("mode", game.getBoolean("DM"));
            i.putExtra("style", game.getBoolean("D"));
            i.putExtra("layout", game.getInt("L"));
            Sockets.myScore = 0;
            Sockets.mSocket.off();
            startActivity(i);
            finish();
        } catch (JSONException ignored) {
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room);

        decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> {
            if (visibility == 0) {
                fullScreen();
            }
        });

        Intent intent = getIntent();
        gameMode = intent.getBooleanExtra("DM", true);
        gameStyle = intent.getBooleanExtra("D", true);
        roomID = intent.getIntExtra("roomID", 0);
        mapIndex = intent.getIntExtra("mapNumber", 1);
        isHost = intent.getBooleanExtra("isHost", false);
        isRandomRoom = intent.getBooleanExtra("isRandomRoom", false);

        // The code is the room id in base 36, as the join dialog reads it back.
        ((TextView) findViewById(R.id.room_code)).setText("ROOM CODE : " + Integer.toString(roomID, 36).toUpperCase());
        showDetails();
        if (!isHost) {
            findViewById(R.id.btn_setting).setVisibility(View.GONE);
            findViewById(R.id.btn_start).setVisibility(View.GONE);
        }

        // Empty until the server's roster arrives.
        Sockets.enemySocketID = new ArrayList<>();
        Sockets.enemyName = new ArrayList<>();
        Sockets.enemyColor = new ArrayList<>();
        Sockets.isReady = new ArrayList<>();
        Sockets.enemyDesignCode = new ArrayList<>();
        // Ids of bots whose sockets were torn down elsewhere are dropped, keeping both lists aligned.
        if (Sockets.botSockets.isEmpty()) {
            Sockets.botSocketIds.clear();
        }

        Point size = new Point();
        Display display = getWindowManager().getDefaultDisplay();
        display.getSize(size);
        width = size.x;
        height = size.y;
        roomLobbySurface = new RoomLobbySurface(this, width, height);
        ((LinearLayout) findViewById(R.id.surface_container)).addView(roomLobbySurface);
        // Each player has a place width/8 wide in the lower half; the host taps one to kick.
        roomLobbySurface.setOnTouchListener((view, event) -> {
            int place = (int) (event.getX() * 8 / width);
            if (isHost && event.getAction() == MotionEvent.ACTION_DOWN && event.getY() > height / 2f
                    && place < Sockets.enemySocketID.size() && Sockets.enemySocketID.get(place) != Sockets.mySocket) {
                new RoomKickDialog(this, place).show();
                return true;
            }
            return false;
        });

        isSound = getSharedPreferences(LauncherProperties.PREFERENCE, MODE_PRIVATE).getBoolean(LauncherProperties.SOUND, true);
        if (Build.VERSION.SDK_INT >= 21) {
            AudioAttributes audioAttrib = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            soundPool = new SoundPool.Builder().setAudioAttributes(audioAttrib).setMaxStreams(3).build();
        } else {
            soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
        }
        clickSound = soundPool.load(this, R.raw.click, 1);
        for (int i = 0; i < CUE_SOUNDS.length; i++) {
            cueSounds[i] = soundPool.load(this, CUE_SOUNDS[i], 1);
        }

        // Coming back from a match ("play again"), the match's listeners are still on the socket.
        Sockets.mSocket.off();
        Sockets.mSocket.on("playerId", onPlayerId);
        Sockets.mSocket.on("roomPlayers", onRoomPlayers);
        Sockets.mSocket.on("roomDetails", onRoomDetails);
        Sockets.mSocket.on("chat", onChat);
        Sockets.mSocket.on("playerLeft", onPlayerLeft);
        Sockets.mSocket.on("gameStarted", onGameStarted);
        // Being in the lobby makes this player (and bots kept from the last match) ready; the
        // answer brings this player's id and the room's settings and roster.
        Sockets.mSocket.emit("ready");
        for (Socket bot : Sockets.botSockets) {
            bot.emit("ready");
        }
        startingTime = System.currentTimeMillis();
    }

    private void showDetails() {
        ((TextView) findViewById(R.id.room_details)).setText("MAP : " + MultiPlayerHomeProperties.MAP_NAME[mapIndex - 1]
                + "    " + (gameMode ? "DEATH MATCH" : "LAST GHOST STANDING") + "    " + (gameStyle ? "DARK" : "BRIGHT"));
    }

    /** Leaves the room for the multiplayer home, tearing the sockets down as RoomExitDialog does. */
    private void goHome(String message) {
        Sockets.mSocket.off();
        Sockets.mSocket.disconnect();
        for (Socket bot : Sockets.botSockets) {
            bot.off();
            bot.disconnect();
        }
        Sockets.botSockets.clear();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        startActivity(new Intent(this, MultiPlayerHomeActivity.class));
        finish();
    }

    /**
     * The host's start button, or the lobby timer of a random room (view null). The host first
     * fills the empty places with bots, further sockets of its own that join the room, and asks
     * the server to start once each bot knows its id.
     */
    public void startGame(View view) {
        if (isStartTriggered) {
            return;
        }
        isStartTriggered = true;
        playClickSound();
        int emptyPlaces = 8 - Sockets.enemySocketID.size();
        if (!isHost || emptyPlaces <= 0) {
            Sockets.mSocket.emit("startGame");
            return;
        }
        for (int n = 0; n < emptyPlaces; n++) {
            try {
                // A connection of its own: IO.socket would hand back mSocket for the same address.
                IO.Options options = new IO.Options();
                options.forceNew = true;
                Socket bot = IO.socket(Sockets.serverUrl, options);
                int index = Sockets.botSockets.size();
                Sockets.botSockets.add(bot);
                Sockets.botSocketIds.add(-1);
                bot.once("playerId", args -> runOnUiThread(() -> {
                    Sockets.botSocketIds.set(index, (Integer) args[0]);
                    if (!Sockets.botSocketIds.contains(-1)) {
                        Sockets.mSocket.emit("startGame");
                    }
                }));
                bot.connect();
                JSONObject botObj = new JSONObject();
                botObj.put("M", roomID);
                // A random skin, no hat and no symbol.
                botObj.put("De", 8355584 + (int) (Math.random() * 17));
                botObj.put("N", "BOT " + (index + 1));
                bot.emit("joinRoom", botObj);
                bot.emit("ready");
            } catch (Exception ignored) {
            }
        }
    }

    public void onChatClick(View view) {
        playClickSound();
        new LobbyMessageDialog(this).show();
    }

    public void onSettingClick(View view) {
        playClickSound();
        new RoomSettingDialog(this).show();
    }

    public void sendMsg(String msg) {
        Sockets.mSocket.emit("chat", msg);
    }

    public void kick(int index) {
        Sockets.mSocket.emit("kick", Sockets.enemySocketID.get(index));
    }

    @Override
    public void onBackPressed() {
        new RoomExitDialog(this).show();
    }

    public void playClickSound() {
        if (isSound) {
            soundPool.play(clickSound, 1, 1, 0, 0, 1);
        }
    }

    @Override
    protected void onDestroy() {
        soundPool.release();
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            fullScreen();
        }
    }

    private void fullScreen() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
}
