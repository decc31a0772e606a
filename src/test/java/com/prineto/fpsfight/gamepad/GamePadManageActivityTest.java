/*
 * Tests the gamepad layout editor by driving GamePadManageSurface with synthetic touch events,
 * pressing the editor's buttons and reading back what Apply writes to the GamePadProperties
 * preferences. A control is selected by touching it, and the size and opacity buttons then act on
 * that control, so each test touches a control before pressing them. A newly built editor loads
 * its layout from the same preferences, which lets a test check both the saved values and the
 * frame drawn from them. The helpers build one multi-pointer MotionEvent, a one-finger drag, a
 * rendered alpha sample and repeated clicks.
 */
package com.prineto.fpsfight.gamepad;

import static com.prineto.fpsfight.gamepad.GamePadProperties.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;

import com.prineto.fpsfight.R;
import com.prineto.fpsfight.launcher.LauncherActivity;
import com.prineto.fpsfight.launcher.LauncherProperties;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

// A 1920x1080 screen, so screen pixels equal the 1920x1080 design values of GamePadProperties.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GamePadManageActivityTest {

    @Before
    public void setUp() {
        // Lets MediaPlayer.create load the editor's music under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The first test starts at the launcher, and with dontshowagain set no rate prompt appears
        // there.
        RuntimeEnvironment.getApplication().getSharedPreferences(LauncherProperties.PREFERENCE, Context.MODE_PRIVATE)
                .edit().putBoolean("dontshowagain", true).commit();
    }

    /**
     * Reads the gamepad's own preference file, named by the statically imported PREFERENCE, which
     * is separate from the launcher's file.
     */
    private static SharedPreferences saved() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
    }

    // One event; each pointer is {id, x, y}.
    private static void touch(GamePadManageSurface pad, int action, int[]... pointers) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[pointers.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers.length];
        for (int i = 0; i < pointers.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = pointers[i][0];
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = pointers[i][1];
            coords[i].y = pointers[i][2];
        }
        // The pointer count comes from the varargs, so a POINTER_DOWN or POINTER_UP event must
        // list every finger still down, and the index shifted into its action refers to a position
        // in this array.
        MotionEvent event = MotionEvent.obtain(0, 0, action, pointers.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        // Calls onTouchEvent directly, so the surface handles the event without any view dispatch.
        pad.onTouchEvent(event);
        // Returns the event to the pool once the surface has handled it.
        event.recycle();
    }

    /**
     * Every drag uses pointer id 0, and a drag whose start and end are the same point selects a
     * control without moving it, as the later tests rely on.
     */
    private static void drag(GamePadManageSurface pad, int fromX, int fromY, int toX, int toY) {
        touch(pad, MotionEvent.ACTION_DOWN, new int[]{0, fromX, fromY});
        touch(pad, MotionEvent.ACTION_MOVE, new int[]{0, toX, toY});
        touch(pad, MotionEvent.ACTION_UP, new int[]{0, toX, toY});
    }

    private static int alphaAt(GamePadManageSurface pad, int x, int y) {
        // The new bitmap starts fully transparent, so an alpha of 0 means this frame drew nothing
        // at that pixel.
        Bitmap frame = Bitmap.createBitmap(pad.width, pad.height, Bitmap.Config.ARGB_8888);
        pad.onDraw(new Canvas(frame));
        return Color.alpha(frame.getPixel(x, y));
    }

    private static void click(GamePadManageActivity editor, int id, int times) {
        for (int i = 0; i < times; i++) {
            editor.findViewById(id).performClick();
        }
    }

    @Test
    public void editorFromLauncherMovesResizesFadesAndAppliesTheLayout() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        launcher.findViewById(R.id.btn_game_pad).performClick();
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(GamePadManageActivity.class.getName(), intent.getComponent().getClassName());
        GamePadManageActivity editor = Robolectric.buildActivity(GamePadManageActivity.class, intent).setup().get();

        // Dragging from the default jump centre to (960, 600) both moves jump and selects it, so
        // the next two clicks change jump only.
        drag(editor.surfaceView, (int) JUMPCXF, (int) JUMPCYF, 960, 600);
        click(editor, R.id.btn_increase_size, 1);
        click(editor, R.id.btn_increase_opacity, 1);
        click(editor, R.id.btn_apply, 1);

        assertTrue(editor.isFinishing());
        float radius = saved().getFloat(JUMPRADIUS, 0);
        // One size click scales the radius by 1.05, for example a radius of 100 becomes 105.
        assertEquals(JUMPRADIUSF * 1.05f, radius, 0.01f);
        // One opacity click adds 20 to the alpha value.
        assertEquals(JUMPOPACITYF + 20, saved().getInt(JUMPOPACITY, 0));
        assertEquals(960f, saved().getFloat(JUMPCX, 0), 0);
        assertEquals(600f, saved().getFloat(JUMPCY, 0), 0);
        // A control that was never touched keeps its default position when Apply saves.
        assertEquals(AIMPADCXF, saved().getFloat(AIMPADCX, 0), 0);

        // A new editor draws the jump ring at the saved place, size and opacity, and nothing at the old one.
        GamePadManageSurface again = Robolectric.buildActivity(GamePadManageActivity.class).setup().get().surfaceView;
        // (960 + radius, 600) lies on the right edge of the ring at its saved place, and its alpha
        // must equal the saved opacity.
        assertEquals(JUMPOPACITYF + 20, alphaAt(again, (int) (960 + radius), 600));
        // The same point on the old default ring is now fully transparent.
        assertEquals(0, alphaAt(again, (int) (JUMPCXF + JUMPRADIUSF), (int) JUMPCYF));
    }

    @Test
    public void resetPutsTheDefaultLayoutBackAndSizeAndOpacityStayInTheirLimits() {
        // Stores a custom layout before the editor opens, so the editor loads jump at (500, 300)
        // with radius 90 and opacity 230.
        saved().edit().putFloat(JUMPCX, 500).putFloat(JUMPCY, 300).putFloat(JUMPRADIUS, 90).putInt(JUMPOPACITY, 230)
                .putFloat(GUNPADCX, 100).putFloat(GUNPADCY, 100).putFloat(GUNPADWIDTH, 300).commit();
        GamePadManageActivity editor = Robolectric.buildActivity(GamePadManageActivity.class).setup().get();
        // Drags in place at jump's saved centre only to select it.
        drag(editor.surfaceView, 500, 300, 500, 300);

        // Twenty size clicks go past the largest allowed radius, and twenty opacity clicks
        // starting from 230 go past 250, so both are clamped at their upper limits.
        click(editor, R.id.btn_increase_size, 20);
        click(editor, R.id.btn_increase_opacity, 20);
        click(editor, R.id.btn_apply, 1);
        assertEquals(JUMPRADIUSMAXLIMITF, saved().getFloat(JUMPRADIUS, 0), 0);
        assertEquals(250, saved().getInt(JUMPOPACITY, 0));

        // Forty shrinking clicks and twenty opacity clicks from 250 would go below the lower
        // limits, which stop at the smallest radius and an opacity of 20.
        click(editor, R.id.btn_decrease_size, 40);
        click(editor, R.id.btn_decrease_opacity, 20);
        click(editor, R.id.btn_apply, 1);
        assertEquals(JUMPRADIUSMINLIMITF, saved().getFloat(JUMPRADIUS, 0), 0);
        assertEquals(20, saved().getInt(JUMPOPACITY, 0));

        // Reset restores every control, including the gun pad saved at (100, 100) with width 300,
        // but the defaults reach the preferences only through the Apply that follows.
        click(editor, R.id.btn_reset, 1);
        click(editor, R.id.btn_apply, 1);
        assertEquals(JUMPCXF, saved().getFloat(JUMPCX, 0), 0);
        assertEquals(JUMPCYF, saved().getFloat(JUMPCY, 0), 0);
        assertEquals(JUMPRADIUSF, saved().getFloat(JUMPRADIUS, 0), 0);
        assertEquals(JUMPOPACITYF, saved().getInt(JUMPOPACITY, 0));
        assertEquals(GUNPADCXF, saved().getFloat(GUNPADCX, 0), 0);
        assertEquals(GUNPADCYF, saved().getFloat(GUNPADCY, 0), 0);
        assertEquals(GUNPADWIDTHF, saved().getFloat(GUNPADWIDTH, 0), 0);
    }

    // On a 540-high screen jump's largest radius is 110 / 2, on the second visit and after Reset too.
    @Test
    @Config(qualifiers = "w960dp-h540dp-land-mdpi")
    public void sizePlusReachesTheSameLargestSizeOnEveryVisit() {
        // The second visit loads the largest size that the first visit saved, so the limit must
        // come out the same whether the editor starts from defaults or from a saved size.
        for (int visit = 0; visit < 2; visit++) {
            GamePadManageActivity editor = Robolectric.buildActivity(GamePadManageActivity.class).setup().get();
            click(editor, R.id.btn_reset, 1);
            // After Reset, dragging in place at this point selects jump on the 960 by 540 screen.
            drag(editor.surfaceView, 660, 450, 660, 450);
            click(editor, R.id.btn_increase_size, 20);
            click(editor, R.id.btn_apply, 1);
            assertEquals(55f, saved().getFloat(JUMPRADIUS, 0), 0);
        }
    }

    @Test
    public void twoFingersDragTwoControlsAndTheGunPadFollowsByItsCentre() {
        GamePadManageActivity editor = Robolectric.buildActivity(GamePadManageActivity.class).setup().get();
        GamePadManageSurface pad = editor.surfaceView;
        // The grab point is offset from the gun pad's stored position by half its width across and
        // by width * 80 / 377 down.
        int gunX = (int) (GUNPADCXF + GUNPADWIDTHF / 2), gunY = (int) (GUNPADCYF + GUNPADWIDTHF * 80 / 377);
        int[] movement = {0, (int) MOVEMENTPADCXF, (int) MOVEMENTPADCYF};
        touch(pad, MotionEvent.ACTION_DOWN, movement);
        // The second finger, id 1, goes down at pointer index 1, and the event carries both
        // fingers.
        touch(pad, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                movement, new int[]{1, gunX, gunY});
        int[] movedMovement = {0, 400, 700}, movedGun = {1, 1000, 900};
        // One move event carries both fingers, so the two controls move together.
        touch(pad, MotionEvent.ACTION_MOVE, movedMovement, movedGun);
        touch(pad, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                movedMovement, movedGun);
        touch(pad, MotionEvent.ACTION_UP, movedMovement);
        click(editor, R.id.btn_apply, 1);

        assertEquals(400f, saved().getFloat(MOVEMENTPADCX, 0), 0);
        assertEquals(700f, saved().getFloat(MOVEMENTPADCY, 0), 0);
        // The saved gun pad position is the finger's final point minus the grab offset, so the
        // grabbed point stays under the finger.
        assertEquals(1000 - GUNPADWIDTHF / 2, saved().getFloat(GUNPADCX, 0), 0.01f);
        assertEquals(900 - GUNPADWIDTHF * 80 / 377, saved().getFloat(GUNPADCY, 0), 0.01f);
    }

    // A cancelled gesture lets go of the control, so the next touch on empty space drags nothing.
    @Test
    public void aCancelledTouchLetsGoOfItsControl() {
        GamePadManageActivity editor = Robolectric.buildActivity(GamePadManageActivity.class).setup().get();
        int[] jump = {0, (int) JUMPCXF, (int) JUMPCYF};
        touch(editor.surfaceView, MotionEvent.ACTION_DOWN, jump);
        // The cancel ends the gesture on jump without any UP event.
        touch(editor.surfaceView, MotionEvent.ACTION_CANCEL, jump);
        // (960, 100) is empty space, so this drag must move nothing.
        drag(editor.surfaceView, 960, 100, 1000, 150);
        click(editor, R.id.btn_apply, 1);
        assertEquals(JUMPCXF, saved().getFloat(JUMPCX, 0), 0);
        assertEquals(JUMPCYF, saved().getFloat(JUMPCY, 0), 0);
    }
}
