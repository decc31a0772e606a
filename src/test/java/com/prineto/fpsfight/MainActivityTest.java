/*
 * Robolectric tests that run the training match (mapIndex 0) and play it through touches at fixed
 * pad coordinates plus frames on an off-screen canvas. They check the character's movement and
 * state, the gun and throwable lists, toasts, SoundPool playbacks and the training dialog. touch
 * records the gesture's down time in a field, so the MOVE, UP and CANCEL events that follow carry
 * it. tap, standAt and pickUpAt are built from touch, frames and play. Several tests rely on
 * earlier steps in the same test, for example picking up items before throwing them.
 */
package com.prineto.fpsfight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.dialogs.TrainingDialog;
import com.prineto.fpsfight.launcher.LauncherActivity;
import com.prineto.fpsfight.launcher.LauncherProperties;
import com.prineto.fpsfight.maps.TrainingMap;
import com.prineto.fpsfight.throwables.Base;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

/**
 * The training match (mapIndex 0) on a 960x540 screen, where the pad's default layout is the
 * 1920x1080 one at half size. Frames run through GameView's own frame method on a bitmap; touches
 * go to the GameView as the window would deliver them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    // Control centres at 960x540 (the GamePadProperties defaults halved).
    private static final float MOVE_X = 150, MOVE_Y = 390, PAD_RADIUS = 75;
    /**
     * The aim pad: drags that end farther than PAD_RADIUS from this centre are the ones the tests
     * use for firing.
     */
    private static final float AIM_X = 810, AIM_Y = 390;
    private static final float JUMP_X = 660, JUMP_Y = 450;
    private static final float PRONE_X = 660, PRONE_Y = 340;
    private static final float SLAP_X = 810, SLAP_Y = 260;
    private static final float SCOPE_X = 905, SCOPE_Y = 215;
    private static final float THROW_X = 905, THROW_Y = 125;
    private static final float CHANGE_X = 830, CHANGE_Y = 125;
    private static final float MSG_X = 60, MSG_Y = 60;
    /**
     * The pick button, tapped by pickUpAt once the character is standing on an item.
     */
    private static final float PICK_X = 220, PICK_Y = 220;
    private static final float RELOAD_X = 710, RELOAD_Y = 235;
    /**
     * The gun pad, which the weapon test taps to step through the held weapons.
     */
    private static final float GUN_PAD_X = 480, GUN_PAD_Y = 480;
    private static final float BAG_X = 75, BAG_Y = 220;

    /**
     * Unlike ClassicLevelTest, the bitmap is not kept, since most tests here only need the frames
     * to run.
     */
    private final Canvas canvas = new Canvas(Bitmap.createBitmap(960, 540, Bitmap.Config.ARGB_8888));
    /**
     * Set only on ACTION_DOWN, so a MOVE or UP sent without a preceding DOWN would carry the
     * previous gesture's time.
     */
    private long downTime;

    private MainActivity startTraining() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("mapIndex", 0).putExtra("mode", true).putExtra("style", true);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private void frames(MainActivity activity, int count) {
        for (int i = 0; i < count; i++) {
            activity.gameView.frame(canvas, 33);
        }
    }

    /**
     * Frames in real time: jumps, falls and thrown items move on the clock.
     */
    private void play(MainActivity activity, long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            activity.gameView.frame(canvas, 33);
            Thread.sleep(33);
        }
    }

    private void touch(MainActivity activity, int action, float x, float y) {
        if (action == MotionEvent.ACTION_DOWN)
            downTime = SystemClock.uptimeMillis();
        // For example, a DOWN followed by a MOVE a moment later gives both events the same
        // downTime but different event times.
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        activity.gameView.dispatchTouchEvent(event);
        event.recycle();
    }

    private void tap(MainActivity activity, float x, float y) {
        touch(activity, MotionEvent.ACTION_DOWN, x, y);
        // Down and up follow each other with no frame in between, so the GameView has to register
        // the press from the events alone.
        touch(activity, MotionEvent.ACTION_UP, x, y);
    }

    /**
     * Drops the character from 100 above a map point and lets it land there.
     */
    private void standAt(MainActivity activity, float x, float y) throws InterruptedException {
        MainCharacter character = activity.gameView.mainCharacter;
        // Converts a centre-bottom point to the character's top-left corner: x minus half the
        // width, and y minus the full height and a further 100.
        character.positionX = x - MainCharacter.characterWidth / 2;
        character.positionY = y - MainCharacter.characterHeight - 100;
        // 800 ms of real time is enough for the 100-unit drop and landing in these tests.
        play(activity, 800);
    }

    private void pickUpAt(MainActivity activity, float x, float y) throws InterruptedException {
        standAt(activity, x, y);
        tap(activity, PICK_X, PICK_Y);
        // Two frames give the pick-up time to be applied before the caller checks its result.
        frames(activity, 2);
    }

    private static ShadowSoundPool sounds(MainActivity activity) {
        // The shadow records every play call with its resource and volumes, which the sound tests
        // read back.
        return shadowOf(activity.soundPool);
    }

    @Test
    public void trainingStandsOnTheGroundAndCannotDie() throws InterruptedException {
        MainActivity activity = startTraining();
        assertTrue(activity.map instanceof TrainingMap);
        assertEquals(0, activity.map.getType());
        MainCharacter character = activity.gameView.mainCharacter;
        play(activity, 1000);
        assertFalse(character.isDead);
        assertTrue(character.isOnSurface);
        float y = character.positionY;
        frames(activity, 10);
        assertEquals(y, character.positionY, 0);

        // Death is forced directly; one frame later the training match has cleared it.
        character.health = 0;
        character.isDead = true;
        frames(activity, 1);
        assertFalse(character.isDead);
    }

    @Test
    public void padsMoveJumpCrouchAndProne() throws InterruptedException {
        MainActivity activity = startTraining();
        MainCharacter character = activity.gameView.mainCharacter;
        play(activity, 1000);
        float x = character.positionX;
        float y = character.positionY;

        touch(activity, MotionEvent.ACTION_DOWN, MOVE_X, MOVE_Y);
        // A drag of the full pad radius to the left; after 10 frames the character must have moved
        // more than 100 to the left.
        touch(activity, MotionEvent.ACTION_MOVE, MOVE_X - PAD_RADIUS, MOVE_Y);
        frames(activity, 10);
        assertTrue(character.positionX < x - 100);
        touch(activity, MotionEvent.ACTION_UP, MOVE_X - PAD_RADIUS, MOVE_Y);
        // Five frames let any remaining motion stop before x is sampled, then five more must leave
        // x exactly unchanged.
        frames(activity, 5);
        x = character.positionX;
        frames(activity, 5);
        assertEquals(x, character.positionX, 0);

        tap(activity, JUMP_X, JUMP_Y);
        float top = y;
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            activity.gameView.frame(canvas, 33);
            // The highest point reached is the smallest y seen during the 1.5 s loop; it must be
            // more than 50 above the start, and the character must end back at the same y.
            top = Math.min(top, character.positionY);
            Thread.sleep(33);
        }
        assertTrue(top < y - 50);
        assertTrue(character.isOnSurface);
        assertEquals(y, character.positionY, 0);

        touch(activity, MotionEvent.ACTION_DOWN, MOVE_X, MOVE_Y);
        // Pushing the stick straight down by the full radius crouches, and releasing it stands the
        // character up at the same height.
        touch(activity, MotionEvent.ACTION_MOVE, MOVE_X, MOVE_Y + PAD_RADIUS);
        frames(activity, 3);
        assertTrue(character.isCrouch);
        touch(activity, MotionEvent.ACTION_UP, MOVE_X, MOVE_Y + PAD_RADIUS);
        frames(activity, 3);
        assertFalse(character.isCrouch);
        assertEquals(y, character.positionY, 0);

        tap(activity, PRONE_X, PRONE_Y);
        frames(activity, 3);
        assertTrue(character.isProne);
        // The prone button toggles: a second tap clears what the first set.
        tap(activity, PRONE_X, PRONE_Y);
        frames(activity, 3);
        assertFalse(character.isProne);
    }

    @Test
    public void aCancelledTouchLetsGoOfTheStick() throws InterruptedException {
        MainActivity activity = startTraining();
        MainCharacter character = activity.gameView.mainCharacter;
        play(activity, 1000);
        touch(activity, MotionEvent.ACTION_DOWN, MOVE_X, MOVE_Y);
        touch(activity, MotionEvent.ACTION_MOVE, MOVE_X - PAD_RADIUS, MOVE_Y);
        frames(activity, 3);
        // CANCEL has to release the stick the same way UP does, or the character would keep
        // walking left.
        touch(activity, MotionEvent.ACTION_CANCEL, MOVE_X - PAD_RADIUS, MOVE_Y);
        frames(activity, 5);
        float x = character.positionX;
        frames(activity, 5);
        assertEquals(x, character.positionX, 0);
    }

    @Test
    public void firesReloadsAndSwitchesWeapons() throws InterruptedException {
        MainActivity activity = startTraining();
        play(activity, 500);
        // In this test the first pick-up fills the primary slot with type 4 and the second adds
        // type 6 as the secondary, raising gunNumber from 1 to 2.
        pickUpAt(activity, 1250, 3881);
        assertEquals(4, activity.gameView.guns.gunType);
        assertEquals(1, activity.gameView.guns.gunNumber);
        pickUpAt(activity, 750, 3881);
        assertEquals(6, activity.gameView.guns.secondaryGunType);
        assertEquals(2, activity.gameView.guns.gunNumber);

        // Dragged past the aim ring, downward at the floor.
        int loaded = activity.gameView.guns.secondaryGunLoadedBullets;
        touch(activity, MotionEvent.ACTION_DOWN, AIM_X, AIM_Y);
        // 20 to the right and PAD_RADIUS + 20 down ends outside the ring, which starts firing at
        // the floor.
        touch(activity, MotionEvent.ACTION_MOVE, AIM_X + 20, AIM_Y + PAD_RADIUS + 20);
        play(activity, 400);
        assertTrue(activity.gameView.gamePad.isFiring);
        assertFalse(activity.gameView.guns.dataList.isEmpty());
        assertTrue(activity.gameView.guns.secondaryGunLoadedBullets < loaded);
        touch(activity, MotionEvent.ACTION_UP, AIM_X + 20, AIM_Y + PAD_RADIUS + 20);
        // 1.5 s after release every bullet has left the list, and at least one hit sound has been
        // played.
        play(activity, 1500);
        assertTrue(activity.gameView.guns.dataList.isEmpty());
        assertFalse(sounds(activity).getResourcePlaybacks(R.raw.wall_hit).isEmpty());

        tap(activity, RELOAD_X, RELOAD_Y);
        frames(activity, 1);
        assertTrue(activity.gameView.guns.isReloading);
        assertEquals("Reloading...", ShadowToast.getTextOfLatestToast());

        // The gun pad steps secondary -> fist -> primary -> secondary.
        tap(activity, GUN_PAD_X, GUN_PAD_Y);
        frames(activity, 1);
        assertEquals(0, activity.gameView.guns.gunType);
        assertFalse(activity.gameView.guns.isReloading);
        tap(activity, GUN_PAD_X, GUN_PAD_Y);
        frames(activity, 1);
        assertEquals(4, activity.gameView.guns.gunType);

        // Last round with nothing in reserve.
        activity.gameView.guns.primaryGunLoadedBullets = 1;
        // With one loaded round and no reserve, a short burst empties the gun and the toast
        // reports it.
        activity.gameView.guns.primaryGunRemBullet = 0;
        touch(activity, MotionEvent.ACTION_DOWN, AIM_X, AIM_Y);
        touch(activity, MotionEvent.ACTION_MOVE, AIM_X + PAD_RADIUS + 20, AIM_Y);
        play(activity, 300);
        touch(activity, MotionEvent.ACTION_UP, AIM_X + PAD_RADIUS + 20, AIM_Y);
        assertEquals("No Ammo", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void slappingTheTrainingBot() throws InterruptedException {
        MainActivity activity = startTraining();
        play(activity, 1500);
        float botX = activity.map.getEnemyList().get(0).POSITION_X;
        float botY = activity.map.getEnemyList().get(0).POSITION_Y;
        // The character lands 60 to the left of the bot, dropped from below the bot's stored
        // position so it stands beside it.
        standAt(activity, botX - 60, botY + 150);
        tap(activity, SLAP_X, SLAP_Y);
        play(activity, 400);
        assertEquals("YOU SLAPPED BOT", ShadowToast.getTextOfLatestToast());
        // The slap only produces the toast; the training bot stays alive.
        assertFalse(activity.map.getEnemyList().get(0).isDead);
    }

    @Test
    public void picksUpEachKindOfItem() throws InterruptedException {
        MainActivity activity = startTraining();
        MainCharacter character = activity.gameView.mainCharacter;
        play(activity, 500);

        tap(activity, SCOPE_X, SCOPE_Y);
        frames(activity, 1);
        assertEquals("Find a scope first.", ShadowToast.getTextOfLatestToast());
        // Before any scope is picked up, the scope button only shows a toast and the zoom stays at
        // 0.
        assertEquals(0, character.scopeNumber);
        pickUpAt(activity, 300, 3479);
        // In this test the scope pick-up sets the maximum to 3, and the next scope tap changes the
        // zoom level.
        assertEquals(3, character.MAXSCOPENO);
        int zoom = character.scopeNumber;
        tap(activity, SCOPE_X, SCOPE_Y);
        frames(activity, 1);
        assertNotEquals(zoom, character.scopeNumber);

        character.health = 40;
        pickUpAt(activity, 200, 3079);
        // Health set to 40 is brought back to 100, within 1.
        assertEquals(100, character.health, 1);

        pickUpAt(activity, 1500, 3479);
        assertEquals(1, character.granadeAmount);
        pickUpAt(activity, 1300, 3479);
        assertEquals(1, character.smokeAmount);
        pickUpAt(activity, 1100, 3479);
        assertEquals(1, character.gasAmount);
        pickUpAt(activity, 900, 3479);
        assertEquals(1, character.molotovAmount);
        pickUpAt(activity, 700, 3479);
        assertEquals(1, character.missileAmount);
        // Five pick-ups, one of each kind, add up to a throwableAmount of 5.
        assertEquals(5, character.throwableAmount);

        pickUpAt(activity, 600, 3479);
        // A sixth throwable pick-up is refused with the bag-full toast and leaves the missile
        // count at 1.
        assertEquals("Can't pick, Bag full.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, character.missileAmount);
    }

    @Test
    public void throwsEachThrowable() throws InterruptedException {
        MainActivity activity = startTraining();
        MainCharacter character = activity.gameView.mainCharacter;
        play(activity, 500);
        pickUpAt(activity, 1500, 3479);
        pickUpAt(activity, 1300, 3479);
        pickUpAt(activity, 1100, 3479);
        pickUpAt(activity, 900, 3479);
        pickUpAt(activity, 700, 3479);
        standAt(activity, 2200, 3850);
        GamePad gamePad = activity.gameView.gamePad;
        List<Base> thrown = activity.gameView.throwable.dataList;

        // The last pick chose the missile; the change button cycles on to the grenade.
        assertEquals(5, gamePad.throwableType);
        tap(activity, CHANGE_X, CHANGE_Y);
        // In this test the change button moves the type from 5, the missile, on to 1, the grenade.
        assertEquals(1, gamePad.throwableType);

        // Held until the 3 s cook runs out: thrown and exploding at once.
        touch(activity, MotionEvent.ACTION_DOWN, THROW_X, THROW_Y);
        // Holding for 3.3 s, beyond the 3 s cook, makes the grenade leave the hand before release,
        // so the list already holds it.
        play(activity, 3300);
        assertEquals(1, thrown.size());
        assertEquals(Base.GRANADE, thrown.get(0).getType());
        touch(activity, MotionEvent.ACTION_UP, THROW_X, THROW_Y);
        play(activity, 300);
        assertFalse(sounds(activity).getResourcePlaybacks(R.raw.explosion).isEmpty());
        assertEquals(0, character.granadeAmount);
        // After the grenade has exploded and been used up, the pad's arrow list is not empty.
        assertFalse(gamePad.arrowList.isEmpty());

        // With the grenades gone the type moved on to smoke, then gas and molotov: press and
        // release throws each.
        int[] types = {Base.SMOKE, Base.POISON_GAS, Base.MOLOTOV};
        for (int type : types) {
            // The list is cleared before each throw, so index 0 is always the item just thrown.
            thrown.clear();
            touch(activity, MotionEvent.ACTION_DOWN, THROW_X, THROW_Y);
            frames(activity, 2);
            touch(activity, MotionEvent.ACTION_UP, THROW_X, THROW_Y);
            frames(activity, 1);
            assertEquals(1, thrown.size());
            assertEquals(type, thrown.get(0).getType());
        }

        // The missile flies into the floor and explodes.
        sounds(activity).clearPlayed();
        assertEquals(5, gamePad.throwableType);
        touch(activity, MotionEvent.ACTION_DOWN, AIM_X, AIM_Y);
        // About 45 from the centre, inside the 75 ring, unlike the firing drags.
        touch(activity, MotionEvent.ACTION_MOVE, AIM_X + 20, AIM_Y + 40);
        frames(activity, 1);
        touch(activity, MotionEvent.ACTION_UP, AIM_X + 20, AIM_Y + 40);
        thrown.clear();
        touch(activity, MotionEvent.ACTION_DOWN, THROW_X, THROW_Y);
        frames(activity, 2);
        touch(activity, MotionEvent.ACTION_UP, THROW_X, THROW_Y);
        frames(activity, 1);
        assertEquals(Base.MISSILE, thrown.get(0).getType());
        play(activity, 2000);
        assertFalse(sounds(activity).getResourcePlaybacks(R.raw.explosion).isEmpty());
        // The missile was the last throwable, so the total is back to 0.
        assertEquals(0, character.throwableAmount);
    }

    @Test
    public void ridesACarpetAndLeavesIt() throws InterruptedException {
        MainActivity activity = startTraining();
        MainCharacter character = activity.gameView.mainCharacter;
        play(activity, 500);
        standAt(activity, 800, 3129);
        // Standing at this point sets shouldShowVNE, and the bag button then mounts the carpet.
        assertTrue(activity.gameView.gamePad.shouldShowVNE);
        tap(activity, BAG_X, BAG_Y);
        frames(activity, 2);
        assertTrue(character.isOnVehicle);

        // Riding up with the stick, then off again with the bag button.
        float y = character.positionY;
        touch(activity, MotionEvent.ACTION_DOWN, MOVE_X, MOVE_Y);
        touch(activity, MotionEvent.ACTION_MOVE, MOVE_X, MOVE_Y - PAD_RADIUS);
        frames(activity, 10);
        touch(activity, MotionEvent.ACTION_UP, MOVE_X, MOVE_Y - PAD_RADIUS);
        // Ten frames of the stick pushed up must lift the character more than 50.
        assertTrue(character.positionY < y - 50);
        tap(activity, BAG_X, BAG_Y);
        frames(activity, 2);
        assertFalse(character.isOnVehicle);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void messageButtonOpensTheTrainingMenu() throws Exception {
        MainActivity activity = startTraining();
        frames(activity, 5);
        tap(activity, MSG_X, MSG_Y);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof TrainingDialog);
        // While the menu is open, isOnFocusDialog is set.
        assertTrue(activity.isOnFocusDialog);

        dialog.findViewById(R.id.btn_tips).performClick();
        assertFalse(dialog.isShowing());
        // msgList is private in GamePad, so it is read by reflection; the tips button is expected
        // to have filled it.
        Field msgList = GamePad.class.getDeclaredField("msgList");
        msgList.setAccessible(true);
        assertFalse(((List<String>) msgList.get(activity.gameView.gamePad)).isEmpty());

        tap(activity, MSG_X, MSG_Y);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_resume).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        tap(activity, MSG_X, MSG_Y);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(LauncherActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void soundsFollowTheSettingAndTheDistance() throws InterruptedException {
        MainActivity activity = startTraining();
        play(activity, 500);
        tap(activity, JUMP_X, JUMP_Y);
        frames(activity, 1);
        List<ShadowSoundPool.Playback> jumps = sounds(activity).getResourcePlaybacks(R.raw.jump);
        assertEquals(1, jumps.size());
        // A sound played at the character's own position plays at full volume.
        assertEquals(1, jumps.get(0).leftVolume, 0);

        MainCharacter character = activity.gameView.mainCharacter;
        activity.playSound(character.positionX + 1500, character.positionY,
                MainActivityProperties.NADE_EXPLOSION, true, 0);
        // At 1500 away the explosion is played at about half volume, while at 5000 away it is not
        // played at all, which leaves exactly one playback.
        activity.playSound(character.positionX + 5000, character.positionY,
                MainActivityProperties.NADE_EXPLOSION, true, 0);
        List<ShadowSoundPool.Playback> far = sounds(activity).getResourcePlaybacks(R.raw.explosion);
        assertEquals(1, far.size());
        assertEquals(0.5, far.get(0).leftVolume, 0.01);

        RuntimeEnvironment.getApplication().getSharedPreferences(LauncherProperties.PREFERENCE,
                Context.MODE_PRIVATE).edit().putBoolean(LauncherProperties.SOUND, false).commit();
        MainActivity silent = startTraining();
        play(silent, 500);
        tap(silent, JUMP_X, JUMP_Y);
        frames(silent, 1);
        assertTrue(sounds(silent).getResourcePlaybacks(R.raw.jump).isEmpty());
    }

    @Test
    public void aDrawnFrameIsNotBlank() {
        MainActivity activity = startTraining();
        Bitmap bitmap = Bitmap.createBitmap(960, 540, Bitmap.Config.ARGB_8888);
        Canvas frameCanvas = new Canvas(bitmap);
        for (int i = 0; i < 5; i++)
            activity.gameView.frame(frameCanvas, 33);
        int background = bitmap.getPixel(0, 0);
        int others = 0;
        // Sampling every fourth pixel gives 240 x 135 = 32,400 checks; more than 500 must differ
        // from the top-left pixel.
        for (int px = 0; px < 960; px += 4)
            for (int py = 0; py < 540; py += 4)
                if (bitmap.getPixel(px, py) != background)
                    others++;
        assertTrue("drawn pixels: " + others, others > 500);
    }
}
