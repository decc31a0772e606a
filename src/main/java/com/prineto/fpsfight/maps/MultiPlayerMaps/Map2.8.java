package com.prineto.fpsfight.maps.MultiPlayerMaps;
import android.widget.Toast;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.guns.GunsScreenBase;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.scopes_health.ScopeNHealthScreenBase;
import com.prineto.fpsfight.sockets.Sockets;
import com.prineto.fpsfight.throwables.ThrowablesScreenBase;
import com.prineto.fpsfight.vehicle.VehicleScreenBase;
import com.github.nkzawa.emitter.Emitter;
import com.github.nkzawa.socketio.client.Socket;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Map2 extends Maps {

    public float GRAVITY_Y;
    public float MAX_VELOCITY;

    private final int rectLength;
    private final int slantLength;

    public MainActivity c;
    List<GunsScreenBase> gunsScreenBaseList;
    List<VehicleScreenBase> vehicleScreenBaseList;
    List<ThrowablesScreenBase> throwables;
    List<ScopeNHealthScreenBase> scopeNHealthScreenBaseList;

    public boolean isDeathMatch;

    @Override
    public void correctEnemyPosition(Enemy enemy) {
        long offset;
        if (enemy.isOnSurface) {
            enemy.lastTime = System.currentTimeMillis();
            offset = 0L;
        } else
            offset = System.currentTimeMillis() - enemy.lastTime;
        // Elapsed time is measured in 33 ms frames, so 66 ms gives t=2.0. An enemy already on a
        // surface restarts the clock, which makes t 0.
        double t=offset/33.0;
        float INITIAL_POSITION_X=enemy.POSITION_X;
        float INITIAL_POSITION_Y=enemy.POSITION_Y;
        float width=enemy.getWidth();
        float height=enemy.getHeight();
        double s;
        if (t==0&&enemy.VELOCITY_Y!=0.0f)
            //treat a zero interval as one frame while still moving vertically
            t=1;
        float right=INITIAL_POSITION_X+width;
        float bottom=INITIAL_POSITION_Y+height;

        float previous_y_axis=enemy.DIRECTION_Y;
        // This is the distance fallen since lastTime, s = v*t + g*t*t/2. With v=0, g=2: t=1 gives
        // 1 and t=2 gives 4. Since the previous value was 1, the step for this frame is 3.
        s=enemy.VELOCITY_Y*t+(GRAVITY_Y*0.5*t*t);
        // DIRECTION_Y holds the cumulative distance truncated to an int. Only the difference from
        // its previous value moves the enemy.
        enemy.DIRECTION_Y=(int) s;
        float deltaY=enemy.DIRECTION_Y-previous_y_axis;

        //keep a minimal fall step when there is no vertical change, and cap the step at MAX_VELOCITY
        if (deltaY==0.0f)
            deltaY=GRAVITY_Y*2;
        else if (deltaY>MAX_VELOCITY)
            deltaY=MAX_VELOCITY;

        // The horizontal step uses DIRECTION_X truncated to an int. The vertical step is deltaY
        // after capping.
        float   finalPositionX=INITIAL_POSITION_X+(int) enemy.DIRECTION_X,finalPositionY=INITIAL_POSITION_Y+deltaY,currentRight=finalPositionX+width,currentBottom=finalPositionY+height;
        boolean onSurface,collision=false;


        // Horizontal movement is resolved first, against the vertical span from before the move.
        // The vertical pass then tests against the corrected x.
        if (enemy.DIRECTION_X>0.0f){
            for (int i=0;i<rectLength;i++) {
                float startingPointX=Map2Properties.rectStartingPoints[i][0],startingPointY=Map2Properties.rectStartingPoints[i][1],endingPointX=Map2Properties.rectEndingPoints[i][0],endingPointY=Map2Properties.rectEndingPoints[i][1];
                // The spans overlap when either of the enemy's vertical edges lies inside the
                // rect, or either of the rect's edges lies inside the enemy. Together these cover
                // containment in both directions.
                collision=(startingPointY<=INITIAL_POSITION_Y&&endingPointY>=INITIAL_POSITION_Y)||(startingPointY <=bottom&&endingPointY>= bottom);
                collision|=(INITIAL_POSITION_Y<=startingPointY&& bottom >=startingPointY)||(INITIAL_POSITION_Y<=endingPointY&& bottom >=endingPointY);
                if (collision){
                    // The rect's left side lies between the old and new right edge, so the enemy
                    // is stopped 1 pixel short of it. Because currentRight shrinks, later rects
                    // only clamp if they are nearer.
                    if (startingPointX>=right&&startingPointX<=currentRight)  {
                        currentRight=startingPointX-1;
                        finalPositionX=currentRight-width;
                    }
                }
            }
        }else if (enemy.DIRECTION_X<0.0f){
            for (int i=0;i<rectLength;i++) {
                float startingPointX=Map2Properties.rectStartingPoints[i][0],startingPointY=Map2Properties.rectStartingPoints[i][1],endingPointX=Map2Properties.rectEndingPoints[i][0],endingPointY=Map2Properties.rectEndingPoints[i][1];
                collision=((endingPointY>= INITIAL_POSITION_Y&&startingPointY<= INITIAL_POSITION_Y)||(endingPointY>= bottom&&startingPointY<= bottom));
                collision|=( bottom >=endingPointY&& INITIAL_POSITION_Y<=endingPointY)||( bottom >=startingPointY&& INITIAL_POSITION_Y <=startingPointY );
                if (collision){
                    if (endingPointX<=INITIAL_POSITION_X&&endingPointX>=finalPositionX){
                        finalPositionX=endingPointX+1;
                        currentRight=finalPositionX+width;
                    }
                }
            }
        }

        // Recomputed so the vertical pass uses the corrected horizontal extent.
        right=finalPositionX+width;
        collision=false;
        onSurface=false;
        if (deltaY>0.0f) {
            for (int i=0;i<rectLength;i++) {
                float startingPointX=Map2Properties.rectStartingPoints[i][0],startingPointY=Map2Properties.rectStartingPoints[i][1],endingPointX=Map2Properties.rectEndingPoints[i][0],endingPointY=Map2Properties.rectEndingPoints[i][1];
                collision=((startingPointX<=finalPositionX&&endingPointX>=finalPositionX)||(startingPointX<=right&&endingPointX>=right));
                collision|=((finalPositionX<=startingPointX&&right>=startingPointX)||(finalPositionX<=endingPointX&&right>=endingPointX));
                if (collision){
                    // Landing on the top of a rect ends the fall and marks the enemy as on a
                    // surface.
                    if (startingPointY>=bottom&&startingPointY<=currentBottom){
                        currentBottom=startingPointY-1;
                        finalPositionY=currentBottom-height;
                        enemy.gravityJumpTimeReset();
                        onSurface=true;
                    }
                }
            }
        }else if (deltaY<0.0f){
            for (int i=0;i<rectLength;i++) {
                float startingPointX=Map2Properties.rectStartingPoints[i][0],startingPointY=Map2Properties.rectStartingPoints[i][1],endingPointX=Map2Properties.rectEndingPoints[i][0],endingPointY=Map2Properties.rectEndingPoints[i][1];
                collision=((endingPointX>=finalPositionX&&startingPointX<=finalPositionX)||(endingPointX>=right&&startingPointX<=right));
                collision|=((finalPositionX<=endingPointX&&right>=endingPointX)||(right>=startingPointX&&finalPositionX<=startingPointX));
                if (collision){
                    // Hitting the underside of a rect stops the rise but does not set onSurface.
                    if (endingPointY<=INITIAL_POSITION_Y&&endingPointY>=finalPositionY){
                        finalPositionY=endingPointY+1;
                        currentBottom=finalPositionY+height;
                        enemy.gravityJumpTimeReset();
                    }
                }
            }
        }

        //For slants

        for (int i=0;i<slantLength;i++){
            boolean isRightCollision,isLeftCollision,isTopCollision,isBottomCollision;
            isLeftCollision=(finalPositionX>=Map2Properties.slantRectStartingPoints[i][0]&&finalPositionX<=Map2Properties.slantRectEndingPoints[i][0]);
            isRightCollision=(currentRight>=Map2Properties.slantRectStartingPoints[i][0]&&currentRight<=Map2Properties.slantRectEndingPoints[i][0]);
            isTopCollision=(finalPositionY>=Map2Properties.slantRectStartingPoints[i][1]&&finalPositionY<=Map2Properties.slantRectEndingPoints[i][1]);
            isBottomCollision=(currentBottom>=Map2Properties.slantRectStartingPoints[i][1]&& currentBottom<=Map2Properties.slantRectEndingPoints[i][1]);
            // Each slant is a four-point shape: 0 is the left vertex, 1 the top, 2 the right and 3
            // the bottom. This box check only considers the enemy's edges that fall inside the
            // slant's bounding rectangle.
            if ((isLeftCollision||isRightCollision)&&(isTopCollision||isBottomCollision)){
                if (finalPositionY<=Map2Properties.slantPoints[i][0][1]&& currentBottom>=Map2Properties.slantPoints[i][0][1]&&currentRight<Map2Properties.slantPoints[i][1][0]){
                    currentRight=Map2Properties.slantPoints[i][0][0]-1;
                    finalPositionX=currentRight-width;
                }else if (finalPositionY<=Map2Properties.slantPoints[i][2][1]&& currentBottom>=Map2Properties.slantPoints[i][2][1]&&finalPositionX>Map2Properties.slantPoints[i][1][0]){
                    finalPositionX=Map2Properties.slantPoints[i][2][0]+1;
                    currentRight=finalPositionX+width;
                }else if (finalPositionX<=Map2Properties.slantPoints[i][1][0]&&currentRight>=Map2Properties.slantPoints[i][1][0]&& currentBottom<Map2Properties.slantPoints[i][2][1]){
                    currentBottom=Map2Properties.slantPoints[i][1][1]-1;
                    finalPositionY=currentBottom-height;
                    enemy.gravityJumpTimeReset();
                    onSurface=true;
                }else if (finalPositionX<=Map2Properties.slantPoints[i][3][0]&&currentRight>=Map2Properties.slantPoints[i][3][0]&&finalPositionY>Map2Properties.slantPoints[i][2][1]){
                    finalPositionY=Map2Properties.slantPoints[i][3][1]+1;
                    currentBottom=finalPositionY+height;
                    enemy.gravityJumpTimeReset();
                }
                else if (currentRight>=Map2Properties.slantPoints[i][0][0]&&currentRight<=Map2Properties.slantPoints[i][1][0]&&currentBottom<=Map2Properties.slantPoints[i][0][1]&& currentBottom >=Map2Properties.slantPoints[i][1][1]&&( currentBottom-Map2Properties.slantPoints[i][0][1])*(Map2Properties.slantPoints[i][1][0]-Map2Properties.slantPoints[i][0][0])>=(Map2Properties.slantPoints[i][1][1]-Map2Properties.slantPoints[i][0][1])*(currentRight-Map2Properties.slantPoints[i][0][0])){
                    // Puts the bottom-right corner on the upper-left edge from point 0 to point 1.
                    // For example, with p0=(0,100), p1=(100,0) and currentRight=50, currentBottom
                    // becomes 100+(-100*50)/100 = 50.
                    currentBottom=Map2Properties.slantPoints[i][0][1]+((Map2Properties.slantPoints[i][1][1]-Map2Properties.slantPoints[i][0][1])*(currentRight-Map2Properties.slantPoints[i][0][0]))/(Map2Properties.slantPoints[i][1][0]-Map2Properties.slantPoints[i][0][0]);
                    finalPositionY=currentBottom-height;
                    enemy.gravityJumpTimeReset();
                    finalPositionX=currentRight-width;
                    onSurface=true;
                }else if (finalPositionX>=Map2Properties.slantPoints[i][1][0]&&finalPositionX<=Map2Properties.slantPoints[i][2][0]&& currentBottom<=Map2Properties.slantPoints[i][2][1]&& currentBottom >=Map2Properties.slantPoints[i][1][1]&&( currentBottom -Map2Properties.slantPoints[i][1][1])*(Map2Properties.slantPoints[i][2][0]-Map2Properties.slantPoints[i][1][0])>=(Map2Properties.slantPoints[i][2][1]-Map2Properties.slantPoints[i][1][1])*(finalPositionX-Map2Properties.slantPoints[i][1][0])){
                    // Same snap for the upper-right edge from point 1 to point 2, driven by the
                    // bottom-left corner. It needs point 1 and point 2 to have different x values.
                    currentBottom=Map2Properties.slantPoints[i][1][1]+((Map2Properties.slantPoints[i][2][1]-Map2Properties.slantPoints[i][1][1])*(finalPositionX-Map2Properties.slantPoints[i][1][0]))/(Map2Properties.slantPoints[i][2][0]-Map2Properties.slantPoints[i][1][0]);
                    enemy.gravityJumpTimeReset();
                    finalPositionY=currentBottom-height;
                    currentRight=finalPositionX+width;
                    onSurface=true;
                }
                else if (finalPositionX>=Map2Properties.slantPoints[i][3][0]&&finalPositionX<=Map2Properties.slantPoints[i][2][0]&&finalPositionY<=Map2Properties.slantPoints[i][3][1]&&finalPositionY>=Map2Properties.slantPoints[i][2][1]&&( finalPositionY -Map2Properties.slantPoints[i][2][1])*(Map2Properties.slantPoints[i][3][0]-Map2Properties.slantPoints[i][2][0])>=(Map2Properties.slantPoints[i][3][1]-Map2Properties.slantPoints[i][2][1])*(finalPositionX-Map2Properties.slantPoints[i][2][0])){
                    //push the top-left corner out along the edge between slant points 2 and 3
                    float constantOne=Map2Properties.slantPoints[i][2][0]*Map2Properties.slantPoints[i][3][1]-Map2Properties.slantPoints[i][3][0]*Map2Properties.slantPoints[i][2][1];
                    float constantTwo=Map2Properties.slantPoints[i][3][1]-Map2Properties.slantPoints[i][2][1];
                    float constantThree=Map2Properties.slantPoints[i][3][0]-Map2Properties.slantPoints[i][2][0];
                    // Moves the top-left corner to its perpendicular foot on the edge from slant
                    // point 2 to point 3, then 1 pixel further out. Point 3 and point 2 must not
                    // share an x value, since the next line divides by constantThree.
                    float newY=(finalPositionY*constantTwo*constantTwo+finalPositionX*constantTwo*constantThree-constantOne*constantThree)/(constantTwo*constantTwo+constantThree*constantThree);
                    float newX=(finalPositionY*constantTwo+finalPositionX*constantThree-constantTwo*newY)/constantThree;
                    finalPositionX =newX+1;
                    finalPositionY=newY+1;
                    currentRight=finalPositionX+width;
                    currentBottom=finalPositionY+height;
                }
                else if (currentRight>=Map2Properties.slantPoints[i][0][0]&&currentRight<=Map2Properties.slantPoints[i][3][0]&&finalPositionY<=Map2Properties.slantPoints[i][3][1]&&finalPositionY>=Map2Properties.slantPoints[i][0][1]&&( finalPositionY -Map2Properties.slantPoints[i][3][1])*(Map2Properties.slantPoints[i][0][0]-Map2Properties.slantPoints[i][3][0])>=(Map2Properties.slantPoints[i][0][1]-Map2Properties.slantPoints[i][3][1])*(currentRight-Map2Properties.slantPoints[i][3][0])){
                    //push the top-right corner out along the edge between slant points 3 and 0
                    float constantOne=Map2Properties.slantPoints[i][3][0]*Map2Properties.slantPoints[i][0][1]-Map2Properties.slantPoints[i][0][0]*Map2Properties.slantPoints[i][3][1];
                    float constantTwo=Map2Properties.slantPoints[i][0][1]-Map2Properties.slantPoints[i][3][1];
                    float constantThree=Map2Properties.slantPoints[i][0][0]-Map2Properties.slantPoints[i][3][0];
                    // Same perpendicular projection as the lower-right edge, applied to the
                    // top-right corner against the edge from point 3 to point 0. The right edge is
                    // moved 1 pixel left of the foot. It needs point 0 and point 3 to have
                    // different x values.
                    float newY=(finalPositionY*constantTwo*constantTwo+currentRight*constantTwo*constantThree-constantOne*constantThree)/(constantTwo*constantTwo+constantThree*constantThree);
                    float newX=(finalPositionY*constantTwo+currentRight*constantThree-constantTwo*newY)/constantThree;
                    currentRight =newX-1;
                    finalPositionY=newY+1;
                    finalPositionX=currentRight-width;
                    currentBottom=finalPositionY+height;
                }

            }
        }

        enemy.POSITION_X=finalPositionX;
        enemy.POSITION_Y=finalPositionY;
        // This flag decides on the next call whether lastTime is restarted or the fall time keeps
        // growing.
        enemy.isOnSurface=onSurface;
    }

    @Override
    public List<VehicleScreenBase> getVehicleList(){
        return vehicleScreenBaseList;
    }
    @Override
    public List<GunsScreenBase> getGunList() {
        return gunsScreenBaseList;
    }

    @Override
    public List<ScopeNHealthScreenBase> getScreenScopeList() {
        return scopeNHealthScreenBaseList;
    }

    @Override
    public List<ThrowablesScreenBase> getThrowableList() {
        return throwables;
    }

    @Override
    public boolean isDeathMatch() {
        return isDeathMatch;
    }

    @Override
    public int getMapHeight() {
        return 4000;
    }

    @Override
    public int getMapWidth() {
        return 9600;
    }

    @Override
    public int getType() {
        return 2;
    }

    private class BotThread extends Thread {

        private final List<Float> botHealth = new ArrayList<>();
        private final List<Integer> positionX = new ArrayList<>();
        private final List<Integer> positionY = new ArrayList<>();
        private final List<Byte> botGunType = new ArrayList<>();
        private final List<Boolean> botDead = new ArrayList<>();
        private final List<Boolean> botOnSurface = new ArrayList<>();
        private final List<Boolean> botSurfaceFixed = new ArrayList<>();
        private final List<Integer> botOrientation = new ArrayList<>();
        private final List<Integer> botPositionIndex = new ArrayList<>();
        private final List<Integer> verticalVelocity = new ArrayList<>();
        private final List<Long> botDeathTime = new ArrayList<>();
        private final List<Long> botReloadTime = new ArrayList<>();
        public long[] reloadTime = {999999999L, 5000L, 3000L, 3000L, 3000L, 3000L, 3000L, 3000L, 2500L, 4000L, 10000L,
                5000L, 2000L, 3000L};

        BotThread() {

            int index = 0;

            // The per-bot lists are parallel and indexed in the iteration order of
            // Sockets.botSockets. The listener below captures finalIndex to find its own bot's
            // entries.
            for (Socket botSocket : Sockets.botSockets) {

                botHealth.add(100.0f);
                botOrientation.add(0);
                botDeathTime.add(System.currentTimeMillis());
                botDead.add(false);
                botOnSurface.add(false);
                botSurfaceFixed.add(false);
                // Ranges from 0 to 15, so Map2BotProperties.spawnIndex needs at least 16 entries.
                int randomPosition = (int) (Math.random() * 16);
                positionX.add(Map2BotProperties.positionX[Map2BotProperties.spawnIndex[randomPosition]]);
                positionY.add(Map2BotProperties.positionY[Map2BotProperties.spawnIndex[randomPosition]]);
                botPositionIndex.add(Map2BotProperties.spawnIndex[randomPosition]);
                botGunType.add((byte) 0);
                verticalVelocity.add(0);
                botReloadTime.add(System.currentTimeMillis());
                int finalIndex = index;
                index++;


                botSocket.on("onDamage", new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        // Runs on the UI thread, so changes to the bot lists from damage events
                        // happen one at a time there.
                        c.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    JSONObject damageObject = ((JSONObject) args[0]);
                                    int gunType = damageObject.getInt("damage");
                                    int by;
                                    // A value above 1000 packs the source into the thousands: 3045
                                    // gives by=3 and damage 45. Exactly 1000 takes the else
                                    // branch.
                                    if (gunType>1000){
                                        by=gunType/1000;
                                        gunType=gunType%1000;
                                    }else {
                                        by=gunType;
                                    }
                                    int from=damageObject.getInt("socket");
                                    botHealth.set(finalIndex, botHealth.get(finalIndex) - gunType);
                                    // Health may go below zero. The botDead check makes onDead
                                    // fire only once per death, even if more damage arrives
                                    // afterwards.
                                    if (botHealth.get(finalIndex) <= 0&&!botDead.get(finalIndex)) {
                                        botDead.set(finalIndex, true);
                                        // The death time is only restamped in deathmatch mode.
                                        // Otherwise it keeps the value it was given at
                                        // construction.
                                        if (isDeathMatch)
                                            botDeathTime.set(finalIndex,System.currentTimeMillis());
                                        JSONObject object = new JSONObject();
                                        object.put("socket", from);
                                        object.put("by",by);
                                        botSocket.emit("onDead", object);
                                    }
                                } catch (Exception e) {
                                    // Bad or missing JSON fields end up here and only show a
                                    // toast. Any changes already made to the lists stay in place.
                                    Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                    }
                });
            }
        }
    }
}
