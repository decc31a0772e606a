package com.prineto.fpsfight.maps.MultiPlayerMaps;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.sockets.Sockets;

/**
 * Map collision for this multiplayer map. Axis-aligned rectangles and four-cornered slanted shapes
 * are read from Map5Properties, and only entries flagged in isRectOnScreen or isSlantOnScreen are
 * tested. Y grows downward, so a negative velocity moves up.
 */
public class Map5 extends Maps {

    public MainActivity c;

    public float GRAVITY_Y;
    public float VELOCITY_Y_G;
    public float MAX_VELOCITY;
    public boolean isDeathMatch;
    private float directionY;
    private final float[][][] rectStartingPoints;
    private final float[][][] rectEndingPoints;
    private final float[][][][] slantPoints;
    private final float[][][] slantRectStartingPoints;
    private final float[][][] slantRectEndingPoints;
    private final int rectLength;
    private final int slantLength;
    long deathTime;
    boolean isShown;
    private boolean isFirstTimeSpawn;
    long lastTime;

    private boolean isNadeJump;

    float actualSTX;
    float actualSTY;
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;
    public boolean isDark;


    @Override
    public void correctCharacterPosition(MainCharacter character, int dx, GamePad pad) {
        if (character.health <= 0 && !character.isDead) {
            character.isDead = true;
            deathTime = System.currentTimeMillis();
            isShown = false;
        }
        long diff;
        // The spawn dialog is due only when the character is dead, is resting on a surface, and
        // has been dead for more than 2000 ms.
        character.shouldShowSpawnDialog = character.isDead && character.isOnSurface && ((System.currentTimeMillis() - deathTime) > 2000);
        if (character.isDead && character.shouldShowSpawnDialog && !isShown) {
            // Dialogs must be shown on the UI thread. isShown is set right away so each death
            // posts the dialog only once.
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The first spawn always gets the spawn dialog. After that, outside
                    // deathmatch, a death leads to spectating.
                    if (!isDeathMatch && !isFirstTimeSpawn) {
                        c.showDeadDialogSpectate();
                    } else {
                        c.showSpawnDialog();
                        isFirstTimeSpawn = false;
                    }
                }
            });
            isShown = true;
            character.shouldShowSpawnDialog = false;
        }
        // Horizontal and vehicle motion are scaled by dx, for example dx 33 gives an offset of
        // 0.1.
        double offset = ((double) dx) / 330.0;

        // Air time counts from lastTime, which stays current while the character is grounded.
        if (character.isOnSurface) {
            lastTime = System.currentTimeMillis();
            diff = 0;
        } else {
            diff = System.currentTimeMillis() - lastTime;
        }
        // Time is measured in units of 33 ms, so 66 ms in the air gives time 2.
        double time = diff / 33.0;
        float characterWidth = character.getCharacterWidth();
        float characterHeight = character.getCharacterHeight();

        float positionX = character.getPositionX();
        float positionY = character.getPositionY();
        float newPointXBecauseOfMotionDirection = positionX + characterWidth;
        float newPointYBecauseOfMotionDirection = positionY + characterHeight;

        // A socket-flagged throw is used up once and launches upward at -50, starting the fall
        // curve over at time 1.
        if (Sockets.isThrown) {
            Sockets.isThrown = false;
            VELOCITY_Y_G = -50;
            time = 1;
        }
        // A jump pushes upward harder (-30) when the stick points up, and otherwise uses -20.
        if (character.isJumped && character.isOnSurface) {
            if (character.getDirectionY() < 0) {
                VELOCITY_Y_G = -30;
            } else {
                VELOCITY_Y_G = -20;
            }
            character.isJumped = false;
            time = 1;
        }
        if (isNadeJump) {
            isNadeJump = false;
            time = 1;
        }
        float motionToWorkX;
        // Prone moves at a third of standing speed and crouch at half. directionX 1 gives 72, 108
        // or 216 per unit of offset.
        if (character.isProne) {
            motionToWorkX = character.getDirectionX() * 1080 / 15;
        } else if (character.isCrouch) {
            motionToWorkX = character.getDirectionX() * 1080 / 10;
        } else {
            motionToWorkX = character.getDirectionX() * 1080 / 5;
        }

        // Total displacement since leaving the ground is v*t + g*t²/2, truncated to int. With v
        // -20, g 4 and t 2 that is -40 + 8 = -32.
        int s = (int) (VELOCITY_Y_G * time + 0.5 * GRAVITY_Y * time * time);
        float dy = directionY;
        // directionY keeps the previous total, so the difference is this step's motion.
        // gravityJumpTimeReset zeroes it when a new curve starts.
        directionY = s;
        // vertical movement of this step is the change of the fall distance
        float motionToWorkY = directionY - dy;
        // Zero motion would skip both vertical passes below and clear isOnSurface, so a grounded
        // character keeps probing down by twice GRAVITY_Y.
        if (motionToWorkY == 0) {
            motionToWorkY = GRAVITY_Y * 2;
        } else if (motionToWorkY > MAX_VELOCITY) {
            motionToWorkY = MAX_VELOCITY;
        }
        // On a vehicle, gravity is held off and the stick drives vertical motion just as it drives
        // horizontal motion.
        if (character.isOnVehicle) {
            lastTime = System.currentTimeMillis();
            VELOCITY_Y_G = 0;
            motionToWorkY = (int) (character.getDirectionY() * 1080 * offset / 5);
        }

        float newLeft = positionX + (int) (motionToWorkX * offset);
        float newRight = newLeft + characterWidth;
        float newTop = positionY + motionToWorkY;
        float newBottom = newTop + characterHeight;
        // The horizontal pass uses the old Y span and runs before the vertical one. A rectangle is
        // hit only if its near edge lies between the old and new side of the character. The result
        // stops 1 px short of that edge.
        if (motionToWorkX > 0) {

            for (int a = 0;a < rectLength;a++) {
                if (isRectOnScreen[a]) {
                    // Vertical overlap counts if either character edge is inside the rectangle's
                    // span, or either rectangle edge is inside the character's span.
                    boolean exist = ((Map5Properties.rectStartingPoints[a][1] <= positionY && Map5Properties.rectEndingPoints[a][1] >= positionY) ||
                            (Map5Properties.rectStartingPoints[a][1] <= newPointYBecauseOfMotionDirection && Map5Properties.rectEndingPoints[a][1] >= newPointYBecauseOfMotionDirection));
                    boolean exist2 = (positionY <= Map5Properties.rectStartingPoints[a][1] && newPointYBecauseOfMotionDirection >= Map5Properties.rectStartingPoints[a][1]) ||
                            (positionY <= Map5Properties.rectEndingPoints[a][1] && newPointYBecauseOfMotionDirection >= Map5Properties.rectEndingPoints[a][1]);
                    exist = exist || exist2;
                    if (exist && (Map5Properties.rectStartingPoints[a][0] >= newPointXBecauseOfMotionDirection && Map5Properties.rectStartingPoints[a][0] <= newRight)) {
                        newRight = Map5Properties.rectStartingPoints[a][0] - 1;
                        newLeft = newRight - characterWidth;
                    }
                }
            }
        } else if (motionToWorkX < 0) {
            for (int a = 0;a < rectLength;a++) {
                if (isRectOnScreen[a]) {
                    boolean exist = ((Map5Properties.rectEndingPoints[a][1] >= positionY && Map5Properties.rectStartingPoints[a][1] <= positionY) ||
                            (Map5Properties.rectEndingPoints[a][1] >= newPointYBecauseOfMotionDirection && Map5Properties.rectStartingPoints[a][1] <= newPointYBecauseOfMotionDirection));
                    boolean exist2 = (newPointYBecauseOfMotionDirection >= Map5Properties.rectEndingPoints[a][1] && positionY <= Map5Properties.rectEndingPoints[a][1]) ||
                            (newPointYBecauseOfMotionDirection >= Map5Properties.rectStartingPoints[a][1] && positionY <= Map5Properties.rectStartingPoints[a][1]);
                    exist = exist || exist2;
                    if (exist && (Map5Properties.rectEndingPoints[a][0] <= positionX && Map5Properties.rectEndingPoints[a][0] >= newLeft)) {
                        newLeft = Map5Properties.rectEndingPoints[a][0] + 1;
                        newRight = newLeft + characterWidth;
                    }
                }
            }
        }

        // The vertical pass must test against the X already corrected above.
        newPointXBecauseOfMotionDirection = newLeft + characterWidth;
        boolean isOnSurface = false;

        // When moving down, landing on a top face snaps the bottom 1 px above it, restarts the
        // fall curve and marks the character grounded.
        if (motionToWorkY > 0) {
            for (int a = 0;a < rectLength;a++) {
                if (isRectOnScreen[a]) {
                    boolean exist = ((Map5Properties.rectStartingPoints[a][0] <= newLeft && Map5Properties.rectEndingPoints[a][0] >= newLeft) ||
                            (Map5Properties.rectStartingPoints[a][0] <= newPointXBecauseOfMotionDirection && Map5Properties.rectEndingPoints[a][0] >= newPointXBecauseOfMotionDirection));
                    boolean exist2 = (newLeft <= Map5Properties.rectStartingPoints[a][0] && newPointXBecauseOfMotionDirection >= Map5Properties.rectStartingPoints[a][0]) ||
                            (newLeft <= Map5Properties.rectEndingPoints[a][0] && newPointXBecauseOfMotionDirection >= Map5Properties.rectEndingPoints[a][0]);
                    exist = exist || exist2;
                    // The face must lie between the old bottom and the new bottom, so a face
                    // already passed is ignored.
                    if (exist && Map5Properties.rectStartingPoints[a][1] >= newPointYBecauseOfMotionDirection && Map5Properties.rectStartingPoints[a][1] <= newBottom) {
                        newBottom = Map5Properties.rectStartingPoints[a][1] - 1;
                        newTop = newBottom - characterHeight;
                        gravityJumpTimeReset();
                        isOnSurface = true;
                    }
                }
            }
        } else if (motionToWorkY < 0) {
            // When moving up, hitting an underside stops the rise but does not count as grounded.
            for (int a = 0;a < rectLength;a++) {
                if (isRectOnScreen[a]) {
                    boolean exist = ((Map5Properties.rectEndingPoints[a][0] >= newLeft && Map5Properties.rectStartingPoints[a][0] <= newLeft) ||
                            (Map5Properties.rectEndingPoints[a][0] >= newPointXBecauseOfMotionDirection && Map5Properties.rectStartingPoints[a][0] <= newPointXBecauseOfMotionDirection));
                    boolean exist2 = (newLeft <= Map5Properties.rectEndingPoints[a][0] && newPointXBecauseOfMotionDirection >= Map5Properties.rectEndingPoints[a][0]) ||
                            (newPointXBecauseOfMotionDirection >= Map5Properties.rectStartingPoints[a][0] && newLeft <= Map5Properties.rectStartingPoints[a][0]);
                    exist = exist || exist2;
                    if (exist && Map5Properties.rectEndingPoints[a][1] <= positionY && Map5Properties.rectEndingPoints[a][1] >= newTop) {
                        newTop = Map5Properties.rectEndingPoints[a][1] + 1;
                        newBottom = newTop + characterHeight;
                        gravityJumpTimeReset();
                    }
                }
            }
        }
        //slant lines

        float y;
        boolean exist;
        boolean exist2;

        float oldX = character.getPositionX();
        // Corners run 0 left, 1 top, 2 right, 3 bottom, and the slant rectangle is their bounding
        // box. The first matching branch wins, so vertex cases take priority over edge cases.
        for (int a = 0;a < slantLength;a++) {

            if (isSlantOnScreen[a]) {
                exist = newLeft >= Map5Properties.slantRectStartingPoints[a][0] && newLeft <= Map5Properties.slantRectEndingPoints[a][0];
                exist2 = newRight >= Map5Properties.slantRectStartingPoints[a][0] && newRight <= Map5Properties.slantRectEndingPoints[a][0];
                boolean exist3 = newTop >= Map5Properties.slantRectStartingPoints[a][1] && newTop <= Map5Properties.slantRectEndingPoints[a][1];
                boolean exist4 = newBottom >= Map5Properties.slantRectStartingPoints[a][1] && newBottom <= Map5Properties.slantRectEndingPoints[a][1];

                exist = (exist || exist2) && (exist3 || exist4);
                if (exist) {
                    // Blocked side-on at the left vertex while the character is still left of the
                    // top vertex.
                    if (newTop <= Map5Properties.slantPoints[a][0][1] && newBottom >= Map5Properties.slantPoints[a][0][1] && newRight < Map5Properties.slantPoints[a][1][0]) {
                        newRight = Map5Properties.slantPoints[a][0][0] - 1;
                        newLeft = newRight - characterWidth;
                    } else if (newTop <= Map5Properties.slantPoints[a][2][1] && newBottom >= Map5Properties.slantPoints[a][2][1] && newLeft > Map5Properties.slantPoints[a][3][0]) {
                        newLeft = Map5Properties.slantPoints[a][2][0] + 1;
                        newRight = newLeft + characterWidth;
                    } else if ((newLeft <= Map5Properties.slantPoints[a][1][0] && newRight >= Map5Properties.slantPoints[a][1][0]) && newBottom < Map5Properties.slantPoints[a][2][1]) {
                        newBottom = Map5Properties.slantPoints[a][1][1] - 1;
                        newTop = newBottom - characterHeight;
                        gravityJumpTimeReset();
                        isOnSurface = true;
                    } else if ((newLeft <= Map5Properties.slantPoints[a][3][0] && newRight >= Map5Properties.slantPoints[a][3][0]) && newTop > Map5Properties.slantPoints[a][2][1]) {
                        newTop = Map5Properties.slantPoints[a][3][1] + 1;
                        newBottom = newTop + characterHeight;
                        gravityJumpTimeReset();
                    } else if (newRight >= Map5Properties.slantPoints[a][0][0] &&
                            newRight <= Map5Properties.slantPoints[a][1][0] &&
                            newBottom <= Map5Properties.slantPoints[a][0][1] &&
                            newBottom >= Map5Properties.slantPoints[a][1][1] &&
                            (newBottom - Map5Properties.slantPoints[a][0][1]) * (Map5Properties.slantPoints[a][1][0] - Map5Properties.slantPoints[a][0][0])
                                    >= (Map5Properties.slantPoints[a][1][1] - Map5Properties.slantPoints[a][0][1]) * (newRight - Map5Properties.slantPoints[a][0][0])) {
                        //upright
                        newBottom = Map5Properties.slantPoints[a][0][1] + ((Map5Properties.slantPoints[a][1][1] - Map5Properties.slantPoints[a][0][1]) * (newRight - Map5Properties.slantPoints[a][0][0])) / (Map5Properties.slantPoints[a][1][0] - Map5Properties.slantPoints[a][0][0]);
                        newLeft = newRight - characterWidth;
                        newTop = newBottom - characterHeight;
                        gravityJumpTimeReset();
                        isOnSurface = true;

                    } else if (newLeft >= Map5Properties.slantPoints[a][1][0] &&
                            newLeft <= Map5Properties.slantPoints[a][2][0] &&
                            newBottom <= Map5Properties.slantPoints[a][2][1] &&
                            newBottom >= Map5Properties.slantPoints[a][1][1] &&
                            (newBottom - Map5Properties.slantPoints[a][1][1]) * (Map5Properties.slantPoints[a][2][0] - Map5Properties.slantPoints[a][1][0])
                                    >= (Map5Properties.slantPoints[a][2][1] - Map5Properties.slantPoints[a][1][1]) * (newLeft - Map5Properties.slantPoints[a][1][0])) {
                        //top
                        newBottom = Map5Properties.slantPoints[a][1][1] + ((Map5Properties.slantPoints[a][2][1] - Map5Properties.slantPoints[a][1][1]) * (newLeft - Map5Properties.slantPoints[a][1][0])) / (Map5Properties.slantPoints[a][2][0] - Map5Properties.slantPoints[a][1][0]);
                        newRight = newLeft + characterWidth;
                        newTop = newBottom - characterHeight;
                        gravityJumpTimeReset();
                        isOnSurface = true;
                    } else if (newLeft >= Map5Properties.slantPoints[a][3][0] &&
                            newLeft <= Map5Properties.slantPoints[a][2][0] &&
                            newTop <= Map5Properties.slantPoints[a][3][1] &&
                            newTop >= Map5Properties.slantPoints[a][2][1] &&
                            (newTop - Map5Properties.slantPoints[a][2][1]) * (Map5Properties.slantPoints[a][3][0] - Map5Properties.slantPoints[a][2][0])
                                    >= (Map5Properties.slantPoints[a][3][1] - Map5Properties.slantPoints[a][2][1]) * (newLeft - Map5Properties.slantPoints[a][2][0])) {
                        //downright: push the corner back out along the edge's normal
                        float c = Map5Properties.slantPoints[a][2][0] * Map5Properties.slantPoints[a][3][1] - Map5Properties.slantPoints[a][3][0] * Map5Properties.slantPoints[a][2][1];
                        float m = Map5Properties.slantPoints[a][3][1] - Map5Properties.slantPoints[a][2][1];
                        float k = Map5Properties.slantPoints[a][3][0] - Map5Properties.slantPoints[a][2][0];
                        float temp = newTop * m;
                        y = (temp * m + newLeft * m * k - c * k) / (m * m + k * k);
                        newLeft = (temp + newLeft * k - m * y) / k + 1;
                        newTop = y + 1;
                        newBottom = newTop + characterHeight;
                        newRight = newLeft + characterWidth;

                    } else if (newRight >= Map5Properties.slantPoints[a][0][0] && newRight <= Map5Properties.slantPoints[a][3][0] &&
                            newTop <= Map5Properties.slantPoints[a][3][1] &&
                            newTop >= Map5Properties.slantPoints[a][0][1] &&
                            (newTop - Map5Properties.slantPoints[a][3][1]) * (Map5Properties.slantPoints[a][0][0] - Map5Properties.slantPoints[a][3][0])
                                    >= (Map5Properties.slantPoints[a][0][1] - Map5Properties.slantPoints[a][3][1]) * (newRight - Map5Properties.slantPoints[a][3][0])) {
                        //downleft: push the corner back out along the edge's normal
                        float c = Map5Properties.slantPoints[a][3][0] * Map5Properties.slantPoints[a][0][1] - Map5Properties.slantPoints[a][0][0] * Map5Properties.slantPoints[a][3][1];
                        float m = Map5Properties.slantPoints[a][0][1] - Map5Properties.slantPoints[a][3][1];
                        float k = Map5Properties.slantPoints[a][0][0] - Map5Properties.slantPoints[a][3][0];
                        float temp = newTop * m;
                        y = (temp * m + newRight * m * k - c * k) / (m * m + k * k);
                        newRight = (temp + newRight * k - m * y) / k - 1;
                        newTop = y + 1;
                        newLeft = newRight - characterWidth;
                        newBottom = newTop + characterHeight;

                    }
                }
            }

        }
        // A spectator moves freely within 0..9600 by 0..4000 (240*40 by 100*40), and collision
        // results are discarded. NaN pad input leaves the position unchanged.
        if (c.isSpectating) {
            if (!Float.isNaN(pad.movementPassingY) && !Float.isNaN(pad.movementPassingX)) {
                float newX = character.positionX + (pad.movementPassingX * 2 * 10);
                float newY = character.positionY + (pad.movementPassingY * 2 * 10);
                if (newX >= 0 && newX <= 240 * 40) {
                    character.setPositionX(newX);
                }
                if (newY >= 0 && newY <= 100 * 40) {
                    character.setPositionY(newY);
                }
                isDark = false;
            }
            character.isOnSurface = false;
        } else {
            // Motion is reported before positions are truncated to whole pixels.
            character.motionDirectionX = (newLeft - oldX);
            character.motionDirectionY = (newTop - positionY);
            character.setPositionX((int) newLeft);
            character.setPositionY((int) newTop);
            character.isOnSurface = isOnSurface;
        }
    }

    @Override
    public float getStartingX() {
        return actualSTX;
    }

    @Override
    public float getStartingY() {
        return actualSTY;
    }

    /**
     * Clears every visibility flag, so no shape is collided with until flags are set again.
     */
    private void setBooleans() {
        for (int a = 0;a < rectLength;a++) {
            isRectOnScreen[a] = false;
        }
        for (int a = 0;a < slantLength;a++) {
            isSlantOnScreen[a] = false;
        }
    }

    /**
     * Resetting all three makes the next fall start from rest, with s counted from zero again.
     */
    private void gravityJumpTimeReset() {
        lastTime = System.currentTimeMillis();
        VELOCITY_Y_G = 0;
        directionY = 0;
    }


    /**
     * Probes a column from a third of the real height above the current top down through one full
     * real height. The fourth point repeats the first.
     */
    @Override
    public synchronized boolean canUndoCrouch(MainCharacter character) {
        float l = character.getPositionX();
        float r = l + character.getCharacterWidth();
        float y = character.getPositionY() - (character.getRealCharacterHeight() / 3);

        return isPointRestricted(l, y, r, y, r, y + character.getRealCharacterHeight(), l, y);

    }

    @Override
    public synchronized boolean canProne(MainCharacter character, boolean isLeft) {
        // Prone lies sideways, so the extra reach is height minus width, for example 120 - 40 =
        // 80.
        float gap = character.getRealCharacterHeight() - character.getRealCharacterWidth();
        float y;

        if (character.isCrouch) {
            y = character.getPositionY() + gap - character.getRealCharacterHeight() / 3;
        } else {
            y = character.getPositionY() + gap;
        }
        // The prone probe is one character width tall, starting at the shifted top.
        float yBottom = y + character.getCharacterWidth();
        float x1, x2, x3, x4;
        if (isLeft) {
            x1 = character.getPositionX() - gap;
            x2 = character.getPositionX() - gap;
            x3 = character.getPositionX() + character.getRealCharacterWidth();
            x4 = character.getPositionX() - gap;
        } else {
            x1 = character.getPositionX() + character.getRealCharacterHeight();
            x2 = character.getPositionX() + character.getRealCharacterHeight();
            x3 = character.getPositionX() + character.getRealCharacterHeight();
            x4 = character.getPositionX();
        }
        return isPointRestricted(x1, y, x2, yBottom, x3, yBottom, x4, y);
    }

    @Override
    public synchronized boolean canUndoProne(MainCharacter character, boolean isLeft) {
        // Reverses the prone shift, probing the upright body back above and beside the prone
        // position.
        float gap = character.getRealCharacterHeight() - character.getRealCharacterWidth();
        float y;
        if (character.isCrouch) {
            y = character.getPositionY() - gap + character.getRealCharacterHeight() / 3;
        } else {
            y = character.getPositionY() - gap;
        }
        float x1, x2, x4;

        if (isLeft) {
            x1 = character.getPositionX() + gap;
            x2 = x1 + character.getRealCharacterWidth();
            x4 = character.getPositionX() + character.getRealCharacterHeight();

        } else {
            x1 = character.getPositionX();
            x2 = x1 + character.getRealCharacterWidth();
            x4 = character.getPositionX() + character.getRealCharacterWidth();
        }
        float yBottom = character.getPositionY() + character.getRealCharacterWidth();
        return isPointRestricted(x1, y, x2, y, x4, yBottom, x1, y);
    }

}
