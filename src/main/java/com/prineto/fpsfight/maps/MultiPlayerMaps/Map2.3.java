package com.prineto.fpsfight.maps.MultiPlayerMaps;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.sockets.Sockets;

/**
 * Multiplayer map physics. Rectangle and slant geometry is read from Map2Properties, and
 * isRectOnScreen and isSlantOnScreen decide which shapes take part in collision.
 */
public class Map2 extends Maps {

    long deathTime;

    public float GRAVITY_Y;
    public float VELOCITY_Y_G;
    public float MAX_VELOCITY;
    private float directionY;

    private final float[][][] rectStartingPoints;
    private final float[][][] rectEndingPoints;
    private final float[][][][] slantPoints;
    private final float[][][] slantRectStartingPoints;
    private final float[][][] slantRectEndingPoints;

    public MainActivity c;

    private final int rectLength;
    private final int slantLength;

    public boolean isDark;

    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;

    public boolean isDeathMatch;

    // Per-frame movement: gravity and jumps, collision against rectangles and slanted surfaces, and spectating.
    @Override
    public void correctCharacterPosition(MainCharacter character, int deltaTime, GamePad pad) {
        // Runs once per death. The timestamp starts the 2 s delay, and isShown is cleared so a new
        // dialog can appear.
        if (character.health <= 0 && !character.isDead) {
            character.isDead = true;
            deathTime = System.currentTimeMillis();
            isShown = false;
        }

        // The dialog waits until the dead character is resting on a surface and 2000 ms have
        // passed.
        character.shouldShowSpawnDialog = character.isDead && character.isOnSurface && System.currentTimeMillis() - deathTime > 2000;

        if (character.isDead && character.shouldShowSpawnDialog && !isShown) {
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // Death match and the first spawn offer respawning. Other deaths only offer
                    // spectating.
                    if (isDeathMatch || isFirstTimeSpawn) {
                        c.showSpawnDialog();
                        isFirstTimeSpawn = false;
                    } else
                        c.showDeadDialogSpectate();
                }
            });

            // Set on the game thread before the posted runnable runs, so only one dialog is posted
            // per death.
            isShown = true;
            character.shouldShowSpawnDialog = false;
        }
        // A 33 ms frame gives a _deltaTime of 0.1.
        double _deltaTime = deltaTime / 330.0;
        double _fallDeltaTime;

        // While grounded the fall clock keeps being refreshed, so air time starts when the
        // character leaves the ground.
        if (character.isOnSurface)
            lastTime = System.currentTimeMillis();

        // Air time is counted from the last moment on a surface, in units of 33 ms, so 330 ms in
        // the air gives t = 10.
        long currentTime = character.isOnSurface ? 0 : System.currentTimeMillis() - lastTime;
        _fallDeltaTime = currentTime / 33.0;

        float characterWidth = character.getCharacterWidth();
        float characterHeight = character.getCharacterHeight();
        float currentX = character.getPositionX();
        float currentY = character.getPositionY();
        float afterX = currentX + characterWidth;
        float afterY = currentY + characterHeight;

        // The flag is consumed here, so a throw launches the character upward only once.
        if (Sockets.isThrown) {
            _fallDeltaTime = 1;
            VELOCITY_Y_G = -50;
            Sockets.isThrown = false;
        }

        if (character.isJumped && character.isOnSurface) {
            // A jump made while pushing up (negative directionY) is stronger.
            if (character.getDirectionY() < 0)
                VELOCITY_Y_G = -30;
            else
                VELOCITY_Y_G = -20;

            // Starting t at 1 makes the jump's first frame already move upward instead of
            // producing a zero difference.
            _fallDeltaTime = 1;

            character.isJumped = false;
        }

        if (isNadeJump) {
            _fallDeltaTime = 1;
            isNadeJump = false;
        }

        float velocityX;

        // Prone speed is a third of standing speed and crouch speed is half. With directionX 1 and
        // _deltaTime 0.1, standing moves 21 pixels after the int cast.
        velocityX = character.isProne ? (character.getDirectionX() * 1080) / 15 :
                character.isCrouch ? (character.getDirectionX() * 1080) / 10 :
                        (character.getDirectionX() * 1080) / 5;

        float _directionY = directionY;
        // Vertical displacement since the character left the ground is v*t + g*t*t/2, truncated to
        // int. For example, with VELOCITY_Y_G -20, a GRAVITY_Y of 2 and t 1, the result is -19.
        // The frame's vertical speed is this value minus the previous frame's value.
        directionY = (int) (VELOCITY_Y_G * _fallDeltaTime + .5 * GRAVITY_Y * _fallDeltaTime * _fallDeltaTime);
        float velocityY = directionY - _directionY;
        // A zero difference is replaced by twice GRAVITY_Y. When GRAVITY_Y is positive, a standing
        // character then still probes the rectangles below it. Otherwise neither vertical pass
        // runs and isOnSurface drops to false.
        if (velocityY == 0)
            velocityY = GRAVITY_Y * 2;
        else if (velocityY > MAX_VELOCITY)
            velocityY = MAX_VELOCITY;

        // On a vehicle, vertical motion follows the stick directly. The fall timer and launch
        // velocity are cleared so gravity does not build up.
        if (character.isOnVehicle) {
            lastTime = System.currentTimeMillis();
            VELOCITY_Y_G = 0;
            velocityY = (int) (character.getDirectionY() * 1080 * _deltaTime / 5);
        }

        float afterVX = (int) (velocityX * _deltaTime) + currentX;
        float afterVY = velocityY + currentY;
        float afterAfterVX = afterVX + characterWidth;
        float afterAfterVY = afterVY + characterHeight;

        if (velocityX > 0) {
            for (int i = 0; i < rectLength; i++) {
                if (!isRectOnScreen[i])
                    continue;

                boolean isRectOnTopOfCharacter;

                // These two tests cover the character's top or bottom lying inside the rectangle's
                // vertical span. The next two cover the rectangle's edges lying inside the
                // character. Together they detect any vertical overlap.
                boolean in1 = (Map2Properties.rectStartingPoints[i][1] <= currentY && Map2Properties.rectEndingPoints[i][1] >= currentY);
                boolean in2 = (Map2Properties.rectStartingPoints[i][1] <= afterY && Map2Properties.rectEndingPoints[i][1] >= afterY);

                isRectOnTopOfCharacter = in1 || in2;

                boolean isRectInsideCharacterVertically;

                in1 = (currentY <= Map2Properties.rectStartingPoints[i][1] && afterY >= Map2Properties.rectStartingPoints[i][1]);
                in2 = (currentY <= Map2Properties.rectEndingPoints[i][1] && afterY >= Map2Properties.rectEndingPoints[i][1]);

                boolean isRectEntireInCharacterVertically = in1 || in2;

                isRectInsideCharacterVertically = isRectOnTopOfCharacter || isRectEntireInCharacterVertically;

                if (!isRectInsideCharacterVertically)
                    continue;

                // Only edges between the current right side and the proposed right side block
                // movement. The character is clamped one pixel short. Each clamp narrows the range
                // for later rectangles, so the nearest edge wins regardless of order.
                if (Map2Properties.rectStartingPoints[i][0] >= afterX && Map2Properties.rectStartingPoints[i][0] <= afterAfterVX) {
                    afterAfterVX = Map2Properties.rectStartingPoints[i][0] - 1;
                    afterVX = afterAfterVX - characterWidth;
                }
            }
        } else if (velocityX < 0) {
            for (int i = 0; i < rectLength; i++) {
                if (!isRectOnScreen[i])
                    continue;

                boolean isRectOnTopOfCharacter;

                boolean in1 = (Map2Properties.rectEndingPoints[i][1] >= currentY && Map2Properties.rectStartingPoints[i][1] <= currentY);
                boolean in2 = (Map2Properties.rectEndingPoints[i][1] >= afterY && Map2Properties.rectStartingPoints[i][1] <= afterY);

                isRectOnTopOfCharacter = in1 || in2;

                boolean isRectInsideCharacterVertically;

                in1 = (afterY >= Map2Properties.rectEndingPoints[i][1] && currentY <= Map2Properties.rectEndingPoints[i][1]);
                in2 = (afterY >= Map2Properties.rectStartingPoints[i][1] && currentY <= Map2Properties.rectStartingPoints[i][1]);

                boolean isRectEntireInCharacterVertically = in1 || in2;

                isRectInsideCharacterVertically = isRectOnTopOfCharacter || isRectEntireInCharacterVertically;

                if (!isRectInsideCharacterVertically)
                    continue;

                if (Map2Properties.rectEndingPoints[i][0] <= currentX && Map2Properties.rectEndingPoints[i][0] >= afterVX) {
                    afterVX = Map2Properties.rectEndingPoints[i][0] + 1;
                    afterAfterVX = afterVX + characterWidth;
                }
            }
        }

        boolean isOnSurface = false;
        // The vertical pass uses the horizontally resolved X, so horizontal collision must run
        // first.
        if (velocityY > 0) {
            for (int i = 0; i < rectLength; i++) {
                if (!isRectOnScreen[i])
                    continue;

                boolean isRectOnTopOfCharacter;

                boolean in1 = (Map2Properties.rectStartingPoints[i][0] <= afterVX && Map2Properties.rectEndingPoints[i][0] >= afterVX);
                boolean in2 = (Map2Properties.rectStartingPoints[i][0] <= afterAfterVX && Map2Properties.rectEndingPoints[i][0] >= afterAfterVX);

                isRectOnTopOfCharacter = in1 || in2;

                boolean isRectInsideCharacterVertically;

                in1 = (afterVX <= Map2Properties.rectStartingPoints[i][0] && afterAfterVX >= Map2Properties.rectStartingPoints[i][0]);
                in2 = (afterVX <= Map2Properties.rectEndingPoints[i][0] && afterAfterVX >= Map2Properties.rectEndingPoints[i][0]);

                boolean isRectEntireInCharacterVertically = in1 || in2;

                isRectInsideCharacterVertically = isRectOnTopOfCharacter || isRectEntireInCharacterVertically;

                if (!isRectInsideCharacterVertically)
                    continue;

                // Landing is checked from the current bottom to the proposed bottom. It snaps the
                // feet one pixel above the top edge and restarts the fall parabola.
                if (Map2Properties.rectStartingPoints[i][1] >= afterY && Map2Properties.rectStartingPoints[i][1] <= afterAfterVY) {
                    afterAfterVY = Map2Properties.rectStartingPoints[i][1] - 1;
                    afterVY = afterAfterVY - characterHeight;
                    isOnSurface = true;
                    gravityJumpTimeReset();
                }
            }
        } else if (velocityY < 0) {
            for (int i = 0; i < rectLength; i++) {
                if (!isRectOnScreen[i])
                    continue;

                boolean isRectOnTopOfCharacter;

                boolean in1 = (Map2Properties.rectEndingPoints[i][0] >= afterVX && Map2Properties.rectStartingPoints[i][0] <= afterVX);
                boolean in2 = (Map2Properties.rectEndingPoints[i][0] >= afterAfterVX && Map2Properties.rectStartingPoints[i][0] <= afterAfterVX);

                isRectOnTopOfCharacter = in1 || in2;

                boolean isRectInsideCharacterVertically;

                in1 = (afterVX <= Map2Properties.rectEndingPoints[i][0] && afterAfterVX >= Map2Properties.rectEndingPoints[i][0]);
                in2 = (afterAfterVX >= Map2Properties.rectStartingPoints[i][0] && afterVX <= Map2Properties.rectStartingPoints[i][0]);

                boolean isRectEntireInCharacterVertically = in1 || in2;

                isRectInsideCharacterVertically = isRectOnTopOfCharacter || isRectEntireInCharacterVertically;

                if (!isRectInsideCharacterVertically)
                    continue;

                // Hitting a ceiling restarts the parabola, so the character falls from rest. It
                // does not count as standing.
                if (Map2Properties.rectEndingPoints[i][1] <= currentY && Map2Properties.rectEndingPoints[i][1] >= afterVY) {
                    afterVY = Map2Properties.rectEndingPoints[i][1] + 1;
                    afterAfterVY = afterVY + characterHeight;
                    gravityJumpTimeReset();
                }
            }
        }

        float _currentX = character.getPositionX();

        for(int i = 0; i < slantLength; i++) {
            if(!isSlantOnScreen[i])
                continue;

            // Bounding-box test before the per-edge slant checks. Only the first matching branch
            // below applies per slant, so branch order sets priority.
            boolean leftInVerticalRange = (afterVX) >= Map2Properties.slantRectStartingPoints[i][0] && (afterVX) <= Map2Properties.slantRectEndingPoints[i][0];
            boolean rightInVerticalRange = (afterAfterVX) >= Map2Properties.slantRectStartingPoints[i][0] && (afterAfterVX) <= Map2Properties.slantRectEndingPoints[i][0];
            boolean topInHorizontalRange = (afterVY) >= Map2Properties.slantRectStartingPoints[i][1] && (afterVY) <= Map2Properties.slantRectEndingPoints[i][1];
            boolean bottomInHorizontalRange = (afterAfterVY) >= Map2Properties.slantRectStartingPoints[i][1] && (afterAfterVY) <= Map2Properties.slantRectEndingPoints[i][1];

            if(!((leftInVerticalRange || rightInVerticalRange) && (topInHorizontalRange || bottomInHorizontalRange)))
                continue;

            if(afterVY <= Map2Properties.slantPoints[i][0][1] && afterAfterVY >= Map2Properties.slantPoints[i][0][1] && afterAfterVX < Map2Properties.slantPoints[i][1][0]) {
                afterAfterVX = Map2Properties.slantPoints[i][0][0] - 1;
                afterVX = afterAfterVX - characterWidth;
            } else if(afterVY <= Map2Properties.slantPoints[i][2][1] && afterAfterVY >= Map2Properties.slantPoints[i][2][1] && afterVX > Map2Properties.slantPoints[i][3][0]) {
                afterVX = Map2Properties.slantPoints[i][2][0] + 1;
                afterAfterVX = afterVX + characterWidth;
            } else if(afterVX <= Map2Properties.slantPoints[i][1][0] && afterAfterVX >= Map2Properties.slantPoints[i][1][0] && afterAfterVY < Map2Properties.slantPoints[i][2][1]) {
                afterAfterVY = Map2Properties.slantPoints[i][1][1] - 1;
                afterVY = afterAfterVY - characterHeight;
                gravityJumpTimeReset();
                isOnSurface = true;
            } else if(afterVX <= Map2Properties.slantPoints[i][3][0] && afterAfterVX >= Map2Properties.slantPoints[i][3][0] && afterVY > Map2Properties.slantPoints[i][2][1]) {
                afterVY = Map2Properties.slantPoints[i][3][1] + 1;
                afterAfterVY = afterVY + characterHeight;
                gravityJumpTimeReset();
            } else if(afterAfterVX >= Map2Properties.slantPoints[i][0][0] && afterAfterVX <= Map2Properties.slantPoints[i][1][0] && afterAfterVY <= Map2Properties.slantPoints[i][0][1] && afterAfterVY >= Map2Properties.slantPoints[i][1][1]
                    && (afterAfterVY - Map2Properties.slantPoints[i][0][1]) * (Map2Properties.slantPoints[i][1][0] - Map2Properties.slantPoints[i][0][0])
                    >= (Map2Properties.slantPoints[i][1][1] - Map2Properties.slantPoints[i][0][1]) * (afterAfterVX - Map2Properties.slantPoints[i][0][0])) {
                isOnSurface = true;
                // Feet are placed on the edge from point 0 to point 1 by linear interpolation.
                // With p0 (0,100), p1 (100,0) and the right foot at x 40, the feet land at y 60.
                // The two points must differ in X.
                afterAfterVY = Map2Properties.slantPoints[i][0][1] + ((Map2Properties.slantPoints[i][1][1] - Map2Properties.slantPoints[i][0][1]) * (afterAfterVX - Map2Properties.slantPoints[i][0][0])) / (Map2Properties.slantPoints[i][1][0] - Map2Properties.slantPoints[i][0][0]);
                afterVX = afterAfterVX - characterWidth;
                afterVY = afterAfterVY - characterHeight;
                gravityJumpTimeReset();
            } else if(afterVX >= Map2Properties.slantPoints[i][1][0] && afterVX <= Map2Properties.slantPoints[i][2][0] && afterAfterVY <= Map2Properties.slantPoints[i][2][1] && afterAfterVY >= Map2Properties.slantPoints[i][1][1]
                    && (afterAfterVY - Map2Properties.slantPoints[i][1][1]) * (Map2Properties.slantPoints[i][2][0] - Map2Properties.slantPoints[i][1][0])
                    >= (Map2Properties.slantPoints[i][2][1] - Map2Properties.slantPoints[i][1][1]) * (afterVX - Map2Properties.slantPoints[i][1][0])) {
                // Same placement for the edge from point 1 to point 2, using the left foot.
                afterAfterVY = Map2Properties.slantPoints[i][1][1] + ((Map2Properties.slantPoints[i][2][1] - Map2Properties.slantPoints[i][1][1]) * (afterVX - Map2Properties.slantPoints[i][1][0])) / (Map2Properties.slantPoints[i][2][0] - Map2Properties.slantPoints[i][1][0]);
                gravityJumpTimeReset();
                isOnSurface = true;
                afterAfterVX = afterVX + characterWidth;
                afterVY = afterAfterVY - characterHeight;
            } else if(afterVX >= Map2Properties.slantPoints[i][3][0] && afterVX <= Map2Properties.slantPoints[i][2][0] && afterVY <= Map2Properties.slantPoints[i][3][1] && afterVY >= Map2Properties.slantPoints[i][2][1]
                    && (afterVY - Map2Properties.slantPoints[i][2][1]) * (Map2Properties.slantPoints[i][3][0] - Map2Properties.slantPoints[i][2][0])
                    >= (Map2Properties.slantPoints[i][3][1] - Map2Properties.slantPoints[i][2][1]) * (afterVX - Map2Properties.slantPoints[i][2][0])) {
                // Push the character out along the normal of the slanted edge
                float _A = (Map2Properties.slantPoints[i][2][0] * Map2Properties.slantPoints[i][3][1] - Map2Properties.slantPoints[i][3][0] * Map2Properties.slantPoints[i][2][1]);
                float _B = Map2Properties.slantPoints[i][3][1] - Map2Properties.slantPoints[i][2][1];
                float _C = Map2Properties.slantPoints[i][3][0] - Map2Properties.slantPoints[i][2][0];
                float _BY = afterVY * _B;
                float D = (_BY * _B + afterVX * _B * _C - _A * _C) / (_B * _B + _C * _C);
                // _C must be nonzero, so the edge from point 2 to point 3 cannot be vertical.
                afterVX = (_BY + afterVX * _C - _B * D) / _C + 1;
                afterVY = D + 1;
                afterAfterVY = afterVY + characterHeight;
                afterAfterVX = afterVX + characterWidth;
            } else if(afterAfterVX >= Map2Properties.slantPoints[i][0][0] && afterAfterVX <= Map2Properties.slantPoints[i][3][0] && afterVY <= Map2Properties.slantPoints[i][3][1] && afterVY >= Map2Properties.slantPoints[i][0][1]
                    && (afterVY - Map2Properties.slantPoints[i][3][1]) * (Map2Properties.slantPoints[i][0][0] - Map2Properties.slantPoints[i][3][0])
                    >= (Map2Properties.slantPoints[i][0][1] - Map2Properties.slantPoints[i][3][1]) * (afterAfterVX - Map2Properties.slantPoints[i][3][0])) {
                // Push the character out along the normal of the slanted edge
                float _A = (Map2Properties.slantPoints[i][3][0] * Map2Properties.slantPoints[i][0][1] - Map2Properties.slantPoints[i][0][0] * Map2Properties.slantPoints[i][3][1]);
                float _B = Map2Properties.slantPoints[i][0][1] - Map2Properties.slantPoints[i][3][1];
                float _C = Map2Properties.slantPoints[i][0][0] - Map2Properties.slantPoints[i][3][0];
                float _BY = afterVY * _B;
                float D = (_BY * _B + afterAfterVX * _B * _C - _A * _C) / (_B * _B + _C * _C);
                // _C must be nonzero, so the edge from point 3 to point 0 cannot be vertical.
                afterAfterVX = (_BY + afterAfterVX * _C - _B * D) / _C - 1;
                afterVY = D + 1;
                afterVX = afterAfterVX - characterWidth;
                afterAfterVY = afterVY + characterHeight;
            }
        }

        // Spectating discards the collision result and moves a free camera. Each axis is kept
        // within 0..9600 and 0..4000 on its own, and a NaN stick is ignored.
        if (c.isSpectating) {
            if (!Float.isNaN(pad.movementPassingY) && !Float.isNaN(pad.movementPassingX)) {
                float ccx = character.positionX + pad.movementPassingX * 20;
                float ccy = character.positionY + pad.movementPassingY * 20;
                if (ccx >= 0 && ccx <= 9600)
                    character.setPositionX(ccx);

                if (ccy >= 0 && ccy <= 4000)
                    character.setPositionY(ccy);

                isDark = false;
            }
            isOnSurface = false;
        } else {
            // Motion is taken from the unrounded targets, while the stored position is truncated
            // to int.
            character.motionDirectionX = afterVX - _currentX;
            character.motionDirectionY = afterVY - currentY;
            character.setPositionX((int) afterVX);
            character.setPositionY((int) afterVY);
        }

        character.isOnSurface = isOnSurface;
    }

    boolean isShown;

    /**
     * After this, every shape is skipped by collision until its flag is set again.
     */
    private void setBooleans() {
        for (int i = 0; i < rectLength; i++)
            isRectOnScreen[i] = false;
        for (int i = 0; i < slantLength; i++)
            isSlantOnScreen[i] = false;
    }

    long lastTime;

    float actualSTX, actualSTY;

    /**
     * Clears the launch velocity and the previous displacement, so the next frame's difference
     * starts a fresh parabola from rest.
     */
    private void gravityJumpTimeReset() {
        lastTime = System.currentTimeMillis();
        VELOCITY_Y_G = 0f;
        directionY = 0;
    }

    @Override
    public float getStartingX() {
        return actualSTX;
    }

    @Override
    public float getStartingY() {
        return actualSTY;
    }

    private boolean isNadeJump;

    private boolean isFirstTimeSpawn;

    /**
     * Tests the region a standing body would fill: its full real height, raised by a third of that
     * height above the current position.
     */
    @Override
    public synchronized boolean canUndoCrouch(MainCharacter c) {
        float x = c.getPositionX();
        float empty = c.getCharacterWidth();
        float y = c.getPositionY() - (c.getRealCharacterHeight() / 3f);
        float anotherEmpty = c.getRealCharacterHeight();

        float ax2 = x + empty;
        float ay = y;
        float ax3 = ax2;
        float ay3 = y + anotherEmpty;
        float ax4 = x;
        float ay4 = y;

        return isPointRestricted(x, y, ax2, ay, ax3, ay3, ax4, ay4);
    }

    @Override
    public synchronized boolean canProne(MainCharacter c, boolean isLeft) {
        float y;
        float ax3;
        float x;

        // Extra length when lying down. With a real height of 90 and a real width of 30, this is
        // 60.
        float x2 = c.getRealCharacterHeight() - c.getRealCharacterWidth();

        // While crouched the body starts a third of the real height higher, so the lying region is
        // raised by the same amount.
        y = c.isCrouch ? (c.getPositionY() + x2 - (c.getRealCharacterHeight() / 3f)) : (c.getPositionY() + x2);

        float ay = y + c.getCharacterWidth();

        float ax4;

        // Facing left, the lying body extends that extra length to the left of the current X.
        // Otherwise it extends right from the current X.
        if(isLeft) {
            x = c.getPositionX() - x2;
            ax3 = c.getPositionX() + c.getRealCharacterWidth();
            ax4 = x;
        } else {
            x = c.getPositionX() + c.getRealCharacterHeight();
            ax4 = c.getPositionX();
            ax3 = c.getPositionX() + c.getRealCharacterHeight();
        }

        return isPointRestricted(x, y, x, ay, ax3, ay, ax4, y);
    }

    @Override
    public synchronized boolean canUndoProne(MainCharacter c, boolean isLeft) {
        float x2 = c.getRealCharacterHeight() - c.getRealCharacterWidth();

        // Reverses the prone offset. The standing region starts the extra length higher, or a
        // third of the real height lower while crouched.
        float y = c.isCrouch ? (c.getPositionY() - x2 + (c.getRealCharacterHeight() / 3f)) : (c.getPositionY() - x2);

        float x;
        float ax2;
        float ax4;

        float ax3;
        float ay2 = y, ay3, ay4 = y;

        if(isLeft) {
            x = c.getPositionX() + x2;
            ax2 = x + c.getRealCharacterWidth();
            ax3 = c.getPositionX() + c.getRealCharacterHeight();
            ax4 = x;
            ay3 = c.getPositionY() + c.getRealCharacterWidth();
        } else {
            x = c.getPositionX();
            ax2 = x + c.getRealCharacterWidth();
            ax3 = c.getPositionX() + c.getRealCharacterWidth();
            ax4 = x;
            ay3 = c.getPositionY() + c.getRealCharacterWidth();
        }

        return isPointRestricted(x, y, ax2, ay2, ax3, ay3, ax4, ay4);
    }

}
