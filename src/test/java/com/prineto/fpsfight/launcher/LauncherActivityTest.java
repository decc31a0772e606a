/*
 * Tests the launcher screen under Robolectric: starting from the manifest's launch intent with
 * looping music, settings switches that save MUSIC and SOUND to the launcher preferences and stop
 * or restart music, the rate prompt that returns until it is accepted, and Play Online leading to
 * the multiplayer home. Several launchers are built within one test, and each reads what an
 * earlier one saved in the shared preferences.
 */
package com.prineto.fpsfight.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.CompoundButton;

import org.robolectric.RuntimeEnvironment;

import com.prineto.fpsfight.MultiPlayer.MultiPlayerHomeActivity;
import com.prineto.fpsfight.R;
import com.prineto.fpsfight.how_to_play.HowToPlay;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Before
    public void mediaFiles() {
        // Lets MediaPlayer.create load the app's raw sounds under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences(LauncherProperties.PREFERENCE, Context.MODE_PRIVATE);
    }

    @Test
    public void startsFromTheManifestAndPlaysMusic() {
        prefs().edit().putBoolean("dontshowagain", true).commit();
        // getLaunchIntentForPackage resolves the activity the manifest declares as the launcher
        // entry, so a non-null result shows the manifest declares one.
        Intent main = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.prineto.fpsfight");
        assertNotNull(main);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, main).setup().get();
        assertNotNull(launcher.findViewById(R.id.btn_settings));
        assertTrue(launcher.backMusic.isPlaying());
        assertTrue(launcher.backMusic.isLooping());
    }

    @Test
    public void settingsSaveAndStopOrRestartMusic() {
        prefs().edit().putBoolean("dontshowagain", true).commit();
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        LauncherActivity launcher = controller.get();
        launcher.findViewById(R.id.btn_settings).performClick();
        // Both switches are looked up in the settings dialog that the button has just shown.
        CompoundButton music = ShadowDialog.getLatestDialog().findViewById(R.id.switch_music);
        CompoundButton sound = ShadowDialog.getLatestDialog().findViewById(R.id.switch_sound);

        // setChecked runs the switches' listeners straight away, which save the settings and stop
        // the music, so the assertions follow without waiting.
        music.setChecked(false);
        sound.setChecked(false);
        assertFalse(launcher.backMusic.isPlaying());
        assertFalse(prefs().getBoolean(LauncherProperties.MUSIC, true));
        assertFalse(prefs().getBoolean(LauncherProperties.SOUND, true));
        assertFalse(launcher.isSound);

        // A new launcher reads MUSIC as false and so never starts its player.
        LauncherActivity again = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertFalse(again.isMusic);
        assertFalse(again.backMusic.isPlaying());

        // Switching music back on in the first launcher's dialog restarts that launcher's player
        // and saves true.
        music.setChecked(true);
        assertTrue(launcher.backMusic.isPlaying());
        assertTrue(prefs().getBoolean(LauncherProperties.MUSIC, false));
    }

    @Test
    public void ratePromptUntilDontShowAgain() {
        // The flag has not been set yet, so building the launcher shows the rate prompt as the
        // latest dialog.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_remind_later).performClick();
        // Remind later leaves the flag false, so the next launcher prompts again.
        assertFalse(prefs().getBoolean("dontshowagain", false));

        // Clears the recorded dialogs, so getLatestDialog returns the dialog of the launcher built
        // next.
        ShadowDialog.reset();
        Robolectric.buildActivity(LauncherActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_rate).performClick();
        assertTrue(prefs().getBoolean("dontshowagain", false));
        // Read through the first launcher's shadow, where the test expects to find the store
        // intent started by the second launcher's rate button.
        Intent store = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());

        ShadowDialog.reset();
        Robolectric.buildActivity(LauncherActivity.class).setup();
        // Once rate has set the flag, a third launcher shows no dialog at all.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void playOnlineOpensTheMultiplayerHome() {
        prefs().edit().putBoolean("dontshowagain", true).commit();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        launcher.findViewById(R.id.btn_play).performClick();
        // The play button's dialog offers the online choice.
        ShadowDialog.getLatestDialog().findViewById(R.id.Play_Online).performClick();
        assertEquals(MultiPlayerHomeActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        // Opening the multiplayer home also finishes the launcher.
        assertTrue(launcher.isFinishing());
    }
}
