package com.prineto.fpsfight.maps.classic;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map4Properties;
import java.util.List;

/**
 * Map background layer. Each frame it updates enemy aim and firing, checks for level completion,
 * places the camera, then draws only the rectangles and slanted shapes inside the camera window.
 */
public class MapClassic4 extends Maps {

    private final Paint redPaint;

    MainActivity mainActivity ;
    float actualEndX ;
    float actualEndY ;
    float actualSTX = 0 ;
    float actualSTY = 0 ;
    private boolean isCharacterPositionSet = false ;
    private boolean isCompleteDialogShown ;
    int mapType ;

    float aimCorrectionX = 0 ;
    float aimCorrectionY = 0 ;

    /**
     * Indexed as [level][element][0 = x, 1 = y] in map coordinates. The slant arrays add a corner
     * index before x/y.
     */
    private final float[][][] rectStartingPoints;
    private final float[][][] rectEndingPoints;
    private final float[][][][] slantPoints;
    private final float[][][] slantRectStartingPoints;
    private final float[][][] slantRectEndingPoints;
    private final Path[][] mapDesignPath1;
    private final Paint[] mapDesignPaint1;
    private final Path[][] mapDesignPath2;
    private final Paint[] mapDesignPaint2;
    private final Path[][] mapDesignPath4;
    private final Paint[] mapDesignPaint4;
    private final Path[][] mapDesignPath6;
    private final Paint[] mapDesignPaint6;
    private final int screenHeight;
    private final int screenWidth;
    private final int rectLength;
    private final int slantLength;
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;
    private final float factor;
    List<Enemy> enemies;

    @Override
    public void drawBackLayer(Canvas canvas, int level, GamePad gamePad, MainCharacter player) {

        setBooleans() ;

        // Map types below 99 clear the player's death flag every frame, so the player cannot stay
        // dead on them.
        if (getType() < 99)
            player.isDead = false ;

        int deadCount = 0 ;

        for (Enemy enemy : enemies) {
            if (enemy.isDead)
                deadCount++ ;
            if (enemy.isOnScreen){
                float subX = ((player.positionX) - enemy.POSITION_X) ;
                float subY = ((player.positionY) - enemy.POSITION_Y) ;
                float actual = (float) Math.sqrt( (subX*subX  + subY*subY)   );
                enemy.AIMING_X = (subX / (actual)) ;
                enemy.AIMING_Y = (subY / (actual)) ;
                if (getType() == 104){
                    // The negative bound re-arms the timer if the system clock jumps back by more
                    // than the interval. Type 104 fires at most once per 1000 ms. Each step of 10
                    // in type cuts 100 ms, down to 100 ms at 194. Other types leave isFiring
                    // unchanged.
                    if ((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 1000 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -1000)){
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                        enemy.isFiring = true;
                    }else {
                        enemy.isFiring = false;
                    }
                }else if (getType() == 114){
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 900 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -900){
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                        enemy.isFiring = true;
                    }else {
                        enemy.isFiring = false;
                    }
                }else if (getType() == 124){
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 800 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -800){
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                        enemy.isFiring = true;
                    }else {
                        enemy.isFiring = false;
                    }
                }
                else if (getType() == 134){
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 700 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -700){
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                        enemy.isFiring = true;
                    }else {
                        enemy.isFiring = false;
                    }
                }else if (getType() == 144){
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 600 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -600){
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                        enemy.isFiring = true;
                    }else {
                        enemy.isFiring = false;
                    }
                }else if (getType() == 154){
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 500 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -500){
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                        enemy.isFiring = true;
                    }else {
                        enemy.isFiring = false;
                    }
                }else if (getType() == 164){
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 400 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -400){
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                        enemy.isFiring = true;
                    }else {
                        enemy.isFiring = false;
                    }
                }else if (getType() == 174){
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 300 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -300){
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                        enemy.isFiring = true;
                    }
                    else {
                        enemy.isFiring = false;
                    }
                }
                else if (getType() == 184){
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 200 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -200){
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                        enemy.isFiring = true;
                    }
                    else {
                        enemy.isFiring = false;
                    }
                }
                else if (getType() == 194){
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 100 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -100){
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                        enemy.isFiring = true;
                    }
                    else {
                        enemy.isFiring = false;
                    }
                }

            }else {
                // An enemy that is off screen never fires.
                enemy.isFiring = false ;
            }
        }

        // With an empty enemy list, 0 == 0 finishes the level on the first frame. The flag is set
        // before posting, so later frames cannot queue a second dialog.
        if (deadCount == enemies.size()  && ! isCompleteDialogShown){
            isCompleteDialogShown = true ;
            // Dialogs must be shown on the UI thread, so the call is posted there rather than run
            // inside drawing.
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mainActivity.showLevelFinishDialog(mapType);
                }
            });
        }


        // The spawn point is applied only once, so it does not undo later movement.
        if (! isCharacterPositionSet){
            player.positionX = 4569 + 0.001f ;
            player.positionY = 3731 ;

            isCharacterPositionSet = true ;
        }

        // Full stick deflection shifts the view by a quarter of the screen height, e.g. 1.0 * 1080
        // / 4 = 270 px.
        float resultX = (gamePad.aimingPassingX*screenHeight/4) ;
        float resultY = (gamePad.aimingPassingY*screenHeight/4) ;

        // A NaN here would spread into every screen coordinate below.
        if (Float.isNaN(resultX))
            resultX = 0 ;
        if (Float.isNaN(resultY))
            resultY = 0 ;

        float st1 = ((player.getPositionX())*factor);
        float st2 = ((player.getPositionY()) * factor);

        // A higher level divides positions more. Level 0 divides by 1 and level 3 divides by 2.
        st1 = st1 / ((level / 3.0f) + 1);
        st2 = st2 / ((level / 3.0f) + 1);

        // Moves the origin so the character is centred. With a screen width of 1920 and a scaled
        // width of 100, st1 changes by (100 - 1920) / 2 = -910.
        st1 += ( (((player.getCharacterWidth())*factor)/((level / 3.0f) + 1) - screenWidth)/2 );
        st2 += ( (((player.getCharacterHeight())*factor)/((level / 3.0f) + 1) - screenHeight)/2 );

        // Smoothly follow the aim unless scoped, where the camera jumps straight to it
        if (! player.isScoped){
            // Beyond 115 px the view moves a fixed 30 px per frame. Inside that range it closes a
            // quarter of the gap, e.g. a gap of 100 gives a 25 px step.
            if (aimCorrectionX > resultX + 115){
                aimCorrectionX -= 30 ;
            }else if(aimCorrectionX < resultX - 115){
                aimCorrectionX += 30 ;
            }else {
                aimCorrectionX += (resultX - aimCorrectionX)/4 ;
            }
            if (aimCorrectionY > resultY + 115){
                aimCorrectionY -= 30 ;
            }else if (aimCorrectionY < resultY - 115){
                aimCorrectionY += 30 ;
            }else {
                aimCorrectionY += (resultY - aimCorrectionY)/4 ;
            }


            actualSTX = st1 + aimCorrectionX;
            actualSTY = st2 + aimCorrectionY ;
        }else {

            // Scope must be re-requested every frame. aimCorrection is not updated here, so after
            // unscoping the view glides back from its old value.
            player.isScoped = false ;
            actualSTX = st1 + resultX;
            actualSTY = st2 + resultY;
        }

        actualEndX = actualSTX + screenWidth;
        actualEndY = actualSTY + screenHeight;

        for (int k = 0 ; k<rectLength ; k++){


            // An element counts as visible only when one of its x ends and one of its y ends fall
            // inside the half-open window [start, end).
            boolean isrect1OnScreen = (rectStartingPoints[level][k][0] >= actualSTX) && (rectStartingPoints[level][k][0] < actualEndX) ;
            boolean isrect2OnScreen = (rectEndingPoints[level][k][0] >= actualSTX) && (rectEndingPoints[level][k][0] < actualEndX) ;
            boolean isrect3OnScreen = (rectStartingPoints[level][k][1] >= actualSTY) && (rectStartingPoints[level][k][1] < actualEndY) ;
            boolean isrect4OnScreen = ( (rectEndingPoints[level][k][1] >= actualSTY) && (rectEndingPoints[level][k][1] < actualEndY) ) ;

            if ( (isrect1OnScreen || isrect2OnScreen) &&  (isrect3OnScreen || isrect4OnScreen)){


                // designElementNo is indexed by element only, not by level. Value 4 draws the
                // Path6 set and 5 draws the Path4 set. Other values draw nothing but still mark
                // the element visible.
                if ( Map4Properties.designElementNo[k] == 1 ){
                    for (int k1 = 0; k1 < 10 ; k1++) {
                        // The shared paths are moved to screen space, drawn, then moved back.
                        // Without the reverse offset, each draw would add to the next one's
                        // position.
                        mapDesignPath1[level][k1].offset(rectStartingPoints[level][k][0] - actualSTX, rectStartingPoints[level][k][1] - actualSTY);
                        // Paints alternate by k1 % 2, so mapDesignPaint1 needs two entries. The
                        // other sets need 6 and 7 paints.
                        canvas.drawPath(mapDesignPath1[level][k1], mapDesignPaint1[k1 % 2]);
                        mapDesignPath1[level][k1].offset(actualSTX - rectStartingPoints[level][k][0], actualSTY - rectStartingPoints[level][k][1]);
                    }
                }else if (Map4Properties.designElementNo[k] == 2){

                    for (int k1 = 0; k1 < 6 ; k1++) {
                        mapDesignPath2[level][k1].offset(rectStartingPoints[level][k][0] - actualSTX, rectStartingPoints[level][k][1] - actualSTY);
                        canvas.drawPath(mapDesignPath2[level][k1], mapDesignPaint2[k1]);
                        mapDesignPath2[level][k1].offset(actualSTX - rectStartingPoints[level][k][0], actualSTY - rectStartingPoints[level][k][1]);
                    }
                }else if (Map4Properties.designElementNo[k] == 4){
                    for (int k1 = 0; k1 < 6 ; k1++) {
                        mapDesignPath6[level][k1].offset(rectStartingPoints[level][k][0] - actualSTX, rectStartingPoints[level][k][1] - actualSTY);
                        canvas.drawPath(mapDesignPath6[level][k1], mapDesignPaint6[k1]);
                        mapDesignPath6[level][k1].offset(actualSTX - rectStartingPoints[level][k][0], actualSTY - rectStartingPoints[level][k][1]);
                    }

                }else if (Map4Properties.designElementNo[k] == 5){

                    for (int k1 = 0; k1 < 7 ; k1++) {
                        mapDesignPath4[level][k1].offset(rectStartingPoints[level][k][0] - actualSTX, rectStartingPoints[level][k][1] - actualSTY);
                        canvas.drawPath(mapDesignPath4[level][k1], mapDesignPaint4[k1]);
                        mapDesignPath4[level][k1].offset(actualSTX - rectStartingPoints[level][k][0], actualSTY - rectStartingPoints[level][k][1]);
                    }
                }

                // Visibility flags are only ever set to true here, never cleared.
                isRectOnScreen[k] = true ;

            }
        }

        for (int k = 0 ; k < slantLength ; k++){
            boolean isSlant1OnScreen = (slantRectStartingPoints[level][k][0] >= actualSTX) && (slantRectStartingPoints[level][k][0] < actualEndX) ;
            boolean isSlant2OnScreen = (slantRectEndingPoints[level][k][0] >= actualSTX) && (slantRectEndingPoints[level][k][0] < actualEndX) ;
            boolean isSlant3OnScreen = (slantRectStartingPoints[level][k][1] >= actualSTY) && (slantRectStartingPoints[level][k][1] < actualEndY) ;
            boolean isSlant4OnScreen = (slantRectEndingPoints[level][k][1] >= actualSTY) && (slantRectEndingPoints[level][k][1] < actualEndY) ;

            if ( (isSlant1OnScreen || isSlant2OnScreen) &&  (isSlant3OnScreen || isSlant4OnScreen)){

                for (int k1 = 0; k1 < 4 ; k1++){
                    // (k1 + 1) % 4 wraps the last corner back to the first, closing the outline.
                    canvas.drawLine( (slantPoints[level][k][k1][0] - actualSTX) ,(slantPoints[level][k][k1][1] - actualSTY) , (slantPoints[level][k][(k1+1)%4][0] - actualSTX) , (slantPoints[level][k][(k1+1)%4][1] - actualSTY) , redPaint);
                }

                isSlantOnScreen[k] = true ;

            }
        }



    }




}
