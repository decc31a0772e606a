package com.prineto.fpsfight.classic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.GridView;

import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.R;
import com.prineto.fpsfight.launcher.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LevelSelectionActivityTest {

    private static void completed(int levels) {
        RuntimeEnvironment.getApplication().getSharedPreferences(LevelSelectorProperties.PREFERENCE, Context.MODE_PRIVATE)
                .edit().putInt(LevelSelectorProperties.COMPLETED_LEVELS, levels).commit();
    }

    private static void assertStarts(Intent started, int mapIndex) {
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(mapIndex, started.getIntExtra("mapIndex", -1));
        assertTrue(started.getBooleanExtra("mode", false));
        assertTrue(started.getBooleanExtra("style", false));
    }

    @Test
    public void trainingAndOpenLevelsStartTheMatchLockedOnesDoNot() {
        LevelSelectionActivity selection = Robolectric.buildActivity(LevelSelectionActivity.class).setup().get();
        selection.findViewById(R.id.btn_training).performClick();
        assertStarts(shadowOf(selection).getNextStartedActivity(), 0);
        assertTrue(selection.isFinishing());

        selection = Robolectric.buildActivity(LevelSelectionActivity.class).setup().get();
        GridView grid = selection.findViewById(R.id.level_grid);
        assertEquals(100, grid.getCount());
        grid.performItemClick(null, 1, 1);
        assertNull(shadowOf(selection).getNextStartedActivity());
        assertFalse(selection.isFinishing());
        grid.performItemClick(null, 0, 0);
        assertStarts(shadowOf(selection).getNextStartedActivity(), 101);

        completed(22);
        selection = Robolectric.buildActivity(LevelSelectionActivity.class).setup().get();
        grid = selection.findViewById(R.id.level_grid);
        grid.performItemClick(null, 23, 23);
        assertNull(shadowOf(selection).getNextStartedActivity());
        grid.performItemClick(null, 22, 22);
        assertStarts(shadowOf(selection).getNextStartedActivity(), 123);
    }

    @Test
    public void backStartsTheLauncher() {
        LevelSelectionActivity selection = Robolectric.buildActivity(LevelSelectionActivity.class).setup().get();
        selection.onBackPressed();
        assertEquals(LauncherActivity.class.getName(),
                shadowOf(selection).getNextStartedActivity().getComponent().getClassName());
        assertTrue(selection.isFinishing());
    }
}
