/*
 * Robolectric tests drive MultiPlayerHomeActivity against a LocalServer rule that gives each test
 * a socket server. Helpers seed shared preferences so the home opens with a server already chosen.
 * They also write a temporary JSON file whose path goes into a system property that the home reads
 * as its database. Sockets keeps its state in static fields, so tests read room, map and server
 * values there after the activities act. The After method clears the database property so one
 * test's data never reaches the next.
 */
package com.prineto.fpsfight.MultiPlayer;

import static gameserver.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.github.nkzawa.socketio.client.Socket;
import com.prineto.fpsfight.R;
import com.prineto.fpsfight.dialogs.ServerChangeDialog;
import com.prineto.fpsfight.room.RoomActivity;
import com.prineto.fpsfight.sockets.Sockets;

import gameserver.LocalServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class MultiPlayerHomeActivityTest {

    @Rule
    public LocalServer server = new LocalServer();

    @After
    public void noDatabase() {
        // Clearing after every test keeps a database written by one test from being read by later
        // tests in the same JVM.
        System.clearProperty("fpsfight.firebase");
    }

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Opens the home screen with a server already chosen (no first-run dialog). */
    private static MultiPlayerHomeActivity home(String name) {
        // commit writes synchronously, so the value is stored before setup reads it; with server
        // number 1 saved, the home skips the ServerChangeDialog that the server-change test sees.
        prefs(MultiPlayerHomeProperties.PREFERENCE).edit().putInt(MultiPlayerHomeProperties.SERVER_NUMBER, 1).commit();
        MultiPlayerHomeActivity home = Robolectric.buildActivity(MultiPlayerHomeActivity.class).setup().get();
        ((EditText) home.findViewById(R.id.nameText)).setText(name);
        return home;
    }

    private static void database(String json) throws IOException {
        File file = File.createTempFile("firebase", ".json");
        // The file is removed only when the JVM exits, so the property stays valid for the whole
        // test.
        file.deleteOnExit();
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(json);
        }
        System.setProperty("fpsfight.firebase", file.getPath());
    }

    @Test
    public void emptyNameIsRefused() {
        MultiPlayerHomeActivity home = home("");
        for (int button : new int[]{R.id.btn_play, R.id.btn_create, R.id.btn_join_room}) {
            // Resetting before each click makes the assertion read this button's toast, not one
            // left by the previous pass.
            ShadowToast.reset();
            home.findViewById(button).performClick();
            assertEquals("Please Enter Your Name", ShadowToast.getTextOfLatestToast());
        }
        // With an empty name, none of the three buttons shows progress or opens a dialog.
        assertEquals(View.INVISIBLE, home.progressBar.getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void chosenMapModeAndStyleGoIntoTheRequest() {
        MultiPlayerHomeActivity home = home("Ann");
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(3);
        // These two clicks are what make the intent carry DM true and D false below.
        home.findViewById(R.id.gameModeDeath).performClick();
        home.findViewById(R.id.gameStyleBright).performClick();
        home.findViewById(R.id.btn_create).performClick();

        // The room is created through the server, so the test polls until the activity start is
        // recorded.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent room = shadowOf(home).getNextStartedActivity();
        assertEquals(RoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(3, room.getIntExtra("mapNumber", 0));
        assertTrue(room.getBooleanExtra("DM", false));
        assertFalse(room.getBooleanExtra("D", true));
        assertTrue(room.getBooleanExtra("isHost", false));
        // The intent's room ID must equal the one stored in Sockets, which the room screen shares.
        assertEquals(room.getIntExtra("roomID", 0), Sockets.roomID);
        assertEquals(3, Sockets.mapNumber);
    }

    @Test
    public void changingTheServerReconnectsAndIsRemembered() throws Exception {
        // Built without seeding the preference, so the home opens the ServerChangeDialog to ask
        // for a server.
        MultiPlayerHomeActivity home = Robolectric.buildActivity(MultiPlayerHomeActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ServerChangeDialog);
        Socket first = Sockets.mSocket;
        // Waiting for the first connection makes the later check that it dropped meaningful.
        waitFor(first::connected);

        // The setting now names another server, so the choice must connect anew to reach it.
        LocalServer other = new LocalServer();
        other.start();
        try {
            // Europe is saved as server number 3; the label, the preference and Sockets.serverUrl
            // all change, and a new socket replaces the old one.
            dialog.findViewById(R.id.btn_europe).performClick();
            assertEquals("SERVER : EUROPE", ((Button) home.findViewById(R.id.server_btn)).getText().toString());
            assertEquals(3, prefs(MultiPlayerHomeProperties.PREFERENCE).getInt(MultiPlayerHomeProperties.SERVER_NUMBER, -1));
            assertNotSame(first, Sockets.mSocket);
            assertEquals(other.url, Sockets.serverUrl);
            waitFor(() -> !first.connected());
            // The new socket carries the home's answers: a created room opens its lobby.
            ((EditText) home.findViewById(R.id.nameText)).setText("Ann");
            home.findViewById(R.id.btn_create).performClick();
            waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        } finally {
            Sockets.mSocket.disconnect();
            other.stop();
            // Points the server property back at the rule's server so nothing later in the test
            // targets the stopped one.
            System.setProperty("fpsfight.server", server.url);
        }

        // Reset so that the null check below sees only dialogs from the second home.
        ShadowDialog.reset();
        MultiPlayerHomeActivity again = Robolectric.buildActivity(MultiPlayerHomeActivity.class).setup().get();
        assertEquals("SERVER : EUROPE", ((Button) again.findViewById(R.id.server_btn)).getText().toString());
        assertEquals(3, Sockets.serverNumber);
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * The database's "fu" node holds 19; the home shows the update dialog and saves 19 under
     * VERSION in the UPDATE preferences.
     */
    @Test
    public void updateAboveThisVersionIsShownAndRemembered() throws IOException {
        database("{\"fu\": 19}");
        home("Ann");
        // Running the main looper lets the database answer posted there be handled before
        // asserting.
        shadowOf(Looper.getMainLooper()).idle();
        assertUpdateDialog();
        assertEquals(19, prefs("UPDATE").getInt("VERSION", 0));

        // With the database gone, the second home shows the dialog from the saved version alone.
        System.clearProperty("fpsfight.firebase");
        ShadowDialog.reset();
        home("Ann");
        assertUpdateDialog();
    }

    @Test
    public void noUpdateNodeShowsNothing() throws IOException {
        // Without an "fu" node, no dialog shows and the saved version stays at its default 0.
        database("{\"other\": 40}");
        home("Ann");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, prefs("UPDATE").getInt("VERSION", 0));
    }

    /**
     * Expects the latest dialog to be showing, with the update text in the platform's standard
     * message view.
     */
    private static void assertUpdateDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Please update the app to continue using our services.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
