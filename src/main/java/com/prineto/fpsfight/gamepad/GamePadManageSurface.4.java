package com.prineto.fpsfight.gamepad;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.SurfaceView;

public class GamePadManageSurface extends SurfaceView
{
    /**
     * actionIndex holds one slot per pointer id 0 to 11, and -1 means that pointer drags nothing.
     * selectedIndex keeps what the most recently lifted pointer held: -1 until then, or if it held
     * nothing.
     */
    int selectedIndex=-1;int actionIndex[]={-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1};
    int movementActionIndex=0,aimingActionIndex=1,jumpActionIndex,proneActionIndex,slapActionIndex,scopeActionIndex,throwableActionIndex,changeTActionIndex,msgActionIndex,
            pickUpActionIndex,reloadActionIndex,gunPadActionIndex,bagActionIndex;
    private float AIMPADRADIUSF,AIMPADCXF,AIMPADCYF;
    private float MOVEMENTPADRADIUSF,MOVEMENTPADCXF,MOVEMENTPADCYF;
    private float JUMPRADIUSF,JUMPCXF,JUMPCYF;
    private Path jumpPath;
    private float PRONERADIUSF,PRONECXF,PRONECYF;
    private Path pronePath;
    private float SLAPRADIUSF,SLAPCXF,SLAPCYF;
    private Path slapPath;
    private float SCOPERADIUSF,SCOPECXF,SCOPECYF;
    private Path scopePath;
    private float THROWABLERADIUSF,THROWABLECXF,THROWABLECYF;
    private Path throwablePath;
    private float CHANGETRADIUSF,CHANGETCXF,CHANGETCYF;
    private Path changeTPath;
    private float MSGRADIUSF,MSGCXF,MSGCYF;
    private Path msgPath;
    private float PICKUPRADIUSF,PICKUPCXF,PICKUPCYF;
    private Path pickUpPath;
    private float RELOADRADIUSF,RELOADCXF,RELOADCYF;
    private Path reloadPath;
    private float BAGRADIUSF,BAGCXF,BAGCYF;
    private Path bagPath;
    private float GUNPADWIDTHF,GUNPADCXF,GUNPADCYF;
    private Path gunPadPath;
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        int action=event.getActionMasked();
        int index=event.getActionIndex();
        int pointerID=event.getPointerId(index);
        // The acting pointer's coordinates, truncated to whole pixels; only down() uses them.
        int x=(int)event.getX(index),y=(int)event.getY(index);
        // every event drags whatever each active pointer currently holds
        for (int i=event.getPointerCount();i!=0;)
        {
            // --i runs inside the first argument, and Java evaluates arguments left to right, so
            // getY and getPointerId read the same decremented index, from count-1 down to 0.
            move((int)event.getX(--i),(int)event.getY(i),event.getPointerId(i));
        }
        // Moves run before down/up. A new pointer's slot is normally still -1, so the loop does
        // not move it, and a lifting pointer gets its final position applied before its slot is
        // cleared.
        switch (action)
        {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
            {
                down(x,y,pointerID);
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            {
                up(pointerID);
                break;
            }
            default:
                break;
        }
        return true;
    }
    /**
     * Drags the control held by pointer id to (x, y), using the same case numbers as
     * findTappingIndex. A slot of -1 matches no case and does nothing.
     */
    void move(int x,int y,int id)
    {
        switch (actionIndex[id])
        {
            case 0:
            {
                // The pads have no path, so moving their center is enough.
                MOVEMENTPADCXF=x;
                MOVEMENTPADCYF=y;
                break;
            }
            case 1:
            {
                AIMPADCXF=x;
                AIMPADCYF=y;
                break;
            }
            case 2:
            {
                // Shift the outline by the change in center before storing the new center, so the
                // path stays around it; a center at 100 and a touch at 130 offset it by 30.
                jumpPath.offset(x-JUMPCXF,y-JUMPCYF);
                JUMPCXF=x;
                JUMPCYF=y;
                break;
            }
            case 3:
            {
                pronePath.offset(x-PRONECXF,y-PRONECYF);
                PRONECXF=x;
                PRONECYF=y;
                break;
            }
            case 4:
            {
                slapPath.offset(x-SLAPCXF,y-SLAPCYF);
                SLAPCXF=x;
                SLAPCYF=y;
                break;
            }
            case 5:
            {
                scopePath.offset(x-SCOPECXF,y-SCOPECYF);
                SCOPECXF=x;
                SCOPECYF=y;
                break;
            }
            case 6:
            {
                throwablePath.offset(x-THROWABLECXF,y-THROWABLECYF);
                THROWABLECXF=x;
                THROWABLECYF=y;
                break;
            }
            case 7:
            {
                changeTPath.offset(x-CHANGETCXF,y-CHANGETCYF);
                CHANGETCXF=x;
                CHANGETCYF=y;
                break;
            }
            case 8:
            {
                msgPath.offset(x-MSGCXF,y-MSGCYF);
                MSGCXF=x;
                MSGCYF=y;
                break;
            }
            case 9:
            {
                pickUpPath.offset(x-PICKUPCXF,y-PICKUPCYF);
                PICKUPCXF=x;
                PICKUPCYF=y;
                break;
            }
            case 10:
            {
                reloadPath.offset(x-RELOADCXF,y-RELOADCYF);
                RELOADCXF=x;
                RELOADCYF=y;
                break;
            }
            case 11:
            {
                // gun pad is anchored at its top-left corner, the touch point is its center
                gunPadPath.offset(x-GUNPADWIDTHF/2-GUNPADCXF,y-GUNPADWIDTHF*80f/377f-GUNPADCYF);
                GUNPADCXF=x-GUNPADWIDTHF/2;
                GUNPADCYF=y-GUNPADWIDTHF*80f/377f;
                break;
            }
            case 12:
            {
                bagPath.offset(x-BAGCXF,y-BAGCYF);
                BAGCXF=x;
                BAGCYF=y;
                break;
            }
        }
    }
    /**
     * Claims the control under (x, y) for pointerID and snaps its center onto the touch. Touching
     * no control leaves the pointer's slot as it was.
     */
    void down(int x,int y,int pointerID)
    {
        switch (findTappingIndex(x,y))
        {
            case 0:
            {
                MOVEMENTPADCXF=x;
                MOVEMENTPADCYF=y;
                actionIndex[pointerID]=movementActionIndex;
                break;
            }
            case 1:
            {
                AIMPADCXF=x;
                AIMPADCYF=y;
                actionIndex[pointerID]=aimingActionIndex;
                break;
            }
            case 2:
            {
                jumpPath.offset(x-JUMPCXF,y-JUMPCYF);
                JUMPCXF=x;
                JUMPCYF=y;
                actionIndex[pointerID]=jumpActionIndex;
                break;
            }
            case 3:
            {
                pronePath.offset(x-PRONECXF,y-PRONECYF);
                PRONECXF=x;
                PRONECYF=y;
                actionIndex[pointerID]=proneActionIndex;
                break;
            }
            case 4:
            {
                slapPath.offset(x-SLAPCXF,y-SLAPCYF);
                SLAPCXF=x;
                SLAPCYF=y;
                actionIndex[pointerID]=slapActionIndex;
                break;
            }
            case 5:
            {
                scopePath.offset(x-SCOPECXF,y-SCOPECYF);
                SCOPECXF=x;
                SCOPECYF=y;
                actionIndex[pointerID]=scopeActionIndex;
                break;
            }
            case 6:
            {
                throwablePath.offset(x-THROWABLECXF,y-THROWABLECYF);
                THROWABLECXF=x;
                THROWABLECYF=y;
                actionIndex[pointerID]=throwableActionIndex;
                break;
            }
            case 7:
            {
                changeTPath.offset(x-CHANGETCXF,y-CHANGETCYF);
                CHANGETCXF=x;
                CHANGETCYF=y;
                actionIndex[pointerID]=changeTActionIndex;
                break;
            }
            case 8:
            {
                msgPath.offset(x-MSGCXF,y-MSGCYF);
                MSGCXF=x;
                MSGCYF=y;
                actionIndex[pointerID]=msgActionIndex;
                break;
            }
            case 9:
            {
                pickUpPath.offset(x-PICKUPCXF,y-PICKUPCYF);
                PICKUPCXF=x;
                PICKUPCYF=y;
                actionIndex[pointerID]=pickUpActionIndex;
                break;
            }
            case 10:
            {
                reloadPath.offset(x-RELOADCXF,y-RELOADCYF);
                RELOADCXF=x;
                RELOADCYF=y;
                actionIndex[pointerID]=reloadActionIndex;
                break;
            }
            case 11:
            {
                // Example: width 377 gives a 377 by 160 box, and a touch at (500, 300) puts its
                // top-left at (311.5, 220).
                gunPadPath.offset(x-GUNPADWIDTHF/2-GUNPADCXF,y-GUNPADWIDTHF*80f/377f-GUNPADCYF);
                GUNPADCXF=x-GUNPADWIDTHF/2;
                GUNPADCYF=y-GUNPADWIDTHF*80f/377f;
                actionIndex[pointerID]=gunPadActionIndex;
                break;
            }
            case 12:
            {
                bagPath.offset(x-BAGCXF,y-BAGCYF);
                BAGCXF=x;
                BAGCYF=y;
                actionIndex[pointerID]=bagActionIndex;
                break;
            }
        }
    }
    /**
     * Returns the first control whose square box (side twice its radius, centered on its center)
     * strictly contains the point, or -1. Tests run in index order, so where boxes overlap the
     * lower index wins, and points exactly on an edge miss.
     */
    private int findTappingIndex(int x,int y)
    {
        if(x>MOVEMENTPADCXF-MOVEMENTPADRADIUSF&&x<MOVEMENTPADCXF+MOVEMENTPADRADIUSF)
            if(y>MOVEMENTPADCYF-MOVEMENTPADRADIUSF&&y<MOVEMENTPADCYF+MOVEMENTPADRADIUSF)
                return 0;
        if(x>AIMPADCXF-AIMPADRADIUSF&&x<AIMPADCXF+AIMPADRADIUSF)
            if(y>AIMPADCYF-AIMPADRADIUSF&&y<AIMPADCYF+AIMPADRADIUSF)
                return 1;
        if(x>JUMPCXF-JUMPRADIUSF&&x<JUMPCXF+JUMPRADIUSF)
            if(y>JUMPCYF-JUMPRADIUSF&&y<JUMPCYF+JUMPRADIUSF)
                return 2;
        if(x>PRONECXF-PRONERADIUSF&&x<PRONECXF+PRONERADIUSF)
            if(y>PRONECYF-PRONERADIUSF&&y<PRONECYF+PRONERADIUSF)
                return 3;
        if(x>SLAPCXF-SLAPRADIUSF&&x<SLAPCXF+SLAPRADIUSF)
            if(y>SLAPCYF-SLAPRADIUSF&&y<SLAPCYF+SLAPRADIUSF)
                return 4;
        if(x>SCOPECXF-SCOPERADIUSF&&x<SCOPECXF+SCOPERADIUSF)
            if(y>SCOPECYF-SCOPERADIUSF&&y<SCOPECYF+SCOPERADIUSF)
                return 5;
        if(x>THROWABLECXF-THROWABLERADIUSF&&x<THROWABLECXF+THROWABLERADIUSF)
            if(y>THROWABLECYF-THROWABLERADIUSF&&y<THROWABLECYF+ THROWABLERADIUSF)
                return 6;
        if(x>CHANGETCXF-CHANGETRADIUSF&&x<CHANGETCXF+CHANGETRADIUSF)
            if(y>CHANGETCYF-CHANGETRADIUSF&&y<CHANGETCYF+CHANGETRADIUSF)
                return 7;
        if(x>MSGCXF-MSGRADIUSF&&x<MSGCXF+MSGRADIUSF)
            if(y>MSGCYF-MSGRADIUSF&&y<MSGCYF+MSGRADIUSF)
                return 8;
        if(x>PICKUPCXF-PICKUPRADIUSF&&x<PICKUPCXF+PICKUPRADIUSF)
            if(y>PICKUPCYF-PICKUPRADIUSF&&y<PICKUPCYF+PICKUPRADIUSF)
                return 9;
        if(x>RELOADCXF-RELOADRADIUSF&&x<RELOADCXF+RELOADRADIUSF)
            if(y>RELOADCYF-RELOADRADIUSF&&y<RELOADCYF+RELOADRADIUSF)
                return 10;
        // The gun pad box starts at its top-left corner and is width*160/377 tall, twice the
        // 80/377 offset used to center it on a touch.
        if(x>GUNPADCXF&&x<GUNPADCXF+GUNPADWIDTHF)
            if(y>GUNPADCYF&&y<GUNPADCYF+GUNPADWIDTHF*160f/377f)
                return 11;
        if(x>BAGCXF-BAGRADIUSF&&x<BAGCXF+BAGRADIUSF)
            if(y>BAGCYF-BAGRADIUSF&&y<BAGCYF+BAGRADIUSF)
                return 12;
        return -1;
    }
    /**
     * Releases pointer id and records in selectedIndex what it held. Ids of 12 or more are
     * ignored.
     */
    void up(int id)
    {
        if(id<12)
        {
            selectedIndex = actionIndex[id];
            actionIndex[id] = -1;
        }
    }
}
