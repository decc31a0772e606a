/*
 * Base for scope and health screen items: type constants, an on-screen flag, and position, size,
 * type and index getters that return zero here.
 */
package com.prineto.fpsfight.scopes_health;

public class ScopeNHealthScreenBase {
    public static int SCOPE2X=0,SCOPE4X=1,SCOPE8X=2,HEALTH=3;

    public boolean isOnScreen = false;

    public int getType(){return 0;}

    public int getIndex(){return 0;}

    public float getX(){return 0;}
    public float getY(){return 0;}
    public float getWidth(){return 0;}
    public float getHeight(){return 0;}
}
