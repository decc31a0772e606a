/*
 * Runs the multiplayer lobby against a LocalServer rule, with the app driven through
 * MultiPlayerHomeActivity and RoomActivity and the other players played by Peer sockets that emit
 * events and record what they receive. Replies reach the app on socket callbacks, so tests poll
 * with waitFor until the started intents, toasts and the static Sockets roster fields settle.
 * home() must run before lobby(), because lobby() follows the intent that the stored home started.
 * Assertions compare the app's roster state and drawn lobby text with the payloads the peers
 * receive.
 */
package com.prineto.fpsfight.room;

import static gameserver.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.MultiPlayer.MultiPlayerHomeActivity;
import com.prineto.fpsfight.MultiPlayer.MultiPlayerHomeProperties;
import com.prineto.fpsfight.R;
import com.prineto.fpsfight.sockets.Sockets;

import gameserver.LocalServer;
import gameserver.LocalServer.Peer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RoomActivityTest {

    /**
     * JUnit wraps every test in this rule, and each Peer comes from it.
     */
    @Rule
    public LocalServer server = new LocalServer();

    /**
     * The most recently built home; lobby() and several tests read its started activities and
     * widgets.
     */
    private MultiPlayerHomeActivity home;

    /** The multiplayer home with the player's name, a server chosen and the socket connected. */
    private MultiPlayerHomeActivity home(String name) {
        // Written before the home is built, so the home sees the chosen server when it is created.
        RuntimeEnvironment.getApplication().getSharedPreferences(MultiPlayerHomeProperties.PREFERENCE, Context.MODE_PRIVATE)
                .edit().putInt(MultiPlayerHomeProperties.SERVER_NUMBER, 1).commit();
        home = Robolectric.buildActivity(MultiPlayerHomeActivity.class).setup().get();
        ((EditText) home.findViewById(R.id.nameText)).setText(name);
        return home;
    }

    /** Follows the home screen into the lobby it starts, once the server has sent the roster. */
    private RoomActivity lobby(int players) {
        // The lobby intent is started from a socket callback after the server answers, so it is
        // awaited and not read straight away.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(RoomActivity.class.getName(), intent.getComponent().getClassName());
        RoomActivity room = Robolectric.buildActivity(RoomActivity.class, intent).setup().get();
        // The roster arrives separately, so this waits until it holds the expected number of
        // players, including this player's own socket id.
        waitFor(() -> Sockets.enemySocketID.size() == players && Sockets.enemySocketID.contains(Sockets.mySocket));
        return room;
    }

    private RoomActivity createRoom(String name) {
        home(name).findViewById(R.id.btn_create).performClick();
        return lobby(1);
    }

    private static String code(RoomActivity room) {
        String text = ((TextView) room.findViewById(R.id.room_code)).getText().toString();
        // Returns the text after ": " on the room code label, which is the code as players type
        // it.
        return text.substring(text.indexOf(": ") + 2);
    }

    private static JSONObject player(String name) throws JSONException {
        // The player payload sent to create, join or play random; the tests read N back as the
        // player's name, and join() replaces M with the room number.
        return new JSONObject().put("M", 0).put("D", false).put("DR", true).put("MR", true)
                .put("DM", false).put("De", 8355584).put("N", name);
    }

    /** A second player joins by the code, as typed into the join dialog. */
    private Peer join(String code, String name) throws Exception {
        Peer peer = server.peer();
        // The room code is base 36 and the server takes its base-10 number, so it is converted the
        // same way the app converts it.
        peer.socket.emit("joinRoom", player(name).put("M", MultiPlayerHomeActivity.base36ToBase10(code)));
        // ready is sent only after the JoinRoom reply, following the order of create, reply, then
        // ready.
        peer.last("JoinRoom");
        peer.socket.emit("ready");
        return peer;
    }

    /** A second player's own private room; returns its code. */
    private static String hostRoom(Peer peer) throws Exception {
        peer.socket.emit("createRoom", player("Hal"));
        JSONObject created = (JSONObject) peer.last("RoomCreated");
        peer.socket.emit("ready");
        peer.last("roomPlayers");
        // Among the RoomCreated keys, the one without a "D" is the room number in base 10; it is
        // returned as a base-36 code.
        for (Iterator<?> keys = created.keys(); keys.hasNext(); ) {
            String key = (String) keys.next();
            if (!key.contains("D")) return Integer.toString(Integer.parseInt(key), 36);
        }
        // Fails the test if the payload holds no such key.
        throw new AssertionError(created.toString());
    }

    private static List<String> names(Object roster) throws JSONException {
        List<String> names = new ArrayList<>();
        // Collects each roster entry's N, in roster order.
        for (int i = 0; i < ((JSONArray) roster).length(); i++) names.add(((JSONArray) roster).getJSONObject(i).getString("N"));
        return names;
    }

    private static List<Integer> ids(Object roster) throws JSONException {
        List<Integer> ids = new ArrayList<>();
        // Collects each roster entry's i, in the same order as names().
        for (int i = 0; i < ((JSONArray) roster).length(); i++) ids.add(((JSONArray) roster).getJSONObject(i).getInt("i"));
        return ids;
    }

    /** The texts the lobby surface draws in one frame: names and messages. */
    private static List<String> drawnTexts(RoomActivity room) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888));
        // The Robolectric canvas shadow records each drawText call, so one frame yields the
        // lobby's texts in the order they were drawn.
        room.roomLobbySurface.draw(canvas);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < shadowOf(canvas).getTextHistoryCount(); i++) texts.add(shadowOf(canvas).getDrawnTextEvent(i).text);
        return texts;
    }

    private static void assertWentHome(Activity room, String toast) {
        // The room finishes from a socket callback, so the toast and the home intent are checked
        // only once it is finishing.
        waitFor(room::isFinishing);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertEquals(MultiPlayerHomeActivity.class.getName(), shadowOf(room).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privateRoomOpensWithItsCodeAndASecondPlayerJoinsByIt() throws Exception {
        RoomActivity room = createRoom("Ann");
        // The displayed code converts back to the room id that Sockets holds.
        assertEquals(Sockets.roomID, MultiPlayerHomeActivity.base36ToBase10(code(room)));

        Peer bob = join(code(room), "Bob");
        waitFor(() -> Sockets.enemyName.size() == 2);
        assertEquals(Arrays.asList("Ann", "Bob"), Sockets.enemyName);
        assertEquals(Arrays.asList("Ann", "Bob"), names(bob.last("roomPlayers")));
        // The app's socket ids follow the server's roster order.
        assertEquals(ids(bob.last("roomPlayers")), Sockets.enemySocketID);
        assertTrue(drawnTexts(room).containsAll(Arrays.asList("Ann", "Bob")));
    }

    @Test
    public void joiningAFullStartedOrUnknownRoomShowsItsMessage() throws Exception {
        Peer started = server.peer();
        // One room is started and another is filled, so each rejection case has a real room behind
        // it.
        String startedCode = hostRoom(started);
        started.socket.emit("startGame");
        started.last("gameStarted");
        Peer full = server.peer();
        String fullCode = hostRoom(full);
        // The host and seven joiners make eight players, the size this test treats as full.
        for (int i = 0; i < 7; i++) join(fullCode, "P" + i);
        waitFor(() -> {
            try {
                return ((JSONArray) full.last("roomPlayers")).length() == 8;
            } catch (Exception e) {
                return false;
            }
        });

        home("Ann");
        String[][] cases = {{fullCode, "Room Full"}, {startedCode, "Game Already Started"},
                {"0", "Room does not exist"}, {"ab-c", "Invalid Room Code"}};
        for (String[] c : cases) {
            // Clears the previous toast, so the wait below sees only this case's message.
            ShadowToast.reset();
            home.findViewById(R.id.btn_join_room).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.roomCodeText)).setText(c[0]);
            dialog.findViewById(R.id.btn_join).performClick();
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
            // Each rejection also hides the progress bar again.
            assertEquals(android.view.View.INVISIBLE, home.progressBar.getVisibility());
        }
        // None of the four attempts opened a lobby.
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void twoPlayersLandInOneRandomRoomThatStartsItself() throws Exception {
        Peer bob = server.peer();
        // Bob creates the random room first, so Ann's Play puts her into it as the second player.
        bob.socket.emit("playRandom", player("Bob"));
        JSONObject bobRoom = (JSONObject) bob.last("randomRoomCreated");
        bob.socket.emit("ready");

        home("Ann").findViewById(R.id.btn_play).performClick();
        RoomActivity room = lobby(2);
        assertTrue(room.isRandomRoom);
        // The payload Bob received is keyed by the room id, and the app's room must be one of its
        // keys.
        assertTrue(bobRoom.has(String.valueOf(room.roomID)));
        // The roster lists Bob first because he was in the room first.
        assertEquals(Arrays.asList("Bob", "Ann"), Sockets.enemyName);

        room.roomLobbySurface.update();
        // The first update after joining does not start the game yet.
        assertFalse(room.isStartTriggered);
        // Moving the start time back by 20001 ms makes the next update see more than 20 s gone,
        // which starts the match without waiting in real time.
        room.startingTime -= 20001;
        room.roomLobbySurface.update();
        waitFor(() -> shadowOf(room).peekNextStartedActivity() != null);
        Intent match = shadowOf(room).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), match.getComponent().getClassName());
        // Bob's own timer asks too: the room starts once.
        bob.socket.emit("startGame");
        bob.socket.emit("ready");
        bob.last("playerId");
        // Bob is expected to receive two playerId events in all, yet only one gameStarted, which
        // shows the second start request was ignored.
        waitFor(() -> bob.received("playerId").size() == 2);
        assertEquals(1, bob.received("gameStarted").size());
        // Ann's match intent and Bob's gameStarted payload carry the same map.
        assertEquals(match.getIntExtra("mapIndex", 0), ((JSONObject) bob.last("gameStarted")).getInt("M"));
    }

    @Test
    public void chatLineAndSoundCueReachBothPlayers() throws Exception {
        RoomActivity room = createRoom("Ann");
        Peer bob = join(code(room), "Bob");
        waitFor(() -> Sockets.enemyName.size() == 2);

        room.findViewById(R.id.btn_chat).performClick();
        Dialog chat = ShadowDialog.getLatestDialog();
        ((EditText) chat.findViewById(R.id.msgEditText)).setText("hello");
        chat.findViewById(R.id.btn_send).performClick();
        // Frames drawn while no message waits keep the lobby's 2 s message timer fresh, so the
        // lobby draws before the echo comes back, as its running thread does.
        waitFor(() -> drawnTexts(room).contains("Ann: hello"));
        // The chat payload is keyed by the sender's socket id and holds the sent text.
        assertEquals("hello", ((JSONObject) bob.last("chat")).getString(String.valueOf(Sockets.mySocket)));

        room.findViewById(R.id.btn_chat).performClick();
        // The custom sound button opens a second dialog whose cs3 button sends "cs3" as a chat
        // line and plays the matching raw sound on the room's soundPool.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCustomSound).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cs3).performClick();
        waitFor(() -> bob.received("chat").size() == 2);
        assertEquals("cs3", ((JSONObject) bob.last("chat")).getString(String.valueOf(Sockets.mySocket)));
        waitFor(() -> shadowOf(room.soundPool).wasResourcePlayed(R.raw.cs3));

        bob.socket.emit("chat", "hi Ann");
        // A peer's chat is drawn prefixed with the sender's name.
        waitFor(() -> drawnTexts(room).contains("Bob: hi Ann"));
    }

    @Test
    public void hostsNewMapModeAndStyleReachTheOtherPlayer() throws Exception {
        home("Ann");
        // The host picks mode, style and map page on the home screen before creating the room, so
        // the room starts with these choices.
        home.findViewById(R.id.gameModeDeath).performClick();
        home.findViewById(R.id.gameStyleDark).performClick();
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(2);
        home.findViewById(R.id.btn_create).performClick();
        RoomActivity room = lobby(1);
        Peer bob = join(code(room), "Bob");

        room.findViewById(R.id.btn_setting).performClick();
        Dialog settings = ShadowDialog.getLatestDialog();
        ((ViewPager) settings.findViewById(R.id.viewPager)).setCurrentItem(4);
        settings.findViewById(R.id.gameModeLast).performClick();
        settings.findViewById(R.id.gameStyleBright).performClick();
        settings.findViewById(R.id.btn_apply).performClick();

        // Waits for Bob's second roomDetails, which carries the settings the host applied.
        waitFor(() -> bob.received("roomDetails").size() == 2);
        JSONObject details = (JSONObject) bob.last("roomDetails");
        assertEquals(5, details.getInt("M"));
        assertFalse(details.getBoolean("DM"));
        assertFalse(details.getBoolean("D"));
        // The host's own room takes the change through the socket, so this waits until its map
        // index reaches 5.
        waitFor(() -> room.mapIndex == 5);
        assertFalse(room.gameMode);
        assertFalse(room.gameStyle);
        assertEquals("MAP : Woods    LAST GHOST STANDING    BRIGHT",
                ((TextView) room.findViewById(R.id.room_details)).getText().toString());
    }

    @Test
    public void hostKicksAPlayerByTheirPlace() throws Exception {
        RoomActivity room = createRoom("Ann");
        Peer bob = join(code(room), "Bob");
        Peer cid = join(code(room), "Cid");
        waitFor(() -> Sockets.enemyName.size() == 3);

        RoomLobbySurface surface = room.roomLobbySurface;
        long now = SystemClock.uptimeMillis();
        // The touch point, 1.5/8 of the width across and 3/4 of the height down, is where the test
        // expects the roster's second place, Bob, to be drawn.
        surface.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
                surface.width * 1.5f / 8, surface.height * 3 / 4f, 0));
        Dialog kick = ShadowDialog.getLatestDialog();
        assertEquals("Bob", ((TextView) kick.findViewById(R.id.txt_dia)).getText().toString());
        kick.findViewById(R.id.btn_kick).performClick();

        // Bob's id sits at roster index 1, the place that was touched.
        int bobId = ids(bob.last("roomPlayers")).get(1);
        assertEquals(bobId, bob.last("playerLeft"));
        waitFor(() -> Sockets.enemyName.size() == 2);
        assertEquals(Arrays.asList("Ann", "Cid"), Sockets.enemyName);
        // The player left in the room is told about the kick with the same id.
        assertEquals(bobId, cid.last("playerLeft"));
    }

    @Test
    public void kickedPlayerIsSentBackHome() throws Exception {
        Peer hal = server.peer();
        String code = hostRoom(hal);
        home("Ann").findViewById(R.id.btn_join_room).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.roomCodeText)).setText(code.toUpperCase());
        dialog.findViewById(R.id.btn_join).performClick();
        RoomActivity room = lobby(2);
        // Ann joined someone else's room, so she is not its host.
        assertFalse(room.isHost);

        // The kick event carries the socket id of the player to remove.
        hal.socket.emit("kick", Sockets.mySocket);
        assertWentHome(room, "You have been kicked from lobby.");
    }

    @Test
    public void playerWhoExitsLeavesTheOthersRoster() throws Exception {
        Peer hal = server.peer();
        String code = hostRoom(hal);
        // Calls joinRoom directly and skips the dialog.
        home("Ann").joinRoom(code);
        RoomActivity room = lobby(2);
        int annId = Sockets.mySocket;

        // Back opens a confirmation, and only yes leaves the room.
        room.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertEquals(annId, hal.last("playerLeft"));
        // The host's roster updates after playerLeft arrives, so this waits until Hal is alone.
        waitFor(() -> {
            try {
                return names(hal.last("roomPlayers")).equals(Arrays.asList("Hal"));
            } catch (JSONException e) {
                return false;
            }
        });
        assertEquals(MultiPlayerHomeActivity.class.getName(), shadowOf(room).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void hostLeavingDeletesThePrivateRoom() throws Exception {
        Peer hal = server.peer();
        String code = hostRoom(hal);
        home("Ann");
        home.joinRoom(code);
        RoomActivity room = lobby(2);

        // Dropping the host's socket deletes the private room and sends the remaining player home.
        hal.socket.disconnect();
        assertWentHome(room, "Host left, room deleted.");
        Peer late = server.peer();
        late.socket.emit("joinRoom", player("Late").put("M", MultiPlayerHomeActivity.base36ToBase10(code)));
        // A join sent after the deletion is refused with a JoinRoomK reply.
        assertEquals(4, late.last("JoinRoomK"));
    }

    @Test
    public void everyoneOpensTheSameMatchWithBotsInTheEmptyPlaces() throws Exception {
        RoomActivity room = createRoom("Ann");
        Peer bob = join(code(room), "Bob");
        waitFor(() -> Sockets.enemyName.size() == 2);

        room.findViewById(R.id.btn_start).performClick();
        waitFor(() -> shadowOf(room).peekNextStartedActivity() != null);
        Intent match = shadowOf(room).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), match.getComponent().getClassName());
        JSONObject game = (JSONObject) bob.last("gameStarted");
        assertEquals(room.mapIndex, match.getIntExtra("mapIndex", 0));
        assertEquals(game.getInt("M"), match.getIntExtra("mapIndex", 0));
        // Each getExtra default is the opposite of the expected value, so a missing extra fails
        // the comparison and cannot pass by accident.
        assertEquals(game.getBoolean("DM"), match.getBooleanExtra("mode", !game.getBoolean("DM")));
        assertEquals(game.getBoolean("D"), match.getBooleanExtra("style", !game.getBoolean("D")));
        assertEquals(game.getInt("L"), match.getIntExtra("layout", -1));
        // The layout index must fall between 0 and 9.
        assertTrue(game.getInt("L") >= 0 && game.getInt("L") <= 9);

        JSONArray roster = (JSONArray) bob.last("roomPlayers");
        assertEquals(ids(roster), Sockets.enemySocketID);
        // Starting fills the six empty places of an eight-player roster with bots named "BOT n",
        // which are mapped to "BOT" here so that only their positions are compared.
        assertEquals(Arrays.asList("Ann", "Bob", "BOT", "BOT", "BOT", "BOT", "BOT", "BOT"),
                names(roster).stream().map(n -> n.startsWith("BOT ") ? "BOT" : n).collect(java.util.stream.Collectors.toList()));
        // Each bot socket plays under the id at its own index.
        assertEquals(6, Sockets.botSockets.size());
        // Bot socket i plays under the id of the roster entry named "BOT " followed by i + 1.
        for (int i = 0; i < 6; i++) {
            assertEquals(Sockets.botSocketIds.get(i), ids(roster).get(names(roster).indexOf("BOT " + (i + 1))));
        }
    }
}
