package com.prineto.fpsfight.maps.MultiPlayerMaps;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.guns.GunsScreenBase;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.sockets.Sockets;
import com.prineto.fpsfight.throwables.Base;
import com.github.nkzawa.socketio.client.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;

public class Map2 extends Maps {
    public MainActivity c;
    public boolean isDeathMatch;
    private final int rectLength;
    private final int slantLength;
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;
    private final float[][][] rectStartingPoints;
    private final float[][][] rectEndingPoints;
    private final float[][][][] slantPoints;
    private final float[][][] slantRectStartingPoints;
    private final float[][][] slantRectEndingPoints;
    List<GunsScreenBase> gunsScreenBaseList;
    List<Enemy> enemies;
    /**
     * Drives every bot in Sockets.botSockets. It applies throwable damage, steers along the
     * waypoints in Map2BotProperties, and handles death, falling, gun drop and respawn. Each bot's
     * state is emitted on its own socket. All per-bot lists are parallel and indexed by the bot's
     * position in botSockets.
     */
    private class BotThread extends Thread{
        private final List<Float> botHealth=new ArrayList<>();
        private final List<Integer> positionX=new ArrayList<>();
        private final List<Integer> positionY=new ArrayList<>();
        private final List<Byte> botGunType=new ArrayList<>();
        private final List<Boolean> botDead=new ArrayList<>();
        private final List<Boolean> botOnSurface=new ArrayList<>();
        private final List<Boolean> botSurfaceFixed=new ArrayList<>();
        private final List<Integer> botOrientation=new ArrayList<>();
        private final List<Integer> botPositionIndex=new ArrayList<>();
        private final List<Integer> verticalVelocity=new ArrayList<>();
        private final List<Long> botDeathTime=new ArrayList<>();
        private final List<Long> botReloadTime=new ArrayList<>();
        /**
         * Indexed by botGunType, so it must have an entry for every type a bot can hold. It
         * currently covers 0..13.
         */
        public long[] reloadTime={999999999,5000,3000,3000,3000,3000,3000,3000,2500,4000,10000,5000,2000,3000};
        @Override
        public void run(){
            // Runs while any bot socket exists, making one pass over all bots every 60 ms plus
            // processing time. index ties each socket to the same position in every per-bot list,
            // so those lists must hold at least as many entries as botSockets.
            while(Sockets.botSockets.size()!=0){
                int index=0;
                for(Socket botSocket:Sockets.botSockets){
                    if(c.gameView!=null&&c.gameView.throwable!=null&&c.gameView.throwable.dataList!=null){
                        for(Base base:c.gameView.throwable.dataList){
                            // Stops applying further throwables once the bot is dead. Together
                            // with the health check, this sends onDead at most once per death.
                            if(botDead.get(index)){
                                break;
                            }
                            float characterHeight,characterWidth;
                            // Orientation 1 shrinks the hit box height to two thirds, and
                            // orientation 2 swaps width and height. Any other value, including 4,
                            // uses the full box. Distance is measured from the box centre.
                            switch (botOrientation.get(index)){
                                default:
                                    characterHeight= c.gameView.mainCharacter.getRealCharacterHeight();
                                    characterWidth=  c.gameView.mainCharacter.getRealCharacterWidth();
                                    break;
                                case 1:
                                    characterHeight= c.gameView.mainCharacter.getRealCharacterHeight()*2/3;
                                    characterWidth=  c.gameView.mainCharacter.getRealCharacterWidth();
                                    break;
                                case 2:
                                    characterHeight= c.gameView.mainCharacter.getRealCharacterWidth();
                                    characterWidth=  c.gameView.mainCharacter.getRealCharacterHeight();
                                    break;
                            }
                            float distance=(float)Math.sqrt((positionX.get(index)+characterWidth/2-base.getX())*(positionX.get(index)+characterWidth/2-base.getX())+
                                    (positionY.get(index)+characterHeight/2-base.getY())*(positionY.get(index)+characterHeight/2-base.getY()));
                            if(base.getType()==Base.POISON_GAS){
                                if(distance<300&&botHealth.get(index)>0){
                                    // Poison loss per tick falls linearly from 6 at the centre to
                                    // 0 at 300, so distance 150 costs (300-150)*6/300 = 3. Each
                                    // gas cloud in range applies separately.
                                    botHealth.set(index, botHealth.get(index)-(300-distance)*6/300);
                                    if(botHealth.get(index)<=0){
                                        try {
                                            JSONObject deathData=new JSONObject();
                                            deathData.put("socket",base.getSocketID());
                                            // by is -1 for poison, -2 for grenade, -3 for missile
                                            // and -4 for molotov.
                                            deathData.put("by",-1);
                                            botSocket.emit("onDead", deathData);
                                            botDead.set(index,true);
                                            if(isDeathMatch){
                                                botDeathTime.set(index,System.currentTimeMillis());
                                            }
                                        } catch (Exception ignored) {

                                        }
                                    }
                                }
                            }else if(base.getType()==Base.GRANADE){
                                // Grenades and missiles need an unobstructed line from the box
                                // centre, as judged by isLineRestricted; gas and fire do not.
                                if(!isLineRestricted(positionX.get(index)+characterWidth/2,positionY.get(index)+characterHeight/2,base.getX(), base.getY())&&distance<500&&botHealth.get(index)>0){
                                    switch (botOrientation.get(index)){
                                        default:
                                            // Loss is up to 180 at the centre, 140 for orientation
                                            // 1 and 100 for orientation 2. At distance 250 that is
                                            // 90, 70 and 50.
                                            botHealth.set(index, botHealth.get(index)-(500-distance)*180/500);
                                            break;
                                        case 1:
                                            botHealth.set(index, botHealth.get(index)-(500-distance)*140/500);
                                            break;
                                        case 2:
                                            botHealth.set(index, botHealth.get(index)-(500-distance)*100/500);
                                            break;
                                    }

                                    if(botHealth.get(index)<=0){
                                        try {
                                            JSONObject deathData=new JSONObject();
                                            deathData.put("socket",base.getSocketID());
                                            deathData.put("by",-2);
                                            botSocket.emit("onDead", deathData);
                                            botDead.set(index,true);
                                            if(isDeathMatch){
                                                botDeathTime.set(index,System.currentTimeMillis());
                                            }
                                        } catch (Exception ignored) {

                                        }
                                    }
                                }
                            }else if(base.getType()==Base.MISSILE){
                                if(!isLineRestricted(positionX.get(index)+characterWidth/2,positionY.get(index)+characterHeight/2,base.getX(), base.getY())&&distance<500&&botHealth.get(index)>0){
                                    switch (botOrientation.get(index)){
                                        default:
                                            botHealth.set(index, botHealth.get(index)-(500-distance)*180/500);
                                            break;
                                        case 1:
                                            botHealth.set(index, botHealth.get(index)-(500-distance)*140/500);
                                            break;
                                        case 2:
                                            botHealth.set(index, botHealth.get(index)-(500-distance)*100/500);
                                            break;
                                    }
                                    if(botHealth.get(index)<=0){
                                        try {
                                            JSONObject deathData=new JSONObject();
                                            deathData.put("socket",base.getSocketID());
                                            deathData.put("by",-3);
                                            botSocket.emit("onDead", deathData);
                                            botDead.set(index,true);
                                            if(isDeathMatch){
                                                botDeathTime.set(index,System.currentTimeMillis());
                                            }
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }
                            }else if(base.getType()==Base.MOLOTOV){
                                if(distance<200&&botHealth.get(index)>0){
                                    // Fire loss falls from 6 at the centre to 0 at 200, so
                                    // distance 100 costs 3.
                                    botHealth.set(index, botHealth.get(index)-(200-distance)*6/200);
                                    if(botHealth.get(index)<=0){
                                        try {
                                            JSONObject deathData=new JSONObject();
                                            deathData.put("socket",base.getSocketID());
                                            deathData.put("by",-4);
                                            botSocket.emit("onDead", deathData);
                                            if(isDeathMatch){
                                                botDeathTime.set(index,System.currentTimeMillis());
                                            }
                                            botDead.set(index,true);
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }
                            }

                        }
                    }
                    JSONObject user=new JSONObject();
                    try {
                        // Aim direction towards the nearest living target
                        float xVal=1,yVal=0;
                        // Distances are compared squared, with a random offset of -99..100 on each
                        // axis, so the aim jitters each tick. With no living target the aim stays
                        // (1, 0).
                        double minDistance=Double.MAX_VALUE;
                        for(Enemy enemy:enemies){
                            if(enemy.socketID!= Sockets.botSocketIds.get(index)&&enemy.isDead==false){
                                float disX=(enemy.POSITION_X- positionX.get(index)-(int) (Math.random() * 200)+100);
                                float disY=(enemy.POSITION_Y- positionY.get(index)-(int) (Math.random() * 200)+100);
                                double distance=disX*disX+disY*disY;
                                if(distance<minDistance){
                                    minDistance=distance;
                                    xVal=disX/(float)Math.sqrt(distance);
                                    yVal=disY/(float)Math.sqrt(distance);
                                }
                            }
                        }
                        float disX=(c.gameView.mainCharacter.positionX- positionX.get(index)+100-(int) (Math.random() * 200));
                        float disY=(c.gameView.mainCharacter.positionY- positionY.get(index)+100-(int) (Math.random() * 200));
                        double distance=disX*disX+disY*disY;
                        // The local player is checked last and only needs to beat the nearest
                        // enemy, so minDistance is not updated here.
                        if(distance<minDistance&&!c.gameView.mainCharacter.isDead){
                            xVal=disX/(float)Math.sqrt(distance);
                            yVal=disY/(float)Math.sqrt(distance);
                        }



                        if(botDead.get(index)){
                            if(!botOnSurface.get(index)){
                                // A dead bot falls until it lands on a rectangle or slant
                                for(int i=0;i<2;i++){
                                    float left=positionX.get(index);
                                    // The bot box is treated as 69 wide and 150 tall throughout
                                    // the fall.
                                    float right=positionX.get(index)+69;
                                    float previousTop =positionY.get(index);
                                    float previousBottom=previousTop+150;
                                    // Each tick runs two half-steps, each moving by half the
                                    // velocity held before its update. Starting from 0, the moves
                                    // are 0 and then 1, while the velocity becomes 2 and then 4.
                                    float top=previousTop+verticalVelocity.get(index)/2f;
                                    float bottom=top+150;
                                    // Velocities between -1 and 1 are set to 2 instead of
                                    // incremented, so a resting bot starts falling at once. Any
                                    // other velocity gains 2 per half-step, up to the cap of 54.
                                    if(verticalVelocity.get(index)>1||verticalVelocity.get(index)<-1){
                                        verticalVelocity.set(index,verticalVelocity.get(index)+2);
                                    }else{
                                        verticalVelocity.set(index,2);
                                    }
                                    if(verticalVelocity.get(index)>54){
                                        verticalVelocity.set(index,54);
                                    }
                                    // The sign after the update decides between floor checks
                                    // (moving down) and ceiling checks (moving up).
                                    if(verticalVelocity.get(index)>0){
                                        for(int j=0;j<rectLength;j++){
                                            if(isRectOnScreen[j]){
                                                // Two-way overlap: either a bot edge lies within the
                                                // rectangle's x span, or a rectangle edge lies
                                                // within the bot's. The second case covers
                                                // rectangles narrower than the bot.
                                                boolean botEdgeOverRect=(Map2Properties.rectStartingPoints[j][0]<=left&&Map2Properties.rectEndingPoints[j][0]>=left)||(Map2Properties.rectStartingPoints[j][0]<=right&&Map2Properties.rectEndingPoints[j][0]>=right);
                                                boolean rectEdgeUnderBot=(left<=Map2Properties.rectStartingPoints[j][0]&&right>=Map2Properties.rectStartingPoints[j][0])||(left<=Map2Properties.rectEndingPoints[j][0]&&right>=Map2Properties.rectEndingPoints[j][0]);
                                                if(botEdgeOverRect||rectEdgeUnderBot){
                                                    // Swept test: the surface counts if it lies between
                                                    // the previous bottom and the new one. This way a
                                                    // fall of up to 27 units per half-step (the cap of
                                                    // 54, halved) cannot pass through a thin rectangle.
                                                    if(Map2Properties.rectStartingPoints[j][1]>=previousBottom&&Map2Properties.rectStartingPoints[j][1]<=bottom){
                                                        bottom=Map2Properties.rectStartingPoints[j][1]-1;
                                                        botOnSurface.set(index,true);
                                                        verticalVelocity.set(index,0);
                                                        top = bottom - 150;
                                                    }
                                                }
                                            }
                                        }
                                    }else{
                                        for(int j=0;j<rectLength;j++){
                                            if (isRectOnScreen[j]) {
                                                boolean botEdgeUnderRect=(Map2Properties.rectEndingPoints[j][0]>=left&&Map2Properties.rectStartingPoints[j][0]<=left)||(Map2Properties.rectEndingPoints[j][0]>=right&&Map2Properties.rectStartingPoints[j][0]<=right);
                                                boolean rectEdgeOverBot=(left<=Map2Properties.rectEndingPoints[j][0]&&right>= Map2Properties.rectEndingPoints[j][0])||(right>= Map2Properties.rectStartingPoints[j][0]&&left<=Map2Properties.rectStartingPoints[j][0]);
                                                if((botEdgeUnderRect||rectEdgeOverBot)) {
                                                    // Mirror of the landing test for upward motion.
                                                    // rectEndingPoints[j][1] is treated as the
                                                    // underside, and the head is placed 1 unit below it.
                                                    if (Map2Properties.rectEndingPoints[j][1] <= previousTop && Map2Properties.rectEndingPoints[j][1] >= top) {
                                                        top = Map2Properties.rectEndingPoints[j][1] + 1;
                                                        verticalVelocity.set(index,0);
                                                        bottom = top + 150;
                                                    }
                                                }

                                            }
                                        }
                                    }
                                    for(int j=0;j<slantLength;j++){
                                        if(isSlantOnScreen[j]){
                                            // A bounding-box overlap test against the slant's
                                            // enclosing rectangle comes before any per-edge test.
                                            boolean leftInside=left>=Map2Properties.slantRectStartingPoints[j][0]&&left<=Map2Properties.slantRectEndingPoints[j][0],rightInside=right>=Map2Properties.slantRectStartingPoints[j][0]&&right<=Map2Properties.slantRectEndingPoints[j][0];
                                            boolean topInside=top>=Map2Properties.slantRectStartingPoints[j][1]&&top<=Map2Properties.slantRectEndingPoints[j][1],bottomInside=bottom>=Map2Properties.slantRectStartingPoints[j][1]&&bottom<=Map2Properties.slantRectEndingPoints[j][1];
                                            if((leftInside||rightInside)&&(topInside||bottomInside)){
                                                // The branches treat corner 0 as the left point, 1
                                                // as the top, 2 as the right and 3 as the bottom.
                                                // The first two push the bot sideways off corners 0
                                                // and 2. The next two stop it on corner 1 or under
                                                // corner 3, and the rest follow the edges. Only the
                                                // first branch that matches runs.
                                                if(top<=Map2Properties.slantPoints[j][0][1]&&bottom>=Map2Properties.slantPoints[j][0][1]&&right<Map2Properties.slantPoints[j][1][0]){
                                                    right=Map2Properties.slantPoints[j][0][0]-1;
                                                    left=right-69;
                                                }else if(top<=Map2Properties.slantPoints[j][2][1]&&bottom>=Map2Properties.slantPoints[j][2][1]&&left>Map2Properties.slantPoints[j][3][0]){
                                                    left=Map2Properties.slantPoints[j][2][0]+1;
                                                    right=left+69;
                                                } else if(left<=Map2Properties.slantPoints[j][1][0]&&right>=Map2Properties.slantPoints[j][1][0]&&bottom<Map2Properties.slantPoints[j][2][1]){
                                                    bottom=Map2Properties.slantPoints[j][1][1]-1;
                                                    botOnSurface.set(index,true);
                                                    verticalVelocity.set(index,0);
                                                    top = bottom - 150;
                                                } else if(left<=Map2Properties.slantPoints[j][3][0]&&right>=Map2Properties.slantPoints[j][3][0]&&top>Map2Properties.slantPoints[j][2][1]){
                                                    top=Map2Properties.slantPoints[j][3][1]+1;
                                                    verticalVelocity.set(index,0);
                                                    bottom = top + 150;
                                                }
                                                else if(right>=Map2Properties.slantPoints[j][0][0]&&right<=Map2Properties.slantPoints[j][1][0]&&bottom<=Map2Properties.slantPoints[j][0][1]&&bottom>=Map2Properties.slantPoints[j][1][1]&&(bottom-Map2Properties.slantPoints[j][0][1])*(Map2Properties.slantPoints[j][1][0]-Map2Properties.slantPoints[j][0][0])>=(Map2Properties.slantPoints[j][1][1]-Map2Properties.slantPoints[j][0][1])*(right-Map2Properties.slantPoints[j][0][0])){
                                                    // Linear interpolation of edge 0→1 at x = right. For
                                                    // example, corners (0,100) and (100,0) with right =
                                                    // 50 give bottom = 100 + (-100)*50/100 = 50. The
                                                    // cross-multiplied test above picks this case only
                                                    // when the bottom has reached or passed that line,
                                                    // and it keeps that meaning only while corner 1 lies
                                                    // to the right of corner 0.
                                                    bottom=Map2Properties.slantPoints[j][0][1]+(Map2Properties.slantPoints[j][1][1]-Map2Properties.slantPoints[j][0][1])*(right-Map2Properties.slantPoints[j][0][0])/(Map2Properties.slantPoints[j][1][0]-Map2Properties.slantPoints[j][0][0]);
                                                    botOnSurface.set(index,true);
                                                    verticalVelocity.set(index,0);
                                                    left=right-69;
                                                    top = bottom - 150;
                                                }else if(left>=Map2Properties.slantPoints[j][1][0]&&left<=Map2Properties.slantPoints[j][2][0]&&bottom<=Map2Properties.slantPoints[j][2][1]&&bottom>=Map2Properties.slantPoints[j][1][1]&&(bottom-Map2Properties.slantPoints[j][1][1])*(Map2Properties.slantPoints[j][2][0]-Map2Properties.slantPoints[j][1][0])>=(Map2Properties.slantPoints[j][2][1]-Map2Properties.slantPoints[j][1][1])*(left-Map2Properties.slantPoints[j][1][0])){
                                                    // Same interpolation along edge 1→2 at the left
                                                    // foot. Corner 2 must lie to the right of corner 1
                                                    // for the cross-multiplied test to keep its
                                                    // direction.
                                                    bottom=Map2Properties.slantPoints[j][1][1]+(Map2Properties.slantPoints[j][2][1]-Map2Properties.slantPoints[j][1][1])*(left-Map2Properties.slantPoints[j][1][0])/(Map2Properties.slantPoints[j][2][0]-Map2Properties.slantPoints[j][1][0]);
                                                    botOnSurface.set(index,true);
                                                    verticalVelocity.set(index,0);
                                                    top = bottom - 150;
                                                    right=left+69;
                                                }else if(left>=Map2Properties.slantPoints[j][3][0]&&left<=Map2Properties.slantPoints[j][2][0]&&top<=Map2Properties.slantPoints[j][3][1]&&top>=Map2Properties.slantPoints[j][2][1]&&(top-Map2Properties.slantPoints[j][2][1])*(Map2Properties.slantPoints[j][3][0]-Map2Properties.slantPoints[j][2][0])>=(Map2Properties.slantPoints[j][3][1]-Map2Properties.slantPoints[j][2][1])*(left-Map2Properties.slantPoints[j][2][0])){
                                                    // Project the corner back onto the slant's edge
                                                    float xVar = Map2Properties.slantPoints[j][2][0]*Map2Properties.slantPoints[j][3][1]-Map2Properties.slantPoints[j][3][0]*Map2Properties.slantPoints[j][2][1];
                                                    float yVar  = Map2Properties.slantPoints[j][3][1]-Map2Properties.slantPoints[j][2][1];
                                                    float zVar  = Map2Properties.slantPoints[j][3][0]-Map2Properties.slantPoints[j][2][0];

                                                    float scaledTop = top*yVar;
                                                    // Finds the foot of the perpendicular from the bot's
                                                    // top-left corner to the line through corners 2 and
                                                    // 3, written as yVar*x - zVar*y = xVar. The new top
                                                    // is that foot's y. The next line moves left along
                                                    // the same perpendicular by the matching amount, so
                                                    // zVar must not be zero, which means this edge
                                                    // cannot be vertical.
                                                    float projectedTop = (scaledTop*yVar + left*yVar*zVar - xVar*zVar)/(yVar*yVar + zVar*zVar);
                                                    left = (scaledTop + left*zVar - yVar*projectedTop)/zVar + 1;
                                                    top = projectedTop + 1;
                                                    bottom = top + 150;
                                                    right = left + 69;
                                                }else if(right>=Map2Properties.slantPoints[j][0][0]&&right<=Map2Properties.slantPoints[j][3][0]&&top<=Map2Properties.slantPoints[j][3][1]&&top>=Map2Properties.slantPoints[j][0][1]&&(top-Map2Properties.slantPoints[j][3][1])*(Map2Properties.slantPoints[j][0][0]-Map2Properties.slantPoints[j][3][0])>=(Map2Properties.slantPoints[j][0][1]-Map2Properties.slantPoints[j][3][1])*(right-Map2Properties.slantPoints[j][3][0])){
                                                    float xVar = Map2Properties.slantPoints[j][3][0]*Map2Properties.slantPoints[j][0][1]-Map2Properties.slantPoints[j][0][0]*Map2Properties.slantPoints[j][3][1];
                                                    float yVar  = Map2Properties.slantPoints[j][0][1]-Map2Properties.slantPoints[j][3][1];
                                                    float zVar  = Map2Properties.slantPoints[j][0][0]-Map2Properties.slantPoints[j][3][0];

                                                    float scaledTop = top*yVar;
                                                    // Same projection as above, for the top-right corner
                                                    // against the line through corners 3 and 0. The
                                                    // 1-unit offset goes left here instead of right.
                                                    float projectedTop = (scaledTop*yVar + right*yVar*zVar - xVar*zVar)/(yVar*yVar + zVar*zVar);
                                                    right = (scaledTop + right*zVar - yVar*projectedTop)/zVar - 1;
                                                    top = projectedTop + 1;
                                                    left = right - 69;
                                                    bottom = top + 150;
                                                }
                                            }
                                        }
                                    }
                                    // Stored as an int, so fractional landing heights are
                                    // truncated.
                                    positionY.set(index, (int) top);
                                }
                            }else if(!botSurfaceFixed.get(index)){
                                // Once landed, the dead bot drops its gun
                                botSurfaceFixed.set(index,true);
                                // botSurfaceFixed makes this drop happen once per death. A bot
                                // with type 0 drops nothing.
                                if(botGunType.get(index)!=0){
                                    // Gives a random id from 100 to 999999098.
                                    int weaponIndex=new Random().nextInt(999999999)+100,lowerBound,higherBound;
                                    switch (botGunType.get(index)){
                                        case 1:
                                            lowerBound=10;
                                            higherBound=100;
                                            break;
                                        case 2:
                                            lowerBound=6;
                                            higherBound=50;
                                            break;
                                        case 8:
                                            lowerBound=5;
                                            higherBound=50;
                                            break;
                                        case 9:
                                            lowerBound=8;
                                            higherBound=50;
                                            break;
                                        case 11:
                                            lowerBound=5;
                                            higherBound=20;
                                            break;
                                        case 10:
                                        case 12:
                                            lowerBound=20;
                                            higherBound=100;
                                            break;
                                        default:
                                            lowerBound=30;
                                            higherBound=200;
                                            break;
                                    }
                                    JSONObject object=new JSONObject();
                                    try {
                                        object.put("i",-1);
                                        object.put("t",4);
                                        object.put("ud",2);
                                        // Uses the same event name as a pickup; "ud" is 2 here and
                                        // 1 when the bot picks a gun up.
                                        object.put("in",botGunType.get(index));
                                        object.put("x",positionX.get(index));
                                        object.put("y",positionY.get(index));
                                        object.put("nIndex",weaponIndex);
                                        object.put("lb",lowerBound);
                                        object.put("rb",higherBound);
                                        botSocket.emit("pickedUp",object);
                                    } catch (Exception ignored) {
                                    }
                                }
                            }
                        }else{
                            // Gun type 0 means the bot holds nothing. It is the only state in
                            // which the bot picks up, and respawn resets to it.
                            if(botGunType.get(index)==0){
                                for(GunsScreenBase gun:gunsScreenBaseList){

                                    float boxX = (positionX.get(index) + 35), boxY = (positionY.get(index) + 75);
                                    float centerX = gun.getX();
                                    float centerY = gun.getY();
                                    // The pickup radius is 150 units (150² = 22500) around the
                                    // point 35, 75 from the bot's top-left. Only the first gun in
                                    // range is taken.
                                    if ((boxX - centerX) * (boxX - centerX) + (boxY - centerY) * (boxY - centerY) < 22500) {
                                        botGunType.set(index, (byte) gun.getType());
                                        JSONObject object=new JSONObject();
                                        try {
                                            object.put("i", gun.getIndex());
                                            object.put("t",4);
                                            object.put("ud",1);
                                            botSocket.emit("pickedUp",object);
                                        } catch (Exception ignored) {

                                        }
                                        break;
                                    }
                                }
                            }
                            boolean isRightX;
                            // A waypoint counts as reached when the bot is strictly within 13
                            // units of it horizontally and 28 vertically.
                            if((positionX.get(index)+13>Map2BotProperties.positionX[botPositionIndex.get(index)]&&positionX.get(index)-13<Map2BotProperties.positionX[botPositionIndex.get(index)])){
                                isRightX=true;
                            }else{
                                isRightX=false;
                            }
                            boolean isRightY;
                            if(positionY.get(index)+28>Map2BotProperties.positionY[botPositionIndex.get(index)]&&positionY.get(index)-28<Map2BotProperties.positionY[botPositionIndex.get(index)]){
                                isRightY=true;
                            }else{
                                isRightY=false;
                            }
                            int length=0;
                            if(!isRightX||!isRightY) {
                                float dx=Map2BotProperties.positionX[botPositionIndex.get(index)]- positionX.get(index);
                                float dy=Map2BotProperties.positionY[botPositionIndex.get(index)]- positionY.get(index);
                                float dist=(float)Math.sqrt(dx*dx+dy*dy);
                                // Moves 24 units per tick along the straight line to the waypoint,
                                // truncated per axis. For example, dx 30 and dy 40 give dist 50
                                // and a step of (14, 19). dist is non-zero here because the bot is
                                // outside the tolerance on at least one axis.
                                positionX.set(index, positionX.get(index)+(int)(dx*24/dist));
                                positionY.set(index, positionY.get(index)+(int)(dy*24/dist));
                                if(verticalVelocity.get(index)>54){
                                    verticalVelocity.set(index,54);
                                }
                            }else{
                                // Each waypoint packs up to four next waypoint indices, one per byte
                                int[] positions = {-1, -1, -1, -1};
                                positions[0] = Map2BotProperties.indexValues[botPositionIndex.get(index)] & 0xFF;
                                positions[1] = (Map2BotProperties.indexValues[botPositionIndex.get(index)] >> 8) & 0xFF;
                                positions[2] = (Map2BotProperties.indexValues[botPositionIndex.get(index)] >> 16) & 0xFF;
                                positions[3] = (Map2BotProperties.indexValues[botPositionIndex.get(index)] >> 24) & 0xFF;
                                // A zero byte after the first ends the list, so successors fit in
                                // 0..255 and waypoint 0 can only be listed first. For example,
                                // 0x00030A05 yields 5, 10 and 3 with length 3.
                                if (positions[1] == 0) {
                                    length = 1;
                                } else if (positions[2] == 0) {
                                    length = 2;
                                } else if (positions[3] == 0) {
                                    length = 3;
                                } else {
                                    length = 4;
                                }
                                // A successor is picked uniformly. Both flags are then cleared so
                                // the bot is not snapped onto the new waypoint this tick.
                                botPositionIndex.set(index, positions[(int) (Math.random() * length)]);
                                isRightX = false;
                                isRightY = false;
                            }
                            // An axis already within tolerance is snapped exactly onto the
                            // waypoint, replacing the step just taken on that axis.
                            if(isRightX){
                                positionX.set(index,Map2BotProperties.positionX[botPositionIndex.get(index)]);
                            }
                            if(isRightY){
                                positionY.set(index,Map2BotProperties.positionY[botPositionIndex.get(index)]);
                            }
                        }

                        if(botOrientation.get(index)==2){
                            // md2 uses the orientation from the previous tick, because
                            // botOrientation is refreshed only further down. The offsets 81 and 50
                            // apply to orientations 2 and 1.
                            user.put("md2",positionY.get(index)+81);
                        }else if(botOrientation.get(index)==1){
                            user.put("md2",positionY.get(index)+50);
                        }else{
                            user.put("md2",positionY.get(index));
                        }

                        user.put("md1",positionX.get(index));
                        user.put("md3",xVal);
                        user.put("md4",yVal);
                        // Orientation follows the current waypoint, except that it is 4 while
                        // health is 0 or less.
                        botOrientation.set(index,(int)(Map2BotProperties.orientation[botPositionIndex.get(index)]));
                        if(botHealth.get(index)<=0){
                            botOrientation.set(index,4);
                        }
                        int animationIndex=0;
                        // Reload cycle per gun type: for reloadTime ms after botReloadTime the
                        // flag is 100, for the next 3000 ms it is 0, and then the cycle restarts.
                        // With type 8 (2500 ms) the flag is 100 up to 2500 ms and 0 up to 5500 ms.
                        if(System.currentTimeMillis()-botReloadTime.get(index)>reloadTime[botGunType.get(index)]+3000){
                            botReloadTime.set(index,System.currentTimeMillis());
                            animationIndex=100;
                        }else if(System.currentTimeMillis()-botReloadTime.get(index)>reloadTime[botGunType.get(index)]){
                            animationIndex=0;
                        }else{
                            animationIndex=100;
                        }
                        // Packs state into one number: orientation + 10 + flag + gun type × 1000.
                        // For example, orientation 1, flag 100 and type 3 give 3111. The parts
                        // stay separable while orientation + 10 is below 100.
                        user.put("md5",botOrientation.get(index)+10+animationIndex+botGunType.get(index)*1000);

                        // Respawn happens 10 s after death, in death match only. spawnIndex must
                        // hold at least 16 entries. This tick's payload is already built, so the
                        // reset first shows in the next tick's data.
                        if(isDeathMatch&&botHealth.get(index)<=0&&System.currentTimeMillis()-botDeathTime.get(index)>10000){
                            botOrientation.set(index,0);
                            botHealth.set(index,100f);
                            botDead.set(index,false);
                            botOnSurface.set(index,false);
                            botSurfaceFixed.set(index,false);
                            botGunType.set(index,(byte) 0);
                            int positionIndex=(int)(Math.random()*16);
                            botPositionIndex.set(index,(int)Map2BotProperties.spawnIndex[positionIndex]);
                            positionX.set(index, (int) (Map2BotProperties.positionX[botPositionIndex.get(index)]));
                            positionY.set(index, (int) (Map2BotProperties.positionY[botPositionIndex.get(index)]));

                        }

                        try {
                            botSocket.emit("getData",user);
                        } catch (Exception ignored) {

                        }
                    } catch (Exception ignored) {
                    }
                    // Must stay outside the try, so that a failure in one bot's tick does not
                    // shift the remaining bots onto the wrong list entries.
                    index++;
                }

                try{
                    sleep(60);
                } catch (Exception ignored) {
                }
            }
        }
    }
}
