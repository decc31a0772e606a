package com.prineto.fpsfight;

import static gameserver.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.prineto.fpsfight.MultiPlayer.MultiPlayerHomeActivity;
import com.prineto.fpsfight.MultiPlayer.MultiPlayerHomeProperties;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.dialogs.HostLeftDIalog;
import com.prineto.fpsfight.dialogs.InGameMSGDialog;
import com.prineto.fpsfight.dialogs.LSG_Mode_Ending_Dialog;
import com.prineto.fpsfight.dialogs.ScoreDialog;
import com.prineto.fpsfight.enemy.EnemyScreenManage;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.guns.GunsScreenBase;
import com.prineto.fpsfight.throwables.Base;
import com.prineto.fpsfight.throwables.ThrowablesScreenBase;
import com.prineto.fpsfight.vehicle.VehicleScreenBase;
import com.prineto.fpsfight.launcher.LauncherActivity;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map3Properties;
import com.prineto.fpsfight.room.RoomActivity;
import com.prineto.fpsfight.sockets.Sockets;

import gameserver.LocalServer;
import gameserver.LocalServer.Peer;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/**
 * Multiplayer matches against the stand-in server on a 960x540 screen. The app is one player; the
 * other is a LocalServer peer speaking the match protocol, since the game keeps its match state in
 * statics (Sockets). The peer hosts a private room, the app joins it from the multiplayer home and
 * its lobby opens the match. Frames run through GameView's own frame method.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MultiPlayerMatchTest {

    private static final float MOVE_X = 150, MOVE_Y = 390, PAD_RADIUS = 75;
    private static final float JUMP_X = 660, JUMP_Y = 450;
    private static final float AIM_X = 810, AIM_Y = 390;
    private static final float SLAP_X = 810, SLAP_Y = 260;
    private static final float PICK_X = 220, PICK_Y = 220;
    private static final float THROW_X = 905, THROW_Y = 125;
    private static final float BAG_X = 75, BAG_Y = 220;
    private static final float MSG_X = 60, MSG_Y = 60;

    @Rule
    public LocalServer server = new LocalServer();

    private final Canvas canvas = new Canvas(Bitmap.createBitmap(960, 540, Bitmap.Config.ARGB_8888));
    private long downTime;

    private static JSONObject player(String name) throws JSONException {
        return new JSONObject().put("M", 1).put("D", false).put("DR", false).put("MR", false)
                .put("DM", true).put("De", 8355584).put("N", name);
    }

    /** The peer's private room on the map, in the mode; returns its code. */
    private static String hostRoom(Peer peer, int map, boolean deathMatch) throws Exception {
        peer.socket.emit("createRoom", player("Hal").put("M", map).put("DM", deathMatch));
        JSONObject created = (JSONObject) peer.last("RoomCreated");
        peer.socket.emit("ready");
        peer.last("playerId");
        for (Iterator<?> keys = created.keys(); keys.hasNext(); ) {
            String key = (String) keys.next();
            if (!key.contains("D")) return Integer.toString(Integer.parseInt(key), 36);
        }
        throw new AssertionError(created.toString());
    }

    /**
     * The multiplayer home with the player's name and a server chosen; screens an earlier part of
     * a test left started are let go first.
     */
    private static MultiPlayerHomeActivity home() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        RuntimeEnvironment.getApplication().getSharedPreferences(MultiPlayerHomeProperties.PREFERENCE, Context.MODE_PRIVATE)
                .edit().putInt(MultiPlayerHomeProperties.SERVER_NUMBER, 1).commit();
        MultiPlayerHomeActivity home = Robolectric.buildActivity(MultiPlayerHomeActivity.class).setup().get();
        ((EditText) home.findViewById(R.id.nameText)).setText("Ann");
        return home;
    }

    /** Follows the home screen into its lobby and, once the peer starts the match, into it. */
    private static MainActivity lobbyToMatch(MultiPlayerHomeActivity home, Peer hal) {
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        RoomActivity room = Robolectric.buildActivity(RoomActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> Sockets.enemySocketID.size() == 2 && Sockets.enemySocketID.contains(Sockets.mySocket));
        hal.socket.emit("startGame");
        waitFor(() -> shadowOf(room).peekNextStartedActivity() != null);
        Intent intent = shadowOf(room).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** The app ("Ann") joins the peer's private room from the multiplayer home; the peer starts. */
    private static MainActivity match(Peer hal, int map, boolean deathMatch) throws Exception {
        String code = hostRoom(hal, map, deathMatch);
        MultiPlayerHomeActivity home = home();
        home.joinRoom(code);
        return lobbyToMatch(home, hal);
    }

    /** Frames in real time, the main looper run between them (socket answers land there). */
    private void play(MainActivity activity, long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            activity.gameView.frame(canvas, 33);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(33);
        }
    }

    private void touch(MainActivity activity, int action, float x, float y) {
        if (action == MotionEvent.ACTION_DOWN)
            downTime = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        activity.gameView.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Plays until the map offers the dialog with this button, and presses it. */
    private void press(MainActivity activity, int button) throws InterruptedException {
        until(activity, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(button) != null);
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    private void spawn(MainActivity activity) throws InterruptedException {
        press(activity, R.id.btn_spawn);
        assertFalse(activity.gameView.mainCharacter.isDead);
    }

    private void tap(MainActivity activity, float x, float y) {
        touch(activity, MotionEvent.ACTION_DOWN, x, y);
        touch(activity, MotionEvent.ACTION_UP, x, y);
    }

    /** Drops the character from 100 above a map point (its feet) and lets it land there. */
    private void standAt(MainActivity activity, float x, float y) throws InterruptedException {
        MainCharacter character = activity.gameView.mainCharacter;
        character.positionX = x - MainCharacter.characterWidth / 2;
        character.positionY = y - MainCharacter.characterHeight - 100;
        play(activity, 1000);
    }

    /** The other player as the app sees it, in the same place as the app's character. */
    private void besideAnn(MainActivity activity, Peer hal, float dx) throws JSONException, InterruptedException {
        MainCharacter ann = activity.gameView.mainCharacter;
        send(hal, ann.positionX + dx, ann.positionY, 0);
        until(activity, () -> Math.abs(activity.map.getEnemyList().get(0).POSITION_X - ann.positionX - dx) < 2);
    }

    /** Plays until the condition holds, for 10 s at most. */
    private void until(MainActivity activity, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            play(activity, 33);
        }
    }

    /** The kill feed and chat lines the pad shows. */
    @SuppressWarnings("unchecked")
    private static List<String> feed(MainActivity activity) {
        try {
            Field msgList = GamePad.class.getDeclaredField("msgList");
            msgList.setAccessible(true);
            return new ArrayList<>((List<String>) msgList.get(activity.gameView.gamePad));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static int indexOfEnemy(MainActivity activity, String name) {
        for (int i = 0; i < activity.map.getEnemyList().size(); i++)
            if (activity.map.getEnemyList().get(i).name.equals(name)) return i;
        throw new AssertionError(name);
    }

    private static boolean feedHas(MainActivity activity, String line) {
        return feed(activity).contains(line);
    }

    /** Standing on the map's ground: solid just under the feet, free at the waist. */
    private static void assertOnGround(MainActivity activity, float x, float y) {
        float bottom = y + MainCharacter.characterHeight;
        float middle = x + MainCharacter.characterWidth / 2;
        assertTrue("no ground on map " + activity.map.getType() + " under " + x + "," + y, activity.map.isPointRestricted(middle, bottom + 10));
        assertFalse("inside the ground at " + x + "," + y, activity.map.isPointRestricted(middle, bottom - 50));
    }

    /** The last position of the player the peer heard, {x, y}. */
    private static int[] heard(Peer peer, int id) throws JSONException {
        JSONObject data = (JSONObject) peer.last("onReceiveData");
        return new int[]{data.getInt(String.valueOf(id)), data.getInt(id + "a")};
    }

    private static void send(Peer peer, float x, float y, int state) throws JSONException {
        peer.socket.emit("getData", new JSONObject().put("md1", x).put("md2", y).put("md3", 1)
                .put("md4", 0).put("md5", state));
    }

    @Test
    public void everyMapStartsAndBothPlayersSpawnOnItsGroundAndSeeEachOtherMove() throws Exception {
        for (int map = 1; map <= 10; map++) {
            Peer hal = server.peer();
            MainActivity activity = match(hal, map, true);
            assertEquals(map, activity.map.getType());
            int annId = Sockets.mySocket;
            MainCharacter ann = activity.gameView.mainCharacter;
            Enemy halSeen = activity.map.getEnemyList().get(0);

            spawn(activity);
            play(activity, 500);
            assertOnGround(activity, ann.positionX, ann.positionY);
            // The peer spawns where the map's bots do, and its position reaches the app.
            Class<?> spots = Class.forName("com.prineto.fpsfight.maps.MultiPlayerMaps.Map" + map + "BotProperties");
            int spot = ((int[]) spots.getField("spawnIndex").get(null))[0];
            float halX = ((int[]) spots.getField("positionX").get(null))[spot];
            float halY = ((int[]) spots.getField("positionY").get(null))[spot];
            assertOnGround(activity, halX, halY);
            send(hal, halX, halY, 0);
            play(activity, 300);
            assertEquals(halX, halSeen.POSITION_X, 1);
            assertEquals(halY, halSeen.POSITION_Y, 1);
            send(hal, halX + 200, halY, 10);
            play(activity, 300);
            assertTrue(halSeen.POSITION_X > halX + 150);

            // Every frame tells the peer where Ann is; she jumps toward the middle (low hills lie
            // beside some spawn places; on the zero-gravity maps the stick alone moves her).
            int[] before = heard(hal, annId);
            assertEquals((int) ann.positionX, before[0]);
            assertEquals((int) ann.positionY, before[1]);
            float stick = ann.positionX < 4800 ? PAD_RADIUS : -PAD_RADIUS;
            touch(activity, MotionEvent.ACTION_DOWN, JUMP_X, JUMP_Y);
            touch(activity, MotionEvent.ACTION_UP, JUMP_X, JUMP_Y);
            touch(activity, MotionEvent.ACTION_DOWN, MOVE_X, MOVE_Y);
            touch(activity, MotionEvent.ACTION_MOVE, MOVE_X + stick, MOVE_Y - PAD_RADIUS / 2);
            play(activity, 300);
            int[] moved = heard(hal, annId);
            assertTrue("map " + map, Math.abs(moved[0] - before[0]) + Math.abs(moved[1] - before[1]) > 30);
            touch(activity, MotionEvent.ACTION_UP, MOVE_X + stick, MOVE_Y - PAD_RADIUS / 2);
            play(activity, 1500);
            int[] after = heard(hal, annId);
            // As of the start of the last frame.
            assertEquals(ann.positionX, after[0], 25);
            assertEquals(ann.positionY, after[1], 25);

            activity.onBackPressed();
            assertEquals(LauncherActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            waitFor(() -> hal.received("playerLeft").contains(annId));
            hal.socket.disconnect();
        }
    }

    @Test
    public void aCharacterStandsOnTheMapsSlantHill() throws Exception {
        Peer hal = server.peer();
        MainActivity activity = match(hal, 3, true);
        spawn(activity);
        float[] top = Map3Properties.slantPoints[0][1];
        standAt(activity, top[0], top[1]);
        MainCharacter ann = activity.gameView.mainCharacter;
        assertEquals(top[1], ann.positionY + MainCharacter.characterHeight, 10);
    }

    @Test
    public void bulletsSlapsAndThrowablesHurtAndAKillScoresInTheFeed() throws Exception {
        Peer hal = server.peer();
        MainActivity activity = match(hal, 1, true);
        int annId = Sockets.mySocket;
        int halId = Sockets.enemySocketID.get(0) == annId ? Sockets.enemySocketID.get(1) : Sockets.enemySocketID.get(0);
        MainCharacter ann = activity.gameView.mainCharacter;
        spawn(activity);

        // Ann takes a gun of the map's item layout and shoots Hal, standing to her right.
        GunsScreenBase gun = activity.map.getGunList().get(0);
        standAt(activity, gun.getX(), gun.getY());
        tap(activity, PICK_X, PICK_Y);
        play(activity, 100);
        assertEquals(gun.getType(), activity.gameView.guns.gunType);
        besideAnn(activity, hal, 300);
        touch(activity, MotionEvent.ACTION_DOWN, AIM_X, AIM_Y);
        touch(activity, MotionEvent.ACTION_MOVE, AIM_X + PAD_RADIUS + 20, AIM_Y);
        play(activity, 600);
        touch(activity, MotionEvent.ACTION_UP, AIM_X + PAD_RADIUS + 20, AIM_Y);
        JSONObject shot = (JSONObject) hal.last("onDamage");
        assertEquals(annId, shot.getInt("socket"));
        assertEquals(halId, shot.getInt("socketD"));
        assertTrue(shot.getInt("damage") > 0);

        // A slap at arm's length.
        besideAnn(activity, hal, 60);
        int hits = hal.received("onDamage").size();
        tap(activity, SLAP_X, SLAP_Y);
        play(activity, 400);
        waitFor(() -> hal.received("onDamage").size() > hits);
        assertEquals(51, ((JSONObject) hal.last("onDamage")).getInt("damage"));

        // Hal's bullet and each of his throwables, thrown at Ann's feet, hurt her.
        hal.socket.emit("damage", new JSONObject().put("socket", annId).put("damage", 20));
        until(activity, () -> ann.health < 100);
        int missile = 0;
        for (int type : new int[]{3, 4, 5, 1}) {
            ann.health = 100;
            hal.socket.emit("throwableData", new JSONObject().put("x", ann.positionX + 35).put("y", ann.positionY + 40)
                    .put("sx", 0).put("sy", 5).put("t", type).put("ti", 2900).put("si", halId).put("MN", missile++));
            until(activity, () -> ann.health < 100);
        }
        // The grenade at her feet was the end of her: the feed names Hal and his grenade, Hal
        // hears of the kill and scores.
        until(activity, () -> ann.isDead);
        assertTrue(feed(activity).contains("Hal killed you by frag grenade."));
        until(activity, () -> !hal.received("onDead").isEmpty());
        JSONObject dead = (JSONObject) hal.last("onDead");
        assertEquals(annId, dead.getInt("socket"));
        assertEquals(halId, dead.getInt("socketD"));
        assertEquals(-2, dead.getInt("by"));
        assertEquals(Integer.valueOf(1), Sockets.enemyScore.get(0));

        // Ann's kill of Hal, as Hal reports it.
        hal.socket.emit("onDead", new JSONObject().put("socket", annId).put("by", 20));
        until(activity, () -> Sockets.myScore == 1);
        assertTrue(feed(activity).contains("You killed Hal by PISTOL."));
    }

    /** The rows of a score dialog, top first: name, score. */
    private static List<String> rows(Dialog dialog) {
        List<String> rows = new ArrayList<>();
        LinearLayout table = dialog.findViewById(R.id.linearLayout_vertical);
        for (int i = 0; i < table.getChildCount(); i++) {
            LinearLayout row = (LinearLayout) table.getChildAt(i);
            rows.add(((TextView) row.getChildAt(0)).getText() + " " + ((TextView) row.getChildAt(1)).getText());
        }
        return rows;
    }

    @Test
    public void deathmatchRespawnsTheDeadAndShowsBothScoresWhenTheClockEnds() throws Exception {
        Peer hal = server.peer();
        MainActivity activity = match(hal, 4, true);
        int annId = Sockets.mySocket;
        MainCharacter ann = activity.gameView.mainCharacter;
        spawn(activity);

        // Hal's pistol (code 20, 100 damage) takes her down; two seconds on the ground later the
        // spawn dialog brings her back at full health.
        hal.socket.emit("damage", new JSONObject().put("socket", annId).put("damage", 20100));
        until(activity, () -> ann.isDead);
        assertTrue(feed(activity).contains("Hal killed you by PISTOL."));
        spawn(activity);
        assertEquals(100, ann.health, 0);
        play(activity, 1000);
        assertOnGround(activity, ann.positionX, ann.positionY);
        hal.socket.emit("onDead", new JSONObject().put("socket", annId).put("by", 51));
        hal.socket.emit("onDead", new JSONObject().put("socket", annId).put("by", 51));
        until(activity, () -> Sockets.myScore == 2);

        // Five minutes on the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(290, activity.secondsRemaining, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertTrue(activity.isDeathMatchTimerFinished);
        assertTrue(activity.gameView.isCompleted);
        Dialog scores = ShadowDialog.getLatestDialog();
        assertTrue(scores instanceof ScoreDialog);
        assertTrue(scores.isShowing());
        assertEquals(Arrays.asList("Ann 2", "Hal 1"), rows(scores));
    }

    /** Ages the match as its end check counts (the check waits 10 to 15 s into a match). */
    private static void age(MainActivity activity, long ms) throws Exception {
        for (Field field : activity.map.getClass().getDeclaredFields()) {
            if (field.getType() == EnemyScreenManage.class) {
                field.setAccessible(true);
                Object manage = field.get(activity.map);
                Field start = EnemyScreenManage.class.getDeclaredField("startTiming");
                start.setAccessible(true);
                start.setLong(manage, start.getLong(manage) - ms);
            }
        }
    }

    @Test
    public void lastOneStandingSpectatesOrLeavesAndPlaysAgainInItsRoomOrFromHome() throws Exception {
        // A private room: Ann falls, spectates with a free camera, and the match ends with Hal
        // the last one standing (2 for the kill); play again takes her back to the room's lobby.
        Peer hal = server.peer();
        MainActivity activity = match(hal, 2, false);
        int annId = Sockets.mySocket;
        int roomId = Sockets.roomID;
        MainCharacter ann = activity.gameView.mainCharacter;
        spawn(activity);
        hal.socket.emit("damage", new JSONObject().put("socket", annId).put("damage", 20100));
        press(activity, R.id.btn_spectate);
        assertTrue(activity.isSpectating);
        float y = ann.positionY;
        touch(activity, MotionEvent.ACTION_DOWN, MOVE_X, MOVE_Y);
        touch(activity, MotionEvent.ACTION_MOVE, MOVE_X, MOVE_Y - PAD_RADIUS);
        play(activity, 500);
        touch(activity, MotionEvent.ACTION_UP, MOVE_X, MOVE_Y - PAD_RADIUS);
        assertTrue(ann.positionY < y - 150);
        age(activity, 15000);
        until(activity, () -> ShadowDialog.getLatestDialog() instanceof LSG_Mode_Ending_Dialog);
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals(Arrays.asList("Hal 2", "Ann 0"), rows(result));
        result.findViewById(R.id.btn_play_again).performClick();
        assertTrue(activity.isFinishing());
        Intent again = shadowOf(activity).getNextStartedActivity();
        assertEquals(RoomActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(roomId, again.getIntExtra("roomID", 0));
        RoomActivity lobby = Robolectric.buildActivity(RoomActivity.class, again).setup().get();
        waitFor(() -> Sockets.enemySocketID.size() == 2 && Sockets.enemySocketID.contains(annId));
        // Only the lobby hears the room now: kicked, she goes home once, the match is gone.
        hal.socket.emit("kick", annId);
        waitFor(lobby::isFinishing);
        assertEquals(MultiPlayerHomeActivity.class.getName(),
                shadowOf(lobby).getNextStartedActivity().getComponent().getClassName());
        assertEquals(null, shadowOf(lobby).getNextStartedActivity());
        hal.socket.disconnect();
        waitFor(() -> !Sockets.mSocket.connected());

        // A random room: Ann takes Bob down and is the last one standing, 2 for the kill; play
        // again goes home.
        Peer bob = server.peer();
        MultiPlayerHomeActivity home = home();
        home.findViewById(R.id.gameModeLast).performClick();
        home.findViewById(R.id.btn_play).performClick();
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        bob.socket.emit("playRandom", player("Bob").put("M", 0).put("MR", true).put("DR", true));
        bob.last("randomRoomCreated");
        bob.socket.emit("ready");
        activity = lobbyToMatch(home, bob);
        assertFalse(activity.isDeathMatch);
        spawn(activity);
        send(bob, 300, 3769, 4);
        bob.socket.emit("onDead", new JSONObject().put("socket", Sockets.mySocket).put("by", 20));
        until(activity, () -> Sockets.myScore == 2);
        age(activity, 15000);
        MainActivity random = activity;
        until(random, () -> ShadowDialog.getLatestDialog() instanceof LSG_Mode_Ending_Dialog);
        assertEquals(Arrays.asList("Ann 2", "Bob 0"), rows(ShadowDialog.getLatestDialog()));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_play_again).performClick();
        assertEquals(MultiPlayerHomeActivity.class.getName(),
                shadowOf(random).getNextStartedActivity().getComponent().getClassName());
        assertTrue(random.isFinishing());
        waitFor(() -> bob.received("playerLeft").contains(Sockets.mySocket));
        bob.socket.disconnect();

        // Or the fallen leave the match.
        Peer cid = server.peer();
        activity = match(cid, 3, false);
        int id = Sockets.mySocket;
        spawn(activity);
        cid.socket.emit("damage", new JSONObject().put("socket", id).put("damage", 20100));
        press(activity, R.id.btn_exit);
        assertTrue(activity.isFinishing());
        assertEquals(LauncherActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        waitFor(() -> cid.received("playerLeft").contains(id));
    }

    private static int state(Peer peer, int id) throws JSONException {
        return ((JSONObject) peer.last("onReceiveData")).getInt(id + "d");
    }

    @Test
    public void itemsThrowsCarpetsAndThrownPlayersAreShared() throws Exception {
        Peer hal = server.peer();
        MainActivity activity = match(hal, 5, true);
        int annId = Sockets.mySocket;
        int halId = Sockets.enemySocketID.get(0) == annId ? Sockets.enemySocketID.get(1) : Sockets.enemySocketID.get(0);
        MainCharacter ann = activity.gameView.mainCharacter;
        spawn(activity);

        // Ann takes a grenade: it is gone for Hal too. Hal takes a gun: it is gone for Ann.
        ThrowablesScreenBase grenade = null;
        for (ThrowablesScreenBase item : activity.map.getThrowableList())
            if (grenade == null && item.getType() == Base.GRANADE) grenade = item;
        standAt(activity, grenade.getX(), grenade.getY());
        tap(activity, PICK_X, PICK_Y);
        play(activity, 100);
        assertEquals(1, ann.granadeAmount);
        assertFalse(activity.map.getThrowableList().contains(grenade));
        JSONObject picked = (JSONObject) hal.last("pickedUp");
        assertEquals(1, picked.getInt("t"));
        assertEquals(grenade.getIndex(), picked.getInt("i"));
        GunsScreenBase gun = activity.map.getGunList().get(0);
        hal.socket.emit("pickedUp", new JSONObject().put("i", gun.getIndex()).put("t", 4).put("ud", 1));
        until(activity, () -> !activity.map.getGunList().contains(gun));

        // Her grenade, cooked for 1.5 s and thrown up to the right, reaches Hal with its fuse and
        // blows up; his, thrown 800 away, appears for her and blows up there.
        touch(activity, MotionEvent.ACTION_DOWN, AIM_X, AIM_Y);
        touch(activity, MotionEvent.ACTION_MOVE, AIM_X + 40, AIM_Y - 40);
        touch(activity, MotionEvent.ACTION_UP, AIM_X + 40, AIM_Y - 40);
        touch(activity, MotionEvent.ACTION_DOWN, THROW_X, THROW_Y);
        play(activity, 1500);
        touch(activity, MotionEvent.ACTION_UP, THROW_X, THROW_Y);
        until(activity, () -> shadowOf(activity.soundPool).wasResourcePlayed(R.raw.explosion));
        JSONObject thrown = (JSONObject) hal.last("throwableData");
        assertEquals(1, thrown.getInt("t"));
        assertEquals(annId, thrown.getInt("si"));
        assertTrue(thrown.getInt("ti") >= 1400);
        shadowOf(activity.soundPool).clearPlayed();
        hal.socket.emit("throwableData", new JSONObject().put("x", ann.positionX + 800).put("y", ann.positionY)
                .put("sx", 0).put("sy", 0).put("t", 1).put("ti", 2500).put("si", halId));
        until(activity, () -> !activity.gameView.throwable.dataList.isEmpty()
                && activity.gameView.throwable.dataList.get(0).getSocketID() == halId);
        until(activity, () -> shadowOf(activity.soundPool).wasResourcePlayed(R.raw.explosion));

        // Ann throws Hal from beside him, and Hal throws her.
        besideAnn(activity, hal, 20);
        tap(activity, BAG_X, BAG_Y);
        play(activity, 100);
        assertEquals(annId, hal.last("onThrown"));
        float ground = ann.positionY;
        hal.socket.emit("onThrown", annId);
        until(activity, () -> ann.positionY < ground - 20);
        waitFor(() -> hal.received("chat").size() == 1);
        assertEquals("thrown", ((JSONObject) hal.last("chat")).getString(String.valueOf(annId)));
        until(activity, () -> ann.isOnSurface);

        // Ann rides a carpet: Hal hears it taken and sees her ride up. Hal rides one: it is gone
        // for Ann and his carpet rises with him.
        VehicleScreenBase carpet = activity.map.getVehicleList().get(0);
        standAt(activity, carpet.getX(), carpet.getY());
        tap(activity, BAG_X, BAG_Y);
        play(activity, 100);
        assertTrue(ann.isOnVehicle);
        picked = (JSONObject) hal.last("pickedUp");
        assertEquals(2, picked.getInt("t"));
        assertEquals(1, picked.getInt("ud"));
        float y = heard(hal, annId)[1];
        touch(activity, MotionEvent.ACTION_DOWN, MOVE_X, MOVE_Y);
        touch(activity, MotionEvent.ACTION_MOVE, MOVE_X, MOVE_Y - PAD_RADIUS);
        play(activity, 500);
        touch(activity, MotionEvent.ACTION_UP, MOVE_X, MOVE_Y - PAD_RADIUS);
        assertTrue(heard(hal, annId)[1] < y - 100);
        assertEquals(3, state(hal, annId) % 10);
        int carpets = activity.map.getVehicleList().size();
        hal.socket.emit("pickedUp", new JSONObject().put("i", 0).put("t", 2).put("ud", 1));
        until(activity, () -> activity.map.getVehicleList().size() == carpets - 1);
        Enemy halSeen = activity.map.getEnemyList().get(0);
        send(hal, ann.positionX + 300, ann.positionY, 3);
        until(activity, () -> halSeen.isOnVehicle && Math.abs(halSeen.POSITION_Y - ann.positionY) < 2);
        send(hal, ann.positionX + 300, ann.positionY - 200, 3);
        until(activity, () -> halSeen.POSITION_Y < ann.positionY - 190);
    }

    @Test
    public void chatAndSoundCuesInTheMatchReachTheOtherPlayer() throws Exception {
        Peer hal = server.peer();
        MainActivity activity = match(hal, 6, true);
        int annId = Sockets.mySocket;
        spawn(activity);
        besideAnn(activity, hal, 300);

        // Ann's line and cue go through the pad's message dialog.
        tap(activity, MSG_X, MSG_Y);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof InGameMSGDialog);
        ((EditText) dialog.findViewById(R.id.msgEditText)).setText("hello");
        dialog.findViewById(R.id.btn_send).performClick();
        assertEquals("hello", ((JSONObject) hal.last("chat")).getString(String.valueOf(annId)));
        until(activity, () -> feedHas(activity, "Ann: hello"));
        tap(activity, MSG_X, MSG_Y);
        ShadowDialog.getLatestDialog().findViewById(R.id.cs3).performClick();
        waitFor(() -> hal.received("chat").size() == 2);
        assertEquals("cs3", ((JSONObject) hal.last("chat")).getString(String.valueOf(annId)));
        until(activity, () -> shadowOf(activity.soundPool).wasResourcePlayed(R.raw.cs3));

        // Hal's line shows with his name; his cue plays.
        hal.socket.emit("chat", "hi Ann");
        until(activity, () -> feedHas(activity, "Hal: hi Ann"));
        hal.socket.emit("chat", "cs5");
        until(activity, () -> shadowOf(activity.soundPool).wasResourcePlayed(R.raw.cs5));
    }

    @Test
    public void whenTheHostLeavesTheOthersGoBackToTheMultiplayerHome() throws Exception {
        Peer hal = server.peer();
        MainActivity activity = match(hal, 7, false);
        spawn(activity);
        hal.socket.disconnect();
        until(activity, () -> ShadowDialog.getLatestDialog() instanceof HostLeftDIalog);
        waitFor(() -> !Sockets.mSocket.connected());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(MultiPlayerHomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Ann hosts a room in the mode on the map, Hal joins, and her start fills the empty places with bots. */
    private static MainActivity hostWithBots(int mode, int map, Peer hal) throws Exception {
        MultiPlayerHomeActivity home = home();
        home.findViewById(mode).performClick();
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(map);
        home.findViewById(R.id.btn_create).performClick();
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        RoomActivity room = Robolectric.buildActivity(RoomActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> Sockets.enemySocketID.size() == 1 && Sockets.enemySocketID.contains(Sockets.mySocket));
        hal.socket.emit("joinRoom", player("Hal").put("M", Sockets.roomID));
        hal.last("JoinRoom");
        hal.socket.emit("ready");
        waitFor(() -> Sockets.enemySocketID.size() == 2);
        room.findViewById(R.id.btn_start).performClick();
        waitFor(() -> shadowOf(room).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(MainActivity.class, shadowOf(room).getNextStartedActivity()).setup().get();
    }

    /**
     * Hal throws frag grenades, up to the given number, each at the first living bot standing on
     * the map that the filter takes, until the feed names one he killed; returns its name.
     */
    private String grenadeABot(MainActivity activity, Peer hal, int halId, int grenades, Predicate<Enemy> filter) throws Exception {
        String[] killed = new String[1];
        for (int throwing = 0; throwing < grenades && killed[0] == null; throwing++) {
            for (int i = 0; i < activity.map.getEnemyList().size(); i++) {
                Enemy target = activity.map.getEnemyList().get(i);
                if (Sockets.botSocketIds.contains(target.socketID) && !Sockets.enemyDead.get(i)
                        && target.POSITION_Y > 0 && target.POSITION_Y < 3800 && filter.test(target)) {
                    hal.socket.emit("throwableData", new JSONObject().put("x", target.POSITION_X + 35)
                            .put("y", target.POSITION_Y + 75).put("sx", 0).put("sy", 0).put("t", 1).put("ti", 2900).put("si", halId));
                    break;
                }
            }
            long end = System.currentTimeMillis() + 1500;
            while (killed[0] == null && System.currentTimeMillis() < end) {
                play(activity, 33);
                for (String line : feed(activity))
                    if (line.startsWith("Hal killed ") && line.endsWith(" by Frag Grenade.")) killed[0] = line.substring(11, line.length() - 17);
            }
        }
        assertTrue(killed[0] != null);
        return killed[0];
    }

    @Test
    public void theHostsBotsMoveFireDieAndRespawnInDeathmatch() throws Exception {
        // Ann hosts a deathmatch room on map 9, Hal joins, and her start fills the six empty
        // places with bots.
        Peer hal = server.peer();
        MainActivity activity = hostWithBots(R.id.gameModeDeath, 9, hal);
        assertEquals(9, activity.map.getType());
        assertEquals(6, Sockets.botSockets.size());
        int halId = hal.last("playerId") instanceof Integer ? (Integer) hal.last("playerId") : -1;
        spawn(activity);

        // The bots run in the host's match and are seen like any player: they walk their
        // waypoints and fire.
        List<Integer> bots = new ArrayList<>();
        for (int i = 0; i < activity.map.getEnemyList().size(); i++)
            if (Sockets.botSocketIds.contains(activity.map.getEnemyList().get(i).socketID)) bots.add(i);
        assertEquals(6, bots.size());
        play(activity, 1000);
        List<Integer> at = new ArrayList<>(Sockets.enemyPositionX);
        play(activity, 1000);
        boolean moved = false, fired = false;
        for (int i : bots) {
            moved |= !Sockets.enemyPositionX.get(i).equals(at.get(i)) && Sockets.enemyPositionX.get(i) > 0;
            fired |= Sockets.isEnemyFiring.get(i);
        }
        assertTrue(moved);
        assertTrue(fired);

        // Hal's grenades land on bots standing on the map until one dies: the feed names Hal,
        // and ten seconds later the bot is back in the match.
        int dying = indexOfEnemy(activity, grenadeABot(activity, hal, halId, 5, target -> true));
        until(activity, () -> Sockets.enemyDead.get(dying));
        play(activity, 9000);
        until(activity, () -> !Sockets.enemyDead.get(dying));
    }

    @Test
    public void aBotThatDiesOutOfSightLandsOnTheGround() throws Exception {
        // Ann hosts a last-one-standing room (no respawn) on map 7; bots fill the empty places.
        Peer hal = server.peer();
        MainActivity activity = hostWithBots(R.id.gameModeLast, 7, hal);
        assertEquals(7, activity.map.getType());
        int halId = (Integer) hal.last("playerId");
        spawn(activity);
        standAt(activity, 200, 3882);

        // Hal's grenades fall on bots far out of Ann's sight (her screen spans about 1920 of the
        // map) until one dies there.
        int dying = indexOfEnemy(activity, grenadeABot(activity, hal, halId, 10, target -> target.POSITION_X > 2800));
        until(activity, () -> Sockets.enemyDead.get(dying));

        // It falls onto the ground under it and stays there, inside the map.
        play(activity, 5000);
        int landed = Sockets.enemyPositionY.get(dying);
        play(activity, 1000);
        assertEquals(landed, (int) Sockets.enemyPositionY.get(dying));
        assertTrue("y " + landed, landed > 0 && landed + 150 < 3882);
    }
}
