/*
 * A missile projectile for an Android shooter. The constructor plays a launch sound and builds
 * filled vector shapes for four zoom layers, rotated to face the flight direction. Each frame,
 * update moves the missile, sweeps the segment it covered against every enemy box and the local
 * player's box, and on a hit starts the explosion and emits a socket event. draw then renders
 * either the missile or a 60-frame fading explosion, and applies blast damage on the explosion's
 * first frame. update must run before draw in a frame, because draw places the shapes at the
 * screen position (pwrtsx, pwrtsy) that update computes.
 */
package com.prineto.fpsfight.throwables;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.MainActivityProperties;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.sockets.Sockets;

import java.util.List;

import org.json.JSONObject;

/**
 * The missile passes through three stages: flying, exploding and ended. isEnded turns true when
 * update sees more than 10 s since startingTime, or when draw counts explosionFrame down to 0.
 */
public class Missile extends Base{

    /**
     * Whether the missile is finished and can be removed
     */
    private boolean isEnded=false;

    /**
     * Paint and path of missile
     */
    Path[][] missilePath=new Path[4][8];
    /**
     * The first index of missilePath is the zoom layer (0..3) and the second is the shape part;
     * draw fills part i with missilePaint[i], so the two arrays must stay in the same order.
     */
    Paint[] missilePaint=new Paint[8];

    /**
     * Paint and path of explosion
     */
    Path[][] explosionPath=new Path[4][4];
    /**
     * explosionPath is laid out as [layer][ring], and ring i is filled with explosionPaint[i].
     * These Paint objects belong to this missile alone, because draw changes their alpha on every
     * explosion frame.
     */
    Paint[] explosionPaint=new Paint[4];

    /**
     * To check whether the missile is exploded, true for explosion animation
     */
    private boolean explosionAnimation=false;

    /**
     * To choose current frame of explosion animation
     */
    private byte explosionFrame=60;

    /**
     * To check whether the explosion sound should be played
     */
    private boolean isSound=false;
    /**
     * To check wheher the explosion sound has played
     */
    private boolean isPlayed=false;

    /**
     * Position in real scale, x moving speed, y moving speed
     */
    public float positionCXS, positionCYS, xSpeed, ySpeed;

    /**
     * Position of the missile on the screen
     */
    public float pwrtsx, pwrtsy;

    /**
     * socketID of playe who shot this missile
     */
    public int socketID;
    /**
     * Sent together with socketID in the onMissileExploded event, and returned by getMissileNo.
     */
    private final int missileNo;

    /**
     * Creation time in milliseconds; update ends the missile once more than 10000 ms have passed
     * since it.
     */
    public long startingTime;

    /**
     * Time of the last movement step; update scales speed by the milliseconds elapsed since this
     * value.
     */
    public long lastTime;

    /**
     * Constructor of missile object
     * @param x Player position of x in CXS
     * @param y Player position of y in CYS
     * @param xSpeed Starting speed of missile in x axis.
     * @param ySPeed Starting speed of missile in y axis
     * @param scale preset scale like CXS
     */
    public Missile(float x, float y, float xSpeed, float ySPeed, float scale, int socketID, int missileNo, MainActivity mainActivity) {
        // The launch sound is placed ten speed steps ahead of the start; with x=100 and xSpeed=5
        // it plays at x=150.
        mainActivity.playSound(x+10*xSpeed, y+10*ySPeed, MainActivityProperties.MISSILE_ON_FIRE, true, 0);
        this.socketID=socketID;
        this.missileNo=missileNo;
        positionCXS=x;
        this.xSpeed=xSpeed;
        this.ySpeed=ySPeed;
        positionCYS=y;
        // Both timestamps start equal, so the first movement step covers the time since
        // construction.
        lastTime=startingTime=System.currentTimeMillis();

        //Initialize the paint properties of missile
        missilePaint[0]=new Paint();
        // Each missile part gets its own filled Paint, and index i must match row i of
        // ThrowableProperties.missileLaunchingPath.
        missilePaint[0].setStyle(Paint.Style.FILL);
        missilePaint[0].setColor(Color.parseColor("#ff6300"));
        missilePaint[1]=new Paint();
        missilePaint[1].setStyle(Paint.Style.FILL);
        missilePaint[1].setColor(Color.parseColor("#ffb532"));
        missilePaint[2]=new Paint();
        missilePaint[2].setStyle(Paint.Style.FILL);
        missilePaint[2].setColor(Color.parseColor("#feed83"));
        missilePaint[3]=new Paint();
        missilePaint[3].setStyle(Paint.Style.FILL);
        missilePaint[3].setColor(Color.parseColor("#cccccc"));
        missilePaint[4]=new Paint();
        missilePaint[4].setStyle(Paint.Style.FILL);
        missilePaint[4].setColor(Color.parseColor("#ff00ff"));
        missilePaint[5]=new Paint();
        missilePaint[5].setStyle(Paint.Style.FILL);
        missilePaint[5].setColor(Color.parseColor("#ff00ff"));
        missilePaint[6]=new Paint();
        missilePaint[6].setStyle(Paint.Style.FILL);
        missilePaint[6].setColor(Color.parseColor("#ff0000"));
        missilePaint[7]=new Paint();
        missilePaint[7].setStyle(Paint.Style.FILL);
        missilePaint[7].setColor(Color.parseColor("#6c5353"));
        //Initialize the paint properties of explosion
        explosionPaint[0]=new Paint();
        // The explosion colours run from the outer ring to the inner ring in the same index order
        // as ThrowableProperties.explosionPath.
        explosionPaint[0].setStyle(Paint.Style.FILL);
        explosionPaint[0].setColor(Color.RED);
        explosionPaint[1]=new Paint();
        explosionPaint[1].setStyle(Paint.Style.FILL);
        explosionPaint[1].setColor(Color.parseColor("#FF6600"));
        explosionPaint[2]=new Paint();
        explosionPaint[2].setStyle(Paint.Style.FILL);
        explosionPaint[2].setColor(Color.YELLOW);
        explosionPaint[3]=new Paint();
        explosionPaint[3].setStyle(Paint.Style.FILL);
        explosionPaint[3].setColor(Color.WHITE);


        int i1;
        float[] f;
        //Initialize path of missiles
        for (int i=0;i<8;i++){
            // Each row is a flat coordinate list. The first x,y pair is the start point, followed
            // by groups of six values, one group per cubic segment, so the length is expected to
            // be 2 plus a multiple of 6.
            i1=ThrowableProperties.missileLaunchingPath[i].length;
            f=new float[i1];

            for (int i2=0;i2<i1;i2++) {
                // The copy loop scales an x and a y in each pass; the extra i2++ makes it advance
                // two values at a time.
                f[i2] = ThrowableProperties.missileLaunchingPath[i][i2] * scale;
                i2++;
                f[i2] = ThrowableProperties.missileLaunchingPath[i][i2] * scale;
            }

            for(int j=0;j<4;j++) {
                missilePath[j][i] = new Path();
                // Layer j divides every coordinate by 1+j/3, so layers 0 to 3 are drawn at 1,
                // 0.75, 0.6 and 0.5 of full size. The float division keeps j/3 from truncating to
                // 0.
                missilePath[j][i].moveTo(f[0] / (1.0f + j / 3.0f), f[1] / (1.0f + j / 3.0f));
                for (int i2=2;i2<i1;i2++){
                    // Each cubicTo uses six values: two control points and an end point. The
                    // loop's i2++ plus i2+=5 steps to the next group of six.
                    missilePath[j][i].cubicTo(f[i2]/(1.0f+j/3.0f),f[i2+1]/(1.0f+j/3.0f),f[i2+2]/(1.0f+j/3.0f),f[i2+3]/(1.0f+j/3.0f),f[i2+4]/(1.0f+j/3.0f),f[i2+5]/(1.0f+j/3.0f));
                    i2+=5;
                }
            }
        }

        //Initialize path of explosion
        for (int i=0;i<4;i++){
            // Explosion rows are also flat x,y lists: one start point, then one lineTo vertex per
            // pair.
            i1=ThrowableProperties.explosionPath[i].length;
            f=new float[i1];

            for (int i2=0;i2<i1;i2++) {
                f[i2] = ThrowableProperties.explosionPath[i][i2] * scale;
                i2++;
                f[i2] = ThrowableProperties.explosionPath[i][i2] * scale;
            }

            for(int j=0;j<4;j++) {
                explosionPath[j][i] = new Path();
                explosionPath[j][i].moveTo(f[0] / (1.0f + j / 3.0f), f[1] / (1.0f + j / 3.0f));
                for (int i2=2;i2<i1;i2++){
                    // The loop's increment plus the extra i2++ advances one pair per vertex.
                    explosionPath[j][i].lineTo(f[i2]/(1.0f+j/3.0f),f[i2+1]/(1.0f+j/3.0f));
                    i2++;
                }
            }
        }


        // The rotation comes from atan2(xSpeed, ySpeed), negated and turned by 180 degrees, about
        // the origin. For example, speed (0,1) gives 0 and so a 180-degree rotation, while speed
        // (1,0) gives 90 and so −90+180 = 90 degrees. Only the missile shapes are rotated; the
        // explosion shapes are not.
        Matrix matrix=new Matrix();
        matrix.reset();
        matrix.postRotate((float)-Math.toDegrees(Math.atan2(xSpeed, ySPeed))+180, 0, 0);
        for (int i=0;i<8;i++){
            for(int j=0;j<4;j++) {
                missilePath[j][i].transform(matrix);
            }
        }
    }

    /**
     * Moves the missile, checks whether it hits an enemy or, if it belongs to someone else, the player,
     * and updates its position on the screen
     */
    @Override
    public void update(Maps maps, int zoomLevel, int screenHeight, MainCharacter mainCharacter, MainActivity mainActivity){
        // isSound is raised by a hit, by setSpeed or by setExplosionAnim. isPlayed limits the
        // explosion sound to one playback even if isSound is raised again.
        if(isSound){
            if(!isPlayed){
                mainActivity.playSound(positionCXS, positionCYS, MainActivityProperties.NADE_EXPLOSION, true, 0);
                isPlayed=true;
            }
            isSound=false;
        }
        // −1 means nothing was hit. The value enemyList.size() is used further down to mark a hit
        // on the local player.
        int enemyIndex=-1;

        // After 10 seconds the missile ends without moving or exploding.
        if(System.currentTimeMillis()-startingTime>10000){
            isEnded=true;
            return;
        }

        // The missile moves only while it is flying. Each of the four sub-steps first calls
        // maps.throwableCorrection and then adds speed × elapsed / 132. Because lastTime is not
        // updated inside the loop, all four sub-steps use the same elapsed time. For example,
        // xSpeed=3 and 33 ms give 0.75 per sub-step and 3 in total, one full speed unit.
        if(!explosionAnimation){
            for (int i1=0; i1<4; i1++) {
                maps.throwableCorrection(this);
                positionCXS += xSpeed*(System.currentTimeMillis()-lastTime)/132.0f;
                positionCYS += ySpeed*(System.currentTimeMillis()-lastTime)/132.0f;
            }
            // The timestamp is reset so that the next frame measures its time from here.
            lastTime=System.currentTimeMillis();
        }

        // Check for enemy hits
        List<Enemy> enemyList=maps.getEnemyList();

        // The best distance starts at the squared speed, so a hit point only counts if it lies
        // within one speed length of the segment start (position − speed).
        float x=xSpeed;
        float y=ySpeed;
        float closestDist=x*x+y*y;
        int index=0;
        for (Enemy enemy: enemyList) {
            // Enemies whose nonzero socketID equals the shooter's are skipped; socketID 0 is never
            // skipped.
            if(enemy.socketID!=0 && enemy.socketID==socketID)
                continue;
            boolean collision11=false, collision12=false, collision21=false, collision22=false;

            /**
             * Trace the starting and ending point of the missile of this frame
             */
            float startingX=positionCXS-xSpeed;
            float startingY=positionCYS-ySpeed;

            /**
             * Point where the missile hits the enemy, stays at the current position if not hit
             */
            float endX=positionCXS;
            float endY=positionCYS;

            // These values form the bounding box of this frame's travel segment.
            float startingXMin=Math.min(startingX, positionCXS);
            float startingYMin=Math.min(startingY, positionCYS);

            float startingXMax=Math.max(startingX, positionCXS);
            float startingYMax=Math.max(startingY, positionCYS);

            /**
             * Check for collision
             */
            if((enemy.POSITION_X<=startingXMin && enemy.POSITION_X+enemy.getWidth()>=startingXMin))
                collision11=true;
            // collision12 and collision22 are the usual interval-overlap tests between the enemy
            // box and the segment box on each axis. collision11 and collision21 are narrower cases
            // that those overlap tests already cover.
            if((enemy.POSITION_X<=startingXMax && enemy.POSITION_X+enemy.getWidth()>=startingXMin))
                collision12=true;
            if((enemy.POSITION_Y<=startingYMin && enemy.POSITION_Y+enemy.getHeight()>=startingYMin))
                collision21=true;
            if((enemy.POSITION_Y<=startingYMax && enemy.POSITION_Y+enemy.getHeight()>=startingYMin))
                collision22=true;

            // An entry point is computed only when the two boxes overlap on both axes.
            if((collision11||collision12)&&(collision21||collision22)) {
                double dx = positionCXS - startingX;
                double dy = positionCYS - startingY;
                // For purely horizontal motion, the hit lands on the near side: the left edge when
                // moving right, the right edge when moving left. This applies only if the
                // segment's y lies within the enemy's vertical span.
                if (dy == 0) {
                    if (dx > 0) {
                        if (startingY >= enemy.POSITION_Y && startingY <= enemy.POSITION_Y+enemy.getHeight())
                            endX = (int) enemy.POSITION_X;
                    } else {
                        if (startingY >= enemy.POSITION_Y && startingY <= enemy.POSITION_Y+enemy.getHeight())
                            endX = ((int) enemy.POSITION_X) + enemy.getWidth();
                    }
                } else if (dx == 0) {
                    // For purely vertical motion, the hit lands on the top edge when moving down
                    // (dy>0) and on the bottom edge when moving up, provided x lies within the
                    // enemy's horizontal span.
                    if (dy > 0) {
                        if (startingX >= enemy.POSITION_X && startingX <= enemy.POSITION_X+enemy.getWidth())
                            endY = (int) enemy.POSITION_Y;
                    } else {
                        if (startingX >= enemy.POSITION_X && startingX <= enemy.POSITION_X+enemy.getWidth())
                            endY = (int) enemy.POSITION_Y + enemy.getHeight();
                    }
                } else {
                    // The term (Py−startingY)·dx − (Px−startingX)·dy gives the side of the travel
                    // line on which corner P lies. If the product for an edge's two corners is ≤
                    // 0, the line crosses that edge. When dx>0, the left edge is tested first,
                    // then the bottom edge (dy<0) or the top edge (dy>0).
                    if (dx > 0) {
                        if (dy < 0) {
                            if (((enemy.POSITION_Y - startingY) * dx - (enemy.POSITION_X - startingX) * dy) * ((enemy.POSITION_Y + enemy.getHeight() - startingY) * dx - (enemy.POSITION_X - startingX) * dy) <= 0) {
                                endX = (int) enemy.POSITION_X;
                                // The other coordinate follows from the line, with the offset
                                // truncated to an int. With start (0,0), dx=10, dy=−5 and the left
                                // edge at x=4, endY = (int)(−5·4/10) = −2.
                                endY = startingY + (int) (dy * (endX - startingX) / dx);
                            } else if (((enemy.POSITION_Y + enemy.getHeight() - startingY) * dx - (enemy.POSITION_X - startingX) * dy) * ((enemy.POSITION_Y + enemy.getHeight() - startingY) * dx - (enemy.POSITION_X + enemy.getWidth() - startingX) * dy) <= 0) {
                                endY = (int) enemy.POSITION_Y + enemy.getHeight();
                                endX = startingX + (int) (dx * (endY - startingY) / dy);
                            }
                        } else {
                            if (((enemy.POSITION_Y - startingY) * dx - (enemy.POSITION_X - startingX) * dy) * ((enemy.POSITION_Y + enemy.getHeight() - startingY) * dx - (enemy.POSITION_X - startingX) * dy) <= 0) {
                                endX = (int) enemy.POSITION_X;
                                endY = startingY + (int) (dy * (endX - startingX) / dx);
                            } else if (((enemy.POSITION_Y - startingY) * dx - (enemy.POSITION_X - startingX) * dy) * ((enemy.POSITION_Y - startingY) * dx - (enemy.POSITION_X + enemy.getWidth() - startingX) * dy) <= 0) {
                                endY = (int) enemy.POSITION_Y;
                                endX = startingX + (int) (dx * (endY - startingY) / dy);
                            }
                        }
                    } else {
                        // When dx<0, the right edge (POSITION_X + width) is tested first, then the
                        // bottom or top edge depending on the sign of dy.
                        if (dy < 0) {
                            if (((enemy.POSITION_Y - startingY) * dx - (enemy.POSITION_X + enemy.getWidth() - startingX) * dy) * ((enemy.POSITION_Y + enemy.getHeight() - startingY) * dx - (enemy.POSITION_X + enemy.getWidth() - startingX) * dy) <= 0) {
                                endX = ((int) enemy.POSITION_X) + enemy.getWidth();
                                endY = startingY + (int) (dy * (endX - startingX) / dx);
                            } else if (((enemy.POSITION_Y + enemy.getHeight() - startingY) * dx - (enemy.POSITION_X + enemy.getWidth() - startingX) * dy) * ((enemy.POSITION_Y + enemy.getHeight() - startingY) * dx - (enemy.POSITION_X - startingX) * dy) <= 0) {
                                endY = (int) enemy.POSITION_Y + enemy.getHeight();
                                endX = startingX + (int) (dx * (endY - startingY) / dy);
                            }
                        } else {
                            if (((enemy.POSITION_Y - startingY) * dx - (enemy.POSITION_X + enemy.getWidth() - startingX) * dy) * ((enemy.POSITION_Y + enemy.getHeight() - startingY) * dx - (enemy.POSITION_X + enemy.getWidth() - startingX) * dy) <= 0) {
                                endX = ((int) enemy.POSITION_X) + enemy.getWidth();
                                endY = startingY + (int) (dy * (endX - startingX) / dx);
                            } else if (((enemy.POSITION_Y - startingY) * dx - (enemy.POSITION_X - startingX) * dy) * ((enemy.POSITION_Y - startingY) * dx - (enemy.POSITION_X + enemy.getWidth() - startingX) * dy) <= 0) {
                                endY = (int) enemy.POSITION_Y;
                                endX = startingX + (int) (dx * (endY - startingY) / dy);
                            }
                        }
                    }
                }
            }

            // A hit counts only if the end point moved away from the current position. The nearest
            // hit, by squared distance from the segment start, replaces closestDist, so later
            // enemies must be even closer.
            if(endX!=positionCXS || endY!=positionCYS) {
                float d=(endX - startingX) * (endX - startingX) + (endY - startingY) * (endY - startingY);

                if(d<closestDist) {
                    closestDist=d;
                    enemyIndex  = index;
                }
            }

            index++;
        }

        // Check collision with the player if the missile belongs to someone else
        if(Sockets.mySocket!=socketID){
            boolean collision11=false, collision12=false, collision21=false, collision22=false;

            /**
             * Trace the starting and ending point of the missile of this frame
             */
            float startingX=positionCXS-xSpeed;
            float startingY=positionCYS-ySpeed;

            /**
             * Point where the missile hits the player, stays at the current position if not hit
             */
            float endX=positionCXS;
            float endY=positionCYS;

            float characterX=mainCharacter.positionX;
            float characterY=mainCharacter.positionY;

            float startingXMin=Math.min(startingX, positionCXS);
            float startingYMin=Math.min(startingY, positionCYS);

            float startingXMax=Math.max(startingX, positionCXS);
            float startingYMax=Math.max(startingY, positionCYS);

            /**
             * Check for collision
             */
            if((characterX<=startingXMin && characterX+mainCharacter.getCharacterWidth()>=startingXMin))
                collision11=true;
            if((characterX<=startingXMax && characterX+mainCharacter.getCharacterWidth()>=startingXMin))
                collision12=true;
            if((characterY<=startingYMin && characterY+mainCharacter.getCharacterHeight()>=startingYMin))
                collision21=true;
            if((characterY<=startingYMax && characterY+mainCharacter.getCharacterHeight()>=startingYMin))
                collision22=true;

            if((collision11||collision12)&&(collision21||collision22)) {
                double dx = positionCXS - startingX;
                double dy = positionCYS - startingY;
                if (dy == 0) {
                    if (dx > 0) {
                        if (startingY >= characterY && startingY <= characterY+mainCharacter.getCharacterHeight())
                            endX = (int) characterX;
                    } else {
                        if (startingY >= characterY && startingY <= characterY+mainCharacter.getCharacterHeight())
                            endX = ((int) characterX) + mainCharacter.getCharacterWidth();
                    }
                } else if (dx == 0) {
                    if (dy > 0) {
                        if (startingX >= characterX && startingX <= characterX+mainCharacter.getCharacterWidth())
                            endY = (int) characterY;
                    } else {
                        if (startingX >= characterX && startingX <= characterX+mainCharacter.getCharacterWidth())
                            endY = (int) characterY + mainCharacter.getCharacterHeight();
                    }
                } else {
                    if (dx > 0) {
                        if (dy < 0) {
                            if (((characterY - startingY) * dx - (characterX - startingX) * dy) * ((characterY + mainCharacter.getCharacterHeight() - startingY) * dx - (characterX - startingX) * dy) <= 0) {
                                endX = (int) characterX;
                                endY = startingY + (int) (dy * (endX - startingX) / dx);
                            } else if (((characterY + mainCharacter.getCharacterHeight() - startingY) * dx - (characterX - startingX) * dy) * ((characterY + mainCharacter.getCharacterHeight() - startingY) * dx - (characterX + mainCharacter.getCharacterWidth() - startingX) * dy) <= 0) {
                                endY = (int) characterY + mainCharacter.getCharacterHeight();
                                endX = startingX + (int) (dx * (endY - startingY) / dy);
                            }
                        } else {
                            if (((characterY - startingY) * dx - (characterX - startingX) * dy) * ((characterY + mainCharacter.getCharacterHeight() - startingY) * dx - (characterX - startingX) * dy) <= 0) {
                                endX = (int) characterX;
                                endY = startingY + (int) (dy * (endX - startingX) / dx);
                            } else if (((characterY - startingY) * dx - (characterX - startingX) * dy) * ((characterY - startingY) * dx - (characterX + mainCharacter.getCharacterWidth() - startingX) * dy) <= 0) {
                                endY = (int) characterY;
                                endX = startingX + (int) (dx * (endY - startingY) / dy);
                            }
                        }
                    } else {
                        if (dy < 0) {
                            if (((characterY - startingY) * dx - (characterX + mainCharacter.getCharacterWidth() - startingX) * dy) * ((characterY + mainCharacter.getCharacterHeight() - startingY) * dx - (characterX + mainCharacter.getCharacterWidth() - startingX) * dy) <= 0) {
                                endX = ((int) characterX) + mainCharacter.getCharacterWidth();
                                endY = startingY + (int) (dy * (endX - startingX) / dx);
                            } else if (((characterY + mainCharacter.getCharacterHeight() - startingY) * dx - (characterX + mainCharacter.getCharacterWidth() - startingX) * dy) * ((characterY + mainCharacter.getCharacterHeight() - startingY) * dx - (characterX - startingX) * dy) <= 0) {
                                endY = (int) characterY + mainCharacter.getCharacterHeight();
                                endX = startingX + (int) (dx * (endY - startingY) / dy);
                            }
                        } else {
                            if (((characterY - startingY) * dx - (characterX + mainCharacter.getCharacterWidth() - startingX) * dy) * ((characterY + mainCharacter.getCharacterHeight() - startingY) * dx - (characterX + mainCharacter.getCharacterWidth() - startingX) * dy) <= 0) {
                                endX = ((int) characterX) + mainCharacter.getCharacterWidth();
                                endY = startingY + (int) (dy * (endX - startingX) / dx);
                            } else if (((characterY - startingY) * dx - (characterX - startingX) * dy) * ((characterY - startingY) * dx - (characterX + mainCharacter.getCharacterWidth() - startingX) * dy) <= 0) {
                                endY = (int) characterY;
                                endX = startingX + (int) (dx * (endY - startingY) / dy);
                            }
                        }
                    }
                }
            }

            // The player is hit only if the player is nearer than the nearest enemy hit, or within
            // one speed length when no enemy was hit. enemyList.size() marks this case because it
            // can never be an enemy index or −1.
            if(endX!=positionCXS || endY!=positionCYS) {
                float d=(endX - startingX) * (endX - startingX) + (endY - startingY) * (endY - startingY);

                if(d<closestDist) {
                    enemyIndex=enemyList.size();
                }
            }
        }

        // On any hit, the explosion starts, the sound is requested, and onMissileExploded is
        // emitted with the shooter under "sid" and the missile number under "MN". Exceptions while
        // building or sending are swallowed, so the local explosion still goes ahead.
        if(enemyIndex!=-1){
            explosionAnimation=true;
            isSound=true;
            JSONObject arg=new JSONObject();
            try {
                arg.put("sid", socketID);
                arg.put("MN", missileNo);
                Sockets.mSocket.emit("onMissileExploded", arg);
            }catch (Exception e){}
        }

        // Converts from a 1080-high design space to the real screen height, then applies the same
        // layer divisor as the paths. With screenHeight 2160, position 300 and layer 3, the result is
        // 2*300/2 = 300 minus the map start.
        float temp=screenHeight/1080.0f;

        // The screen position is updated even during the explosion, so the blast keeps following
        // map scrolling and zoom.
        pwrtsx=temp*positionCXS/(1.0f+zoomLevel/3.0f)-maps.getStartingX();
        pwrtsy=temp*positionCYS/(1.0f+zoomLevel/3.0f)-maps.getStartingY();
    }

    @Override
    public int getType(){
        // Callers use this type tag to tell missiles apart from other Base throwables.
        return Base.MISSILE;
    }

    /**
     * Draw the missile to the canvas
     * @param canvas Canvas used for drawing missile
     */
    @Override
    public void draw(Canvas canvas, int zoomLevel, int screenHeight, Maps maps, MainCharacter mainCharacter, MainActivity mainActivity) {
        // The explosion counts explosionFrame down from 60. Frames 60 to 1 are drawn, and reaching
        // 0 ends the missile.
        if(explosionAnimation){
            if(explosionFrame==0){
                isEnded=true;
                return;
            }
            for(int i1=0;i1<4;i1++) {
                // The paths are kept around the origin and shared across frames. Each one is
                // shifted to the screen position for drawing and shifted back afterwards; without
                // the reverse offset, the shifts would build up from frame to frame.
                explosionPath[zoomLevel][i1].offset(pwrtsx, pwrtsy);
                canvas.drawPath(explosionPath[zoomLevel][i1], explosionPaint[i1]);
                explosionPath[zoomLevel][i1].offset(-pwrtsx, -pwrtsy);

                // The alpha is set after drawing, so it takes effect on the next frame: frame 60
                // gives 255, frame 30 gives 127, and frame 1 gives 4.
                explosionPaint[i1].setAlpha(explosionFrame*255/60);
            }

            //Check if it is on the first frame of the animation, then check and deduct the health of the player and enemies
            if(explosionFrame==60){
                float dx=mainCharacter.positionX+mainCharacter.getCharacterWidth()/2.0f-positionCXS;
                float dy=mainCharacter.positionY+mainCharacter.getCharacterHeight()/2.0f-positionCYS;
                float r= (float) Math.sqrt(dx*dx+dy*dy);
                // The blast reaches the player only within 500 units and only if
                // maps.isLineRestricted reports no block between the player's centre and the point
                // one speed step behind the missile. With r=100, the strength is 400, the upward
                // velocity is −32, and the damage is 144 standing, 112 crouching or 80 prone.
                if(!maps.isLineRestricted(mainCharacter.positionX+mainCharacter.getCharacterWidth()/2.0f, mainCharacter.positionY+mainCharacter.getCharacterHeight()/2.0f, positionCXS-xSpeed, positionCYS-ySpeed) && r<500){
                    r=500-r;
                    maps.setVelocityY(-40.0f*r/500.0f);
                    if (mainCharacter.isProne){
                        mainCharacter.health-=(100.0f*r/500.0f);
                    }
                    else if(mainCharacter.isCrouch){
                        mainCharacter.health-=(140.0f*r/500.0f);
                    }else{
                        mainCharacter.health-=(180.0f*r/500.0f);
                    }

                    // The hit attribution and kill message apply only to map types 1 to 19, and
                    // only when the local player is not spectating.
                    if(maps.getType()>0 && maps.getType()<20 && !mainActivity.isSpectating){
                        Sockets.lastHitSocket=socketID;
                        // isMessageShown keeps the death message to at most once per missile.
                        if(!isMessageShown && mainCharacter.mainActivity.gameView.mainCharacter.health<=0) {
                            isMessageShown=true;
                            //Get the index of Socket ID
                            int index1 = 0;
                            // index1 becomes the shooter's position in Sockets.enemySocketID,
                            // which is then used to look up enemyColor and enemyName.
                            for (int index : Sockets.enemySocketID) {
                                if (index == socketID) {
                                    break;
                                }
                                index1++;
                            }

                            Sockets.deadBy=-3;

                            // A shared nonzero colour gives the "betrayed" wording instead of
                            // "killed". A missile from the player's own socket gives the suicide
                            // message in both branches.
                            if(Sockets.myColor!=0 && Sockets.myColor==Sockets.enemyColor.get(index1)){
                                if(socketID==Sockets.mySocket)
                                    mainCharacter.mainActivity.gameView.gamePad.addMsg("You committed suicide by missile.");
                                else

                                mainCharacter.mainActivity.gameView.gamePad.addMsg(Sockets.enemyName.get(index1)+" betrayed you by missile.");
                            }
                            else{
                                if(socketID==Sockets.mySocket)
                                    mainCharacter.mainActivity.gameView.gamePad.addMsg("You committed suicide by missile.");
                                else
                                mainCharacter.mainActivity.gameView.gamePad.addMsg(Sockets.enemyName.get(index1)+" killed you by missile.");
                            }
                        }
                    }

                    // For map types above 99, the dead flag is set locally, and enemies also take
                    // blast damage here.
                    if(maps.getType()>99 && mainCharacter.health<=0){
                        mainCharacter.isDead=true;
                    }
                    mainActivity.vibrate(50);
                }

                if(maps.getType()>99) {
                    for (Enemy enemy : maps.getEnemyList()) {
                        // Each enemy's centre is estimated using the main character's width and
                        // height. Damage reaches up to 200 units: r=50 gives 150·180/200 = 135
                        // standing, 105 crouching or 75 prone.
                        dx = enemy.POSITION_X + mainCharacter.getCharacterWidth() / 2.0f - positionCXS;
                        dy = enemy.POSITION_Y + mainCharacter.getCharacterHeight() / 2.0f - positionCYS;
                        r = (float) Math.sqrt(dx * dx + dy * dy);
                        if (!maps.isLineRestricted(enemy.POSITION_X + mainCharacter.getCharacterWidth() / 2.0f, enemy.POSITION_Y + mainCharacter.getCharacterHeight() / 2.0f, positionCXS - xSpeed, positionCYS - ySpeed) && r < 200) {
                            if (enemy.isProne) {
                                enemy.health -= ((200 - r) * 100.0f / 200.0f);
                            } else if (enemy.isCrouch) {
                                enemy.health -= ((200 - r) * 140.0f / 200.0f);
                            } else {
                                enemy.health -= ((200 - r) * 180.0f / 200.0f);
                            }
                        }
                    }
                }
            }

            // The frame counter drops once per drawn explosion frame. The return stops the missile
            // shape from being drawn as well.
            explosionFrame--;
            return;
        }

        // While flying, all eight parts of the current zoom layer are drawn with the same
        // offset-and-restore step as the explosion.
        for (int i1=0;i1<8;i1++) {

            missilePath[zoomLevel][i1].offset(pwrtsx, pwrtsy);
            canvas.drawPath(missilePath[zoomLevel][i1], missilePaint[i1]);
            missilePath[zoomLevel][i1].offset(-pwrtsx, -pwrtsy);
        }
    }

    @Override
    public boolean isEnded() {
        return isEnded;
    }

    @Override
    public void setSpeed(float xSpeed, float ySPeed, MainActivity mainActivity){
        // The new speeds are not stored. Any difference from the current speed starts the
        // explosion and its sound, while equal values change nothing.
        if(this.xSpeed!=xSpeed || this.ySpeed!=ySPeed){
            isSound=true;
            explosionAnimation=true;
        }
    }

    @Override
    public float getXSpeed(){
        return xSpeed;
    }

    @Override
    public float getYSpeed(){
        return ySpeed;
    }

    @Override
    public float getX() {
        return positionCXS;
    }

    @Override
    public float getY() {
        return positionCYS;
    }

    @Override
    public int getMissileNo(){
        return missileNo;
    }
    @Override
    public int getSocketID(){
        return socketID;
    }

    /**
     * Passing false clears the animation flag but leaves any pending isSound request unchanged.
     */
    @Override
    public void setExplosionAnim(boolean b) {
        explosionAnimation=b;
        if(b)
            isSound=true;
    }

    /**
     * Set when the death message for this missile has been shown, so that draw does not show it
     * again.
     */
    private boolean isMessageShown=false;
}
