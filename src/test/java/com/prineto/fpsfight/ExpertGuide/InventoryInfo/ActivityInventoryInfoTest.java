/*
 * Robolectric tests for ActivityInventoryInfo's tabbed info screen. A fresh activity is built
 * before each test, and each tab button is clicked by id; the fragment in inventoryFragmentLinear
 * and each button's background show the result. The main looper is idled after every click that
 * swaps fragments, so the transaction has run before anything is read. Other tests open a gun's
 * details from the list, recreate the activity and close the screen.
 */
package com.prineto.fpsfight.ExpertGuide.InventoryInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prineto.fpsfight.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityInventoryInfoTest {

    /**
     * TABS and FRAGMENTS are parallel: TABS[i] is expected to show FRAGMENTS[i], so reordering one
     * without the other breaks the tab test.
     */
    private static final int[] TABS = {R.id.tacticsBtn, R.id.lobbyBtn, R.id.gameModeBtn, R.id.gunBtn, R.id.scopeBtn, R.id.healthBtn};
    private static final Class<?>[] FRAGMENTS = {FragmentGameplayTacticsInfo.class, FragmentGPlobby.class,
            FragmentGameplayModesStyles.class, FragmentGunInfo.class, FragmentScopeInfo.class, FragmentHealthInfo.class};

    /**
     * The controller is kept so gunAndScopeTabsSurviveRecreation can call recreate on the same
     * activity.
     */
    private ActivityController<ActivityInventoryInfo> controller;
    private ActivityInventoryInfo info;

    @Before
    public void open() {
        controller = Robolectric.buildActivity(ActivityInventoryInfo.class).setup();
        info = controller.get();
    }

    private Fragment shown() {
        // Returns whatever fragment the manager currently holds in the container, which only
        // changes once a pending transaction has run.
        return info.getSupportFragmentManager().findFragmentById(R.id.inventoryFragmentLinear);
    }

    /** The highlight is the left_border_line picture; every other tab button keeps the plain dark_sky colour. */
    private void assertOnlyHighlighted(int selected) {
        for (int id : TABS) {
            boolean plain = info.findViewById(id).getBackground() instanceof ColorDrawable;
            // For the selected id the expectation is false (not a plain colour), and for every
            // other id it is true, so a second highlighted button fails too.
            assertEquals("tab " + info.getResources().getResourceEntryName(id), id != selected, plain);
        }
    }

    @Test
    public void eachTabLoadsItsFragmentAndHighlightsItsButton() {
        assertTrue(shown() instanceof FragmentGameplayTacticsInfo);
        assertOnlyHighlighted(R.id.tacticsBtn);
        // Every tab is selected and then left once, so each handler's reset of the others is checked too.
        for (int i : new int[]{3, 4, 5, 1, 2, 0, 3}) {
            info.findViewById(TABS[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(FRAGMENTS[i], shown().getClass());
            assertOnlyHighlighted(TABS[i]);
        }
    }

    @Test
    public void choosingAGunShowsItsDetails() {
        info.findViewById(R.id.gunBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView guns = info.findViewById(R.id.recyclerViewGuns);
        // Scrolling and idling lays out position 2; without it, findViewHolderForAdapterPosition
        // can return null for an item not yet bound.
        guns.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idle();
        // The third item in the list is expected to be the AKM, whose fields are checked below.
        guns.findViewHolderForAdapterPosition(2).itemView.performClick();

        assertEquals("AKM", text(R.id.gun_info_gunname));
        assertEquals("(AKM is a Soviet gun,works well in close and mid range fight)", text(R.id.gun_info_short_desc));
        assertEquals("Assault Rifle", text(R.id.gun_info_category));
        assertEquals("30 hp/bullet", text(R.id.gun_info_damage));
        assertEquals("10 bullet/sec", text(R.id.gun_info_firrate));
        assertEquals("20 m", text(R.id.gun_info_range));
    }

    /** Turning the device re-creates the shown tab's fragment through its no-argument constructor. */
    @Test
    public void gunAndScopeTabsSurviveRecreation() {
        for (int tab : new int[]{R.id.gunBtn, R.id.scopeBtn}) {
            info.findViewById(tab).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // recreate returns a new activity instance, so info is reassigned and the next click
            // lands on the live screen.
            info = controller.recreate().get();
        }
        // After both recreations the screen is back on the tactics fragment, not on the last tab
        // that was selected.
        assertTrue(shown() instanceof FragmentGameplayTacticsInfo);
    }

    @Test
    public void closeFinishesTheScreen() {
        info.findViewById(R.id.closeInventoryActivityBtn).performClick();
        assertTrue(info.isFinishing());
    }

    private String text(int id) {
        return ((TextView) info.findViewById(id)).getText().toString();
    }
}
