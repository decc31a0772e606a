/*
 * Moves one fired bullet along a straight line over time, finds the nearest body it hits and draws
 * its muzzle flash, body and impact mark. The constructor fixes the start point, passes itself to
 * the map's bulletCorrection and prebuilds every shape at four zoom sizes, so frames only offset
 * and draw. Each frame, update recomputes the position from elapsed time and, while the bullet is
 * in flight, clips the step against enemies and the local character. It then sends the damage
 * through the shared Sockets state or applies it locally, depending on the map type, and writes
 * the screen offsets. A draw overload paints the current phase from those offsets and counts the
 * animation frames down, and checkLimitExceeded reports when the bullet has finished.
 */
package com.prineto.fpsfight.guns;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import com.prineto.fpsfight.MainActivityProperties;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.sockets.Sockets;

import java.util.List;

import org.json.JSONObject;

/**
 * Collision works in world units, the same units as enemy and character boxes; screen offsets are
 * derived from them only at the end of update, scaled by canvasWidth/1080 and the zoom divisor.
 */
public class Bullet {
    /**
     * Current and last-frame world positions; the segment between them is the step that update
     * tests for hits.
     */
    public float positionCXS, positionCYS, previousCXS, previousCYS;
    /**
     * Set when the flight ends somewhere other than the plain range end: either the map's
     * correction moved the end point or something was hit. Only then does draw paint an impact
     * mark.
     */
    private boolean shouldShowEnd=false;
    public double directionX, directionY;
    public float damage;
    /**
     * Distance covered per 33 ms of elapsed time. update derives the position from the time since
     * startingTime instead of adding per frame, so the path does not depend on frame rate.
     */
    private final float speed;
    /**
     * Holds a squared length so range checks can skip a square root; the constructor replaces the
     * requested range with the squared length of the corrected start-to-end segment.
     */
    public float maxLength;
    /**
     * Screen offsets: the first pair places the muzzle flash or the body, the second pair places
     * the impact mark at the end point.
     */
    public float pwrtsx,pwrtsy, pwrtsx1, pwrtsy1;
    /**
     * Socket id of whoever fired. It keeps the shooter out of its own hit tests and selects the
     * socket that reports the damage.
     */
    public int socketInt;
    /**
     * World start of the flight and its end point; a hit moves the end point to the point of
     * impact.
     */
    public float startingX, startingY, endingX, endingY;
    /**
     * Firing time in milliseconds on the System.currentTimeMillis clock that update compares
     * against.
     */
    public long startingTime;
    /**
     * Prebuilt shapes indexed by zoom size 0 to 3 and by colour layer, where layer 0 is drawn
     * yellow and layer 1 orange. Both arrays are rotated to the flight direction once in the
     * constructor.
     */
    private final Path bulletPath[][]=new Path[4][2], bulletStart[][]=new Path[4][2];
    private final Paint bulletPaint[]=new Paint[2];
    /**
     * Gray impact mark for each zoom size, drawn when the flight ended without hitting a body.
     */
    private final Path[] bulletEnd=new Path[4];
    /**
     * Red impact mark for each zoom size, at twice the scale of bulletEnd, drawn after a hit on an
     * enemy or the character.
     */
    public Path[] bulletBloodEnd=new Path[4];
    /**
     * Whether the latest recorded hit landed in a head zone; it raises the damage that is sent or
     * applied.
     */
    private boolean isHeadShot=false;
    private final Paint bulletEndPaint=new Paint();
    public Paint bulletEndBloodPaint=new Paint();
    /**
     * Set on any body hit; draw uses it to choose the blood mark over the gray one.
     */
    private boolean isRed=false;
    /**
     * startingAnimFrame counts the muzzle-flash frames still to draw. endingAnimFrame is 0 in
     * flight, becomes 3 on a hit or 20 when the range runs out, and draw counts it down; at 1,
     * checkLimitExceeded reports the bullet finished.
     */
    private int startingAnimFrame=2,endingAnimFrame=0;
    /**
     * Lets the impact sound play once, although the impact mark is drawn over several frames.
     */
    private boolean isSoundPlayed =false;

    /**
     * Builds a bullet from a world position, direction, speed, damage and range. It computes the
     * end point, lets the map adjust it, derives the squared flight length from the result, and
     * prepares every path scaled by screenSizeMultiplier for the four zoom sizes.
     */
    public Bullet(float positionCXS, float positionCYS, double directionX, double directionY, float speed,
                  float damage, float maxLength, float screenSizeMultiplier,
                  long initialTime, Maps map,int socketInt)
    {
        this.socketInt=socketInt;
        this.positionCXS = positionCXS;
        this.positionCYS = positionCYS;
        this.directionX = directionX;
        this.directionY = directionY;
        this.damage = damage;
        this.speed = speed;
        // This squared value is overwritten below from the corrected end point, so the requested
        // range matters only through endingX and endingY.
        this.maxLength = (maxLength*maxLength);
        this.startingTime = initialTime;
        this.pwrtsx=positionCXS-map.getStartingX();
        this.pwrtsy=positionCYS-map.getStartingY();
        this.startingX=positionCXS;
        this.startingY=positionCYS;
        // End point at the full range along the direction; each offset is truncated to an int.
        // Example: start (100, 200), direction (0.6, 0.8) and range 500 give the end point (400,
        // 600).
        float tempPosX=positionCXS+((int)(directionX*maxLength));
        float tempPosY=positionCYS+((int)(directionY*maxLength));
        this.endingX=tempPosX;
        this.endingY=tempPosY;
        // bulletCorrection receives this bullet and may change endingX and endingY; the comparison
        // below is how the constructor learns whether it did.
        map.bulletCorrection(this);
        // A changed end point means the flight stops early, so an impact mark is shown there.
        if(endingX!=tempPosX||endingY!=tempPosY)
        {
            shouldShowEnd=true;
        }
        // The squared integer length of the corrected segment becomes the range limit. Example:
        // start (0, 0) and end (300, 400) give 90000 + 160000 = 250000, which checkLimitExceeded
        // compares with the squared distance travelled.
        int disX=(int)(endingX-startingX);
        int disY=(int)(endingY-startingY);
        this.maxLength=disX*disX+disY*disY;
        bulletPaint[0]=new Paint();
        bulletPaint[0].setColor(Color.YELLOW);
        bulletPaint[1]=new Paint();
        bulletPaint[1].setColor(Color.parseColor("#ffa000"));
        bulletEndPaint.setColor(Color.GRAY);
        bulletEndBloodPaint.setColor(Color.RED);
        // For both colour layers, scale the body outline and build it at each zoom size.
        for(int j=0;j<2;j++)
        {
            int len=GunNames.bullet[j].length;
            float[] path =new float[len];
            // Each pass copies two values, an x and y pair, each scaled by screenSizeMultiplier.
            for(int i=0;i<len;i++)
            {
                path[i]=GunNames.bullet[j][i++]*screenSizeMultiplier;
                path[i]=GunNames.bullet[j][i]*screenSizeMultiplier;
            }
            // Zoom size i divides every coordinate by 1 + i/3. Sizes 0, 1, 2 and 3 give divisors
            // 1, about 1.33, about 1.67 and 2, so size 3 draws at half scale. update uses the same
            // divisor for the offsets, so shape and position shrink together.
            for (int i = 0; i < 4; i++)
            {
                bulletPath[i][j]=new Path();
                bulletPath[i][j].moveTo(path[0]/(1+(float)i/3),path[1]/(1+(float)i/3));
                // The coordinate array is read as one start point followed by groups of six
                // values. Each group is a cubic Bezier: two control points and an end point. k
                // starts at 2, after the moveTo pair.
                for(int k=2;k<len;k+=6)
                {
                    bulletPath[i][j].cubicTo(path[k]/(1+(float)i/3),path[k+1]/(1+(float)i/3),
                            path[k+2]/(1+(float)i/3),path[k+3]/(1+(float)i/3),
                            path[k+4]/(1+(float)i/3),path[k+5]/(1+(float)i/3));
                }
            }
        }
        // Muzzle-flash shapes are built the same way, but shrunk by an extra factor of 0.69.
        for(int j=0;j<2;j++)
        {
            int len=GunNames.bulletStart[j].length;
            float[] path =new float[len];
            for(int i=0;i<len;i++)
            {
                path[i]=GunNames.bulletStart[j][i++]*screenSizeMultiplier*0.69f;
                path[i]=GunNames.bulletStart[j][i]*screenSizeMultiplier*0.69f;
            }
            for (int i = 0; i < 4; i++)
            {
                bulletStart[i][j]=new Path();
                bulletStart[i][j].moveTo(path[0]/(1+(float)i/3),path[1]/(1+(float)i/3));
                for(int k=2;k<len;k+=6)
                {
                    bulletStart[i][j].cubicTo(path[k]/(1+(float)i/3),path[k+1]/(1+(float)i/3),
                            path[k+2]/(1+(float)i/3),path[k+3]/(1+(float)i/3),
                            path[k+4]/(1+(float)i/3),path[k+5]/(1+(float)i/3));
                }
            }
        }
        // Gray impact mark: one layer, with the same scaling and zoom sizes as the body.
        int len=GunNames.bulletEnd.length;
        float[] path =new float[len];
        for(int i=0;i<len;i++)
        {
            path[i]=GunNames.bulletEnd[i++]*screenSizeMultiplier;
            path[i]=GunNames.bulletEnd[i]*screenSizeMultiplier;
        }
        for (int i = 0; i < 4; i++)
        {
            bulletEnd[i]=new Path();
            bulletEnd[i].moveTo(path[0]/(1+(float)i/3),path[1]/(1+(float)i/3));
            for(int k=2;k<len;k+=6)
            {
                bulletEnd[i].cubicTo(path[k]/(1+(float)i/3),path[k+1]/(1+(float)i/3),
                        path[k+2]/(1+(float)i/3),path[k+3]/(1+(float)i/3),
                        path[k+4]/(1+(float)i/3),path[k+5]/(1+(float)i/3));
            }
        }
        // The blood mark reuses the gray mark's outline at double scale.
        len=GunNames.bulletEnd.length;
        float[] pathBlood =new float[len];
        for(int i=0;i<len;i++)
        {
            pathBlood[i]=GunNames.bulletEnd[i++]*screenSizeMultiplier*2;
            pathBlood[i]=GunNames.bulletEnd[i]*screenSizeMultiplier*2;
        }
        for (int i = 0; i < 4; i++)
        {
            bulletBloodEnd[i]=new Path();
            bulletBloodEnd[i].moveTo(pathBlood[0]/(1+(float)i/3),pathBlood[1]/(1+(float)i/3));
            for(int k=2;k<len;k+=6)
            {
                bulletBloodEnd[i].cubicTo(pathBlood[k]/(1+(float)i/3),pathBlood[k+1]/(1+(float)i/3),
                        pathBlood[k+2]/(1+(float)i/3),pathBlood[k+3]/(1+(float)i/3),
                        pathBlood[k+4]/(1+(float)i/3),pathBlood[k+5]/(1+(float)i/3));
            }
        }
        // Rotates the body and muzzle shapes about their origin by 90 minus the angle
        // atan2(directionX, directionY). Example: direction (1, 0) gives 90 degrees, so no
        // rotation; direction (0, 1) gives 0 degrees and a 90 degree turn. The end marks are never
        // rotated.
        Matrix transformMatrix = new Matrix();
        transformMatrix.reset();
        transformMatrix.postRotate((-(float) (Math.toDegrees(Math.atan2(directionX, directionY)))) + 90, 0, 0);
        for(int j=0;j<2;j++)
        {
            for(int i=0;i<4;i++)
            {
                bulletPath[i][j].transform(transformMatrix);
                bulletStart[i][j].transform(transformMatrix);
            }
        }
    }

    /**
     * Advances the bullet to the current time. While it is still in flight, it finds the nearest
     * enemy or local-character hit on this frame's step, ends the flight there, and sends or
     * applies the damage. It then writes the offsets draw uses; size selects the zoom divisor and
     * canvasWidth the screen scale.
     */
    public void update(Maps map,int size, float canvasWidth, float canvasHeight, float screenSizeMultiplier, MainCharacter mc)
    {
        long currentTime = System.currentTimeMillis();
        long timeElapsed = (currentTime - startingTime);
        // The position is recomputed from the start point every frame. Example: speed 30 and 66 ms
        // elapsed give 30 * 66 / 33 = 60 units along the direction.
        double timeScaled=(speed*timeElapsed)/33.0D;
        // The old position is kept so the step from it to the new one can be hit-tested.
        previousCXS=positionCXS;
        previousCYS=positionCYS;
        // Truncated to whole units, like the clipped hit points below.
        positionCXS=(int)(startingX+directionX*timeScaled);
        positionCYS=(int)(startingY+directionY*timeScaled);
        List<Enemy> enemyList= map.getEnemyList();
        // Hit tests run only in flight; once endingAnimFrame is set, the bullet only animates.
        if(endingAnimFrame==0) {
            // Starts as the squared distance from the step start to the current end point, so a
            // body counts only if it is nearer than the point where the flight stops anyway. Each
            // closer hit lowers this value.
            float smallestDistance = (endingX - previousCXS) * (endingX - previousCXS) + (endingY - previousCYS) * (endingY - previousCYS);
            // enemyIndex is only compared with -1 later, as a flag that some enemy was hit.
            // socked_id receives the victim's socket when the local player fired in a networked
            // map; botTargetId receives it in team maps.
            int enemyIndex = -1;
            int socked_id=-1;
            int botTargetId=-1;
            int index = 0;
            for (Enemy enemy : enemyList) {
                boolean isFriend=false;
                // In map types 1 to 19, the shooter's colour is found by locating socketInt in
                // Sockets.enemySocketID and reading Sockets.enemyColor at the same index. An enemy
                // of that colour counts as a friend.
                if (map.getType() > 0 && map.getType() < 20) {
                    int j=0;
                    for (Integer num : Sockets.enemySocketID) {
                        if (num == socketInt) {
                            break;
                        }
                        j++;
                    }
                    // j equals the list size when the shooter is not in the list; then no colour
                    // is read and the enemy stays a foe.
                    if(j<Sockets.enemySocketID.size())
                    {
                        if(Sockets.enemyColor.get(j)==enemy.color)
                        {
                            isFriend=true;
                        }
                    }
                }
                // The shooter never hits itself; enemies with socket id 0 are never skipped by
                // this check.
                if (enemy.socketID==0||enemy.socketID != socketInt) {
                    if (!enemy.isDead) {
                        // Colour 0 disables the friend rule, so such an enemy can be hit even by a
                        // shooter of the same colour.
                        if (enemy.color == 0 || !isFriend) {
                            boolean isOverlapX = false;
                            float previousCXS1 = previousCXS;
                            float previousCYS1 = previousCYS;
                            float positionCXS1 = positionCXS;
                            float positionCYS1 = positionCYS;
                            // Quick rejection: the step's x range and y range must both overlap
                            // the enemy box before the exact edge clipping runs.
                            float minPreviousCXS = Math.min(previousCXS1, positionCXS1);
                            float minPreviousCYS = Math.min(previousCYS1, positionCYS1);
                            float maxPreviousCXS = Math.max(previousCXS1, positionCXS1);
                            float maxPreviousCYS = Math.max(previousCYS1, positionCYS1);
                            boolean c1 = false;
                            boolean c2 = false;
                            boolean c3 = false;
                            boolean c4 = false;
                            if (enemy.POSITION_X <= minPreviousCXS && (enemy.POSITION_X + enemy.getWidth()) >= minPreviousCXS) {
                                c1 = true;
                            }

                            // c2 is the plain interval-overlap test; c1, the box containing the
                            // lower end, is a special case of it.
                            if (enemy.POSITION_X <= (maxPreviousCXS) && (enemy.POSITION_X + enemy.getWidth()) >= (minPreviousCXS)) {
                                c2 = true;
                            }

                            if (enemy.POSITION_Y <= minPreviousCYS && (enemy.POSITION_Y + enemy.getHeight()) >= minPreviousCYS) {
                                c3 = true;
                            }

                            if (enemy.POSITION_Y <= (maxPreviousCYS) && (enemy.POSITION_Y + enemy.getHeight()) >= (minPreviousCYS)) {
                                c4 = true;
                            }

                            if ((c1 || c2)) {
                                isOverlapX = true;
                            }
                            boolean isOverlapY = false;
                            if ((c3 || c4)) {
                                isOverlapY = true;
                            }


                            // Empty branch: without overlap on both axes the step cannot touch the
                            // box, so the clipped point stays equal to the current position.
                            if (!(isOverlapX && isOverlapY)) {
                            } else {
                                // Clip this frame's bullet step to the first edge of the enemy box it crosses;
                                // an edge is crossed when its two corners lie on opposite sides of the step line.
                                float difPositionX = positionCXS1 - previousCXS1;
                                float difPositionY = positionCYS1 - previousCYS1;
                                // A horizontal step stops at the side it approaches: the left edge
                                // when x grows, the right edge otherwise. This happens only if the
                                // step runs at a height inside the box.
                                if (difPositionY == 0) {
                                    if (difPositionX > 0) {
                                        if (previousCYS1 >= (enemy.POSITION_Y) && previousCYS1 <= ((enemy.POSITION_Y) + enemy.getHeight())) {
                                            positionCXS1 = (int) (enemy.POSITION_X);
                                        }
                                    } else {
                                        if (previousCYS1 >= (enemy.POSITION_Y) && previousCYS1 <= ((enemy.POSITION_Y) + enemy.getHeight())) {
                                            positionCXS1 = (int) (enemy.POSITION_X) + enemy.getWidth();
                                        }
                                    }
                                } else if (difPositionX == 0) {
                                    // A vertical step likewise stops at POSITION_Y when y grows,
                                    // and at POSITION_Y plus height when y shrinks, but only if
                                    // its x lies inside the box.
                                    if (difPositionY > 0) {
                                        if (previousCXS1 >= (enemy.POSITION_X) && previousCXS1 <= ((enemy.POSITION_X) + enemy.getWidth())) {
                                            positionCYS1 = (int) (enemy.POSITION_Y);
                                        }
                                    } else {
                                        if (previousCXS1 >= (enemy.POSITION_X) && previousCXS1 <= ((enemy.POSITION_X) + enemy.getWidth())) {
                                            positionCYS1 = (int) (enemy.POSITION_Y) + enemy.getHeight();
                                        }
                                    }
                                } else {
                                    // For a diagonal step, con1 tests the vertical edge met first,
                                    // which is the left one when x grows. The two corner cross
                                    // products have opposite signs, or one is zero, exactly when
                                    // the step's line passes between those corners. If so, the hit
                                    // y comes from the line at that edge's x; otherwise con2 tests
                                    // the horizontal edge met first.
                                    if (difPositionX > 0) {
                                        // With y shrinking, the horizontal edge met first is the
                                        // one at POSITION_Y plus height.
                                        if (difPositionY < 0) {
                                            boolean con1 =
                                                    ((double) (enemy.POSITION_Y - previousCYS1) * difPositionX - (double) (enemy.POSITION_X - previousCXS1) * difPositionY)
                                                            * ((double) (enemy.POSITION_Y + enemy.getHeight() - previousCYS1) * difPositionX - (double) (enemy.POSITION_X - previousCXS1) * difPositionY) <= 0;
                                            if (con1) {
                                                // Example: a step from (0, 100) to (40, 60) with the
                                                // left edge at x 20 gives y = 100 + (-40 * 20 / 40)
                                                // = 80.
                                                positionCXS1 = (int) enemy.POSITION_X;
                                                positionCYS1 = previousCYS1 + (int) ((double) (difPositionY) * (positionCXS1 - previousCXS1) / (difPositionX));
                                            } else {
                                                boolean con2 =
                                                        ((double) (enemy.POSITION_Y + enemy.getHeight() - previousCYS1) * difPositionX - (double) (enemy.POSITION_X - previousCXS1) * difPositionY)
                                                                * ((double) (enemy.POSITION_Y + enemy.getHeight() - previousCYS1) * difPositionX - (double) (enemy.POSITION_X + enemy.getWidth() - previousCXS1) * difPositionY) <= 0;
                                                if (con2) {
                                                    positionCYS1 = (int) enemy.POSITION_Y + enemy.getHeight();
                                                    positionCXS1 = previousCXS1 + (int) ((double) (difPositionX) * (positionCYS1 - previousCYS1) / (difPositionY));
                                                }
                                            }
                                        } else {
                                            // With y growing, the left edge is tested first, then
                                            // the top edge at POSITION_Y.
                                            boolean con1 =
                                                    ((double) (enemy.POSITION_Y - previousCYS1) * difPositionX - (double) (enemy.POSITION_X - previousCXS1) * difPositionY)
                                                            * ((double) (enemy.POSITION_Y + enemy.getHeight() - previousCYS1) * difPositionX - (double) (enemy.POSITION_X - previousCXS1) * difPositionY) <= 0;
                                            if (con1) {
                                                positionCXS1 = (int) enemy.POSITION_X;
                                                positionCYS1 = previousCYS1 + (int) ((double) (difPositionY) * (positionCXS1 - previousCXS1) / (difPositionX));
                                            } else {
                                                boolean con2 =
                                                        ((double) (enemy.POSITION_Y - previousCYS1) * difPositionX - (double) (enemy.POSITION_X - previousCXS1) * difPositionY)
                                                                * ((double) (enemy.POSITION_Y - previousCYS1) * difPositionX - (double) (enemy.POSITION_X + enemy.getWidth() - previousCXS1) * difPositionY) <= 0;
                                                if (con2) {
                                                    positionCYS1 = (int) enemy.POSITION_Y;
                                                    positionCXS1 = previousCXS1 + (int) ((double) (difPositionX) * (positionCYS1 - previousCYS1) / (difPositionY));
                                                }
                                            }
                                        }
                                    } else {
                                        // With x shrinking, the right edge at POSITION_X plus
                                        // width is tested first, then the edge at POSITION_Y plus
                                        // height.
                                        if (difPositionY < 0) {

                                            boolean con1 =
                                                    ((double) (enemy.POSITION_Y - previousCYS1) * difPositionX - (double) (enemy.POSITION_X + enemy.getWidth() - previousCXS1) * difPositionY)
                                                            * ((double) (enemy.POSITION_Y + enemy.getHeight() - previousCYS1) * difPositionX - (double) (enemy.POSITION_X + enemy.getWidth() - previousCXS1) * difPositionY) <= 0;
                                            if (con1) {
                                                positionCXS1 = (int) enemy.POSITION_X + enemy.getWidth();
                                                positionCYS1 = previousCYS1 + (int) ((double) (difPositionY) * (positionCXS1 - previousCXS1) / (difPositionX));
                                            } else {
                                                boolean con2 =
                                                        ((double) (enemy.POSITION_Y + enemy.getHeight() - previousCYS1) * difPositionX - (double) (enemy.POSITION_X - previousCXS1) * difPositionY)
                                                                * ((double) (enemy.POSITION_Y + enemy.getHeight() - previousCYS1) * difPositionX - (double) (enemy.POSITION_X + enemy.getWidth() - previousCXS1) * difPositionY) <= 0;
                                                if (con2) {
                                                    positionCYS1 = (int) enemy.POSITION_Y + enemy.getHeight();
                                                    positionCXS1 = previousCXS1 + (int) ((double) (difPositionX) * (positionCYS1 - previousCYS1) / (difPositionY));
                                                }
                                            }
                                        } else {
                                            // x shrinking and y growing: right edge first, then
                                            // the edge at POSITION_Y.
                                            boolean con1 =
                                                    ((double) (enemy.POSITION_Y - previousCYS1) * difPositionX - (double) (enemy.POSITION_X + enemy.getWidth() - previousCXS1) * difPositionY)
                                                            * ((double) (enemy.POSITION_Y + enemy.getHeight() - previousCYS1) * difPositionX - (double) (enemy.POSITION_X + enemy.getWidth() - previousCXS1) * difPositionY) <= 0;
                                            if (con1) {
                                                positionCXS1 = (int) enemy.POSITION_X + enemy.getWidth();
                                                positionCYS1 = previousCYS1 + (int) ((double) (difPositionY) * (positionCXS1 - previousCXS1) / (difPositionX));
                                            } else {
                                                boolean con2 =
                                                        ((double) (enemy.POSITION_Y - previousCYS1) * difPositionX - (double) (enemy.POSITION_X - previousCXS1) * difPositionY)
                                                                * ((double) (enemy.POSITION_Y - previousCYS1) * difPositionX - (double) (enemy.POSITION_X + enemy.getWidth() - previousCXS1) * difPositionY) <= 0;
                                                if (con2) {
                                                    positionCYS1 = (int) enemy.POSITION_Y;
                                                    positionCXS1 = previousCXS1 + (int) ((double) (difPositionX) * (positionCYS1 - previousCYS1) / (difPositionY));
                                                }
                                            }
                                        }
                                    }
                                }

                            }


                            // The clipped point starts as the current position and moves only when
                            // an edge was found, so no change means this enemy was not hit on this
                            // step.
                            if (!(positionCXS1 != positionCXS || positionCYS1 != positionCYS)) {
                            } else {
                                float distanceCal = (positionCXS1 - previousCXS1) * (positionCXS1 - previousCXS1) + (positionCYS1 - previousCYS1) * (positionCYS1 - previousCYS1);
                                // Only the nearest hit so far is kept; a later enemy replaces it
                                // only if it is strictly closer.
                                if (distanceCal < smallestDistance) {
                                    isHeadShot=false;
                                    smallestDistance = distanceCal;
                                    endingX = positionCXS1;
                                    endingY = positionCYS1;
                                    // Head zones: for a prone enemy, the first 50 units of width
                                    // when AIMING_X is 0 or less, otherwise the band from 100 to
                                    // 150. Standing and crouching enemies use the top 50 units of
                                    // height.
                                    if(enemy.isProne)
                                    {
                                        if(enemy.AIMING_X<=0)
                                        {
                                            if(enemy.POSITION_X<=positionCXS1&&enemy.POSITION_X+50f>=positionCXS1)
                                            {
                                                isHeadShot=true;
                                            }
                                        }
                                        else
                                        {
                                            if(enemy.POSITION_X+100f<=positionCXS1&&enemy.POSITION_X+150f>=positionCXS1)
                                            {
                                                isHeadShot=true;
                                            }
                                        }

                                    }
                                    else
                                    {
                                        if(enemy.isCrouch)
                                        {
                                            if(enemy.POSITION_Y<=positionCYS1&&enemy.POSITION_Y+50f>=positionCYS1)
                                            {
                                                isHeadShot=true;
                                            }
                                        }
                                        else
                                        {
                                            if(enemy.POSITION_Y<=positionCYS1&&enemy.POSITION_Y+50f>=positionCYS1)
                                            {
                                                isHeadShot=true;
                                            }
                                        }
                                    }
                                    enemyIndex = index;
                                    // Socket ids are recorded only in networked maps (type above
                                    // 0): socked_id only when the local player fired, botTargetId
                                    // only in maps below type 20.
                                    if (map.getType() > 0) {
                                        if (socketInt == Sockets.mySocket) {
                                            socked_id = enemy.socketID;
                                        }
                                        if (map.getType() < 20) {
                                            botTargetId = enemy.socketID;
                                        }
                                    }

                                }
                            }
                            // index advances only for enemies that pass the shooter, death and
                            // friend checks.
                            index++;


                        }
                    }
                }

            }
            // The local character is tested the same way with its own box. smallestDistance is
            // reused, so the character wins only if it is nearer than both the end point and the
            // nearest enemy hit.
            float previousCXS1 = previousCXS;
            float previousCYS1 = previousCYS;
            float positionCXS1 = positionCXS;
            float positionCYS1 = positionCYS;
            float minPreviousCXS = Math.min(previousCXS1, positionCXS1);
            float minPreviousCYS = Math.min(previousCYS1, positionCYS1);
            float maxPreviousCXS = Math.max(previousCXS1, positionCXS1);
            float maxPreviousCYS = Math.max(previousCYS1, positionCYS1);
            boolean c1 = false;
            boolean c2 = false;
            boolean c3 = false;
            boolean c4 = false;
            if (mc.positionX <= minPreviousCXS && (mc.positionX + mc.getCharacterWidth()) >= minPreviousCXS) {
                c1 = true;
            }

            if (mc.positionX <= (maxPreviousCXS) && (mc.positionX + mc.getCharacterWidth()) >= (minPreviousCXS)) {
                c2 = true;
            }

            if (mc.positionY <= minPreviousCYS && (mc.positionY + mc.getCharacterHeight()) >= minPreviousCYS) {
                c3 = true;
            }

            if (mc.positionY <= (maxPreviousCYS) && (mc.positionY + mc.getCharacterHeight()) >= (minPreviousCYS)) {
                c4 = true;
            }
            boolean isOverlapX = false;
            boolean isOverlapY = false;
            if ((c1 || c2)) {
                isOverlapX = true;
            }

            if ((c3 || c4)) {
                isOverlapY = true;
            }
            // The character is never hit by its own bullets or while dead.
            if ((isOverlapX && isOverlapY) && socketInt != Sockets.mySocket && !mc.isDead) {
                boolean canHit = true;
                // In team maps, a shooter whose colour matches the player's non-zero
                // Sockets.myColor cannot hit the character.
                if (map.getType() > 0 && map.getType() < 20) {
                    int j = 0;
                    for (Integer num : Sockets.enemySocketID) {
                        if (num == socketInt) {
                            break;
                        }
                        j++;
                    }
                    if (j < Sockets.enemySocketID.size()) {
                        if (Sockets.enemyColor.get(j) == Sockets.myColor && Sockets.myColor != 0) {
                            canHit = false;
                        }
                    }
                }
                if (canHit) {

                    // Same edge clipping as for enemies, using the character box built from
                    // positionX, positionY and the character's width and height.
                    float difPositionX = positionCXS1 - previousCXS1;
                    float difPositionY = positionCYS1 - previousCYS1;
                    if (difPositionY == 0) {
                        if (difPositionX > 0) {
                            if (previousCYS1 >= (mc.positionY) && previousCYS1 <= ((mc.positionY) + mc.getCharacterHeight())) {
                                positionCXS1 = (int) (mc.positionX);
                            }
                        } else {
                            if (previousCYS1 >= (mc.positionY) && previousCYS1 <= ((mc.positionY) + mc.getCharacterHeight())) {
                                positionCXS1 = (int) mc.positionX + mc.getCharacterWidth();
                            }
                        }
                    } else if (difPositionX == 0) {
                        if (difPositionY > 0) {
                            if (previousCXS1 >= (mc.positionX) && previousCXS1 <= ((mc.positionX) + mc.getCharacterWidth())) {
                                positionCYS1 = (int) (mc.positionY);
                            }
                        } else {
                            if (previousCXS1 >= (mc.positionX) && previousCXS1 <= ((mc.positionX) + mc.getCharacterWidth())) {
                                positionCYS1 = (int) mc.positionY + mc.getCharacterHeight();
                            }
                        }
                    } else {
                        if (difPositionX > 0) {
                            if (difPositionY < 0) {
                                boolean con1 =
                                        ((double) (mc.positionY - previousCYS1) * difPositionX - (double) (mc.positionX - previousCXS1) * difPositionY)
                                                * ((double) (mc.positionY + mc.getCharacterHeight() - previousCYS1) * difPositionX - (double) (mc.positionX - previousCXS1) * difPositionY) <= 0;
                                if (con1) {
                                    positionCXS1 = (int) mc.positionX;
                                    positionCYS1 = previousCYS1 + (int) ((double) (difPositionY) * (positionCXS1 - previousCXS1) / (difPositionX));
                                } else {
                                    boolean con2 =
                                            ((double) (mc.positionY + mc.getCharacterHeight() - previousCYS1) * difPositionX - (double) (mc.positionX - previousCXS1) * difPositionY)
                                                    * ((double) (mc.positionY + mc.getCharacterHeight() - previousCYS1) * difPositionX - (double) (mc.positionX + mc.getCharacterWidth() - previousCXS1) * difPositionY) <= 0;
                                    if (con2) {
                                        positionCYS1 = (int) mc.positionY + mc.getCharacterHeight();
                                        positionCXS1 = previousCXS1 + (int) ((double) (difPositionX) * (positionCYS1 - previousCYS1) / (difPositionY));
                                    }
                                }
                            } else {
                                boolean con1 =
                                        ((double) (mc.positionY - previousCYS1) * difPositionX - (double) (mc.positionX - previousCXS1) * difPositionY)
                                                * ((double) (mc.positionY + mc.getCharacterHeight() - previousCYS1) * difPositionX - (double) (mc.positionX - previousCXS1) * difPositionY) <= 0;
                                if (con1) {
                                    positionCXS1 = (int) mc.positionX;
                                    positionCYS1 = previousCYS1 + (int) ((double) (difPositionY) * (positionCXS1 - previousCXS1) / (difPositionX));
                                } else {
                                    boolean con2 =
                                            ((double) (mc.positionY - previousCYS1) * difPositionX - (double) (mc.positionX - previousCXS1) * difPositionY)
                                                    * ((double) (mc.positionY - previousCYS1) * difPositionX - (double) (mc.positionX + mc.getCharacterWidth() - previousCXS1) * difPositionY) <= 0;
                                    if (con2) {
                                        positionCYS1 = (int) mc.positionY;
                                        positionCXS1 = previousCXS1 + (int) ((double) (difPositionX) * (positionCYS1 - previousCYS1) / (difPositionY));
                                    }
                                }
                            }
                        } else {
                            if (difPositionY < 0) {

                                boolean con1 =
                                        ((double) (mc.positionY - previousCYS1) * difPositionX - (double) (mc.positionX + mc.getCharacterWidth() - previousCXS1) * difPositionY)
                                                * ((double) (mc.positionY + mc.getCharacterHeight() - previousCYS1) * difPositionX - (double) (mc.positionX + mc.getCharacterWidth() - previousCXS1) * difPositionY) <= 0;
                                if (con1) {
                                    positionCXS1 = (int) mc.positionX + mc.getCharacterWidth();
                                    positionCYS1 = previousCYS1 + (int) ((double) (difPositionY) * (positionCXS1 - previousCXS1) / (difPositionX));
                                } else {
                                    boolean con2 =
                                            ((double) (mc.positionY + mc.getCharacterHeight() - previousCYS1) * difPositionX - (double) (mc.positionX - previousCXS1) * difPositionY)
                                                    * ((double) (mc.positionY + mc.getCharacterHeight() - previousCYS1) * difPositionX - (double) (mc.positionX + mc.getCharacterWidth() - previousCXS1) * difPositionY) <= 0;
                                    if (con2) {
                                        positionCYS1 = (int) mc.positionY + mc.getCharacterHeight();
                                        positionCXS1 = previousCXS1 + (int) ((double) (difPositionX) * (positionCYS1 - previousCYS1) / (difPositionY));
                                    }
                                }
                            } else {
                                boolean con1 =
                                        ((double) (mc.positionY - previousCYS1) * difPositionX - (double) (mc.positionX + mc.getCharacterWidth() - previousCXS1) * difPositionY)
                                                * ((double) (mc.positionY + mc.getCharacterHeight() - previousCYS1) * difPositionX - (double) (mc.positionX + mc.getCharacterWidth() - previousCXS1) * difPositionY) <= 0;
                                if (con1) {
                                    positionCXS1 = (int) mc.positionX + mc.getCharacterWidth();
                                    positionCYS1 = previousCYS1 + (int) ((double) (difPositionY) * (positionCXS1 - previousCXS1) / (difPositionX));
                                } else {
                                    boolean con2 =
                                            ((double) (mc.positionY - previousCYS1) * difPositionX - (double) (mc.positionX - previousCXS1) * difPositionY)
                                                    * ((double) (mc.positionY - previousCYS1) * difPositionX - (double) (mc.positionX + mc.getCharacterWidth() - previousCXS1) * difPositionY) <= 0;
                                    if (con2) {
                                        positionCYS1 = (int) mc.positionY;
                                        positionCXS1 = previousCXS1 + (int) ((double) (difPositionX) * (positionCYS1 - previousCYS1) / (difPositionY));
                                    }
                                }
                            }
                        }
                    }
                }
            }
            boolean isHitCharacter = false;
            // An unchanged clipped point means no character hit; this includes the cases where
            // canHit was false or the boxes did not overlap.
            if (!(positionCXS1 != positionCXS || positionCYS1 != positionCYS)) {
            } else {
                float distanceCal = (positionCXS1 - previousCXS1) * (positionCXS1 - previousCXS1) + (positionCYS1 - previousCYS1) * (positionCYS1 - previousCYS1);
                if (distanceCal < smallestDistance) {
                    endingX = positionCXS1;
                    endingY = positionCYS1;
                    isHitCharacter = true;
                }
            }
            // Any hit ends the flight. endingAnimFrame 3 gives draw two frames of the blood mark
            // before checkLimitExceeded reports the end.
            if (enemyIndex != -1 || isHitCharacter) {
                endingAnimFrame = 3;
                isRed = true;
                // The nearest enemy receives the bot's damage once, unless the character is nearer.
                if (enemyIndex != -1 && !isHitCharacter && map.getType() > 0 && map.getType() < 20) {
                    JSONObject obj1 = new JSONObject();
                    try {
                        obj1.put("socket", botTargetId);
                        if (isHeadShot) {
                            // Headshot damage is 1000 * damage + 1.4 * damage. Example: damage 10
                            // sends 10014 on a headshot, otherwise 10.
                            obj1.put("damage", 1000 * damage + 1.4f * damage);
                        } else {
                            obj1.put("damage", damage);
                        }
                        int ij = 0;
                        // The message goes out on the bot socket whose id equals the shooter's; if
                        // the shooter is not among the bots, nothing is sent. Sockets.botSockets
                        // is read at the same index as botSocketIds.
                        for (Integer socketI : Sockets.botSocketIds) {
                            if (socketInt == socketI) {
                                Sockets.botSockets.get(ij).emit("damage", obj1);
                                break;
                            }
                            ij++;
                        }
                    } catch (Exception e) {
                    }
                }
                // socked_id is set only when the local player's bullet hit an enemy in a networked
                // map.
                if (socked_id != -1) {
                    if (map.getType() > 0 && map.getType() < 20) {
                        // Team maps send the damage through Sockets.mSocket; any exception while
                        // building or sending the message is ignored.
                        JSONObject obj1 = new JSONObject();
                        try {
                            obj1.put("socket", socked_id);
                            if (isHeadShot) {
                                obj1.put("damage", 1000 * damage + 1.4f * damage);
                            } else {
                                obj1.put("damage", damage);
                            }
                            Sockets.mSocket.emit("damage", obj1);
                        } catch (Exception e) {
                        }
                    } else if (map.getType() > 99) {
                        // Maps above type 99 apply the damage locally to the first enemy with the
                        // victim's socket id, multiplied by 1.4 on a headshot.
                        for(Enemy e:enemyList)
                        {
                            if(socked_id==e.socketID)
                            {
                                if (isHeadShot) {
                                    e.health -= damage * 1.4f;
                                } else {
                                    e.health -= damage;
                                }
                                break;
                            }
                        }
                    }
                } else {
                    // When the character was hit in a map below type 20, the head zone is
                    // recomputed for the character's pose. The hit is then reported as damage to
                    // the player's socket, again only through the matching bot socket.
                    if (isHitCharacter&&map.getType()<20) {
                        isHeadShot=false;
                        if(mc.isProne)
                        {
                            // A left-facing prone character has its head in the first 50 units of
                            // width, otherwise in the band from 100 to 150.
                            if(mc.isLeftProne)
                            {
                                if(mc.positionX<=positionCXS1&&mc.positionX+50f>=positionCXS1)
                                {
                                    isHeadShot=true;
                                }
                            }
                            else
                            {
                                if(mc.positionX+100f<=positionCXS1&&mc.positionX+150f>=positionCXS1)
                                {
                                    isHeadShot=true;
                                }
                            }

                        }
                        else
                        {
                            if(mc.isCrouch)
                            {
                                if(mc.positionY<=positionCYS1&&mc.positionY+50f>=positionCYS1)
                                {
                                    isHeadShot=true;
                                }
                            }
                            else
                            {
                                if(mc.positionY<=positionCYS1&&mc.positionY+50f>=positionCYS1)
                                {
                                    isHeadShot=true;
                                }
                            }
                        }
                        JSONObject obj1 = new JSONObject();
                        try {
                            obj1.put("socket", Sockets.mySocket);
                            if (isHeadShot) {
                                obj1.put("damage", 1000 * damage + 1.4f * damage);
                            } else {
                                obj1.put("damage", damage);
                            }
                            int ij = 0;
                            for (Integer socketI : Sockets.botSocketIds) {
                                if (socketInt == socketI) {
                                    Sockets.botSockets.get(ij).emit("damage", obj1);
                                    break;
                                }
                                ij++;
                            }
                        } catch (Exception e) {
                        }
                    }
                }
                // In maps above type 99 the character loses health directly, with no headshot
                // factor, plus a sound and a 30 ms vibration; health of 0 or less marks it dead.
                if (isHitCharacter &&map.getType()>99) {
                    mc.health -= damage;
                    mc.mainActivity.playSound(-1, -1, MainActivityProperties.PUNCH, false, 0);
                    mc.mainActivity.vibrate(30L);
                    if (mc.health <= 0) {
                        mc.isDead = true;
                    }
                }
                shouldShowEnd=true;
            }
        }
        // Screen scale relative to a 1080-unit width, then divided by the zoom divisor. Example:
        // canvasWidth 2160 gives 2 and size 3 divides by 2, so world x 500 lands at 500 minus
        // map.getStartingX().
        float multiplier=canvasWidth/1080.0f;
        // During the muzzle flash the shape stays anchored at the firing point.
        if(startingAnimFrame>0)
        {
            this.pwrtsx=(startingX*multiplier)/(1+(float)size/3)-map.getStartingX();
            this.pwrtsy=(startingY*multiplier)/(1+(float)size/3)-map.getStartingY();
        }
        else
        {
            this.pwrtsx=(positionCXS*multiplier)/(1+(float)size/3)-map.getStartingX();
            this.pwrtsy=(positionCYS*multiplier)/(1+(float)size/3)-map.getStartingY();
        }
        // The impact-mark offset is needed only once a hit or the range limit has set
        // endingAnimFrame.
        if(endingAnimFrame>=1)
        {
            this.pwrtsx1=(endingX*multiplier)/(1+(float)size/3)-map.getStartingX();
            this.pwrtsy1=(endingY*multiplier)/(1+(float)size/3)-map.getStartingY();
        }
    }
    /**
     * Draws one frame of a bullet on the local character's side and advances the animation
     * counters. The paths are shared prebuilt shapes, so each is offset to its screen place, drawn
     * and offset back; skipping the undo would shift it further every frame. Unlike the Enemy
     * overload, this one plays the impact sound. Any exception ends that frame's drawing quietly.
     */
    public void draw(Canvas canvas, Paint paint,int size, float multiplier, MainCharacter mc, Guns guns)
    {
        try {
            if (startingAnimFrame > 0) {
                this.bulletStart[size][0].offset(pwrtsx, pwrtsy);
                this.bulletStart[size][1].offset(pwrtsx, pwrtsy);
                canvas.drawPath(this.bulletStart[size][0], bulletPaint[0]);
                canvas.drawPath(this.bulletStart[size][1], bulletPaint[1]);
                this.bulletStart[size][0].offset(-pwrtsx, -pwrtsy);
                this.bulletStart[size][1].offset(-pwrtsx, -pwrtsy);
                // Two muzzle frames are drawn before the body appears.
                startingAnimFrame--;
            } else {
                // Counter values above 1 are the impact phase. Value 20 is skipped once, so a
                // range-limit end shows the mark for 18 frames and a hit shows it for 2.
                if (endingAnimFrame > 1) {
                // Without shouldShowEnd (the range ran out and the end point was never moved), the
                // counter still runs down but nothing is painted.
                if(shouldShowEnd&&endingAnimFrame!=20)
                {
                    if (isRed) {
                        this.bulletBloodEnd[size].offset(pwrtsx1, pwrtsy1);
                        canvas.drawPath(this.bulletBloodEnd[size], bulletEndBloodPaint);
                        canvas.drawPath(this.bulletBloodEnd[size],mc.blackOutlinePaint);
                        this.bulletBloodEnd[size].offset(-pwrtsx1, -pwrtsy1);
                        // isSoundPlayed limits the sound to the first impact frame drawn.
                        if (!isSoundPlayed) {
                            isSoundPlayed = true;
                            mc.mainActivity.playSound(positionCXS, positionCYS, MainActivityProperties.PUNCH, false, -27);
                        }
                    } else {
                        if (!isSoundPlayed) {
                            isSoundPlayed = true;
                            mc.mainActivity.playSound(positionCXS, positionCYS, MainActivityProperties.BULLET_WALL_HIT, false, -27);
                        }
                        this.bulletEnd[size].offset(pwrtsx1, pwrtsy1);
                        canvas.drawPath(this.bulletEnd[size], bulletEndPaint);
                        canvas.drawPath(this.bulletEnd[size],mc.blackOutlinePaint);
                        this.bulletEnd[size].offset(-pwrtsx1, -pwrtsy1);

                    }
                }
                    endingAnimFrame--;
                } else {
                    // In flight, and again at counter value 1, the two body layers are drawn at
                    // the current offset.
                    this.bulletPath[size][0].offset(pwrtsx, pwrtsy);
                    this.bulletPath[size][1].offset(pwrtsx, pwrtsy);
                    canvas.drawPath(this.bulletPath[size][0], bulletPaint[0]);
                    canvas.drawPath(this.bulletPath[size][1], bulletPaint[1]);
                    this.bulletPath[size][0].offset(-pwrtsx, -pwrtsy);
                    this.bulletPath[size][1].offset(-pwrtsx, -pwrtsy);

                }
            }
        }
        catch (Exception e){}
    }
    /**
     * Same frame logic for a bullet drawn on an Enemy's side; it outlines with the enemy's paint
     * and plays no sound.
     */
    public void draw(Canvas canvas, Paint paint,int size, float multiplier, Enemy enemy, Guns guns)
    {
        try {
            if (startingAnimFrame > 0) {
                this.bulletStart[size][0].offset(pwrtsx, pwrtsy);
                this.bulletStart[size][1].offset(pwrtsx, pwrtsy);
                canvas.drawPath(this.bulletStart[size][0], bulletPaint[0]);
                canvas.drawPath(this.bulletStart[size][1], bulletPaint[1]);
                this.bulletStart[size][0].offset(-pwrtsx, -pwrtsy);
                this.bulletStart[size][1].offset(-pwrtsx, -pwrtsy);
                startingAnimFrame--;
            } else {
                if (endingAnimFrame > 1) {
                    if(shouldShowEnd&&endingAnimFrame!=20)
                    {

                        if (isRed) {
                            this.bulletBloodEnd[size].offset(pwrtsx1, pwrtsy1);
                            canvas.drawPath(this.bulletBloodEnd[size], bulletEndBloodPaint);
                            canvas.drawPath(this.bulletBloodEnd[size],enemy.blackOutlinePaint);
                            this.bulletBloodEnd[size].offset(-pwrtsx1, -pwrtsy1);

                        } else {
                            this.bulletEnd[size].offset(pwrtsx1, pwrtsy1);
                            canvas.drawPath(this.bulletEnd[size], bulletEndPaint);
                            canvas.drawPath(this.bulletEnd[size],enemy.blackOutlinePaint);
                            this.bulletEnd[size].offset(-pwrtsx1, -pwrtsy1);


                        }
                    }
                    endingAnimFrame--;
                } else {
                    this.bulletPath[size][0].offset(pwrtsx, pwrtsy);
                    this.bulletPath[size][1].offset(pwrtsx, pwrtsy);
                    canvas.drawPath(this.bulletPath[size][0], bulletPaint[0]);
                    canvas.drawPath(this.bulletPath[size][1], bulletPaint[1]);
                    this.bulletPath[size][0].offset(-pwrtsx, -pwrtsy);
                    this.bulletPath[size][1].offset(-pwrtsx, -pwrtsy);

                }
            }
        }
        catch (Exception e){}
    }
    /**
     * Starts the end phase when the squared distance travelled from the start exceeds the squared
     * flight length while the bullet is still in flight. It returns true only after draw has
     * counted endingAnimFrame down to 1. Example: maxLength 250000 and position (306, 408) from
     * start (0, 0) give 260100, so the end phase begins.
     */
    public boolean checkLimitExceeded() {
        float finalDisX=positionCXS-startingX;
        float finalDisY=positionCYS-startingY;
        if((finalDisX*finalDisX+finalDisY*finalDisY)>maxLength&&endingAnimFrame==0)
          {
            endingAnimFrame=20;
            return false;
          }
          if(endingAnimFrame==1)
          {
            return true;
          }
        return false;
    }
}
