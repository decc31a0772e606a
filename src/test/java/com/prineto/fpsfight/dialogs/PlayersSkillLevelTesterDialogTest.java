/*
 * Opens the launcher's guide dialog and checks both of its choices under Robolectric. Setup turns
 * off the rate prompt, builds the launcher, clicks its guide button and keeps the dialog that
 * appears. The "not played" choice closes the dialog and starts StepGuideMainActivity, whose
 * inventory button leads on to ActivityInventoryInfo. The "played" choice only shows a toast and
 * closes, starting nothing.
 */
package com.prineto.fpsfight.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.prineto.fpsfight.ExpertGuide.InventoryInfo.ActivityInventoryInfo;
import com.prineto.fpsfight.ExpertGuide.StepGuideMainActivity;
import com.prineto.fpsfight.R;
import com.prineto.fpsfight.launcher.LauncherActivity;
import com.prineto.fpsfight.launcher.LauncherProperties;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayersSkillLevelTesterDialogTest {

    private LauncherActivity launcher;
    private Dialog guideDialog;

    @Before
    public void openGuideFromLauncher() {
        // Gives every media source a 1000 ms duration and no preparation delay, so the launcher's
        // MediaPlayer can load its sounds under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // With dontshowagain set the launcher shows no rate prompt, so the latest dialog after the
        // click is the guide dialog and not the prompt.
        RuntimeEnvironment.getApplication().getSharedPreferences(LauncherProperties.PREFERENCE, Context.MODE_PRIVATE)
                .edit().putBoolean("dontshowagain", true).commit();
        launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        launcher.findViewById(R.id.btn_guide).performClick();
        // Holds the dialog the guide click showed; both tests click inside it.
        guideDialog = ShadowDialog.getLatestDialog();
    }

    @Test
    public void notPlayedBeforeOpensTheGuideWhichLeadsToInventoryInfo() {
        guideDialog.findViewById(R.id.notPlayedLinear).performClick();
        assertFalse(guideDialog.isShowing());
        // Pops the intent the dialog's choice made the launcher start.
        Intent guide = shadowOf(launcher).getNextStartedActivity();
        assertEquals(StepGuideMainActivity.class.getName(), guide.getComponent().getClassName());

        // Builds the guide from that same intent, so it receives whatever extras the dialog
        // attached.
        StepGuideMainActivity step = Robolectric.buildActivity(StepGuideMainActivity.class, guide).setup().get();
        step.findViewById(R.id.btn_inventory_info).performClick();
        Intent info = shadowOf(step).getNextStartedActivity();
        assertEquals(ActivityInventoryInfo.class.getName(), info.getComponent().getClassName());
        // Nothing is asserted here; the test fails only if the inventory screen throws while it is
        // created, started or resumed.
        Robolectric.buildActivity(ActivityInventoryInfo.class, info).setup();
    }

    @Test
    public void alreadyPlayedOnlyToastsAndCloses() {
        guideDialog.findViewById(R.id.playedGhostLinear).performClick();
        assertFalse(guideDialog.isShowing());
        assertEquals("You are Already Pro! You don't need tutorial", ShadowToast.getTextOfLatestToast());
        // Null means the played choice started no activity at all.
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }
}
