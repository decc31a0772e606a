/*
 * Runs the multiplayer lobby screen. onCreate restores the saved name, server, map, mode and style
 * choices, opens the shared socket held in Sockets, and registers four listeners for room results.
 * The create, play and join actions build a JSON request from the current choices, show the
 * progress bar and emit the request. The matching listener hides the bar, copies the server reply
 * into Intent extras and Sockets statics, and moves on to RoomActivity. Back navigation closes
 * every socket and returns to the launcher; onDestroy writes the choices back so the next onCreate
 * restores them, and a cached-then-remote version check can block the screen with an update
 * dialog.
 */
package com.prineto.fpsfight.MultiPlayer;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.prineto.fpsfight.R;
import com.prineto.fpsfight.characters.CharacterManageProperties;
import com.prineto.fpsfight.dialogs.JoinRoomDialog;
import com.prineto.fpsfight.dialogs.ServerChangeDialog;
import com.prineto.fpsfight.launcher.LauncherActivity;
import com.prineto.fpsfight.launcher.LauncherProperties;
import com.prineto.fpsfight.room.RoomActivity;
import com.prineto.fpsfight.sockets.Sockets;
import com.github.nkzawa.emitter.Emitter;
import com.github.nkzawa.socketio.client.IO;
import com.github.nkzawa.socketio.client.Socket;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.net.URISyntaxException;
import java.util.Iterator;

import org.json.JSONObject;

public class MultiPlayerHomeActivity extends AppCompatActivity {
    private View decorView;

    Button mapSelectionButton;

    /**
     * Shown while a request is in flight and hidden again by whichever socket listener or catch
     * block finishes it.
     */
    public ProgressBar progressBar;
    /**
     * Numeric room id decoded from the typed room code in joinRoom.
     */
    public int roomID;

    ViewPager viewPager;

    /**
     * Handles the RoomCreated reply that makes this player the host. Socket callbacks arrive off
     * the main thread, so the work is posted with runOnUiThread before it touches views or starts
     * an activity.
     */
    public Emitter.Listener onRoomCreated = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                       progressBar.setVisibility(View.INVISIBLE);
                       JSONObject playerObj = (JSONObject) args[0];
                       Iterator<String>keys = playerObj.keys();
                       Intent i = new Intent(MultiPlayerHomeActivity.this, RoomActivity.class);
                       while (keys.hasNext()) {
                           String key = keys.next();
                           // DM is tested before D because any key containing DM also contains D;
                           // in the other order the DM flag would land in the D extra. Every key
                           // without a D is read as the room id, with its value as the map number.
                           // Example: {"4521":3,"DM":true,"D":false} gives roomID 4521, mapNumber
                           // 3, DM true and D false.
                           if(key.contains("DM")){
                               i.putExtra("DM", playerObj.getBoolean(key));
                               Sockets.DM = playerObj.getBoolean(key);
                           }else if(key.contains("D")){
                               i.putExtra("D", playerObj.getBoolean(key));
                               Sockets.D = playerObj.getBoolean(key);
                           }else{
                               // Integer.parseInt throws on a non-numeric key, which drops into
                               // the catch and shows the error toast instead of opening the room.
                               i.putExtra("roomID", Integer.parseInt(key));
                               Sockets.roomID = Integer.parseInt(key);
                               i.putExtra("mapNumber", playerObj.getInt(key));
                           }
                       }
                       // Host state is written both to the Intent and to the Sockets statics, so
                       // it is available in both places after this screen finishes.
                       i.putExtra("isHost", true);
                       Sockets.isHost = true;
                       Sockets.isRoom = true;
                       startActivity(i);
                       // finish removes the lobby from the back stack once the room screen has
                       // been started.
                       finish();
                    }catch (Exception e){
                        progressBar.setVisibility(View.INVISIBLE);
                        Toast.makeText(MultiPlayerHomeActivity.this, "Error while creating room", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    };

    /**
     * Handles randomRoomCreated. It parses keys the same way as onRoomCreated but passes DM, D and
     * the room id only as Intent extras, leaving those Sockets fields as they were. It marks the
     * player as a non-host with Sockets.isRoom false and isRandomRoom true.
     */
    public Emitter.Listener onRandomRoomCreated= new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        progressBar.setVisibility(View.INVISIBLE);
                        JSONObject playerObj = (JSONObject) args[0];
                        Iterator<String>keys = playerObj.keys();
                        Intent i = new Intent(MultiPlayerHomeActivity.this, RoomActivity.class);
                        while (keys.hasNext()) {
                            String key= keys.next();
                            if(key.contains("DM"))
                                i.putExtra("DM", playerObj.getBoolean(key));
                            else if(key.contains("D"))
                                i.putExtra("D", playerObj.getBoolean(key));
                            else{
                                i.putExtra("roomID", Integer.parseInt(key));
                                i.putExtra("mapNumber", playerObj.getInt(key));
                            }
                        }
                        i.putExtra("isHost", false);
                        Sockets.isHost = false;
                        i.putExtra("isRandomRoom", true);
                        Sockets.isRoom = false;
                        startActivity(i);
                        finish();
                    }catch (Exception e){
                        progressBar.setVisibility(View.INVISIBLE);
                        Toast.makeText(MultiPlayerHomeActivity.this, "Error while joining...", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    };

    /**
     * Handles JoinRoomK, which carries a numeric refusal code. Codes 1 to 4 each show a toast
     * naming the reason; any other integer only hides the progress bar, and an argument that is
     * not an Integer fails the cast and reaches the catch.
     */
    public Emitter.Listener onJoinRoomK= new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        int res = (Integer) args[0];
                        progressBar.setVisibility(View.INVISIBLE);
                        if (res == 1)
                            Toast.makeText(MultiPlayerHomeActivity.this, "Room Full", Toast.LENGTH_LONG).show();
                        else if (res == 2)
                            Toast.makeText(MultiPlayerHomeActivity.this, "Game Already Started", Toast.LENGTH_LONG).show();
                        else if (res == 3)
                            Toast.makeText(MultiPlayerHomeActivity.this, "Already in room", Toast.LENGTH_LONG).show();
                        else if(res == 4)
                            Toast.makeText(MultiPlayerHomeActivity.this, "Room does not exist", Toast.LENGTH_LONG).show();
                    }catch (Exception e){
                        progressBar.setVisibility(View.INVISIBLE);
                        Toast.makeText(MultiPlayerHomeActivity.this, "Error while joining room", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    };

    /**
     * Handles a JoinRoom reply. Parsing matches onRoomCreated, but the player is recorded as a
     * non-host inside a private room.
     */
    public Emitter.Listener onJoinRoom= new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        progressBar.setVisibility(View.INVISIBLE);
                        JSONObject playerObj = (JSONObject) args[0];
                        Iterator<String>keys = playerObj.keys();
                        Intent i = new Intent(MultiPlayerHomeActivity.this, RoomActivity.class);
                        while (keys.hasNext()) {
                            String key= keys.next();
                            if(key.contains("DM")){
                                i.putExtra("DM", playerObj.getBoolean(key));
                                Sockets.DM = playerObj.getBoolean(key);
                            }else if(key.contains("D")){
                                i.putExtra("D", playerObj.getBoolean(key));
                                Sockets.D = playerObj.getBoolean(key);
                            }else{
                                i.putExtra("roomID", Integer.parseInt(key));
                                Sockets.roomID = Integer.parseInt(key);
                                i.putExtra("mapNumber", playerObj.getInt(key));
                            }
                        }
                        i.putExtra("isHost", false);
                        Sockets.isHost = false;
                        Sockets.isRoom = true;
                        startActivity(i);
                        finish();
                    }catch (Exception e){
                        progressBar.setVisibility(View.INVISIBLE);
                        Toast.makeText(MultiPlayerHomeActivity.this, "Error while joining room", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    };

    /**
     * Two groups of three options, kept mutually exclusive by the listeners set in onCreate:
     * checking one button clears the other two in its group.
     */
    private RadioButton gameModeDeath, gameModeLast, gameModeRandom, gameStyleDark, gameStyleBright, gameStyleRandom;

    private SoundPool soundPool;

    /**
     * Sound id returned by SoundPool.load; playClickSound plays it.
     */
    private int clickSound;
    /**
     * Read from the launcher preferences in onCreate; when false, playClickSound does nothing.
     */
    public boolean isSound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_player_home);

        ImageView imageView = findViewById(R.id.map_background_image);
        imageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.character_design_background));

        decorView = getWindow().getDecorView();
        // When the system bars come back, the visibility flags drop to 0, so immersive full screen
        // is applied again.
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> {
            if(visibility == 0){
                fullScreen();
            }
        });

        mapSelectionButton = findViewById(R.id.button);

        SharedPreferences sharedPreferences = getSharedPreferences(MultiPlayerHomeProperties.PREFERENCE, Context.MODE_PRIVATE);
        String name = sharedPreferences.getString("NAME", "");
        EditText nameText = findViewById(R.id.nameText);
        nameText.setText(name);

        // -1 is returned when no server was ever saved. In that case the ASIA label is shown, the
        // server chooser opens, and the socket is still created with the case 1 URL, so the
        // connect call below has a socket to work on.
        Sockets.serverNumber = sharedPreferences.getInt("SERVER_NUMBER", -1);

        if(Sockets.serverNumber == -1){
            Button button = findViewById(R.id.server_btn);
            button.setText("SERVER : ASIA");
            onServerChange(null);
            try {
                Sockets.mSocket = IO.socket(Sockets.server("http://203.0.113.1:3000/"));
            }catch (Exception ignore){}
        }else{
            // Values 1, 2 and 3 each set the button label and the socket URL for one region.
            switch (Sockets.serverNumber){
                case 1 : {
                    try {
                        Button button = findViewById(R.id.server_btn);
                        button.setText("SERVER : ASIA");
                        Sockets.mSocket = IO.socket(Sockets.server("http://203.0.113.1:3000/"));
                    }catch (URISyntaxException ignore){}
                    break;
                }
                case 2 : {
                    try {
                        Button button = findViewById(R.id.server_btn);
                        button.setText("SERVER : AMERICA");
                        Sockets.mSocket = IO.socket(Sockets.server("http://203.0.113.2:3000/"));
                    }catch (Exception ignore){}
                    break;
                }
                case 3 : {
                    try {
                        Button button = findViewById(R.id.server_btn);
                        button.setText("SERVER : EUROPE");
                        Sockets.mSocket = IO.socket(Sockets.server("http://203.0.113.3:3000/"));
                    }catch (Exception ignore){}
                    break;
                }
            }
        }

        progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.INVISIBLE);

        // Listeners are attached right after connecting. They stay registered until off() is
        // called in onBackPressed or goBack.
        Sockets.mSocket.connect();

        Sockets.mSocket.on("RoomCreated", onRoomCreated);
        Sockets.mSocket.on("JoinRoomK", onJoinRoomK);
        Sockets.mSocket.on("JoinRoom", onJoinRoom);
        Sockets.mSocket.on("randomRoomCreated", onRandomRoomCreated);

        gameModeDeath = findViewById(R.id.gameModeDeath);
        gameModeLast = findViewById(R.id.gameModeLast);
        gameModeRandom = findViewById(R.id.gameModeRandom);

        gameStyleDark = findViewById(R.id.gameStyleDark);
        gameStyleBright = findViewById(R.id.gameStyleBright);
        gameStyleRandom = findViewById(R.id.gameStyleRandom);

        // RANMOD defaults to true, so a first run starts on the random style; otherwise DARK_MODE,
        // also defaulting to true, picks dark or bright.
        if(sharedPreferences.getBoolean("RANMOD", true)){
            gameStyleRandom.setChecked(true);
            gameStyleDark.setChecked(false);
            gameStyleBright.setChecked(false);
        }else {
            gameStyleRandom.setChecked(false);
            if(sharedPreferences.getBoolean(MultiPlayerHomeProperties.DARK_MODE, true)){
                gameStyleDark.setChecked(true);
                gameStyleBright.setChecked(false);
            }else{
                gameStyleDark.setChecked(false);
                gameStyleBright.setChecked(true);
            }
        }

        // Same pattern for the mode: "random" defaults to true; otherwise LAST_GHOST_STANDING,
        // defaulting to false, picks gameModeLast or gameModeDeath.
        if(sharedPreferences.getBoolean("random", true)){
            gameModeRandom.setChecked(true);
            gameModeLast.setChecked(false);
            gameModeDeath.setChecked(false);
        }else {
            gameModeRandom.setChecked(false);
            if(sharedPreferences.getBoolean(MultiPlayerHomeProperties.LAST_GHOST_STANDING, false)){
                gameModeLast.setChecked(true);
                gameModeDeath.setChecked(false);
            }else{
                gameModeLast.setChecked(false);
                gameModeDeath.setChecked(true);
            }
        }

        // Each listener clears the other two buttons when its own becomes checked. The
        // setChecked(false) calls fire those buttons' listeners too, but they return at once
        // because their buttons are not checked, so there is no loop.
        gameModeDeath.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(buttonView.isChecked()){
                gameModeLast.setChecked(false);
                gameModeRandom.setChecked(false);
            }
        });

        gameModeLast.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(buttonView.isChecked()){
                gameModeDeath.setChecked(false);
                gameModeRandom.setChecked(false);
            }
        });

        gameModeRandom.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(buttonView.isChecked()){
                gameModeDeath.setChecked(false);
                gameModeLast.setChecked(false);
            }
        });

        gameStyleDark.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(buttonView.isChecked()){
                gameStyleBright.setChecked(false);
                gameStyleRandom.setChecked(false);
            }
        });

        gameStyleBright.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(buttonView.isChecked()){
                gameStyleDark.setChecked(false);
                gameStyleRandom.setChecked(false);
            }
        });

        gameStyleRandom.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(buttonView.isChecked()){
                gameStyleDark.setChecked(false);
                gameStyleBright.setChecked(false);
            }
        });

        // Page 0 is the random map and pages 1 onward are named maps. Sockets.mapNumber holds the
        // last page sent in a request, so returning to the lobby reopens that page.
        viewPager = findViewById(R.id.viewPager);
        MapAdapter mapAdapter = new MapAdapter(this);
        viewPager.setAdapter(mapAdapter);

        if(Sockets.mapNumber >= 0){
            viewPager.setCurrentItem(Sockets.mapNumber, true);
        }

        // The left arrow starts hidden because the pager opens on page 0; when a saved map moves
        // the pager, onPageScrolled corrects both arrows.
        findViewById(R.id.left).setVisibility(View.INVISIBLE);
        findViewById(R.id.left).setOnClickListener(view -> {
            playClickSound();
            findViewById(R.id.right).setVisibility(View.VISIBLE);
            // Steps back one page and hides this arrow once page 0 is reached. The right arrow is
            // shown first because moving left always leaves a page to the right.
            if(viewPager.getCurrentItem() > 0){
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
            }
            if(viewPager.getCurrentItem() == 0){
                view.setVisibility(View.INVISIBLE);
            }
        });

        findViewById(R.id.right).setOnClickListener(view -> {
            playClickSound();
            findViewById(R.id.left).setVisibility(View.VISIBLE);
            if(viewPager.getCurrentItem() < mapAdapter.getCount()){
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            }
            // Hides the right arrow once the last page, getCount() - 1, is reached.
            if(viewPager.getCurrentItem() == mapAdapter.getCount() - 1){
                view.setVisibility(View.INVISIBLE);
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Called repeatedly during a swipe with the leftmost visible page, so the label
                // and arrows follow the drag. Position p above 0 shows MAP_NAME[p - 1]; for
                // example, position 3 shows MAP_NAME[2]. Positions above 10 leave the label
                // unchanged.
                switch (position){
                    case 0 : {
                        mapSelectionButton.setText("MAP : RANDOM");
                        break;
                    }
                    case 1 : {
                        mapSelectionButton.setText("MAP : " + MultiPlayerHomeProperties.MAP_NAME[0]);
                        break;
                    }
                    case 2 : {
                        mapSelectionButton.setText("MAP : " + MultiPlayerHomeProperties.MAP_NAME[1]);
                        break;
                    }
                    case 3 : {
                        mapSelectionButton.setText("MAP : " + MultiPlayerHomeProperties.MAP_NAME[2]);
                        break;
                    }
                    case 4 : {
                        mapSelectionButton.setText("MAP : " + MultiPlayerHomeProperties.MAP_NAME[3]);
                        break;
                    }
                    case 5 : {
                        mapSelectionButton.setText("MAP : " + MultiPlayerHomeProperties.MAP_NAME[4]);
                        break;
                    }
                    case 6 : {
                        mapSelectionButton.setText("MAP : " + MultiPlayerHomeProperties.MAP_NAME[5]);
                        break;
                    }
                    case 7 : {
                        mapSelectionButton.setText("MAP : " + MultiPlayerHomeProperties.MAP_NAME[6]);
                        break;
                    }
                    case 8 : {
                        mapSelectionButton.setText("MAP : " + MultiPlayerHomeProperties.MAP_NAME[7]);
                        break;
                    }
                    case 9 : {
                        mapSelectionButton.setText("MAP : " + MultiPlayerHomeProperties.MAP_NAME[8]);
                        break;
                    }
                    case 10 : {
                        mapSelectionButton.setText("MAP : " + MultiPlayerHomeProperties.MAP_NAME[9]);
                        break;
                    }
                }
                if(position == 0){
                    findViewById(R.id.left).setVisibility(View.INVISIBLE);
                }else{
                    findViewById(R.id.left).setVisibility(View.VISIBLE);
                }
                if(position == mapAdapter.getCount() - 1){
                    findViewById(R.id.right).setVisibility(View.INVISIBLE);
                }else{
                    findViewById(R.id.right).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The sound setting comes from the launcher's preference file, not from this screen's.
        SharedPreferences sharedPreferences1 = getSharedPreferences(LauncherProperties.PREFERENCE, Context.MODE_PRIVATE);
        isSound = sharedPreferences1.getBoolean(LauncherProperties.SOUND, true);

        // SoundPool.Builder exists only from API 21. Older devices use the older constructor with
        // the same limit of three streams.
        if (Build.VERSION.SDK_INT >= 21 ) {

            AudioAttributes audioAttrib = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();

            SoundPool.Builder builder= new SoundPool.Builder();
            builder.setAudioAttributes(audioAttrib).setMaxStreams(3);

            this.soundPool = builder.build();

        }
        else {
            soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
        }

        // SoundPool.load is asynchronous, so a click made before loading finishes may play
        // nothing.
        this.clickSound = soundPool.load(this, R.raw.click, 1);

        // A value already cached by fetchUpdate is checked first, so the dialog appears without
        // waiting for the network; the default is 0 when nothing is cached. Example: a cached 19
        // exceeds 18 and shows the dialog, while 18 or 0 falls through to fetchUpdate.
        int latestVersion = getSharedPreferences("UPDATE", MODE_PRIVATE).getInt("VERSION", 0);
        boolean isUpdate = false;
        if(18 < latestVersion){
            isUpdate = true;
        }
        if (isUpdate) {


            // notify user you are on older version
            new AlertDialog.Builder(this)
                    .setTitle("Update Required")
                    .setMessage("Please update the app to continue using our services.")
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        // Opens the store listing for this package and closes the lobby.
                        String appPackageName = getPackageName();
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        finish();
                    }).setNegativeButton("Not Now", (dialog, which) -> {
                        // Not Now returns to the launcher rather than staying in the lobby, so the
                        // dialog cannot be dismissed into multiplayer.
                        startActivity(new Intent(MultiPlayerHomeActivity.this, LauncherActivity.class));
                        finish();
                    }).setCancelable(false)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        } else {
            fetchUpdate();
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            fullScreen();
        }
    }

    /**
     * Also keeps the screen on. IMMERSIVE_STICKY needs API 19 (KITKAT), so older devices get the
     * same flags without it.
     */
    private void fullScreen(){
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    /**
     * Asks the server to place the player in a random room. The keys are M (map page), D (dark
     * style), DR (random style), MR (random mode), DM (gameModeDeath), De (character value) and N
     * (name). The last-standing choice is not sent on its own; it appears as MR and DM both false.
     */
    public void onPlayGame(View view) {
        playClickSound();
        if(checkForName()){
            progressBar.setVisibility(View.VISIBLE);
            JSONObject playerObj = new JSONObject();
            // Character value read from the CharacterManageProperties preferences, with a fixed
            // default when none is stored.
            int custom = getSharedPreferences(CharacterManageProperties.PREFERENCE, MODE_PRIVATE).getInt(CharacterManageProperties.CHARACTER_KEY, 8355584);
            try {
                playerObj.put("M", viewPager.getCurrentItem());
                // Stored so the pager reopens on this page the next time the lobby is created.
                Sockets.mapNumber = viewPager.getCurrentItem();
                playerObj.put("D", gameStyleDark.isChecked());
                playerObj.put("DR", gameStyleRandom.isChecked());
                playerObj.put("MR", gameModeRandom.isChecked());
                playerObj.put("DM", gameModeDeath.isChecked());
                playerObj.put("De", custom);
                EditText editText = findViewById(R.id.nameText);
                playerObj.put("N", editText.getText().toString());
                Sockets.mSocket.emit("playRandom", playerObj);
            }catch (Exception e){
                // A JSONException from put means nothing was emitted, so the bar is hidden again.
                progressBar.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Only an exactly empty name is refused; a name made only of spaces passes.
     */
    private boolean checkForName(){
        if(((EditText)findViewById(R.id.nameText)).getText().toString().equals("")){
            Toast.makeText(this, "Please Enter Your Name", Toast.LENGTH_SHORT).show();
            findViewById(R.id.nameText).requestFocus();
            return false;
        }else {
            return true;
        }
    }

    /**
     * Opens the room-code dialog only when a name has been entered.
     */
    public void onJoinRoomClick(View view) {
        playClickSound();
        if(checkForName()){
            JoinRoomDialog joinRoomDialog = new JoinRoomDialog(this);
            joinRoomDialog.show();
        }
    }

    /**
     * Sends the same payload as onPlayGame, but emitted as createRoom. A RoomCreated reply is
     * handled by onRoomCreated.
     */
    public void onCreateRoomClick(View view) {
        playClickSound();
        if(checkForName()){
            progressBar.setVisibility(View.VISIBLE);
            JSONObject playerObj = new JSONObject();
            int custom = getSharedPreferences(CharacterManageProperties.PREFERENCE, MODE_PRIVATE).getInt(CharacterManageProperties.CHARACTER_KEY, 8355584);
            try {
                playerObj.put("M", viewPager.getCurrentItem());
                Sockets.mapNumber = viewPager.getCurrentItem();
                playerObj.put("D", gameStyleDark.isChecked());
                playerObj.put("DR", gameStyleRandom.isChecked());
                playerObj.put("MR", gameModeRandom.isChecked());
                playerObj.put("DM", gameModeDeath.isChecked());
                playerObj.put("De", custom);
                EditText editText = findViewById(R.id.nameText);
                playerObj.put("N", editText.getText().toString());
                Sockets.mSocket.emit("createRoom", playerObj);
            }catch (Exception e){
                progressBar.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        Sockets.mSocket.off();
        Sockets.mSocket.disconnect();
        for(Socket socket : Sockets.botSockets){
            socket.off();
            socket.disconnect();
        }
        Sockets.botSockets.clear();
        Intent i = new Intent(this, LauncherActivity.class);
        startActivity(i);
        finish();
        super.onBackPressed();
    }

    /**
     * Button counterpart of onBackPressed: it performs the same teardown and also plays the click
     * sound.
     */
    public void goBack(View view) {
        Sockets.mSocket.off();
        Sockets.mSocket.disconnect();
        for(Socket socket : Sockets.botSockets){
            socket.off();
            socket.disconnect();
        }
        Sockets.botSockets.clear();
        playClickSound();
        Intent i = new Intent(this, LauncherActivity.class);
        startActivity(i);
        finish();
    }

    /**
     * Converts a base-36 room code to an int. It reads digits from the last character and weights
     * the i-th digit from the right by 36^i. Letters are case-insensitive, and any non-word
     * character causes a NumberFormatException. Example: "2S" becomes "2s", giving 28 * 1 + 2 * 36
     * = 100.
     */
    public static int base36ToBase10(String n) {
        n = n.toLowerCase();
        String intPart = n.replaceAll("(\\W)", ""); //only allow word characters
        if (!intPart.equalsIgnoreCase(n)) throw new NumberFormatException("Value " + n + " false format");
        String lexicon = "0123456789abcdefghijklmnopqrstuvwxyz";
        int dec = 0;
        for (int i = 0, l = n.length(); i < l; i++) {
            // Reads the current last character; the next step then drops it, so the following pass
            // reads the character before it.
            dec += lexicon.indexOf(n.charAt(n.length() - 1)) * Math.pow(36, i);
            n = n.substring(0, n.length() - 1);
        }
        return dec;
    }

    /**
     * Sends the decoded room number under key M, the same key the create and play requests use for
     * the map page, along with the character value and the name.
     */
    public void joinRoom(String roomId){
        progressBar.setVisibility(View.VISIBLE);
        JSONObject playerObj = new JSONObject();
        roomID = base36ToBase10(roomId);
        int custom = getSharedPreferences(CharacterManageProperties.PREFERENCE, MODE_PRIVATE).getInt(CharacterManageProperties.CHARACTER_KEY, 8355584);
        try {
            playerObj.put("M", roomID);
            playerObj.put("De", custom);
            EditText editText = findViewById(R.id.nameText);
            playerObj.put("N", editText.getText().toString());
            Sockets.mSocket.emit("joinRoom", playerObj);
        }catch (Exception e){
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        SharedPreferences sharedPreferences = getSharedPreferences(MultiPlayerHomeProperties.PREFERENCE, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(MultiPlayerHomeProperties.DARK_MODE, gameStyleDark.isChecked());
        editor.putBoolean(MultiPlayerHomeProperties.LAST_GHOST_STANDING, gameModeLast.isChecked());
        editor.putBoolean("RANMOD", gameStyleRandom.isChecked());
        editor.putBoolean("random", gameModeRandom.isChecked());
        EditText nameText = findViewById(R.id.nameText);
        editor.putString("NAME", nameText.getText().toString());
        editor.apply();
        editor.commit();
        soundPool.release();
        super.onDestroy();
    }

    public void playClickSound(){
        if(isSound){
            // Both volumes are 1, priority 0, no loop, normal playback rate.
            soundPool.play(clickSound, 1, 1, 0, 0, 1);
        }
    }

    /**
     * Reads the fu node once from Firebase Realtime Database. A value above 18 is cached under
     * VERSION in the UPDATE preferences, so later launches show the dialog at once from onCreate,
     * and then the same non-cancelable dialog is shown. A missing node or a cancelled read does
     * nothing.
     */
    private void fetchUpdate() {
        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference();
        DatabaseReference updateRef = databaseReference.child("fu");
        updateRef.addListenerForSingleValueEvent(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    int res = snapshot.getValue(Integer.class);
                    if(18 < res)
                    {
                        SharedPreferences preferences = getSharedPreferences("UPDATE", MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putInt("VERSION", res);
                        editor.apply();
                        editor.commit();
                        // notify user you are on older version
                        new AlertDialog.Builder(MultiPlayerHomeActivity.this)
                                .setTitle("Update Required")
                                .setMessage("Please update the app to continue using our services.")
                                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                                    String appPackageName = getPackageName();
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                                    finish();
                                }).setNegativeButton("Not Now", (dialog, which) -> {
                            startActivity(new Intent(MultiPlayerHomeActivity.this, LauncherActivity.class));
                            finish();
                        }).setCancelable(false)
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .show();
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    /**
     * Opens the server chooser. onCreate also calls it with a null view when no server has been
     * saved.
     */
    public void onServerChange(View view) {
        ServerChangeDialog dialog = new ServerChangeDialog(this);
        dialog.show();
    }
}
