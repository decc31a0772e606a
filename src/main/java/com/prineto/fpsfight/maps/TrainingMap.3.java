package com.prineto.fpsfight.maps;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.characters.MainCharacter;

/**
 * Resolves character movement against the axis-aligned rects and the four-vertex slant shapes in
 * TrainingMapProperties. Screen Y grows downward. Only entries flagged on-screen are considered.
 */
public class TrainingMap extends Maps {

    /**
     * Screen Y grows downward: negative vertical velocity moves up, and MAX_VELOCITY caps the
     * downward step per frame.
     */
    public int GRAVITY_Y = 1;
    public int VELOCITY_Y_G = 0;
    public int MAX_VELOCITY = 50;
    private boolean isNadeJump;
    private final int rectLength;
    private final int slantLength;
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;
    long lastTime;
    private float directionY = 0;
    float actualSTX = 0;
    float actualSTY = 0;


    @Override
    public void correctCharacterPosition(MainCharacter mainCharacter, int elapsed, GamePad controller) {
        long t = 0;

        // A 33 ms frame gives dt 0.1. Standing speed is then 1080/5 * 0.1 = 21.6 px per unit of
        // getDirectionX, truncated to 21.
        double dt = (double) elapsed / 330;

        Double currentTime = (double) t;

        // While grounded the clock keeps restarting and currentTime stays 0, so the parabola adds
        // no offset.
        if (mainCharacter.isOnSurface) {
            lastTime = System.currentTimeMillis();
        } else {
            t = System.currentTimeMillis() - lastTime;
            // Airborne time is counted in 33 ms units, so 330 ms in the air gives currentTime 10.
            currentTime = (double) t / 33;
        }

        /* Get the Player Model on the screen */
        float characterWidth = mainCharacter.getCharacterWidth();
        float characterHeight = mainCharacter.getCharacterHeight();

        /* Far Left-Top of the Player */
        float stX = mainCharacter.getPositionX();
        float stY = mainCharacter.getPositionY();

        /* Far Right-Bottom of the Player */
        float enX = stX + characterWidth;
        float enY = stY + characterHeight;

        /* New coordinates after move */
        float stXN, stYN, enXN, enYN;

        // Aiming up (getDirectionY < 0) gives a stronger jump than a neutral one. t = 1 starts the
        // arc one time unit in, so it moves on this frame.
        if (mainCharacter.isJumped && mainCharacter.isOnSurface) {
            if (mainCharacter.getDirectionY() < 0)
                VELOCITY_Y_G = -30;
            else
                VELOCITY_Y_G = -20;
            mainCharacter.isJumped = false;
            t = 1;
            currentTime = (double) t;
        }

        // One-shot flag: it is cleared as soon as it is used.
        if (isNadeJump) {
            isNadeJump = false;
            t = 1;
            currentTime = (double) t;
        }

        float x = 0;

        if (mainCharacter.isProne) {
            x = 1080 * mainCharacter.getDirectionX();
            x /= 15;
        } else if (mainCharacter.isCrouch) {
            x = 1080 * mainCharacter.getDirectionX();
            x /= 10;
        } else {
            x = 1080 * mainCharacter.getDirectionX();
            x /= 5;
        }

        float y = directionY;

        // Vertical offset since leaving the surface, v*t + g*t²/2, truncated to int. For example,
        // a jump with VELOCITY_Y_G -30 at t = 10 gives -300 + 50 = -250.
        directionY = (int) (VELOCITY_Y_G * currentTime + 0.5 * GRAVITY_Y * currentTime * currentTime ); // Acceleration = GRAVITY_Y
        // Turns the cumulative offset into this frame's step by subtracting last frame's offset.
        // Every gravity reset must clear directionY together with the clock, or the step would be
        // wrong.
        y = directionY - y;

        // A zero step still probes 2 px downward, so a resting character hits the floor again and
        // stays on the surface each frame.
        if (y == 0) {
            y = 2 * GRAVITY_Y;
        } else if (y > MAX_VELOCITY) {
            y = MAX_VELOCITY;
        }

        // On a vehicle, gravity is suspended and the vertical step follows getDirectionY directly.
        // For example, 1080 * 0.1 / 5 = 21.6 per unit, truncated to 21.
        if (mainCharacter.isOnVehicle) {
            lastTime = System.currentTimeMillis();
            VELOCITY_Y_G = 0;
            y = (int) (mainCharacter.getDirectionY() * 1080 * dt / 5);
        }

        stXN = (int) (x * dt) + stX;
        stYN = stY + y;
        enXN = stXN + characterWidth;
        enYN = stYN + characterHeight;

        if (x > 0) {

            for (int i = 0; i < rectLength; i++) {
                if (!isRectOnScreen[i])
                    continue;
                boolean x0;
                boolean x1;
                boolean x2;
                boolean x3;
                boolean a, b;
                // The vertical overlap uses the pre-move Y range. Horizontal blocking is resolved
                // before any vertical move.
                x0 = TrainingMapProperties.rectStartingPoints[i][1] <= stY && TrainingMapProperties.rectEndingPoints[i][1] >= stY;
                x1 = TrainingMapProperties.rectStartingPoints[i][1] <= enY && TrainingMapProperties.rectEndingPoints[i][1] >= enY;

                a = (x0 || x1);

                x2 = stY <= TrainingMapProperties.rectStartingPoints[i][1] && enY >= TrainingMapProperties.rectStartingPoints[i][1];
                x3 = stY <= TrainingMapProperties.rectEndingPoints[i][1] && enY >= TrainingMapProperties.rectEndingPoints[i][1];

                b = x2 || x3;

                // A wall's near edge between the old and new right edge stops the move 1 px short.
                // The next wall is compared with the already clamped enXN, so the nearest wall
                // wins whatever the array order.
                if ((a || b) && TrainingMapProperties.rectStartingPoints[i][0] >= enX && TrainingMapProperties.rectStartingPoints[i][0] <= enXN) {
                    float d = TrainingMapProperties.rectStartingPoints[i][0];
                    d -= 1.0f;
                    enXN = d;
                    stXN = enXN - characterWidth;
                }

            }
        } else if (x < 0) {

            for (int i = 0; i < rectLength; i++) {
                if (!isRectOnScreen[i])
                    continue;
                boolean x0;
                boolean x1;
                boolean x2;
                boolean x3;

                boolean a, b;

                x0 = TrainingMapProperties.rectEndingPoints[i][1] >= stY && TrainingMapProperties.rectStartingPoints[i][1] <= stY;
                x1 = TrainingMapProperties.rectEndingPoints[i][1] >= enY && TrainingMapProperties.rectStartingPoints[i][1] <= enY;

                a = x0 || x1;

                x2 = enY >= TrainingMapProperties.rectEndingPoints[i][1] && stY <= TrainingMapProperties.rectEndingPoints[i][1];
                x3 = enY >= TrainingMapProperties.rectStartingPoints[i][1] && stY <= TrainingMapProperties.rectStartingPoints[i][1];

                b = x2 || x3;

                if ((a || b) && TrainingMapProperties.rectEndingPoints[i][0] <= stX && TrainingMapProperties.rectEndingPoints[i][0] >= stXN) {
                    float d = TrainingMapProperties.rectEndingPoints[i][0];
                    d += 1.0f;
                    stXN = d;
                    enXN = stXN + characterWidth;
                }
            }
        }

        /* Right edge used by the vertical tests */
        float enXNV = stXN + characterWidth;
        boolean onSurface = false;

        if (y > 0)
        {
            for (int i = 0; i < rectLength; i++) {
                if (!isRectOnScreen[i])
                    continue;
                boolean x0;
                boolean x1;
                boolean x2;
                boolean x3;

                boolean a, b;

                x0 = TrainingMapProperties.rectStartingPoints[i][0] <= stXN && TrainingMapProperties.rectEndingPoints[i][0] >= stXN;
                x1 = TrainingMapProperties.rectStartingPoints[i][0] <= enXNV && TrainingMapProperties.rectEndingPoints[i][0] >= enXNV;

                a = x0 || x1;

                x2 = stXN <= TrainingMapProperties.rectStartingPoints[i][0] && enXNV >= TrainingMapProperties.rectStartingPoints[i][0];
                x3 = stXN <= TrainingMapProperties.rectEndingPoints[i][0] && enXNV >= TrainingMapProperties.rectEndingPoints[i][0];

                b = x2 || x3;

                // Landing: the rect's top lies between the old and new bottom edges. The character
                // rests 1 px above it, and the fall clock restarts.
                if ((a || b) && TrainingMapProperties.rectStartingPoints[i][1] >= enY && TrainingMapProperties.rectStartingPoints[i][1] <= enYN) {
                    float d = TrainingMapProperties.rectStartingPoints[i][1];
                    d -= 1.0f;
                    enYN = d;
                    stYN = enYN - characterHeight;
                    gravityJumpTimeReset();
                    onSurface = true;
                }
            }
        } else if (y < 0) {
            for (int i = 0; i < rectLength; i++) {
                if (!isRectOnScreen[i])
                    continue;
                boolean x0;
                boolean x1;
                boolean x2;
                boolean x3;

                boolean a, b;
                x0 = TrainingMapProperties.rectEndingPoints[i][0] >= stXN && TrainingMapProperties.rectStartingPoints[i][0] <= stXN;
                x1 = TrainingMapProperties.rectEndingPoints[i][0] >= enXNV && TrainingMapProperties.rectStartingPoints[i][0] <= enXNV;

                a = x0 || x1;

                x2 = stXN <= TrainingMapProperties.rectEndingPoints[i][0] && enXNV >= TrainingMapProperties.rectEndingPoints[i][0];
                x3 = enXNV >= TrainingMapProperties.rectStartingPoints[i][0] && stXN <= TrainingMapProperties.rectStartingPoints[i][0];

                b = x2 || x3;

                // Ceiling hit: velocity and clock restart, so the fall begins fresh, but onSurface
                // stays false.
                if ((a || b) && TrainingMapProperties.rectEndingPoints[i][1] <= stY && TrainingMapProperties.rectEndingPoints[i][1] >= stYN) {
                    float d = TrainingMapProperties.rectEndingPoints[i][1];
                    d += 1.0f;
                    stYN = d;
                    enYN = stYN + characterHeight;
                    gravityJumpTimeReset();
                }
            }
        }

        float stXNCOPY = mainCharacter.getPositionX();

        for (int i = 0; i < slantLength; i++) {
            if (!isSlantOnScreen[i])
                continue;
            boolean s1 = stXN >= TrainingMapProperties.slantRectStartingPoints[i][0] && stXN <= TrainingMapProperties.slantRectEndingPoints[i][0];
            boolean s2 = enXN >= TrainingMapProperties.slantRectStartingPoints[i][0] && enXN <= TrainingMapProperties.slantRectEndingPoints[i][0];


            boolean h1 = stYN >= TrainingMapProperties.slantRectStartingPoints[i][1] && stYN <= TrainingMapProperties.slantRectEndingPoints[i][1];
            boolean h2 = enYN >= TrainingMapProperties.slantRectStartingPoints[i][1] && enYN <= TrainingMapProperties.slantRectEndingPoints[i][1];

            if (!((s1 || s2) && (h1 || h2)))
                continue;

            // Checks run in a fixed order: the four vertices A to D first, then the four edges.
            // Only the first match is applied per slant.
            if (stYN <= TrainingMapProperties.slantPoints[i][0][1] && enYN >= TrainingMapProperties.slantPoints[i][0][1] && enXN < TrainingMapProperties.slantPoints[i][1][0]) { // A left test
                enXN = TrainingMapProperties.slantPoints[i][0][0] - 1.0f;
                stXN = enXN - characterWidth;
            } else if (stYN <= TrainingMapProperties.slantPoints[i][2][1] && enYN >= TrainingMapProperties.slantPoints[i][2][1] && stXN > TrainingMapProperties.slantPoints[i][3][0]) { // C right test
                stXN = TrainingMapProperties.slantPoints[i][2][0] + 1.0f;
                enXN = stXN + characterWidth;
            } else if (stXN <= TrainingMapProperties.slantPoints[i][1][0] && enXN >= TrainingMapProperties.slantPoints[i][1][0] && enYN < TrainingMapProperties.slantPoints[i][2][1]) { // B bottom test

                enYN = TrainingMapProperties.slantPoints[i][1][1] - 1.0f;
                stYN = enYN - characterHeight;
                gravityJumpTimeReset();
                // Only landings on vertex B or on the lower edges set onSurface. Top contacts
                // reset gravity without it.
                onSurface = true;
            } else if (stXN <= TrainingMapProperties.slantPoints[i][3][0] && enXN >= TrainingMapProperties.slantPoints[i][3][0] && stYN > TrainingMapProperties.slantPoints[i][2][1]) { // D top test

                stYN = TrainingMapProperties.slantPoints[i][3][1] + 1.0f;
                enYN = stYN + characterHeight;
                gravityJumpTimeReset();
            } else if (enXN >= TrainingMapProperties.slantPoints[i][0][0] && enXN <= TrainingMapProperties.slantPoints[i][1][0] && enYN <= TrainingMapProperties.slantPoints[i][0][1] && enYN >= TrainingMapProperties.slantPoints[i][1][1]
                    && (enYN - TrainingMapProperties.slantPoints[i][0][1]) * (TrainingMapProperties.slantPoints[i][1][0] - TrainingMapProperties.slantPoints[i][0][0]) >= (TrainingMapProperties.slantPoints[i][1][1] - TrainingMapProperties.slantPoints[i][0][1]) * (enXN - TrainingMapProperties.slantPoints[i][0][0])) {  // A-B bottom-left test

                float a = TrainingMapProperties.slantPoints[i][1][1] - TrainingMapProperties.slantPoints[i][0][1];
                float b = TrainingMapProperties.slantPoints[i][1][0] - TrainingMapProperties.slantPoints[i][0][0];
                float c = enXN - TrainingMapProperties.slantPoints[i][0][0];

                enYN = TrainingMapProperties.slantPoints[i][0][1] + a * c / b;
                stYN = enYN - characterHeight;
                gravityJumpTimeReset();
                stXN = enXN - characterWidth;
                onSurface = true;

            } else if (stXN >= TrainingMapProperties.slantPoints[i][1][0] && stXN <= TrainingMapProperties.slantPoints[i][2][0] && enYN <= TrainingMapProperties.slantPoints[i][2][1] && enYN >= TrainingMapProperties.slantPoints[i][1][1]
                    && (enYN - TrainingMapProperties.slantPoints[i][1][1]) * (TrainingMapProperties.slantPoints[i][2][0] - TrainingMapProperties.slantPoints[i][1][0]) >= (TrainingMapProperties.slantPoints[i][2][1] - TrainingMapProperties.slantPoints[i][1][1]) * (stXN - TrainingMapProperties.slantPoints[i][1][0])) {  // B-C bottom-right test

                float a = TrainingMapProperties.slantPoints[i][2][1] - TrainingMapProperties.slantPoints[i][1][1];
                float b = TrainingMapProperties.slantPoints[i][2][0] - TrainingMapProperties.slantPoints[i][1][0];
                float c = stXN - TrainingMapProperties.slantPoints[i][1][0];

                enYN = TrainingMapProperties.slantPoints[i][1][1] + a * c / b;

                gravityJumpTimeReset();
                stYN = enYN - characterHeight;
                enXN = stXN + characterWidth;
                onSurface = true;

            } else if (stXN >= TrainingMapProperties.slantPoints[i][3][0] && stXN <= TrainingMapProperties.slantPoints[i][2][0] && stYN <= TrainingMapProperties.slantPoints[i][3][1] && stYN >= TrainingMapProperties.slantPoints[i][2][1]
                    && (stYN - TrainingMapProperties.slantPoints[i][2][1]) * (TrainingMapProperties.slantPoints[i][3][0] - TrainingMapProperties.slantPoints[i][2][0]) >= (TrainingMapProperties.slantPoints[i][3][1] - TrainingMapProperties.slantPoints[i][2][1]) * (stXN - TrainingMapProperties.slantPoints[i][2][0])) {  // D-C top-right test

                float a = TrainingMapProperties.slantPoints[i][2][0] * TrainingMapProperties.slantPoints[i][3][1] - TrainingMapProperties.slantPoints[i][3][0] * TrainingMapProperties.slantPoints[i][2][1];
                float b = TrainingMapProperties.slantPoints[i][3][1] - TrainingMapProperties.slantPoints[i][2][1];
                float c = TrainingMapProperties.slantPoints[i][3][0] - TrainingMapProperties.slantPoints[i][2][0];
                float by = stYN * b;
                float rhs = by * b + (stXN * b * c) - (a * c);
                float lhs = (b * b) + (c * c);
                // yProj and the x from a / c are the foot of the perpendicular from the top-left
                // corner to the line through C and D, which is b*x - c*y = a. The corner is then
                // moved 1 px past the edge. D and C must differ in x.
                float yProj = rhs / lhs;

                a = by + (stXN * c) - (b * yProj);

                stXN = (a / c) + 1;
                stYN = yProj + 1;

                enYN = stYN + characterHeight;
                enXN = stXN + characterWidth;
            } else if (enXN >= TrainingMapProperties.slantPoints[i][0][0] && enXN <= TrainingMapProperties.slantPoints[i][3][0] && stYN <= TrainingMapProperties.slantPoints[i][3][1] && stYN >= TrainingMapProperties.slantPoints[i][0][1]
                    && (stYN - TrainingMapProperties.slantPoints[i][3][1]) * (TrainingMapProperties.slantPoints[i][0][0] - TrainingMapProperties.slantPoints[i][3][0]) >= (TrainingMapProperties.slantPoints[i][0][1] - TrainingMapProperties.slantPoints[i][3][1]) * (enXN - TrainingMapProperties.slantPoints[i][3][0])) {  // D-A top-left test

                float a = TrainingMapProperties.slantPoints[i][3][0] * TrainingMapProperties.slantPoints[i][0][1] - TrainingMapProperties.slantPoints[i][0][0] * TrainingMapProperties.slantPoints[i][3][1];
                float b = TrainingMapProperties.slantPoints[i][0][1] - TrainingMapProperties.slantPoints[i][3][1];
                float c = TrainingMapProperties.slantPoints[i][0][0] - TrainingMapProperties.slantPoints[i][3][0];
                float by = stYN * b;
                float rhs = by * b + (enXN * b * c) - (a * c);
                float lhs = (b * b) + (c * c);
                float yProj = rhs / lhs;

                a = by + (enXN * c) - (b * yProj);

                // This is the same perpendicular foot on line D-A, offset 1 px left and down for
                // the top-right corner.
                enXN = (a / c) - 1;
                stYN = yProj + 1;

                stXN = enXN - characterWidth;
                enYN = stYN + characterHeight;
            }
        }

        // Motion is measured against the position before this frame's move and corrections.
        mainCharacter.motionDirectionX = stXN - stXNCOPY;
        mainCharacter.motionDirectionY = stYN - stY;

        // Positions are truncated to int, so fractional movement is dropped every frame.
        mainCharacter.setPositionX((int) stXN);
        mainCharacter.setPositionY((int) stYN);
        // Next frame reads this to decide whether the fall clock runs, so it is true only if a
        // landing was found now.
        mainCharacter.isOnSurface = onSurface;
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
     * Marks every rect and slant off-screen. The collision loops skip those until their flag is
     * set true.
     */
    private void setBooleans(){
        for (int i = 0; i < rectLength; i++) {
            isRectOnScreen[i] = false;
        }

        for (int i = 0; i < slantLength; i++) {
            isSlantOnScreen[i] = false;
        }
    }

    /**
     * Restarts the fall from zero velocity and zero offset. All three fields must change together
     * for the step arithmetic at the top to stay consistent.
     */
    private void gravityJumpTimeReset() {
        lastTime = System.currentTimeMillis();
        VELOCITY_Y_G = 0;
        directionY = 0;
    }

    @Override
    public synchronized boolean canUndoCrouch(MainCharacter mainCharacter) {
        float stMX = mainCharacter.getPositionX();
        float enMX = stMX + mainCharacter.getCharacterWidth();
        // The test box has full standing height, starting a third of the real height above the
        // current top.
        float sM = mainCharacter.getPositionY() - mainCharacter.getRealCharacterHeight() / 3.0f;
        float eM = sM + mainCharacter.getRealCharacterHeight();

        return isPointRestricted(stMX, sM, enMX, sM, enMX, eM, stMX, sM);
    }

    @Override
    public synchronized boolean canProne(MainCharacter character, boolean isMirrored) {

        float xLeft, xRight, xBottom;
        float yTop, yBottom;

        float h = character.getRealCharacterHeight();
        float w = character.getRealCharacterWidth();

        // dif is how much longer the body is than it is wide, which is the extra reach when lying
        // down.
        float dif = h - w;

        if (character.isCrouch) {
            yTop = character.getPositionY() + dif - h / 3.0f;
        } else {
            yTop = character.getPositionY() + dif;
        }
        yBottom = yTop + character.getCharacterWidth();

        if (isMirrored) {
            // When mirrored, the lying box extends left of the current position by dif.
            xLeft = character.getPositionX() - dif;
            xRight = character.getPositionX() + w;
            xBottom = xLeft;
        } else {
            xLeft = character.getPositionX() + h;
            xBottom = character.getPositionX();
            xRight = character.getPositionX() + h;
        }

        return isPointRestricted(xLeft, yTop, xLeft, yBottom, xRight, yBottom, xBottom, yTop);
    }

    @Override
    public synchronized boolean canUndoProne(MainCharacter mainCharacter, boolean isMirrored) {

        float stMX, enMX, sM, eM;

        float h = mainCharacter.getRealCharacterHeight();
        float w = mainCharacter.getRealCharacterWidth();

        float dif = h - w;

        if (mainCharacter.isCrouch) {
            // Standing back up raises the top edge by dif. A crouched character starts a third of
            // the height lower.
            sM = mainCharacter.getPositionY() - dif + h / 3.0f;
        } else {
            sM = mainCharacter.getPositionY() - dif;
        }

        if (!isMirrored) {
            stMX = mainCharacter.getPositionX();
            enMX = stMX + w;
            eM = mainCharacter.getPositionX() + w;
        } else {
            stMX = mainCharacter.getPositionX() + dif;
            enMX = stMX + w;
            eM = mainCharacter.getPositionX() + h;
        }
        return isPointRestricted(stMX, sM, enMX, sM, eM, mainCharacter.getPositionY() + w, stMX, sM);
    }

}
