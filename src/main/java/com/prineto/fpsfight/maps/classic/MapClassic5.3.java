package com.prineto.fpsfight.maps.classic;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map5Properties;

/**
 * Gravity and collision for this map. Blocks come from Map5Properties, and only those whose
 * on-screen flag is set are tested. Rect start is the top-left corner and end the bottom-right,
 * with y growing downward, since a positive dy is treated as falling.
 */
public class MapClassic5 extends Maps {

    long lastTime;
    public float GRAVITY_Y = 1f, VELOCITY_Y_G = 0f;
    public float MAX_VELOCITY = 50f;
    private float directionY = 0f;
    float actualSTX, actualSTY;
    private boolean isNadeJump;
    private final int rectLength;
    private final int slantLength;
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;

    @Override
    public void correctCharacterPosition(MainCharacter character, int displayTime,GamePad gamePad) {

        // A displayTime of 33 gives 0.1, so full input while standing (1080/5 = 216) moves 21 px.
        double timeProportion = ((double) (displayTime)) / 330.0;
        long time;

        // While grounded the clock restarts every frame, so airborne time counts from the moment
        // contact is lost.
        if (character.isOnSurface) {
            time = 0;
            lastTime = System.currentTimeMillis();
        } else {
            time = System.currentTimeMillis() - lastTime;
        }
        // Airborne time in 33 ms ticks; 330 ms gives 10.
        double timeCorrect = ((double) time) / 33.0;

        float w = character.getCharacterWidth();
        float h = character.getCharacterHeight();
        float x = character.getPositionX();
        float y = character.getPositionY();
        float x2 = x + w;
        float y2 = y + h;
        float newX = x, newY = y;

        // On the surface time is 0, so one tick is forced to start the rise this frame. Holding up
        // gives the stronger launch.
        if (character.isJumped && character.isOnSurface) {
            if (character.getDirectionY() < 0) {
                VELOCITY_Y_G = -30f;
            } else {
                VELOCITY_Y_G = -20f;
            }
            character.isJumped = false;
            timeCorrect = 1.0;
        }
        // Forces one tick the same way as a jump.
        if (isNadeJump) {
            isNadeJump = false;
            timeCorrect = 1.0;

        }

        float dx, dy;
        if (character.isProne) {
            dx = (character.getDirectionX() * 1080f) / 15f;
        } else if (character.isCrouch) {
            dx = (character.getDirectionX() * 1080f) / 10f;
        } else {
            dx = (character.getDirectionX() * 1080f) / 5f;
        }
        // directionY is the total vertical displacement since leaving the surface, and dy is this
        // frame's share of it. After a -30 jump, tick 1 gives (int)(-29.5) = -29 and tick 2 gives
        // -60 + 2 = -58, so dy is -29 both times.
        float previousDirectionY = directionY;
        directionY = (int) (VELOCITY_Y_G * timeCorrect + (0.5) * GRAVITY_Y * timeCorrect * timeCorrect);
        dy = (directionY - previousDirectionY);

        // A zero step becomes a small downward probe, so a standing character still meets the
        // ground each frame and keeps isOnSurface true. Walking off a ledge with no velocity
        // relies on this until 0.5*t*t reaches 1.
        if (dy == 0) {
            dy = 2f * GRAVITY_Y;
        } else {
            // Only falling speed is capped; an upward dy passes unchanged.
            if (dy > MAX_VELOCITY) {
                dy = MAX_VELOCITY;
            }
        }
        // On a vehicle, gravity is cleared and vertical motion follows input, scaled like
        // horizontal motion.
        if (character.isOnVehicle
                ) {
            lastTime = System.currentTimeMillis();
            VELOCITY_Y_G = 0;
            dy = (int) (((double) (character.getDirectionY() * 1080f) * timeProportion) / 5f
            );
        }

        newX += (int) (((double) dx) * timeProportion);
        newY += dy;
        float newX2 = newX + w;
        float newY2 = newY + h;

        // Horizontal checks use the old y range, before vertical movement; f or g means the block
        // and character overlap vertically. The loop does not stop at a hit. Each clamp shrinks
        // newX2, so only nearer walls clamp again, ending one pixel short of the closest wall.
        if (dx > 0) {
            for (int i = 0; i < rectLength; i++) {
                if (isRectOnScreen[i]) {
                    boolean f = false, g = false;

                    f = ((Map5Properties.rectStartingPoints[i][1] <= y
                        && Map5Properties.rectEndingPoints[i][1] >= y)
                        || (Map5Properties.rectStartingPoints[i][1] <= y2
                        && Map5Properties.rectEndingPoints[i][1] >= y2));
                    g = ((y <= Map5Properties.rectStartingPoints[i][1]
                        && y2 >= Map5Properties.rectStartingPoints[i][1])
                        || (y <= Map5Properties.rectEndingPoints[i][1]
                        && y2 >= Map5Properties.rectEndingPoints[i][1]));
                    if ((f || g)
                            && (Map5Properties.rectStartingPoints[i][0] >= x2
                            && Map5Properties.rectStartingPoints[i][0] <= newX2)) {
                        newX2 = Map5Properties.rectStartingPoints[i][0] - 1;
                        newX = newX2 - w;

                    }

                }
            }
        } else if (dx < 0) {

            for (int i = 0; i < rectLength; i++) {
                if (isRectOnScreen[i]) {

                    boolean f = false, g = false;
                    f = (Map5Properties.rectEndingPoints[i][1] >= y
                        && Map5Properties.rectStartingPoints[i][1] <= y)
                        || (Map5Properties.rectEndingPoints[i][1] >= y2
                        && Map5Properties.rectStartingPoints[i][1] <= y2);
                    g = (y2 >= Map5Properties.rectEndingPoints[i][1]
                        && y <= Map5Properties.rectEndingPoints[i][1])
                        || (y2 >= Map5Properties.rectStartingPoints[i][1]
                        && y <= Map5Properties.rectStartingPoints[i][1]);
                    if ((f || g)
                            && (Map5Properties.rectEndingPoints[i][0] <= x
                            && Map5Properties.rectEndingPoints[i][0] >= newX)) {
                        newX = Map5Properties.rectEndingPoints[i][0] + 1;
                        newX2 = newX + w;

                    }
                }
            }
        }
        // right edge used only for the vertical block checks
        float newX2Check = newX + w;
        boolean isPlayerOnSurface = false;
        // Vertical checks run after horizontal resolution and use the corrected newX. Only landing
        // from above sets isPlayerOnSurface. A ceiling hit zeroes the rise but leaves the
        // character airborne.
        if (dy > 0) {

            for (int i = 0; i < rectLength; i++) {
                if (isRectOnScreen[i]) {
                    boolean f, g = false;

                    f = (Map5Properties.rectStartingPoints[i][0] <= newX
                        && Map5Properties.rectEndingPoints[i][0] >= newX)
                        || (Map5Properties.rectStartingPoints[i][0] <= newX2Check
                        && Map5Properties.rectEndingPoints[i][0] >= newX2Check);
                    g = (newX <= Map5Properties.rectStartingPoints[i][0]
                        && newX2Check >= Map5Properties.rectStartingPoints[i][0])
                        || (newX <= Map5Properties.rectEndingPoints[i][0]
                        && newX2Check >= Map5Properties.rectEndingPoints[i][0]);

                    if ((f || g)
                            && (Map5Properties.rectStartingPoints[i][1] >= y2
                            && Map5Properties.rectStartingPoints[i][1] <= newY2)) {
                        newY2 = Map5Properties.rectStartingPoints[i][1] - 1;
                        newY = newY2 - h;
                        gravityJumpTimeReset();
                        isPlayerOnSurface = true;

                    }
                }
            }
        } else if (dy < 0) {

            for (int i = 0; i < rectLength; i++) {
                if (isRectOnScreen[i]) {
                    boolean f, g = false;

                    f = (Map5Properties.rectEndingPoints[i][0] >= newX
                        && Map5Properties.rectStartingPoints[i][0] <= newX)
                        || (Map5Properties.rectEndingPoints[i][0] >= newX2Check
                        && Map5Properties.rectStartingPoints[i][0] <= newX2Check);
                    g = (newX <= Map5Properties.rectEndingPoints[i][0]
                        && newX2Check >= Map5Properties.rectEndingPoints[i][0])
                        || (newX2Check >= Map5Properties.rectStartingPoints[i][0]
                        && newX <= Map5Properties.rectStartingPoints[i][0]);
                    if ((f || g)
                            && (Map5Properties.rectEndingPoints[i][1] <= y
                            && Map5Properties.rectEndingPoints[i][1] >= newY)) {

                        newY = Map5Properties.rectEndingPoints[i][1] + 1;
                        newY2 = newY + h;
                        gravityJumpTimeReset();
                    }
                }

            }
        }
        x = character.getPositionX();
        boolean f, g;

        // collisions against the slanted blocks
        for (int i = 0; i < slantLength; i++) {
            // A slanted block is skipped unless a corner of the moved box lies inside its bounding
            // box. The branches treat slantPoints[i][0..3] as the left, top, right and bottom
            // vertices. Only the first matching branch applies per block.
            if (isSlantOnScreen[i]) {

                f = newX >= Map5Properties.slantRectStartingPoints[i][0] && newX <= Map5Properties.slantRectEndingPoints[i][0];
                g = newX2 >= Map5Properties.slantRectStartingPoints[i][0] && newX2 <= Map5Properties.slantRectEndingPoints[i][0];
                boolean f2, g2;
                f2 = newY >= Map5Properties.slantRectStartingPoints[i][1] && newY <= Map5Properties.slantRectEndingPoints[i][1];
                g2 = newY2 >= Map5Properties.slantRectStartingPoints[i][1] && newY2 <= Map5Properties.slantRectEndingPoints[i][1];
                if (!(f || g) || !(f2 || g2)) {
                    continue;

                }
                if (newY <= Map5Properties.slantPoints[i][0][1]
                    && newY2 >= Map5Properties.slantPoints[i][0][1]
                    && newX2 < Map5Properties.slantPoints[i][1][0]) {
                    newX2 = Map5Properties.slantPoints[i][0][0] - 1;
                    newX = newX2 - w;
                } else if (newY <= Map5Properties.slantPoints[i][2][1]
                    && newY2 >= Map5Properties.slantPoints[i][2][1]
                    && newX > Map5Properties.slantPoints[i][3][0]) {
                    newX = Map5Properties.slantPoints[i][2][0] + 1;
                    newX2 = newX + w;
                } else if (newX <= Map5Properties.slantPoints[i][1][0]
                    && newX2 >= Map5Properties.slantPoints[i][1][0]
                    && newY2 < Map5Properties.slantPoints[i][2][1]) {
                    newY2 = Map5Properties.slantPoints[i][1][1] - 1;
                    newY = newY2 - h;
                    gravityJumpTimeReset();

                    isPlayerOnSurface = true;
                } else if (newX <= Map5Properties.slantPoints[i][3][0]
                    && newX2 >= Map5Properties.slantPoints[i][3][0]
                    && newY > Map5Properties.slantPoints[i][2][1]) {
                    newY = Map5Properties.slantPoints[i][3][1] + 1;
                    newY2 = newY + h;
                    gravityJumpTimeReset();

                } else if (newX2>=Map5Properties.slantPoints[i][0][0]
                    && newX2<=Map5Properties.slantPoints[i][1][0]
                    && newY2<=Map5Properties.slantPoints[i][0][1] &&
                    newY2>=Map5Properties.slantPoints[i][1][1] &&
                    (newY2-Map5Properties.slantPoints[i][0][1])*(Map5Properties.slantPoints[i][1][0]-Map5Properties.slantPoints[i][0][0])>=(Map5Properties.slantPoints[i][1][1]-Map5Properties.slantPoints[i][0][1])*(newX2-Map5Properties.slantPoints[i][0][0]))
                {
                    // The cross-product test above means the bottom-right corner is on or below
                    // the edge from vertex 0 to vertex 1. This snaps it back onto the edge by
                    // interpolation. For example, vertices (0,100) and (100,0) with newX2 = 50
                    // give newY2 = 50.
                    newY2=Map5Properties.slantPoints[i][0][1]+(Map5Properties.slantPoints[i][1][1]-Map5Properties.slantPoints[i][0][1])*(newX2-Map5Properties.slantPoints[i][0][0])/(Map5Properties.slantPoints[i][1][0]-Map5Properties.slantPoints[i][0][0]);
                    newY=newY2-h;
                    gravityJumpTimeReset();
                    newX=newX2-w;
                    isPlayerOnSurface=true;

                }else if (newX>=Map5Properties.slantPoints[i][1][0]
                    && newX<=Map5Properties.slantPoints[i][2][0]
                    && newY2<=Map5Properties.slantPoints[i][2][1] &&
                    newY2>=Map5Properties.slantPoints[i][1][1] &&
                    (newY2-Map5Properties.slantPoints[i][1][1])*(Map5Properties.slantPoints[i][2][0]-Map5Properties.slantPoints[i][1][0])>=(Map5Properties.slantPoints[i][2][1]-Map5Properties.slantPoints[i][1][1])*(newX-Map5Properties.slantPoints[i][1][0]))
                {
                    // Same snap for the bottom-left corner against the edge from vertex 1 to
                    // vertex 2.
                    newY2=Map5Properties.slantPoints[i][1][1]+(Map5Properties.slantPoints[i][2][1]-Map5Properties.slantPoints[i][1][1])*(newX-Map5Properties.slantPoints[i][1][0])/(Map5Properties.slantPoints[i][2][0]-Map5Properties.slantPoints[i][1][0]);
                    newX2=newX+w;
                    gravityJumpTimeReset();
                    newY=newY2-h;
                    isPlayerOnSurface=true;

                }else if (newX>=Map5Properties.slantPoints[i][3][0]
                    && newX<=Map5Properties.slantPoints[i][2][0]
                    && newY<=Map5Properties.slantPoints[i][3][1] &&
                    newY>=Map5Properties.slantPoints[i][2][1] &&
                    (newY-Map5Properties.slantPoints[i][2][1])*(Map5Properties.slantPoints[i][3][0]-Map5Properties.slantPoints[i][2][0])>=(Map5Properties.slantPoints[i][3][1]-Map5Properties.slantPoints[i][2][1])*(newX-Map5Properties.slantPoints[i][2][0]))
                {
                    // push the top-left corner back onto the lower slanted edge
                    float s1=Map5Properties.slantPoints[i][2][0]*Map5Properties.slantPoints[i][3][1]-Map5Properties.slantPoints[i][3][0]*Map5Properties.slantPoints[i][2][1];
                    float t1=Map5Properties.slantPoints[i][3][1]-Map5Properties.slantPoints[i][2][1];
                    float r1=Map5Properties.slantPoints[i][3][0]-Map5Properties.slantPoints[i][2][0];
                    float s2=newY*t1;
                    // t1*X - r1*Y = s1 is the line through vertices 2 and 3. m1 is the y of the
                    // perpendicular foot from the top-left corner, and the next line takes its x
                    // from the same line. r1 must not be zero (a vertical edge), and the two
                    // vertices must differ. The +1 nudges the box off the edge. These lower-edge
                    // cases neither reset gravity nor count as standing.
                    float m1=(s2*t1+newX*t1*r1-s1*r1)/(t1*t1+r1*r1);
                    newX=(s2+newX*r1-t1*m1)/r1+1;
                    newY=m1+1;
                    newX2=newX+w;
                    newY2=newY+h;
                }else if (newX2>=Map5Properties.slantPoints[i][0][0]
                    && newX2<=Map5Properties.slantPoints[i][3][0]
                    && newY<=Map5Properties.slantPoints[i][3][1] &&
                    newY>=Map5Properties.slantPoints[i][0][1] &&
                    (newY-Map5Properties.slantPoints[i][3][1])*(Map5Properties.slantPoints[i][0][0]-Map5Properties.slantPoints[i][3][0])>=(Map5Properties.slantPoints[i][0][1]-Map5Properties.slantPoints[i][3][1])*(newX2-Map5Properties.slantPoints[i][3][0]))
                {
                    // push the top-right corner back onto the lower slanted edge
                    float s1=Map5Properties.slantPoints[i][3][0]*Map5Properties.slantPoints[i][0][1]-Map5Properties.slantPoints[i][0][0]*Map5Properties.slantPoints[i][3][1];
                    float t1=Map5Properties.slantPoints[i][0][1]-Map5Properties.slantPoints[i][3][1];
                    float r1=Map5Properties.slantPoints[i][0][0]-Map5Properties.slantPoints[i][3][0];
                    float s2=newY*t1;
                    // Same projection for the top-right corner onto the edge from vertex 3 to
                    // vertex 0.
                    float m1=(s2*t1+newX2*t1*r1-s1*r1)/(t1*t1+r1*r1);
                    newX2=(s2+newX2*r1-t1*m1)/r1-1;
                    newY=m1+1;
                    newX=newX2-w;
                    newY2=newY+h;
                }

            }

        }


        // Motion reflects the resolved displacement, not the requested one.
        character.motionDirectionX=newX-x;
        character.motionDirectionY=newY-y;

        // Positions are truncated to whole pixels.
        character.setPositionX((int) newX);
        character.setPositionY((int) newY);
        character.isOnSurface = isPlayerOnSurface;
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
     * Clears every flag, so no block collides until flags are set again.
     */
    private void setBooleans() {
        for (int i = 0; i < rectLength; i++) {
            isRectOnScreen[i] = false;
        }

        for (int i = 0; i < slantLength; i++) {
            isSlantOnScreen[i] = false;
        }
    }

    /**
     * Zeroing directionY makes the next airborne phase measure dy from zero. Otherwise the first
     * frame would move by minus the stale displacement.
     */
    private void gravityJumpTimeReset() {
        lastTime = System.currentTimeMillis();
        VELOCITY_Y_G = 0;
        directionY = 0;

    }


    @Override
    public synchronized boolean canUndoCrouch(MainCharacter character) {
        // The box tested spans the character's width, from a third of the real height above the
        // current top down through a full real height, which is where the standing body would be.
        float pos1=character.getPositionX(),pos2=pos1+character.getCharacterWidth(),pos3=character.getPositionY()-character.getRealCharacterHeight()/3;
        return isPointRestricted(pos1,pos3,pos2,pos3,pos2,pos3+character.getRealCharacterHeight(),pos1,pos3);


    }
    @Override
    public synchronized boolean canProne(MainCharacter character, boolean isRight) {
        // dy is how much longer the body is lying than standing, and isRight picks the side it
        // extends to. When crouched, the top is shifted by the same third that canUndoCrouch uses.
        float dy=character.getRealCharacterHeight()-character.getRealCharacterWidth();
        float pos1,pos2,pos3;
        if(character.isCrouch){
            pos1=character.getPositionY()+dy-character.getRealCharacterHeight()/3;
        }else {
            pos1=character.getPositionY()+dy;
        }
        pos2=pos1+character.getCharacterWidth();
        float pos5,pos6;
        if(isRight) {
            pos3=character.getPositionX()-dy;
            pos5=character.getPositionX()+character.getRealCharacterWidth();
            pos6=pos3;
        }else{
            pos3=character.getPositionX()+character.getRealCharacterHeight();
            pos5=character.getPositionX()+character.getRealCharacterHeight();
            pos6=character.getPositionX();
        }
        return isPointRestricted(pos3,pos1,pos3,pos2,pos5,pos2,pos6,pos1);
    }
    @Override
    public synchronized boolean canUndoProne(MainCharacter character, boolean isRight) {
        // This is the reverse of canProne. The box rises dy above the prone position, with the
        // crouch third applied the other way.
        float dy=character.getRealCharacterHeight()-character.getRealCharacterWidth();
        float pos2,pos3,pos4,pos5,pos6;
        if(character.isCrouch){
            pos3=character.getPositionY()-dy+character.getRealCharacterHeight()/3;
        }else{
            pos3=character.getPositionY()-dy;
        }
        pos4=pos3;
        if(!isRight){
            pos2=character.getPositionX();
            pos5=character.getPositionX()+character.getRealCharacterWidth();
        }else{
            pos5=character.getPositionX()+character.getRealCharacterHeight();
            pos2=character.getPositionX()+dy;
        }
        pos6=character.getRealCharacterWidth()+pos2;

        return isPointRestricted(pos2,pos3,pos6,pos4,pos5,character.getPositionY()+character.getRealCharacterWidth(),pos2,pos3);

    }

}
