package com.prineto.fpsfight;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.SparseIntArray;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.prineto.fpsfight.Arrow.Arrow;
import com.prineto.fpsfight.characters.CharacterSurfaceForMain;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.dialogs.ClassicDeadDialog;
import com.prineto.fpsfight.dialogs.LevelCompleteDialog;
import com.prineto.fpsfight.dialogs.LSG_Mode_Ending_Dialog;
import com.prineto.fpsfight.dialogs.ScoreDialog;
import com.prineto.fpsfight.dialogs.StartingClassicDialog;
import com.prineto.fpsfight.launcher.LauncherActivity;
import com.prineto.fpsfight.launcher.LauncherProperties;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map1;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map1BotProperties;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map10BotProperties;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map2BotProperties;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map3BotProperties;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map4BotProperties;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map5BotProperties;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map6BotProperties;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map7BotProperties;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map8BotProperties;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map9BotProperties;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map10;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map2;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map3;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map4;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map5;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map6;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map7;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map8;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map9;
import com.prineto.fpsfight.maps.TrainingMap;
import com.prineto.fpsfight.maps.classic.MapClassic1;
import com.prineto.fpsfight.maps.classic.MapClassic10;
import com.prineto.fpsfight.maps.classic.MapClassic2;
import com.prineto.fpsfight.maps.classic.MapClassic3;
import com.prineto.fpsfight.maps.classic.MapClassic4;
import com.prineto.fpsfight.maps.classic.MapClassic5;
import com.prineto.fpsfight.maps.classic.MapClassic6;
import com.prineto.fpsfight.maps.classic.MapClassic7;
import com.prineto.fpsfight.maps.classic.MapClassic8;
import com.prineto.fpsfight.maps.classic.MapClassic9;
import com.prineto.fpsfight.sockets.Sockets;
import com.github.nkzawa.socketio.client.Socket;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The match. The start extras pick the map: "mapIndex" 0 is training, 1 to 10 the multiplayer
 * maps and 101 to 200 the classic levels; "mode" is deathmatch, "style" dark, and "layout" the
 * multiplayer item layout. The activity builds the map and the GameView that runs it, and serves
 * the maps, characters and items: sounds, vibration, notices, chat and the in-match dialogs.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Sounds farther than this from the character, in map units, are not heard.
     */
    private static final float HEARING_DISTANCE = 3000;
    /**
     * A spawn place this close to a living player, in map units on either axis, is taken.
     */
    private static final int SPAWN_CLEARANCE = 500, SPAWN_DROP = 100;

    public GameView gameView;
    public Maps map;
    public boolean isSpectating = false;
    public CountDownTimer deathMatchTimer;
    public long secondsRemaining;
    public boolean isDeathMatchTimerFinished = false;
    public boolean isDeathMatch;
    public boolean isPause = false;
    public boolean isOnFocusDialog = false;
    public InterstitialAd mInterstitialAd;
    private View decorView;
    SoundPool soundPool;
    /**
     * Loaded sample for each MainActivityProperties sound id.
     */
    private final SparseIntArray sounds = new SparseIntArray();
    private boolean isSound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Same screen size as the game pad editor, so the controls sit where they were placed.
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        int width = point.x + getNavigationBarHeight();
        int height = point.y;

        decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == 0) {
                    fullScreen();
                }
            }
        });

        SharedPreferences sharedPreferences = getSharedPreferences(LauncherProperties.PREFERENCE, MODE_PRIVATE);
        isSound = sharedPreferences.getBoolean(LauncherProperties.SOUND, true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            soundPool = new SoundPool.Builder().setMaxStreams(10).setAudioAttributes(audioAttributes).build();
        } else {
            soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        }
        loadSound(R.raw.gun, MainActivityProperties.GUN1, MainActivityProperties.GUN2,
                MainActivityProperties.GUN3, MainActivityProperties.GUN4, MainActivityProperties.GUN5,
                MainActivityProperties.GUN6, MainActivityProperties.GUN7, MainActivityProperties.GUN8,
                MainActivityProperties.GUN9, MainActivityProperties.GUN10, MainActivityProperties.GUN11,
                MainActivityProperties.GUN12, MainActivityProperties.GUN13);
        loadSound(R.raw.hit, MainActivityProperties.FIST, MainActivityProperties.PUNCH, MainActivityProperties.SLAP);
        loadSound(R.raw.reload, MainActivityProperties.RELOAD);
        loadSound(R.raw.click, MainActivityProperties.CLICK);
        loadSound(R.raw.pick_up, MainActivityProperties.PICK_UP);
        loadSound(R.raw.pin, MainActivityProperties.GRENADE_PIN, MainActivityProperties.MOLOTOV_OPEN);
        loadSound(R.raw.health, MainActivityProperties.HEALTH);
        loadSound(R.raw.jump, MainActivityProperties.JUMP);
        loadSound(R.raw.step, MainActivityProperties.LANDING, MainActivityProperties.RUN);
        loadSound(R.raw.dead, MainActivityProperties.ME_DEAD, MainActivityProperties.ENEMY_DEAD);
        loadSound(R.raw.vehicle, MainActivityProperties.VEHICLE_START);
        loadSound(R.raw.thrown, MainActivityProperties.ON_THROWN);
        loadSound(R.raw.cs1, MainActivityProperties.CS1);
        loadSound(R.raw.cs2, MainActivityProperties.CS2);
        loadSound(R.raw.cs3, MainActivityProperties.CS3);
        loadSound(R.raw.cs4, MainActivityProperties.CS4);
        loadSound(R.raw.cs5, MainActivityProperties.CS5);
        loadSound(R.raw.cs6, MainActivityProperties.CS6);
        loadSound(R.raw.cs7, MainActivityProperties.CS7);
        loadSound(R.raw.cs8, MainActivityProperties.CS8);
        loadSound(R.raw.cs9, MainActivityProperties.CS9);
        loadSound(R.raw.cs10, MainActivityProperties.CS10);
        loadSound(R.raw.wall_hit, MainActivityProperties.BULLET_WALL_HIT, MainActivityProperties.NADE_COLLISION_WALL);
        loadSound(R.raw.explosion, MainActivityProperties.NADE_EXPLOSION);
        loadSound(R.raw.smoke, MainActivityProperties.SMOKE_OPEN, MainActivityProperties.MOLOTOV_BROKE);
        loadSound(R.raw.missile, MainActivityProperties.MISSILE_ON_FIRE);

        Intent intent = getIntent();
        int mapIndex = intent.getIntExtra("mapIndex", 0);
        isDeathMatch = intent.getBooleanExtra("mode", false);
        boolean isDark = intent.getBooleanExtra("style", false);
        int layout = intent.getIntExtra("layout", 0);
        // The map comes first: the game view's character and pad read its type.
        if (mapIndex == 0) {
            map = new TrainingMap(width, height, this);
        } else if (mapIndex <= 10) {
            switch (mapIndex) {
                case 1: map = new Map1(width, height, this, isDeathMatch, isDark, layout); break;
                case 2: map = new Map2(width, height, this, isDeathMatch, isDark, layout); break;
                case 3: map = new Map3(width, height, this, isDeathMatch, isDark, layout); break;
                case 4: map = new Map4(width, height, this, isDeathMatch, isDark, layout); break;
                case 5: map = new Map5(width, height, this, isDeathMatch, isDark, layout); break;
                case 6: map = new Map6(width, height, this, isDeathMatch, isDark, layout); break;
                case 7: map = new Map7(width, height, this, isDeathMatch, isDark, layout); break;
                case 8: map = new Map8(width, height, this, isDeathMatch, isDark, layout); break;
                case 9: map = new Map9(width, height, this, isDeathMatch, isDark, layout); break;
                default: map = new Map10(width, height, this, isDeathMatch, isDark, layout); break;
            }
        } else {
            // Level L = mapIndex - 100 is played on classic map ((L - 1) % 10) + 1, with the
            // mapIndex as its type. Example: level 23 (mapIndex 123) plays MapClassic3.
            switch ((mapIndex - 101) % 10 + 1) {
                case 1: map = new MapClassic1(width, height, this, mapIndex); break;
                case 2: map = new MapClassic2(width, height, this, mapIndex); break;
                case 3: map = new MapClassic3(width, height, this, mapIndex); break;
                case 4: map = new MapClassic4(width, height, this, mapIndex); break;
                case 5: map = new MapClassic5(width, height, this, mapIndex); break;
                case 6: map = new MapClassic6(width, height, this, mapIndex); break;
                case 7: map = new MapClassic7(width, height, this, mapIndex); break;
                case 8: map = new MapClassic8(width, height, this, mapIndex); break;
                case 9: map = new MapClassic9(width, height, this, mapIndex); break;
                default: map = new MapClassic10(width, height, this, mapIndex); break;
            }
        }
        gameView = new GameView(this, width, height);
        FrameLayout frameLayout = findViewById(R.id.surface_container);
        frameLayout.addView(gameView);
        // Transparent and kept above the game view.
        frameLayout.addView(new CharacterSurfaceForMain(this, width, height));
    }

    private void loadSound(int resId, int... soundIds) {
        int sample = soundPool.load(this, resId, 1);
        for (int soundId : soundIds) {
            sounds.put(soundId, sample);
        }
    }

    /**
     * Plays a sound. (-1, -1) is the player's own sound at full volume; any other point is the
     * source's place on the map, heard fainter with distance. A hostile source (isEnemy) that can
     * be heard also gets an arrow on the pad pointing toward it.
     */
    public void playSound(float x, float y, int soundId, boolean isEnemy, int socketId) {
        float volume = 1;
        if (x != -1 || y != -1) {
            float dx = x - gameView.mainCharacter.getPositionX();
            float dy = y - gameView.mainCharacter.getPositionY();
            volume = 1 - (float) Math.sqrt(dx * dx + dy * dy) / HEARING_DISTANCE;
            if (volume <= 0)
                return;
            if (isEnemy) {
                synchronized (gameView.gamePad.arrowList) {
                    gameView.gamePad.arrowList.add(new Arrow(x, y));
                }
            }
        }
        if (isSound)
            soundPool.play(sounds.get(soundId), volume, volume, 1, 0, 1);
    }

    public void vibrate(long ms) {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (vibrator != null)
            vibrator.vibrate(ms);
    }

    /**
     * Short notice; the frame loop calls this from its own thread.
     */
    public void showMSG(final String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(MainActivity.this, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Chat line to the other players of the match; "thrown" and "cs1" to "cs10" play as sounds.
     */
    public void sendMsg(String text) {
        Sockets.mSocket.emit("chat", text);
    }

    /**
     * Multiplayer: the character is down (or not yet in); spawning brings it back at a free place.
     */
    public void showSpawnDialog() {
        final Dialog dialog = showMatchDialog(R.layout.dialog_spawn);
        dialog.findViewById(R.id.btn_spawn).setOnClickListener(view -> {
            dialog.dismiss();
            MainCharacter character = gameView.mainCharacter;
            moveToFreePlace(character);
            isSpectating = false;
            character.health = 100;
            character.isDead = false;
            character.zeroGravityMapStart = true;
        });
        dialog.findViewById(R.id.btn_exit).setOnClickListener(view -> {
            dialog.dismiss();
            onBackPressed();
        });
    }

    /**
     * Multiplayer, last one standing: the dead watch the rest of the match or leave it.
     */
    public void showDeadDialogSpectate() {
        final Dialog dialog = showMatchDialog(R.layout.dialog_dead_spectate);
        dialog.findViewById(R.id.btn_spectate).setOnClickListener(view -> {
            dialog.dismiss();
            isSpectating = true;
        });
        dialog.findViewById(R.id.btn_exit).setOnClickListener(view -> {
            dialog.dismiss();
            onBackPressed();
        });
    }

    /**
     * The end of a multiplayer match: the scores of a deathmatch, or the result of a last one
     * standing match with exit and play again.
     */
    public void showGameEndDialog(boolean isDeathMatch) {
        if (isDeathMatch)
            new ScoreDialog(this).show();
        else
            new LSG_Mode_Ending_Dialog(this).show();
    }

    /**
     * Classic: every enemy of level mapType - 100 is down.
     */
    public void showLevelFinishDialog(int mapType) {
        new LevelCompleteDialog(this, mapType - 100).show();
    }

    /**
     * Classic: the character died; the level starts again or is left.
     */
    public void showClassicDeadDialog() {
        new ClassicDeadDialog(this, map.getType() - 100).show();
    }

    /**
     * Classic: the level's menu, from the pad's message button.
     */
    public void showStartingClassicDialog() {
        new StartingClassicDialog(this, map.getType() - 100).show();
    }

    /**
     * Leaves the match for the launcher. A multiplayer match also lets go of its sockets.
     */
    @Override
    public void onBackPressed() {
        gameView.pause();
        if (map.getType() > 0 && map.getType() < 20) {
            Sockets.mSocket.off();
            Sockets.mSocket.disconnect();
            for (Socket socket : Sockets.botSockets) {
                socket.off();
                socket.disconnect();
            }
            Sockets.botSockets.clear();
        }
        startActivity(new Intent(this, LauncherActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The deathmatch clock would otherwise end a match that is gone.
        if (deathMatchTimer != null)
            deathMatchTimer.cancel();
        if (soundPool != null)
            soundPool.release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPause = true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus is back from the dialog the pad opened, or from elsewhere.
        if (hasFocus) {
            isOnFocusDialog = false;
            fullScreen();
        }
    }

    private void fullScreen() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /**
     * How much wider the real display is than the usable area, as in the game pad editor.
     */
    private int getNavigationBarHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableWidth = metrics.widthPixels;
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realWidth = metrics.widthPixels;
        if (realWidth > usableWidth)
            return realWidth - usableWidth;
        return 0;
    }

    /**
     * A not cancelable dialog of the given layout, shown like the dialogs package's own: not
     * focusable while it is added, so the system bars stay hidden.
     */
    private Dialog showMatchDialog(int layout) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.setCancelable(false);
        try {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.show();
            dialog.getWindow().getDecorView().setSystemUiVisibility(decorView.getSystemUiVisibility());
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception ignored) {
        }
        return dialog;
    }

    /**
     * Multiplayer: puts the character on one of the 16 places the map's bots spawn at, picked at
     * random among those with no living player within SPAWN_CLEARANCE (any of them when none is).
     * The map collides only with what was on screen in the last frame, so where there is gravity
     * the character drops onto its new ground from SPAWN_DROP above rather than starting level
     * with it, which would sink it into the ground.
     */
    private void moveToFreePlace(MainCharacter character) {
        int[] x, y, spawn;
        switch (map.getType()) {
            case 1: x = Map1BotProperties.positionX; y = Map1BotProperties.positionY; spawn = Map1BotProperties.spawnIndex; break;
            case 2: x = Map2BotProperties.positionX; y = Map2BotProperties.positionY; spawn = Map2BotProperties.spawnIndex; break;
            case 3: x = Map3BotProperties.positionX; y = Map3BotProperties.positionY; spawn = Map3BotProperties.spawnIndex; break;
            case 4: x = Map4BotProperties.positionX; y = Map4BotProperties.positionY; spawn = Map4BotProperties.spawnIndex; break;
            case 5: x = Map5BotProperties.positionX; y = Map5BotProperties.positionY; spawn = Map5BotProperties.spawnIndex; break;
            case 6: x = Map6BotProperties.positionX; y = Map6BotProperties.positionY; spawn = Map6BotProperties.spawnIndex; break;
            case 7: x = Map7BotProperties.positionX; y = Map7BotProperties.positionY; spawn = Map7BotProperties.spawnIndex; break;
            case 8: x = Map8BotProperties.positionX; y = Map8BotProperties.positionY; spawn = Map8BotProperties.spawnIndex; break;
            case 9: x = Map9BotProperties.positionX; y = Map9BotProperties.positionY; spawn = Map9BotProperties.spawnIndex; break;
            default: x = Map10BotProperties.positionX; y = Map10BotProperties.positionY; spawn = Map10BotProperties.spawnIndex; break;
        }
        List<Integer> places = new ArrayList<>();
        for (int k = 0; k < 16; k++)
            places.add(spawn[k]);
        Collections.shuffle(places);
        int place = places.get(0);
        search:
        for (int candidate : places) {
            for (int i = 0; i < Sockets.enemyPositionX.size(); i++) {
                if (!Sockets.enemyDead.get(i) && Math.abs(Sockets.enemyPositionX.get(i) - x[candidate]) < SPAWN_CLEARANCE
                        && Math.abs(Sockets.enemyPositionY.get(i) - y[candidate]) < SPAWN_CLEARANCE)
                    continue search;
            }
            place = candidate;
            break;
        }
        character.setPositionX(x[place]);
        character.setPositionY(map.getGravity() > 0 ? y[place] - SPAWN_DROP : y[place]);
    }
}
