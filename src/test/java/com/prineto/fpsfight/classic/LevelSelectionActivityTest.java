/*
 * Walks the path from the launcher's play dialog to level selection and on into a match under
 * Robolectric. fromLauncher goes through Play and Play_Offline each time, and startedMatch checks
 * the intent a selection fired and builds MainActivity from it with the same extras. The completed
 * count stored in the selector preferences decides which grid cells start a match and which do
 * nothing. Each test resets the media stub and the launcher flag first.
 */
package com.prineto.fpsfight.classic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.GridView;

import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.R;
import com.prineto.fpsfight.launcher.LauncherActivity;
import com.prineto.fpsfight.launcher.LauncherProperties;
import com.prineto.fpsfight.maps.TrainingMap;
import com.prineto.fpsfight.maps.classic.MapClassic1;
import com.prineto.fpsfight.maps.classic.MapClassic3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class LevelSelectionActivityTest {

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The launcher flag is written before any LauncherActivity is built, so every launcher in
        // the test starts with it set.
        RuntimeEnvironment.getApplication().getSharedPreferences(LauncherProperties.PREFERENCE, Context.MODE_PRIVATE)
                .edit().putBoolean("dontshowagain", true).commit();
    }

    private static void completed(int levels) {
        // fromLauncher must be called after this, since each new selection reads the count when it
        // is built.
        RuntimeEnvironment.getApplication().getSharedPreferences(LevelSelectorProperties.PREFERENCE, Context.MODE_PRIVATE)
                .edit().putInt(LevelSelectorProperties.COMPLETED_LEVELS, levels).commit();
    }

    private static LevelSelectionActivity fromLauncher() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        launcher.findViewById(R.id.btn_play).performClick();
        // getLatestDialog returns the dialog the Play click just showed.
        ShadowDialog.getLatestDialog().findViewById(R.id.Play_Offline).performClick();
        assertTrue(launcher.isFinishing());
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(LevelSelectionActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LevelSelectionActivity.class, intent).setup().get();
    }

    // The match the selection started, with the extras LevelCompleteDialog also uses.
    private static MainActivity startedMatch(Activity selection, int mapIndex) {
        Intent intent = shadowOf(selection).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The defaults of -1 and false make a missing extra fail the assertion instead of passing
        // unnoticed.
        assertEquals(mapIndex, intent.getIntExtra("mapIndex", -1));
        assertTrue(intent.getBooleanExtra("mode", false));
        assertTrue(intent.getBooleanExtra("style", false));
        assertTrue(selection.isFinishing());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void trainingAndOpenLevelsStartTheirMatchLockedLevelsDoNot() {
        LevelSelectionActivity selection = fromLauncher();
        selection.findViewById(R.id.btn_training).performClick();
        MainActivity match = startedMatch(selection, 0);
        assertTrue(match.map instanceof TrainingMap);

        selection = fromLauncher();
        GridView grid = selection.findViewById(R.id.level_grid);
        // The grid shows 100 level cells whatever has been completed.
        assertEquals(100, grid.getCount());
        // With nothing completed, position 1 is locked: no activity starts and the selection stays
        // open.
        grid.performItemClick(null, 1, 1);
        assertNull(shadowOf(selection).getNextStartedActivity());
        assertFalse(selection.isFinishing());
        grid.performItemClick(null, 0, 0);
        // Open cells map to mapIndex 101 + position, so position 0 gives 101 and later position 22
        // gives 123.
        match = startedMatch(selection, 101);
        assertTrue(match.map instanceof MapClassic1);
        // The built map reports the same index it was started with.
        assertEquals(101, match.map.getType());

        completed(22);
        selection = fromLauncher();
        grid = selection.findViewById(R.id.level_grid);
        // With 22 completed, positions 0 to 22 are open and 23 is the first locked cell.
        grid.performItemClick(null, 23, 23);
        assertNull(shadowOf(selection).getNextStartedActivity());
        grid.performItemClick(null, 22, 22);
        match = startedMatch(selection, 123);
        assertTrue(match.map instanceof MapClassic3);
        assertEquals(123, match.map.getType());
    }

    @Test
    public void backReturnsToTheLauncher() {
        LevelSelectionActivity selection = fromLauncher();
        // Back must explicitly start the launcher and finish the selection, not just close it.
        selection.onBackPressed();
        assertEquals(LauncherActivity.class.getName(),
                shadowOf(selection).getNextStartedActivity().getComponent().getClassName());
        assertTrue(selection.isFinishing());
    }
}
