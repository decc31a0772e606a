/*
 * Drives the character design screen under Robolectric and checks how a colour, hat and symbol
 * choice is saved, read back and drawn. Apply stores one packed int in the character preferences
 * and Cancel leaves it alone; a fresh screen or match then shows what was stored. Preview checks
 * render the surface into a bitmap and count exact pixel colours inside bands measured in figure
 * units. Each helper builds a new activity, so every screen reads the saved design anew.
 */
package com.prineto.fpsfight.characters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.R;
import com.prineto.fpsfight.classic.LevelSelectionActivity;
import com.prineto.fpsfight.launcher.LauncherActivity;
import com.prineto.fpsfight.launcher.LauncherProperties;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ManageCharacterActivityTest {

    @Before
    public void mediaFiles() {
        // Runs before each test so the screen's sounds can be prepared under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private static SharedPreferences design() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences(CharacterManageProperties.PREFERENCE, Context.MODE_PRIVATE);
    }

    private static ManageCharacterActivity open() {
        return Robolectric.buildActivity(ManageCharacterActivity.class).setup().get();
    }

    /** One frame of the preview, drawn by the surface's own draw code at the size it was built for. */
    private static Bitmap frame(ManageCharacterActivity screen) {
        Point size = new Point();
        screen.getWindowManager().getDefaultDisplay().getSize(size);
        // createBitmap starts fully transparent, so any non-transparent pixel later counted was
        // drawn by the surface.
        Bitmap bitmap = Bitmap.createBitmap(size.x / 2, size.y, Bitmap.Config.ARGB_8888);
        screen.surfaceView.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * The frame's pixels between two heights in figure units (body from 0 to 217, hats above 0;
     * see CharacterManageProperties).
     */
    private static int[] rows(Bitmap frame, float top, float bottom) {
        // df is pixels per figure unit and y0 the figure's zero line, 120 units above the centre;
        // for a 540 px tall frame df is 1.35 and y0 is 270 - 162 = 108.
        float df = frame.getHeight() / 400f, y0 = frame.getHeight() / 2f - 120 * df;
        // Rows are clamped to the frame, so on that frame -400 maps to -432 and becomes 0, and 400
        // maps to 648 and becomes 540, giving the whole height.
        int from = Math.max(0, (int) (y0 + top * df)), to = Math.min(frame.getHeight(), (int) (y0 + bottom * df));
        int[] pixels = new int[frame.getWidth() * (to - from)];
        // Pixels come back row after row at full width, with the bitmap width as stride.
        frame.getPixels(pixels, 0, frame.getWidth(), 0, from, frame.getWidth(), to - from);
        return pixels;
    }

    private static int count(int[] pixels, int color) {
        int n = 0;
        for (int pixel : pixels) {
            // Only exact ARGB matches count, so blended edge pixels of another shade never add to
            // the total.
            if (pixel == color) n++;
        }
        return n;
    }

    @Test
    public void fromLauncherPickAndApplyThenShownAgain() {
        RuntimeEnvironment.getApplication().getSharedPreferences(LauncherProperties.PREFERENCE, Context.MODE_PRIVATE)
                .edit().putBoolean("dontshowagain", true).commit();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        launcher.findViewById(R.id.btn_character).performClick();
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(ManageCharacterActivity.class.getName(), started.getComponent().getClassName());

        ManageCharacterActivity screen = Robolectric.buildActivity(ManageCharacterActivity.class, started).setup().get();
        screen.findViewById(R.id.color5).performClick();
        screen.findViewById(R.id.hat30).performClick();
        screen.findViewById(R.id.symbol12).performClick();
        screen.findViewById(R.id.btn_apply).performClick();
        assertTrue(screen.isFinishing());
        // Colour sits in the low byte, hat in bits 8 to 15 and symbol in bits 16 to 23: 5 + 7680 +
        // 786432 = 794117.
        assertEquals(5 + (30 << 8) + (12 << 16), design().getInt(CharacterManageProperties.CHARACTER_KEY, 0));

        // A newly opened screen must decode the stored int back into the same three choices and
        // the matching skin paint.
        CharacterDisplayManage shown = open().surfaceView.characterDisplayManage;
        assertEquals(5, shown.colorIndex);
        assertEquals(CharacterManageProperties.skinLightColor[5], shown.bodyPaint.getColor());
        assertEquals(30, shown.hatManage.hatIndex);
        assertEquals(12, shown.symbolManage.symbolIndex);

        LevelSelectionActivity selection = Robolectric.buildActivity(LevelSelectionActivity.class).setup().get();
        selection.findViewById(R.id.btn_training).performClick();
        MainActivity match = Robolectric.buildActivity(MainActivity.class, shadowOf(selection).getNextStartedActivity()).setup().get();
        // The design must also reach the character of a match started through the training button
        // of level selection.
        assertEquals(CharacterManageProperties.ringHatColor[3], match.gameView.mainCharacter.hatLightPaint.getColor());
    }

    @Test
    public void cancelKeepsTheSavedDesign() {
        // Packs colour 2, hat 9 and symbol 40 as 2 + 2304 + 2621440 = 2623746.
        int saved = 2 + (9 << 8) + (40 << 16);
        design().edit().putInt(CharacterManageProperties.CHARACTER_KEY, saved).commit();
        ManageCharacterActivity screen = open();
        screen.findViewById(R.id.color7).performClick();
        screen.findViewById(R.id.hat_no).performClick();
        screen.findViewById(R.id.symbol_no).performClick();
        screen.findViewById(R.id.btn_cancel).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(saved, design().getInt(CharacterManageProperties.CHARACTER_KEY, 0));
    }

    @Test
    public void noSavedDesignIsColourZeroWithoutHatOrSymbolAndAppliesAsTheDefault() {
        ManageCharacterActivity screen = open();
        CharacterDisplayManage shown = screen.surfaceView.characterDisplayManage;
        assertEquals(0, shown.colorIndex);
        // 127 in the hat and symbol slots stands for no choice.
        assertEquals(127, shown.hatManage.hatIndex);
        assertEquals(127, shown.symbolManage.symbolIndex);
        screen.findViewById(R.id.btn_apply).performClick();
        // Colour 0 with both slots at 127 packs as 0 + (127 << 8) + (127 << 16) = 32512 + 8323072
        // = 8355584.
        assertEquals(8355584, design().getInt(CharacterManageProperties.CHARACTER_KEY, 0));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void previewDrawsTheCharacterInTheChosenColour() {
        ManageCharacterActivity screen = open();
        // The -400 to 400 band clamps to the whole frame.
        int[] before = rows(frame(screen), -400, 400);
        assertTrue(count(before, CharacterManageProperties.skinLightColor[0]) > 1000);
        assertEquals(0, count(before, CharacterManageProperties.skinLightColor[3]));

        screen.findViewById(R.id.color3).performClick();
        int[] after = rows(frame(screen), -400, 400);
        // None of the old skin colour may remain, so the whole figure must be repainted in the new
        // colour.
        assertEquals(0, count(after, CharacterManageProperties.skinLightColor[0]));
        assertTrue(count(after, CharacterManageProperties.skinLightColor[3]) > 1000);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void everyHatAndSymbolButtonDrawsItsChoice() {
        ManageCharacterActivity screen = open();
        String pkg = screen.getPackageName();
        // Above the head (the bob moves the figure at most 4 units) a hat shows; no hat leaves it clear.
        screen.findViewById(R.id.hat_no).performClick();
        // The band stops 6 units above the body's top so the bob cannot bring body pixels into it.
        int[] clear = rows(frame(screen), -400, -6);
        assertEquals(clear.length, count(clear, Color.TRANSPARENT));
        // Button ids are looked up by name, so the loop covers hat0 through hat42 and each must
        // add more than 20 drawn pixels above the head.
        for (int i = 0; i < 43; i++) {
            screen.findViewById(screen.getResources().getIdentifier("hat" + i, "id", pkg)).performClick();
            int[] hat = rows(frame(screen), -400, -6);
            assertTrue("hat " + i, hat.length - count(hat, Color.TRANSPARENT) > 20);
        }
        // On the belly the symbol's white letter shows; no symbol leaves no white there.
        screen.findViewById(R.id.symbol_no).performClick();
        // The 95 to 150 band is the belly, where only a symbol draws white.
        assertEquals(0, count(rows(frame(screen), 95, 150), Color.WHITE));
        // Covers symbol0 through symbol44 by name; each must leave more than 10 white pixels on
        // the belly.
        for (int i = 0; i < 45; i++) {
            screen.findViewById(screen.getResources().getIdentifier("symbol" + i, "id", pkg)).performClick();
            assertTrue("symbol " + i, count(rows(frame(screen), 95, 150), Color.WHITE) > 10);
        }
    }

    @Test
    public void aCancelledArrowPressStopsScrolling() {
        ManageCharacterActivity screen = open();
        View right = screen.findViewById(R.id.color_right);
        // Holding the right arrow starts repeated scrolling; idling 100 ms lets those steps run
        // before the press is cancelled.
        right.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        right.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_CANCEL, 0, 0, 0));
        int scrolled = screen.colorScrollView.getScrollX();
        // The press must have moved the list, so the unchanged value after another second shows
        // cancelling stops the repeat.
        assertTrue(scrolled > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(scrolled, screen.colorScrollView.getScrollX());
    }
}
