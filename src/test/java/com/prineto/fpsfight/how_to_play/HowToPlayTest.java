/*
 * Walks the how-to-play screen under Robolectric, from the launcher button that starts it through
 * its pager, links and exit. The right arrow turns the ViewPager one page per click and disappears
 * on the last page, and the left arrow is hidden on the first. Each follow-us link starts an
 * ACTION_VIEW intent, and the exit button finishes the activity.
 */
package com.prineto.fpsfight.how_to_play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.prineto.fpsfight.R;
import com.prineto.fpsfight.launcher.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class HowToPlayTest {

    @Test
    public void pagesTurnLinksOpenAndExitCloses() {
        // Lets the launcher's MediaPlayer load its sounds under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        launcher.findViewById(R.id.btn_how_to_play).performClick();
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(HowToPlay.class.getName(), started.getComponent().getClassName());

        HowToPlay howToPlay = Robolectric.buildActivity(HowToPlay.class, started).setup().get();
        ViewPager pager = howToPlay.findViewById(R.id.viewPager);
        View left = howToPlay.findViewById(R.id.left);
        View right = howToPlay.findViewById(R.id.right);
        // On page 0 there is nothing to the left, so that arrow starts hidden.
        assertEquals(View.INVISIBLE, left.getVisibility());
        // Six clicks reach page 6, and the assertion after the loop shows that this is the last
        // page because the right arrow is then hidden.
        for (int i = 1; i <= 6; i++) {
            right.performClick();
            assertEquals(i, pager.getCurrentItem());
        }
        assertEquals(View.INVISIBLE, right.getVisibility());
        left.performClick();
        assertEquals(5, pager.getCurrentItem());
        // Goes back to the last page before the links are clicked.
        right.performClick();

        int[] links = {R.id.follow_us_youtube, R.id.follow_us_facebook, R.id.follow_us_instagram, R.id.follow_us_twitter};
        for (int id : links) {
            howToPlay.findViewById(id).performClick();
            // Pops each link's intent in turn, so every click has to start its own view intent.
            Intent view = shadowOf(howToPlay).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
        }

        howToPlay.findViewById(R.id.btn_exit).performClick();
        assertTrue(howToPlay.isFinishing());
    }
}
