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

public class Map9 extends Maps {
    public MainActivity c;
    public float GRAVITY_Y;
    public float MAX_VELOCITY;
    private final int rectLength;
    private final int slantLength;
    public boolean isDeathMatch;
    List<ThrowablesScreenBase> throwables;

    @Override
    public void correctEnemyPosition(Enemy enemy) {
        //PHYSICS
        //GRAVITY STARTS
        long Time;
        if(enemy.isOnSurface)
        {
            // lastTime is reset every grounded step, so airborne time counts from the moment of
            // leaving the surface.
            enemy.lastTime=System.currentTimeMillis();// now time is zero
            Time=0;
        }
        else
            Time=System.currentTimeMillis()-enemy.lastTime;
        // Elapsed time is counted in units of 33 ms, so 66 ms gives a multiplier of 2.
        double gravityMultiplySub=(double) Time / 33.0;
        float tempW=enemy.getWidth();
        float tempH=enemy.getHeight();

        // While on a surface the multiplier is 0, so a jump velocity would do nothing. Forcing 1
        // lets the jump start this step.
        if(gravityMultiplySub== 0 && enemy.VELOCITY_Y !=0)
            gravityMultiplySub=1;

        float tempX=enemy.POSITION_X;
        float tempY=enemy.POSITION_Y;
        float max_y_temp= tempY+tempH;
        float temp=enemy.DIRECTION_Y;// previous DIRECTION_Y
        float max_x_temp= tempX+tempW;
        float newDY;

        // DIRECTION_Y holds the total vertical displacement since leaving the surface, v*t +
        // g*t²/2, truncated to int. For example, VELOCITY_Y=-20, GRAVITY_Y=2 and 66 ms (t=2) give
        // -40+4=-36.
        enemy.DIRECTION_Y=(int)((enemy.VELOCITY_Y*gravityMultiplySub)+(0.5*(double)GRAVITY_Y*gravityMultiplySub*gravityMultiplySub));//DIRECTION_Y has new loc

        // Subtracting the previous total gives this step's displacement. Positive y points down,
        // as the landing check below uses it.
        newDY=enemy.DIRECTION_Y-temp;//new velocity added
        // A zero step still probes GRAVITY_Y*2 downward, so ground under the enemy keeps being
        // detected. Only downward steps are capped; upward steps are not.
        if(newDY==0)
            newDY=GRAVITY_Y*2;
        else if(newDY>MAX_VELOCITY)
            newDY=MAX_VELOCITY;
        float newX=(int)enemy.DIRECTION_X+tempX;
        float newY=tempY+newDY;
        float max_x=newX+tempW;
        float max_y=newY+tempH;

        //cheking if it is on edges
        if(enemy.DIRECTION_X>0)
        {
                // Horizontal movement is resolved first against the old Y span. Only a rectangle
                // edge lying between the old and new right side stops the enemy, 1 px short. A
                // body already overlapping a rectangle is not pushed out.
                for(int i=0;i< rectLength; i++)
                {
                    boolean partOfY=((Map9Properties.rectStartingPoints[i][1]<=tempY&& Map9Properties.rectEndingPoints[i][1]>=tempY)||(Map9Properties.rectStartingPoints[i][1]<=max_y_temp&& Map9Properties.rectEndingPoints[i][1]>=max_y_temp));
                    if(partOfY||((tempY<=Map9Properties.rectStartingPoints[i][1]&& max_y_temp>=Map9Properties.rectStartingPoints[i][1])||tempY<=Map9Properties.rectEndingPoints[i][1]&& max_y_temp>=Map9Properties.rectEndingPoints[i][1]))
                    {
                        if(Map9Properties.rectStartingPoints[i][0]>=max_x_temp&& Map9Properties.rectStartingPoints[i][0]<=max_x)
                        {
                            max_x=Map9Properties.rectStartingPoints[i][0]-1;
                            newX=max_x-tempW;
                        }
                    }
                }
        }
        else if (enemy.DIRECTION_X<0)
        {
            for(int i=0;i< rectLength; i++)
            {
                boolean partOfY=((Map9Properties.rectEndingPoints[i][1]>=tempY&& Map9Properties.rectStartingPoints[i][1]<=tempY)||(Map9Properties.rectEndingPoints[i][1]>=max_y_temp&& Map9Properties.rectStartingPoints[i][1]<=max_y_temp));
                if(partOfY||((max_y_temp>=Map9Properties.rectEndingPoints[i][1]&& tempY<=Map9Properties.rectEndingPoints[i][1])||max_y_temp>=Map9Properties.rectStartingPoints[i][1]&& tempY<=Map9Properties.rectStartingPoints[i][1]))
                {
                    if(Map9Properties.rectEndingPoints[i][0]<=tempX&& Map9Properties.rectEndingPoints[i][0]>=newX)
                    {
                        newX=Map9Properties.rectEndingPoints[i][0]+1;
                        max_x=newX+tempW;
                    }
                }
            }
        }
        // cheking if it is on top of it
        float right_x=newX+tempW;
        boolean onSurface;
        if(newDY>0)
        {
            onSurface=false;
                // Vertical movement is resolved after horizontal, using the corrected newX. A
                // rectangle top between the old and new feet lands the enemy 1 px above it.
                for(int i = 0; i< rectLength; i++)
                {
                    boolean partOfX=((Map9Properties.rectStartingPoints[i][0]<=newX&& Map9Properties.rectEndingPoints[i][0]>=newX)||(Map9Properties.rectStartingPoints[i][0]<=right_x&& Map9Properties.rectEndingPoints[i][0]>=right_x));
                    if(partOfX||((newX<=Map9Properties.rectStartingPoints[i][0]&& right_x>=Map9Properties.rectStartingPoints[i][0])||(newX<=Map9Properties.rectEndingPoints[i][0]&& right_x>=Map9Properties.rectEndingPoints[i][0])))
                    {
                        if(Map9Properties.rectStartingPoints[i][1]>=max_y_temp&& Map9Properties.rectStartingPoints[i][1]<=max_y)
                        {
                            max_y=Map9Properties.rectStartingPoints[i][1]-1;
                            newY=max_y-tempH;
                            enemy.gravityJumpTimeReset();
                            onSurface=true;
                        }
                    }
                }

        }
        else
        {
            if(newDY<0)// moving up
            {
                // A rectangle bottom between the new and old head stops the rise 1 px below it.
                // onSurface stays false.
                for(int i=0;i< rectLength; i++)
                {
                    boolean partOfX=((Map9Properties.rectEndingPoints[i][0]>=newX&& Map9Properties.rectStartingPoints[i][0]<=newX)||(Map9Properties.rectEndingPoints[i][0]>=right_x&& Map9Properties.rectStartingPoints[i][0]<=right_x));
                    if(partOfX||((newX<=Map9Properties.rectEndingPoints[i][0]&& right_x>=Map9Properties.rectEndingPoints[i][0])||(right_x>=Map9Properties.rectStartingPoints[i][0]&& newX<=Map9Properties.rectStartingPoints[i][0])))
                    {
                        if(Map9Properties.rectEndingPoints[i][1]<=tempY&& Map9Properties.rectEndingPoints[i][1]>=newY)
                        {
                            newY=Map9Properties.rectEndingPoints[i][1]+1;
                            enemy.gravityJumpTimeReset();
                            max_y=newY+tempH;
                        }
                    }
                }
            }
            onSurface=false;
        }
        //FOR SLANT
        //slant top jump

        for(int i=0; i< slantLength; i++)
        {
            boolean partOfX=((newX>= Map9Properties.slantRectStartingPoints[i][0]&&newX<=Map9Properties.slantRectEndingPoints[i][0])||(max_x>= Map9Properties.slantRectStartingPoints[i][0]&&max_x<=Map9Properties.slantRectEndingPoints[i][0]));
            boolean partOfY=((newY>= Map9Properties.slantRectStartingPoints[i][1]&&newY<=Map9Properties.slantRectEndingPoints[i][1])||(max_y>= Map9Properties.slantRectStartingPoints[i][1]&&max_y<=Map9Properties.slantRectEndingPoints[i][1]));
            if ((partOfX&&partOfY))
            {
                    // Corners 0..3 of each slant are its left, top, right and bottom points. A
                    // body spanning the left or right corner height is pushed out sideways.
                    if(newY<=Map9Properties.slantPoints[i][0][ 1]&&max_y>=Map9Properties.slantPoints[i][0][ 1]&&max_x<Map9Properties.slantPoints[i][1][ 0])// left of the slant
                    {
                        max_x=Map9Properties.slantPoints[i][0][ 0]-1;
                        newX=max_x-tempW;
                    }
                    else if(newY<=Map9Properties.slantPoints[i][2][ 1]&&max_y>=Map9Properties.slantPoints[i][2][ 1]&&newX>Map9Properties.slantPoints[i][1][ 0])// right of the slant
                    {
                        newX=Map9Properties.slantPoints[i][2][ 0]+1;
                        max_x=newX+tempW;
                    }
                    else
                    {
                        if(newX<=Map9Properties.slantPoints[i][1][ 0]&&max_x>=Map9Properties.slantPoints[i][1][ 0]&&max_y<Map9Properties.slantPoints[i][2][ 1])// above the top point
                        {
                            max_y=Map9Properties.slantPoints[i][1][ 1]-1;
                            newY=max_y-tempH;
                            enemy.gravityJumpTimeReset();
                        }
                        else
                        {
                            // Hitting the bottom point stops upward motion. `continue` keeps
                            // onSurface unchanged.
                            if(newX<=Map9Properties.slantPoints[i][3][ 0]&&max_x>=Map9Properties.slantPoints[i][3][ 0]&&newY>Map9Properties.slantPoints[i][2][ 1])// below the bottom point
                            {
                                newY=Map9Properties.slantPoints[i][3][ 1]+1;
                                enemy.gravityJumpTimeReset();
                                max_y=newY+tempH;
                                continue;
                            }
                            //slant its down
                            // right arrow facing down(left top)
                            if(max_x>= Map9Properties.slantPoints[i][0][0]&& max_x<=Map9Properties.slantPoints[i][1][0]&&max_y<=Map9Properties.slantPoints[i][0][1]&&max_y>=Map9Properties.slantPoints[i][1][1]
                                    &&(max_y-Map9Properties.slantPoints[i][0][1])*(Map9Properties.slantPoints[i][1][0]-Map9Properties.slantPoints[i][0][0])>=(Map9Properties.slantPoints[i][1][1]-Map9Properties.slantPoints[i][0][1])*(max_x-Map9Properties.slantPoints[i][0][0]))
                            {
                                max_y=Map9Properties.slantPoints[i][0][1]+(Map9Properties.slantPoints[i][1][1]- Map9Properties.slantPoints[i][0][1])*(max_x-Map9Properties.slantPoints[i][0][0])/(Map9Properties.slantPoints[i][1][0]-Map9Properties.slantPoints[i][0][0]);
                                newY=max_y-tempH;
                                enemy.gravityJumpTimeReset();
                                newX=max_x-tempW;
                            }
                            //left arrow facing down(left top)
                            else if(newX>= Map9Properties.slantPoints[i][1][0]&& newX<=Map9Properties.slantPoints[i][2][0]&&max_y<=Map9Properties.slantPoints[i][2][1]&&max_y>=Map9Properties.slantPoints[i][1][1]
                                    &&(max_y- Map9Properties.slantPoints[i][1][1])*(Map9Properties.slantPoints[i][2][0]-Map9Properties.slantPoints[i][1][0])>=(Map9Properties.slantPoints[i][2][1]-Map9Properties.slantPoints[i][1][1])*(newX-Map9Properties.slantPoints[i][1][0]))
                            {
                                max_y=Map9Properties.slantPoints[i][1][1]+(Map9Properties.slantPoints[i][2][1]- Map9Properties.slantPoints[i][1][1])*(newX-Map9Properties.slantPoints[i][1][0])/(Map9Properties.slantPoints[i][2][0]-Map9Properties.slantPoints[i][1][0]);
                                enemy.gravityJumpTimeReset();
                                newY=max_y-tempH;
                                max_x=newX+tempW;
                            }
                            else
                            {
                                //SLANT TOP JUMP NOW

                                //right upper side and down facing left(right top)
                                if(newX>= Map9Properties.slantPoints[i][3][0]&& newX<=Map9Properties.slantPoints[i][2][0]&&newY<=Map9Properties.slantPoints[i][3][1]&&newY>=Map9Properties.slantPoints[i][2][ 1]
                                        &&(newY- Map9Properties.slantPoints[i][2][1])*(Map9Properties.slantPoints[i][3][0]-Map9Properties.slantPoints[i][2][ 0])>=(Map9Properties.slantPoints[i][3][ 1]-Map9Properties.slantPoints[i][2][ 1])*(newX- Map9Properties.slantPoints[i][2][ 0]))
                                {
                                    // project the position onto the slant edge
                                    float c= Map9Properties.slantPoints[i][2][ 0]* Map9Properties.slantPoints[i][3][ 1]- Map9Properties.slantPoints[i][3][ 0]* Map9Properties.slantPoints[i][2][ 1];
                                    float a=(Map9Properties.slantPoints[i][3][ 1]- Map9Properties.slantPoints[i][2][ 1]);
                                    float b=(Map9Properties.slantPoints[i][3][ 0]- Map9Properties.slantPoints[i][2][ 0]);
                                    float ay=newY*a;
                                    // projY is the y of the foot of the perpendicular from
                                    // (newX,newY) to the line through corners 2 and 3. The next
                                    // line solves x on that same line, then both move 1 px off the
                                    // edge.
                                    float projY=(ay*a+newX*a*b-c*b)/((a*a)+(b*b));
                                    newX=(ay+newX*b-a*projY)/b+1;
                                    newY=projY+1;
                                    max_x=newX+tempW;
                                    max_y=newY+tempH;
                                    continue;
                                }
                                //slant top left arrow and facing right
                                if(max_x>= Map9Properties.slantPoints[i][0][0]&& max_x<=Map9Properties.slantPoints[i][3][0]&&newY<=Map9Properties.slantPoints[i][3][1]&&newY>=Map9Properties.slantPoints[i][0][ 1]
                                        &&(newY- Map9Properties.slantPoints[i][3][1])*(Map9Properties.slantPoints[i][0][0]-Map9Properties.slantPoints[i][3][ 0])>=(Map9Properties.slantPoints[i][0][ 1]-Map9Properties.slantPoints[i][3][ 1])*(max_x- Map9Properties.slantPoints[i][3][ 0]))
                                {
                                    // project the position onto the slant edge
                                    float c= Map9Properties.slantPoints[i][3][ 0]* Map9Properties.slantPoints[i][0][ 1]- Map9Properties.slantPoints[i][0][ 0]* Map9Properties.slantPoints[i][3][ 1];
                                    float a=(Map9Properties.slantPoints[i][0][ 1]- Map9Properties.slantPoints[i][3][ 1]);
                                    float b=(Map9Properties.slantPoints[i][0][ 0]- Map9Properties.slantPoints[i][3][ 0]);
                                    float ay=newY*a;
                                    // This is the same perpendicular projection as the right-hand
                                    // bottom edge, but of the right-bottom corner (max_x,newY)
                                    // onto the line through corners 3 and 0. max_x is then stepped
                                    // 1 px left.
                                    float projY=(ay*a+max_x*a*b-c*b)/((a*a)+(b*b));
                                    max_x=(ay+max_x*b-a*projY)/b-1;
                                    newY=projY+1;
                                    newX=max_x-tempW;
                                    max_y=newY+tempH;
                                }
                                // Inside the bounding box but not touching a top edge, or after a
                                // bottom-edge push, this slant does not mark the enemy as on a
                                // surface.
                                continue;
                            }
                        }
                        // onSurface is set only after a side clamp, a top-point snap or a top-edge
                        // snap. The bottom-point, bottom-edge and no-contact paths all `continue`
                        // past it, so they leave it unchanged.
                        onSurface=true;
                    }
            }
        }
        enemy.POSITION_X=newX;
        enemy.POSITION_Y=newY;
        enemy.isOnSurface=onSurface;
    }

    @Override
    public List<VehicleScreenBase> getVehicleList() {
        return vehicleScreenBaseList;
    }

    List<VehicleScreenBase> vehicleScreenBaseList;

    @Override
    public List<GunsScreenBase> getGunList() {
        return gunsScreenBaseList;
    }
    List<GunsScreenBase> gunsScreenBaseList;

    @Override
    public List<ScopeNHealthScreenBase> getScreenScopeList() {
        return scopeNHealthScreenBaseList;
    }
    List<ScopeNHealthScreenBase> scopeNHealthScreenBaseList;

    @Override
    public List<ThrowablesScreenBase> getThrowableList() {
        return throwables;
    }
    @Override
    public boolean isDeathMatch() {
        return isDeathMatch;
    }

    /**
     * Map bounds are fixed at 9600 wide by 4000 high.
     */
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
        return 9;
    }

    private class BotThread extends Thread {
        /**
         * These lists run in parallel and are indexed by bot position in Sockets.botSockets. Every
         * list must get exactly one entry per bot, added in the same order.
         */
        private final List<Float> botHealth = new ArrayList<>();
        private final List<Integer> positionX= new ArrayList<>();
        private final List<Integer> positionY= new ArrayList<>();
        private final List<Byte> botGunType= new ArrayList<>();
        private final List<Boolean> botDead= new ArrayList<>();
        private final List<Boolean> botOnSurface= new ArrayList<>();
        private final List<Boolean> botSurfaceFixed= new ArrayList<>();
        private final List<Integer> botOrientation= new ArrayList<>();
        private final List<Integer> botPositionIndex= new ArrayList<>();
        private final List<Integer> verticalVelocity= new ArrayList<>();
        private final List<Long> botDeathTime= new ArrayList<>();
        private final List<Long> botReloadTime= new ArrayList<>();
        /**
         * This table is indexed by gun type as stored in botGunType. Type 0, the starting value,
         * gets a very long wait.
         */
        public long reloadTime[]=new long[]{999999999,5000,3000,3000,3000,3000,3000,3000,2500,4000,10000,5000,2000,3000};

        BotThread(){
            int i=0;
            for (final Socket socket: Sockets.botSockets) {
                // i is copied into a final so each listener, which runs later, keeps its own bot
                // index.
                final int botIndex=i;
                botHealth.add(100f);
                botOrientation.add(0);
                botDeathTime.add(System.currentTimeMillis());
                botDead.add(false);
                botOnSurface.add(false);
                botSurfaceFixed.add(false);
                // The value is 0..15, so spawnIndex needs at least 16 entries, each valid in
                // positionX and positionY.
                int yes=(int)(Math.random()*16);

                positionX.add(Map9BotProperties.positionX[Map9BotProperties.spawnIndex[yes]]);
                positionY.add(Map9BotProperties.positionY[Map9BotProperties.spawnIndex[yes]]);
                botPositionIndex.add(Map9BotProperties.spawnIndex[yes]);
                botGunType.add((byte) 0);
                verticalVelocity.add(0);
                botReloadTime.add(System.currentTimeMillis());

                socket.on("onDamage", new Emitter.Listener() {
                    @Override
                    public void call(final Object... args) {
                        // The update runs on the UI thread, so the bot lists are changed by one
                        // thread at a time.
                        c.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    JSONObject data = (JSONObject) args[0];
                                    int dam = data.getInt("damage");
                                    int by;
                                    // values above 1000 carry the attacker in the thousands
                                    if(dam>1000)
                                    {
                                        // For example, damage 3025 gives by=3 and dam=25. Exactly
                                        // 1000 is not split.
                                        int multiple=dam/1000;
                                        by=multiple;
                                        dam=dam%1000;
                                    }
                                    else
                                    {
                                        by=dam;
                                    }
                                    int socketId=data.getInt("socket");
                                    botHealth.set(botIndex, botHealth.get(botIndex)-dam);
                                    // The botDead guard emits onDead only once per death, even if
                                    // further hits drive health lower.
                                    if(botHealth.get(botIndex)<=0&&!botDead.get(botIndex)) {
                                        botDead.set(botIndex, true);
                                        if(isDeathMatch){
                                            // The death time is recorded only in death match.
                                            botDeathTime.set(botIndex, System.currentTimeMillis());
                                        }
                                        JSONObject res=new JSONObject();
                                        res.put("socket", socketId);
                                        res.put("by", by);
                                        socket.emit("onDead", res);
                                    }
                                }catch (Exception e){
                                    // A missing key or a non-JSONObject payload lands here. If
                                    // that happens before the health update, health is left
                                    // unchanged.
                                    Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });
                i++;
            }
        }
    }
}
