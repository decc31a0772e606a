/*
 * Keeps the list of thrown objects that are still active and, on each call, updates them, removes
 * those that have ended and draws the rest. It then turns a pending throw request from the game
 * pad into a new object. A throw spends one unit of the character's counter for the selected type.
 * It derives a launch velocity from the aim vector, the character's motion and stance, and picks a
 * spawn point from stance and aim side. Types 1 to 5 build a Granade, Smoke, GasBomb, Molotov or
 * Missile; on map types 1 to 19 the same start state is first emitted as a "throwableData" socket
 * event. The pad's isThrown flag is cleared on every call, so a request is used up on the next
 * call whether or not a throw happens.
 */
package com.prineto.fpsfight.throwables;

import android.graphics.Canvas;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.sockets.Sockets;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * Holds the live throwables for one view; draw both adds new entries to the list and removes ended
 * ones.
 */
public class Throwable {
    /**
     * Active throwables in the order they were thrown. The copy-on-write list can be read or added
     * to while draw walks it without a ConcurrentModificationException; each removal copies the
     * backing array.
     */
    public List<Base> dataList = new CopyOnWriteArrayList<>();

    public Throwable() {
    }

    /**
     * Meant to be called once per frame with the canvas and the current pad, character and map
     * state. Existing throwables are processed first and a new throw is handled afterwards, so an
     * object created here is neither updated nor drawn until the following call.
     */
    public void draw(Canvas c, GamePad gamePad, int screenHeight, MainCharacter mc, Maps maps, MainActivity mainActivity) {
        // Walking from the end lets remove(i-1) drop the current entry without shifting any entry
        // still to be visited; with three entries, indices 2, 1, 0 are visited, and removing index
        // 1 leaves index 0 where it was.
        for(int i = dataList.size(); i > 0; i--) {
            Base data = dataList.get(i-1);
            // update runs before the end test, so an object that finishes during this update is
            // removed at once instead of being drawn one last time.
            data.update(maps, mc.scopeNumber, screenHeight, mc, mainActivity);
            if(data.isEnded()) {
                dataList.remove(i-1);
            }else {
                data.draw(c, mc.scopeNumber, screenHeight, maps, mc, mainActivity);
            }
        }

        // A throw is made only when the pad has a pending request and the character's
        // throwableAmount is positive; the pad's throwableType then chooses which per-type counter
        // is spent. A throwableType outside 1 to 5 clears the request and spawns nothing.
        if(gamePad.isThrown && mc.throwableAmount > 0) {
            // Cleared before spawning so that one request yields one throwable, even though draw
            // runs again on the next frame.
            gamePad.isThrown = false;

            // Scale factor against a 1080 px high reference, e.g. 720 px gives 0.667 and 1440 px
            // gives 1.333. It is passed to every throwable type, not only grenades.
            float granadeSize = (float)screenHeight / 1080.0f;

            // Type 1, grenade. The four blocks after it follow the same pattern and differ in the
            // counter they spend, the t value they send and the constructor they call.
            if(gamePad.throwableType == 1) {
                mc.granadeAmount--;
                // When this throw empties the grenade counter, the pad's selected type is
                // refreshed from the character through throwAbleTypeUpdate.
                if(mc.granadeAmount == 0) {
                    gamePad.throwAbleTypeUpdate(mc);
                }

                // Aim components are scaled by 50 to get the launch velocity. Example: aim (0.6,
                // -0.8) gives (30, -40); adding a motion of (4, 0) gives (34, -40).
                float velocityX = gamePad.aimingPassingX * 50.0f;
                float velocityY = gamePad.aimingPassingY * 50.0f;

                // A NaN motion component is skipped so it cannot turn the velocity into NaN; the
                // other component is still added.
                if(!Float.isNaN(mc.motionDirectionX)) { velocityX += mc.motionDirectionX; }
                if(!Float.isNaN(mc.motionDirectionY)) { velocityY += mc.motionDirectionY; }

                // Stance damps the throw: prone halves it and crouch divides it by 1.5, with prone
                // taking precedence when both flags are set. From (34, -40), prone gives (17, -20)
                // and crouch about (22.67, -26.67).
                if(mc.isProne) {
                    velocityX /= 2f;
                    velocityY /= 2f;
                }else if(mc.isCrouch) {
                    velocityX /= 1.5f;
                    velocityY /= 1.5f;
                }

                // The spawn point depends on stance and aim side. Prone and aiming right or
                // straight: x is offset by the character height and y by half the width. Prone and
                // aiming left: x is the position itself. Otherwise x is offset by half the width
                // and y is the position itself.
                if(mc.isProne) {
                    // An aimingPassingX of exactly 0 falls into this right-facing case.
                    if(gamePad.aimingPassingX >= 0) {
                        try{
                            // Only map types 1 to 19 send the throw to the socket; on any other
                            // type the grenade is created locally only.
                            if(maps.getType() > 0 && maps.getType() < 20) {
                                JSONObject jsonObject = new JSONObject();
                                // The sent x, y and velocity match the arguments given to the
                                // local Granade, including the factor 1.1, so the event carries
                                // the same start state as the local object.
                                jsonObject.put("x", mc.getPositionX()+mc.getRealCharacterHeight());
                                jsonObject.put("y", mc.getPositionY()+mc.getRealCharacterWidth()/2);
                                jsonObject.put("sx", velocityX*1.1f);
                                jsonObject.put("sy", velocityY*1.1f);
                                jsonObject.put("t", 1);
                                // ti is the number of milliseconds since gamePad.thrownTime. It is
                                // computed separately here and for the constructor, so the two
                                // values can differ by the time spent between the calls.
                                jsonObject.put("ti", System.currentTimeMillis()-gamePad.thrownTime);
                                // si carries Sockets.mySocket, the same value passed to the
                                // Granade constructor.
                                jsonObject.put("si", Sockets.mySocket);
                                Sockets.mSocket.emit("throwableData", jsonObject);
                            }
                        }catch(Exception e) {
                        }
                        // Added after the emit attempt and outside its try, so the grenade appears
                        // locally even when building or sending the event throws; that exception
                        // is dropped.
                        dataList.add(new Granade(mc.getPositionX()+mc.getRealCharacterHeight(),
                                mc.getPositionY()+mc.getRealCharacterWidth()/2, velocityX*1.1f, velocityY*1.1f, granadeSize,
                                System.currentTimeMillis()-gamePad.thrownTime, Sockets.mySocket));
                    }else {
                        // Here the JSON object is built outside the try, but only put and emit
                        // inside it can throw, so this branch behaves like the one above.
                        if(maps.getType() > 0 && maps.getType() < 20) {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("x", mc.getPositionX());
                                jsonObject.put("y", mc.getPositionY()+mc.getRealCharacterWidth()/2);
                                jsonObject.put("sx", velocityX*1.1f);
                                jsonObject.put("sy", velocityY*1.1f);
                                jsonObject.put("t", 1);
                                jsonObject.put("ti", System.currentTimeMillis()-gamePad.thrownTime);
                                jsonObject.put("si", Sockets.mySocket);
                                Sockets.mSocket.emit("throwableData", jsonObject);
                            }catch(Exception e) {
                            }
                        }
                        // Left-facing prone spawn: same y as the right-facing case, but x is the
                        // character's position without the height offset.
                        dataList.add(new Granade(mc.getPositionX(),
                                mc.getPositionY()+mc.getRealCharacterWidth()/2, velocityX*1.1f, velocityY*1.1f, granadeSize,
                                System.currentTimeMillis()-gamePad.thrownTime, Sockets.mySocket));
                    }
                }else {
                    // Standing or crouching: the event starts half a width along x from the
                    // position, at the position's own y.
                    if(maps.getType() > 0 && maps.getType() < 20) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("x", mc.getPositionX()+mc.getRealCharacterWidth()/2);
                            jsonObject.put("y", mc.getPositionY());
                            jsonObject.put("sx", velocityX*1.1f);
                            jsonObject.put("sy", velocityY*1.1f);
                            jsonObject.put("t", 1);
                            jsonObject.put("ti", System.currentTimeMillis()-gamePad.thrownTime);
                            jsonObject.put("si", Sockets.mySocket);
                            Sockets.mSocket.emit("throwableData", jsonObject);
                        }catch(Exception e) {
                        }
                    }
                    // Velocity passed here is 1.1 times the stance-adjusted value; crouching at
                    // (22.67, -26.67) becomes about (24.93, -29.33).
                    dataList.add(new Granade(mc.getPositionX()+mc.getRealCharacterWidth()/2,
                            mc.getPositionY(), velocityX*1.1f, velocityY*1.1f, granadeSize,
                            System.currentTimeMillis()-gamePad.thrownTime, Sockets.mySocket));
                }
            }else if(gamePad.throwableType == 2) {
                // Type 2, smoke. Counter handling, velocity, stance damping, spawn points and
                // event fields match the grenade block, except that t is 2.
                mc.smokeAmount--;
                if(mc.smokeAmount == 0) {
                    gamePad.throwAbleTypeUpdate(mc);
                }

                // Same velocity derivation as for the grenade: aim times 50 plus any non-NaN
                // motion.
                float velocityX = gamePad.aimingPassingX * 50.0f;
                float velocityY = gamePad.aimingPassingY * 50.0f;

                if(!Float.isNaN(mc.motionDirectionX)) { velocityX += mc.motionDirectionX; }
                if(!Float.isNaN(mc.motionDirectionY)) { velocityY += mc.motionDirectionY; }

                if(mc.isProne) {
                    velocityX /= 2f;
                    velocityY /= 2f;
                }else if(mc.isCrouch) {
                    velocityX /= 1.5f;
                    velocityY /= 1.5f;
                }

                if(mc.isProne) {
                    if(gamePad.aimingPassingX >= 0) {
                        try{
                            if(maps.getType() > 0 && maps.getType() < 20) {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("x", mc.getPositionX()+mc.getRealCharacterHeight());
                                jsonObject.put("y", mc.getPositionY()+mc.getRealCharacterWidth()/2);
                                jsonObject.put("sx", velocityX*1.1f);
                                jsonObject.put("sy", velocityY*1.1f);
                                jsonObject.put("t", 2);
                                jsonObject.put("ti", System.currentTimeMillis()-gamePad.thrownTime);
                                jsonObject.put("si", Sockets.mySocket);
                                Sockets.mSocket.emit("throwableData", jsonObject);
                            }
                        }catch(Exception e) {
                        }
                        // Smoke gets the elapsed time but not Sockets.mySocket, unlike Granade,
                        // GasBomb and Molotov.
                        dataList.add(new Smoke(mc.getPositionX()+mc.getRealCharacterHeight(),
                                mc.getPositionY()+mc.getRealCharacterWidth()/2, velocityX*1.1f, velocityY*1.1f, granadeSize,
                                System.currentTimeMillis()-gamePad.thrownTime));
                    }else {
                        if(maps.getType() > 0 && maps.getType() < 20) {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("x", mc.getPositionX());
                                jsonObject.put("y", mc.getPositionY()+mc.getRealCharacterWidth()/2);
                                jsonObject.put("sx", velocityX*1.1f);
                                jsonObject.put("sy", velocityY*1.1f);
                                jsonObject.put("t", 2);
                                jsonObject.put("ti", System.currentTimeMillis()-gamePad.thrownTime);
                                jsonObject.put("si", Sockets.mySocket);
                                Sockets.mSocket.emit("throwableData", jsonObject);
                            }catch(Exception e) {
                            }
                        }
                        dataList.add(new Smoke(mc.getPositionX(),
                                mc.getPositionY()+mc.getRealCharacterWidth()/2, velocityX*1.1f, velocityY*1.1f, granadeSize,
                                System.currentTimeMillis()-gamePad.thrownTime));
                    }
                }else {
                    if(maps.getType() > 0 && maps.getType() < 20) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("x", mc.getPositionX()+mc.getRealCharacterWidth()/2);
                            jsonObject.put("y", mc.getPositionY());
                            jsonObject.put("sx", velocityX*1.1f);
                            jsonObject.put("sy", velocityY*1.1f);
                            jsonObject.put("t", 2);
                            jsonObject.put("ti", System.currentTimeMillis()-gamePad.thrownTime);
                            jsonObject.put("si", Sockets.mySocket);
                            Sockets.mSocket.emit("throwableData", jsonObject);
                        }catch(Exception e) {
                        }
                    }
                    // Standing or crouching smoke uses the same half-width x offset and plain y as
                    // the grenade.
                    dataList.add(new Smoke(mc.getPositionX()+mc.getRealCharacterWidth()/2,
                            mc.getPositionY(), velocityX*1.1f, velocityY*1.1f, granadeSize,
                            System.currentTimeMillis()-gamePad.thrownTime));
                }
            }else if(gamePad.throwableType == 3) {
                // Type 3, gas bomb. Its flow is the same as the grenade's with t set to 3, and it
                // counts down gasAmount.
                mc.gasAmount--;
                if(mc.gasAmount == 0) {
                    gamePad.throwAbleTypeUpdate(mc);
                }

                // Velocity is derived and damped by stance exactly as in the blocks above.
                float velocityX = gamePad.aimingPassingX * 50.0f;
                float velocityY = gamePad.aimingPassingY * 50.0f;

                if(!Float.isNaN(mc.motionDirectionX)) { velocityX += mc.motionDirectionX; }
                if(!Float.isNaN(mc.motionDirectionY)) { velocityY += mc.motionDirectionY; }

                if(mc.isProne) {
                    velocityX /= 2f;
                    velocityY /= 2f;
                }else if(mc.isCrouch) {
                    velocityX /= 1.5f;
                    velocityY /= 1.5f;
                }

                if(mc.isProne) {
                    if(gamePad.aimingPassingX >= 0) {
                        if(maps.getType() > 0 && maps.getType() < 20) {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("x", mc.getPositionX()+mc.getRealCharacterHeight());
                                jsonObject.put("y", mc.getPositionY()+mc.getRealCharacterWidth()/2);
                                jsonObject.put("sx", velocityX*1.1f);
                                jsonObject.put("sy", velocityY*1.1f);
                                jsonObject.put("t", 3);
                                jsonObject.put("ti", System.currentTimeMillis()-gamePad.thrownTime);
                                jsonObject.put("si", Sockets.mySocket);
                                Sockets.mSocket.emit("throwableData", jsonObject);
                            }catch(Exception e) {
                            }
                        }
                        // GasBomb gets both the elapsed time and Sockets.mySocket, as Granade
                        // does.
                        dataList.add(new GasBomb(mc.getPositionX()+mc.getRealCharacterHeight(),
                                mc.getPositionY()+mc.getRealCharacterWidth()/2, velocityX*1.1f, velocityY*1.1f, granadeSize,
                                System.currentTimeMillis()-gamePad.thrownTime, Sockets.mySocket));
                    }else {
                        if(maps.getType() > 0 && maps.getType() < 20) {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("x", mc.getPositionX());
                                jsonObject.put("y", mc.getPositionY()+mc.getRealCharacterWidth()/2);
                                jsonObject.put("sx", velocityX*1.1f);
                                jsonObject.put("sy", velocityY*1.1f);
                                jsonObject.put("t", 3);
                                jsonObject.put("ti", System.currentTimeMillis()-gamePad.thrownTime);
                                jsonObject.put("si", Sockets.mySocket);
                                Sockets.mSocket.emit("throwableData", jsonObject);
                            }catch(Exception e) {
                            }
                        }
                        dataList.add(new GasBomb(mc.getPositionX(),
                                mc.getPositionY()+mc.getRealCharacterWidth()/2, velocityX*1.1f, velocityY*1.1f, granadeSize,
                                System.currentTimeMillis()-gamePad.thrownTime, Sockets.mySocket));
                    }
                }else {
                    if(maps.getType() > 0 && maps.getType() < 20) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("x", mc.getPositionX()+mc.getRealCharacterWidth()/2);
                            jsonObject.put("y", mc.getPositionY());
                            jsonObject.put("sx", velocityX*1.1f);
                            jsonObject.put("sy", velocityY*1.1f);
                            jsonObject.put("t", 3);
                            jsonObject.put("ti", System.currentTimeMillis()-gamePad.thrownTime);
                            jsonObject.put("si", Sockets.mySocket);
                            Sockets.mSocket.emit("throwableData", jsonObject);
                        }catch(Exception e) {
                        }
                    }
                    dataList.add(new GasBomb(mc.getPositionX()+mc.getRealCharacterWidth()/2,
                            mc.getPositionY(), velocityX*1.1f, velocityY*1.1f, granadeSize,
                            System.currentTimeMillis()-gamePad.thrownTime, Sockets.mySocket));
                }
            }else if(gamePad.throwableType == 4) {
                // Type 4, molotov. The event still carries ti, but the Molotov constructor takes
                // no elapsed time, only position, velocity, scale and Sockets.mySocket.
                mc.molotovAmount--;
                if(mc.molotovAmount == 0) {
                    gamePad.throwAbleTypeUpdate(mc);
                }

                // Same aim-times-50 velocity with motion added and stance damping applied.
                float velocityX = gamePad.aimingPassingX * 50.0f;
                float velocityY = gamePad.aimingPassingY * 50.0f;

                if(!Float.isNaN(mc.motionDirectionX)) { velocityX += mc.motionDirectionX; }
                if(!Float.isNaN(mc.motionDirectionY)) { velocityY += mc.motionDirectionY; }

                if(mc.isProne) {
                    velocityX /= 2f;
                    velocityY /= 2f;
                }else if(mc.isCrouch) {
                    velocityX /= 1.5f;
                    velocityY /= 1.5f;
                }

                if(mc.isProne) {
                    if(gamePad.aimingPassingX >= 0) {
                        if(maps.getType() > 0 && maps.getType() < 20) {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("x", mc.getPositionX()+mc.getRealCharacterHeight());
                                jsonObject.put("y", mc.getPositionY()+mc.getRealCharacterWidth()/2);
                                jsonObject.put("sx", velocityX*1.1f);
                                jsonObject.put("sy", velocityY*1.1f);
                                jsonObject.put("t", 4);
                                jsonObject.put("ti", System.currentTimeMillis()-gamePad.thrownTime);
                                jsonObject.put("si", Sockets.mySocket);
                                Sockets.mSocket.emit("throwableData", jsonObject);
                            }catch(Exception e) {
                            }
                        }
                        // Right-facing prone molotov uses the same height-based x offset as the
                        // other types.
                        dataList.add(new Molotov(mc.getPositionX()+mc.getRealCharacterHeight(),
                                mc.getPositionY()+mc.getRealCharacterWidth()/2, velocityX*1.1f, velocityY*1.1f, granadeSize, Sockets.mySocket));
                    }else {
                        if(maps.getType() > 0 && maps.getType() < 20) {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("x", mc.getPositionX());
                                jsonObject.put("y", mc.getPositionY()+mc.getRealCharacterWidth()/2);
                                jsonObject.put("sx", velocityX*1.1f);
                                jsonObject.put("sy", velocityY*1.1f);
                                jsonObject.put("t", 4);
                                jsonObject.put("ti", System.currentTimeMillis()-gamePad.thrownTime);
                                jsonObject.put("si", Sockets.mySocket);
                                Sockets.mSocket.emit("throwableData", jsonObject);
                            }catch(Exception e) {
                            }
                        }
                        dataList.add(new Molotov(mc.getPositionX(),
                                mc.getPositionY()+mc.getRealCharacterWidth()/2, velocityX*1.1f, velocityY*1.1f, granadeSize, Sockets.mySocket));
                    }
                }else {
                    if(maps.getType() > 0 && maps.getType() < 20) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("x", mc.getPositionX()+mc.getRealCharacterWidth()/2);
                            jsonObject.put("y", mc.getPositionY());
                            jsonObject.put("sx", velocityX*1.1f);
                            jsonObject.put("sy", velocityY*1.1f);
                            jsonObject.put("t", 4);
                            jsonObject.put("ti", System.currentTimeMillis()-gamePad.thrownTime);
                            jsonObject.put("si", Sockets.mySocket);
                            Sockets.mSocket.emit("throwableData", jsonObject);
                        }catch(Exception e) {
                        }
                    }
                    dataList.add(new Molotov(mc.getPositionX()+mc.getRealCharacterWidth()/2,
                            mc.getPositionY(), velocityX*1.1f, velocityY*1.1f, granadeSize, Sockets.mySocket));
                }
            }else if(gamePad.throwableType == 5) {
                // Type 5, missile. Unlike the other types its velocity is not damped by stance,
                // and its start point is computed once and used for both the event and the object.
                mc.missileAmount--;
                if(mc.missileAmount == 0) {
                    gamePad.throwAbleTypeUpdate(mc);
                }

                // Missile velocity is aim times 50 plus motion; with aim (0.6, -0.8) and motion
                // (4, 0) it stays (34, -40) in any stance before the factor 1.1.
                float velocityX = gamePad.aimingPassingX * 50.0f;
                float velocityY = gamePad.aimingPassingY * 50.0f;

                if(!Float.isNaN(mc.motionDirectionX)) { velocityX += mc.motionDirectionX; }
                if(!Float.isNaN(mc.motionDirectionY)) { velocityY += mc.motionDirectionY; }

                // Declared without values; every branch below assigns both before use, as Java's
                // definite-assignment rule requires.
                float initialPositionX;
                float initialPositionY;

                // Prone missiles start further out along x: twice the width when aiming right and
                // one width otherwise, both at half a width along y. With width 40, aiming right
                // gives x + 80, aiming left gives x + 40, and y + 20 in both cases.
                if(mc.isProne) {
                    if(gamePad.aimingPassingX > 0) {
                        initialPositionX = mc.getPositionX()+mc.getRealCharacterWidth()*2;
                    }else {
                        initialPositionX = mc.getPositionX()+mc.getRealCharacterWidth();
                    }
                    initialPositionY = mc.getPositionY()+mc.getRealCharacterWidth()/2;
                }else {
                    // Crouching and standing give the same start: half a width along x and a third
                    // of the height along y, so height 120 gives y + 40.
                    if(mc.isCrouch) {
                        initialPositionX = mc.getPositionX()+mc.getRealCharacterWidth()/2;
                        initialPositionY = mc.getPositionY()+mc.getRealCharacterHeight()/3;
                    }else {
                        initialPositionX = mc.getPositionX()+mc.getRealCharacterWidth()/2;
                        initialPositionY = mc.getPositionY()+mc.getRealCharacterHeight()/3;
                    }
                }
                // Both prone branches and the non-prone branch send the same payload built from
                // the shared start point; only the map-type test decides whether anything is sent.
                if(mc.isProne) {
                    if(gamePad.aimingPassingX >= 0) {
                        if(maps.getType() > 0 && maps.getType() < 20) {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("x", initialPositionX);
                                jsonObject.put("y", initialPositionY);
                                jsonObject.put("sx", velocityX*1.1f);
                                jsonObject.put("sy", velocityY*1.1f);
                                jsonObject.put("t", 5);
                                jsonObject.put("ti", System.currentTimeMillis()-gamePad.thrownTime);
                                jsonObject.put("si", Sockets.mySocket);
                                // MN tags the event with the current missile number before the
                                // counter is advanced below.
                                jsonObject.put("MN", Sockets.missileNo);
                                Sockets.mSocket.emit("throwableData", jsonObject);
                            }catch(Exception e) {
                            }
                        }
                    }else {
                        if(maps.getType() > 0 && maps.getType() < 20) {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("x", initialPositionX);
                                jsonObject.put("y", initialPositionY);
                                jsonObject.put("sx", velocityX*1.1f);
                                jsonObject.put("sy", velocityY*1.1f);
                                jsonObject.put("t", 5);
                                jsonObject.put("ti", System.currentTimeMillis()-gamePad.thrownTime);
                                jsonObject.put("si", Sockets.mySocket);
                                jsonObject.put("MN", Sockets.missileNo);
                                Sockets.mSocket.emit("throwableData", jsonObject);
                            }catch(Exception e) {
                            }
                        }
                    }
                }else {
                    // The non-prone missile event uses the crouch/stand start point computed
                    // above.
                    if(maps.getType() > 0 && maps.getType() < 20) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("x", initialPositionX);
                            jsonObject.put("y", initialPositionY);
                            jsonObject.put("sx", velocityX*1.1f);
                            jsonObject.put("sy", velocityY*1.1f);
                            jsonObject.put("t", 5);
                            jsonObject.put("ti", System.currentTimeMillis()-gamePad.thrownTime);
                            jsonObject.put("si", Sockets.mySocket);
                            jsonObject.put("MN", Sockets.missileNo);
                            Sockets.mSocket.emit("throwableData", jsonObject);
                        }catch(Exception e) {
                        }
                    }
                }
                // Sockets.missileNo++ passes the value just sent as MN and then increments the
                // shared counter, so the next missile gets the next number. The object is created
                // even when no event was sent, and its velocity gets the same factor 1.1 as the
                // other types.
                dataList.add(new Missile(initialPositionX,
                        initialPositionY, velocityX*1.1f, velocityY*1.1f, granadeSize, Sockets.mySocket, Sockets.missileNo++, mainActivity));
            }
        }else {
            // A request made with no throwables left is discarded rather than kept, so a later
            // rise in throwableAmount does not trigger a delayed throw.
            gamePad.isThrown = false;
        }
    }
}
