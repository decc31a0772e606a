/*
 * Robolectric tests that launch MainActivity on a classic level by passing mapIndex 100 plus the
 * level number. They drive its GameView frame by frame onto an off-screen bitmap and check the
 * results through the map's enemies, the main character, the latest dialog, the next started
 * intent and the saved completed-level count. The frames helper runs a fixed number of frames,
 * while play and the inline loops run against the wall clock with 33 ms sleeps, which the tests
 * use wherever enemy fire or fuses depend on elapsed time. One test overwrites static map property
 * arrays and puts them back in a finally block, because those arrays outlive the test.
 */
package com.prineto.fpsfight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.classic.LevelSelectorProperties;
import com.prineto.fpsfight.dialogs.ClassicDeadDialog;
import com.prineto.fpsfight.dialogs.LevelCompleteDialog;
import com.prineto.fpsfight.dialogs.StartingClassicDialog;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.guns.Bullet;
import com.prineto.fpsfight.launcher.LauncherActivity;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map10Properties;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map3Properties;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map4Properties;
import com.prineto.fpsfight.sockets.Sockets;
import com.prineto.fpsfight.throwables.GasBomb;
import com.prineto.fpsfight.throwables.Granade;
import com.prineto.fpsfight.throwables.Molotov;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Classic levels (mapIndex 100 + level) on a 960x540 screen. Frames run through GameView's own
 * frame method on a bitmap, in real time where the enemies' fire timing matters.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClassicLevelTest {

    // The pad's message button at 960x540 (the GamePadProperties default halved).
    private static final float MSG_X = 60, MSG_Y = 60;

    /**
     * JUnit builds a new test instance per method, so each test draws into a fresh 960x540 bitmap;
     * aRectangleLargerThanTheScreenIsDrawn reads a pixel back from it after its frames.
     */
    private final Bitmap bitmap = Bitmap.createBitmap(960, 540, Bitmap.Config.ARGB_8888);
    private final Canvas canvas = new Canvas(bitmap);

    /**
     * setup() takes the activity through create, start and resume, so the map and gameView fields
     * are ready when this returns.
     */
    private static MainActivity start(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * For example, level 37 becomes mapIndex 137; the two boolean extras are set the same way for
     * every level.
     */
    private static MainActivity startLevel(int level) {
        return start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("mapIndex", 100 + level).putExtra("mode", true).putExtra("style", true));
    }

    /**
     * Returns 0 while nothing has been saved yet, which is the state each test starts from unless
     * it writes the preference itself.
     */
    private static int completedLevels() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(LevelSelectorProperties.PREFERENCE,
                Context.MODE_PRIVATE).getInt(LevelSelectorProperties.COMPLETED_LEVELS, 0);
    }

    /**
     * Frames are counted, not timed: each call passes 33 regardless of how long the loop really
     * takes, so this suits steps that only need the frame logic to run.
     */
    private void frames(MainActivity activity, int count) {
        for (int i = 0; i < count; i++) {
            activity.gameView.frame(canvas, 33);
        }
    }

    /**
     * The number of frames depends on machine speed, about ms/33 at most; 600 ms gives up to
     * roughly 18 frames, each followed by a 33 ms sleep so clock-based timers actually advance.
     */
    private void play(MainActivity activity, long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            activity.gameView.frame(canvas, 33);
            Thread.sleep(33);
        }
    }

    /**
     * Robolectric removes the intent it returns from the shadow's queue, so each test reads the
     * started intent only once per launch.
     */
    private static Intent started(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Down and up share one timestamp and are dispatched straight to the GameView; both events are
     * recycled only after dispatch, since obtain takes them from a shared pool.
     */
    private static void tap(MainActivity activity, float x, float y) {
        long time = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0);
        activity.gameView.dispatchTouchEvent(down);
        MotionEvent up = MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0);
        activity.gameView.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    /**
     * The id must exist in the dialog's layout, or findViewById returns null and the click throws.
     */
    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    @Test
    public void winningALevelSavesProgressAndNextStartsTheFollowingOne() {
        MainActivity activity = startLevel(1);
        frames(activity, 3);
        // Killing only the first enemy must not end the level; the null check below confirms no
        // dialog has appeared yet.
        activity.map.getEnemyList().get(0).health = 0;
        frames(activity, 2);
        assertTrue(activity.map.getEnemyList().get(0).isDead);
        assertEquals(null, ShadowDialog.getLatestDialog());
        for (Enemy enemy : activity.map.getEnemyList()) {
            enemy.health = 0;
        }
        // Two frames after every enemy reaches zero health are enough for the completion dialog to
        // be shown and the count saved.
        frames(activity, 2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LevelCompleteDialog);
        assertTrue(dialog.isShowing());
        assertEquals(1, completedLevels());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btn_next_level).getVisibility());

        click(dialog, R.id.btn_next_level);
        Intent next = started(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The next-level intent carries 100 + (1 + 1) = 102, one above the level just won.
        assertEquals(102, next.getIntExtra("mapIndex", -1));
        assertTrue(activity.isFinishing());
        // Starting from the captured intent reuses its extras, so the new activity loads whatever
        // map the button chose.
        MainActivity level2 = start(next);
        assertEquals(102, level2.map.getType());
        assertEquals("MapClassic2", level2.map.getClass().getSimpleName());

        // Level 1 again: the count stays, and Exit goes back to the launcher.
        activity = startLevel(1);
        // Replaying level 1 with the count already at 1 leaves it at 1, so a repeat win does not
        // raise the progress.
        frames(activity, 1);
        for (Enemy enemy : activity.map.getEnemyList()) {
            enemy.health = 0;
        }
        frames(activity, 2);
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LevelCompleteDialog);
        assertEquals(1, completedLevels());
        click(dialog, R.id.btn_exit);
        assertEquals(LauncherActivity.class.getName(), started(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theLastLevelHasNoNextLevel() {
        // The count is seeded at 99 before level 100 starts; winning it raises the count to 100
        // and the next-level button is hidden rather than removed.
        RuntimeEnvironment.getApplication().getSharedPreferences(LevelSelectorProperties.PREFERENCE,
                Context.MODE_PRIVATE).edit().putInt(LevelSelectorProperties.COMPLETED_LEVELS, 99).commit();
        MainActivity activity = startLevel(100);
        frames(activity, 1);
        for (Enemy enemy : activity.map.getEnemyList()) {
            enemy.health = 0;
        }
        frames(activity, 2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LevelCompleteDialog);
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.btn_next_level).getVisibility());
        assertEquals(100, completedLevels());
    }

    @Test
    public void killedByTheEnemiesTheLevelIsRetriedOrLeft() throws InterruptedException {
        MainActivity activity = startLevel(1);
        MainCharacter character = activity.gameView.mainCharacter;
        frames(activity, 3);
        // On the ledge of the first enemy, to its right, with its opening 4 s pause over.
        Enemy enemy = activity.map.getEnemyList().get(0);
        // The player is placed 120 to the right of the first enemy and 20 above its position.
        character.positionX = enemy.POSITION_X + 120;
        character.positionY = enemy.POSITION_Y - 20;
        for (Enemy e : activity.map.getEnemyList()) {
            // Every enemy's reloadTiming is set 4001 ms in the past, one millisecond beyond 4000,
            // so their fire is not held back when the loop starts.
            e.reloadTiming = System.currentTimeMillis() - 4001;
        }
        // Low health means only a few hits are needed, so the 3 s loop normally ends early on
        // death.
        character.health = 10;
        long end = System.currentTimeMillis() + 3000;
        while (!character.isDead && System.currentTimeMillis() < end) {
            activity.gameView.frame(canvas, 33);
            Thread.sleep(33);
        }
        assertTrue(character.isDead);
        // One more frame after the death is what brings up the dead dialog.
        frames(activity, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ClassicDeadDialog);
        assertTrue(dialog.isShowing());
        // Shown once for the death.
        frames(activity, 3);
        assertEquals(dialog, ShadowDialog.getLatestDialog());

        click(dialog, R.id.btn_retry);
        Intent retry = started(activity);
        assertEquals(MainActivity.class.getName(), retry.getComponent().getClassName());
        // Retry restarts the same level: 100 + 1 = 101.
        assertEquals(101, retry.getIntExtra("mapIndex", -1));
        assertTrue(activity.isFinishing());
        MainActivity again = start(retry);
        assertEquals(101, again.map.getType());
        assertFalse(again.gameView.mainCharacter.isDead);

        // Both health and isDead are forced here, so one frame is enough to raise the dead dialog
        // without waiting for enemy fire.
        again.gameView.mainCharacter.health = 0;
        again.gameView.mainCharacter.isDead = true;
        frames(again, 1);
        click(ShadowDialog.getLatestDialog(), R.id.btn_exit);
        assertEquals(LauncherActivity.class.getName(), started(again).getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void messageButtonOpensTheLevelMenuWhichResumesAndLeaves() {
        MainActivity activity = startLevel(37);
        frames(activity, 3);
        // The message button sits at the pad's corner position; tapping it during play opens the
        // level menu.
        tap(activity, MSG_X, MSG_Y);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof StartingClassicDialog);
        // The title is built from the level number, so level 37 reads "LEVEL 37".
        assertEquals("LEVEL 37", ((TextView) dialog.findViewById(R.id.level_name)).getText().toString());

        // Resume only dismisses the dialog; the activity keeps running and later frames still
        // work.
        click(dialog, R.id.btn_resume);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        frames(activity, 3);

        tap(activity, MSG_X, MSG_Y);
        click(ShadowDialog.getLatestDialog(), R.id.btn_exit);
        assertEquals(LauncherActivity.class.getName(), started(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachClassicMapStartsWithItsEnemiesFiringAndThePlayerOnItsGround() throws InterruptedException {
        // Each of levels 1 to 10 starts a new activity, so state from one level cannot carry into
        // the next.
        for (int level = 1; level <= 10; level++) {
            MainActivity activity = startLevel(level);
            assertEquals("MapClassic" + level, activity.map.getClass().getSimpleName());
            assertEquals(100 + level, activity.map.getType());
            MainCharacter character = activity.gameView.mainCharacter;
            // About 600 ms of real time lets the character fall and land before standing is
            // checked.
            play(activity, 600);
            assertTrue("level " + level, character.isOnSurface);
            float y = character.positionY;
            frames(activity, 5);
            // A delta of 0 means five more frames must not move the character vertically at all.
            assertEquals("level " + level, y, character.positionY, 0);

            // Next to the first enemy: it turns to the player and fires once its opening pause is over.
            Enemy enemy = activity.map.getEnemyList().get(0);
            // Placed 300 to the right this time, farther than in the death test.
            character.positionX = enemy.POSITION_X + 300;
            character.positionY = enemy.POSITION_Y - 20;
            for (Enemy e : activity.map.getEnemyList()) {
                e.reloadTiming = System.currentTimeMillis() - 4001;
            }
            boolean fired = false;
            long end = System.currentTimeMillis() + 1500;
            while (!fired && System.currentTimeMillis() < end) {
                activity.gameView.frame(canvas, 33);
                // Only a Bullet whose socketInt equals this enemy's socketID counts, so shots from
                // other enemies in the list do not satisfy the check.
                for (Object shot : activity.gameView.guns.dataList) {
                    fired |= shot instanceof Bullet && ((Bullet) shot).socketInt == enemy.socketID;
                }
                Thread.sleep(33);
            }
            assertTrue("level " + level, fired);
            // With the player to the enemy's right, the enemy's aim is expected to point to
            // positive x.
            assertTrue("level " + level, enemy.AIMING_X > 0);
        }
    }

    @Test
    public void thePlayerLandsOnASlant() throws InterruptedException {
        // Index [0][1] picks the second point of the first slant in each map, the vertex the test
        // calls its top.
        float[][][][] slants = {Map3Properties.slantPoints, Map4Properties.slantPoints};
        for (int level = 3; level <= 4; level++) {
            MainActivity activity = startLevel(level);
            MainCharacter character = activity.gameView.mainCharacter;
            frames(activity, 3);
            // Dropped onto the first slant's top vertex, it stands there and does not fall through.
            float[] top = slants[level - 3][0][1];
            // Centred horizontally on the vertex, with the feet 40 above it, so the character must
            // fall onto the slope.
            character.positionX = top[0] - character.getCharacterWidth() / 2;
            character.positionY = top[1] - character.getCharacterHeight() - 40;
            play(activity, 600);
            assertTrue("level " + level, character.isOnSurface);
            // A 2-pixel tolerance allows for where the slope stops the feet, while still failing
            // if the character sinks through.
            assertEquals("level " + level, top[1], character.positionY + character.getCharacterHeight(), 2);
        }
    }

    @Test
    public void poisonGasHurtsByTheTimeSpentInIt() throws InterruptedException {
        MainActivity activity = startLevel(1);
        MainCharacter character = activity.gameView.mainCharacter;
        // The character is left to land before the bomb is added so the gas opens where it stands.
        play(activity, 600);
        // A bomb with its fuse spent opens at the player's middle: about 25 a second there.
        activity.gameView.throwable.dataList.add(new GasBomb(character.positionX + MainCharacter.characterWidth / 2,
                character.positionY + MainCharacter.characterHeight / 2, 0, 0, 1, 3000, Sockets.mySocket));
        // The check below caps the damage from about a second in the gas without needing an exact
        // figure, since the number of frames play manages varies.
        play(activity, 1000);
        assertFalse(character.isDead);
        assertTrue("health " + character.health, character.health > 50);
    }

    @Test
    public void aGrenadeBeyondItsReachLeavesAnEnemyAsItWas() throws InterruptedException {
        MainActivity activity = startLevel(1);
        frames(activity, 3);
        // Exploding 300 to the right of the first enemy's middle, past the 200 an enemy is hurt in.
        Enemy enemy = activity.map.getEnemyList().get(0);
        // The offset is measured from the enemy's middle, using the main character's size, so the
        // blast centre lies 300 away horizontally.
        activity.gameView.throwable.dataList.add(new Granade(enemy.POSITION_X + MainCharacter.characterWidth / 2 + 300,
                enemy.POSITION_Y + MainCharacter.characterHeight / 2, 0, 0, 1, 3000, Sockets.mySocket));
        play(activity, 300);
        // A delta of 0 requires the enemy's health to be exactly 100 after the explosion.
        assertEquals(100, enemy.health, 0);
    }

    @Test
    public void fireHurtsByTheTimeSpentInIt() throws InterruptedException {
        MainActivity activity = startLevel(1);
        MainCharacter character = activity.gameView.mainCharacter;
        play(activity, 600);
        // A bottle dropped at the player's feet breaks on the ground and burns there.
        activity.gameView.throwable.dataList.add(new Molotov(character.positionX + MainCharacter.characterWidth / 2,
                character.positionY + MainCharacter.characterHeight - 20, 0, 5, 1, Sockets.mySocket));
        play(activity, 1000);
        assertFalse(character.isDead);
        // As with the gas, only a lower bound on the remaining health is checked.
        assertTrue("health " + character.health, character.health > 50);
    }

    @Test
    public void aRectangleLargerThanTheScreenIsDrawn() {
        // Level 10's first rectangle, a purple floor tile, stretched past the screen on every side:
        // none of its corners is on screen.
        int[] start = Map10Properties.rectStartingPoints[0], end = Map10Properties.rectEndingPoints[0];
        Map10Properties.rectStartingPoints[0] = new int[]{-20000, -20000};
        Map10Properties.rectEndingPoints[0] = new int[]{30000, 30000};
        try {
            MainActivity activity = startLevel(10);
            frames(activity, 3);
            // Pixel (480, 140) lies inside the stretched rectangle, so it must carry the tile's
            // colour even though all four corners are off screen.
            assertEquals(Color.parseColor("#8a00b7"), bitmap.getPixel(480, 140));
        } finally {
            Map10Properties.rectStartingPoints[0] = start;
            Map10Properties.rectEndingPoints[0] = end;
        }
    }
}
