package com.prineto.fpsfight.gamepad;
import android.graphics.Paint;
import android.view.SurfaceView;

// Raises and lowers the opacity of each gamepad control's paints, based on the currently selected index.
public class GamePadManageSurface extends SurfaceView {
    /**
     * -1 matches no case, so increaseOpacity and decreaseOpacity do nothing until an index is
     * chosen.
     */
    int selectedIndex = -1;

    /**
     * Once either method has run for a control, its opacity stays between 20 and 250, inside the 0
     * to 255 alpha range of Paint.
     */
    private int aimOpacity;
    private int movementOpacity;
    private int jumpOpacity;
    private int proneOpacity;
    private int slapOpacity;
    private int scopeOpacity;
    private int throwableOpacity;
    private int changeTOpacity;
    private int msgOpacity;
    private int pickUpOpacity;
    private int reloadOpacity;
    private int bagOpacity;

    private Paint aimWhitePaint;
    private Paint aimWhitePaintLess;
    private Paint aimBrownPaint;

    private Paint movementWhitePaint;
    private Paint jumpWhitePaint;
    private Paint proneWhitePaint;
    private Paint slapWhitePaint;

    private Paint scopeWhitePaint;
    private Paint pickUpWhitePaint;
    private Paint reloadWhitePaint;

    private Paint bagWhitePaint;
    private Paint throwableWhitePaint;
    private Paint changeTWhitePaint;

    private Paint msgWhitePaint;

    private Paint movementBrownPaint;

    // Raises the selected control's opacity by 20, capped at 250.
    public void increaseOpacity(){
        // Only indices 0 to 10 and 12 have a case. Index 11, -1 and any other value fall to
        // default and change nothing.
        switch (selectedIndex){
            case 1:
                aimOpacity += 20;
                // Clamp before setAlpha so the paint never gets more than 250. Repeated presses at
                // the cap leave it at 250.
                if (aimOpacity > 250) aimOpacity = 250;
                // All three aim paints take the new value together so they fade as one.
                aimWhitePaint.setAlpha(aimOpacity);
                // Multiply before dividing, because 100/170 alone is 0 in integer math. At 250
                // this gives 147 and at 20 it gives 11, so this paint stays near 59% of the other
                // aim paints.
                aimWhitePaintLess.setAlpha(aimOpacity*100/170);
                aimBrownPaint.setAlpha(aimOpacity);
                break;

            case 0:
                movementOpacity += 20;
                if (movementOpacity > 250) movementOpacity = 250;
                // The white and brown movement paints always get the same alpha.
                movementWhitePaint.setAlpha(movementOpacity);
                movementBrownPaint.setAlpha(movementOpacity);
                break;


            case 2:
                jumpOpacity += 20;
                if (jumpOpacity > 250) jumpOpacity = 250;
                jumpWhitePaint.setAlpha(jumpOpacity);
                break;

            case 3:
                proneOpacity += 20;
                if (proneOpacity > 250) proneOpacity = 250;
                proneWhitePaint.setAlpha(proneOpacity);
                break;

            case 4:
                slapOpacity += 20;
                if (slapOpacity > 250) slapOpacity = 250;
                slapWhitePaint.setAlpha(slapOpacity);
                break;

            case 5:
                scopeOpacity += 20;
                if (scopeOpacity > 250) scopeOpacity = 250;
                scopeWhitePaint.setAlpha(scopeOpacity);
                break;

            case 6:
                throwableOpacity += 20;
                if (throwableOpacity > 250) throwableOpacity = 250;
                throwableWhitePaint.setAlpha(throwableOpacity);
                break;

            case 7:
                changeTOpacity += 20;
                if (changeTOpacity > 250) changeTOpacity = 250;
                changeTWhitePaint.setAlpha(changeTOpacity);
                break;

            case 8:
                msgOpacity += 20;
                if (msgOpacity > 250) msgOpacity = 250;
                msgWhitePaint.setAlpha(msgOpacity);
                break;

            case 9:
                pickUpOpacity += 20;
                if (pickUpOpacity > 250) pickUpOpacity = 250;
                pickUpWhitePaint.setAlpha(pickUpOpacity);
                break;


            case 10:
                reloadOpacity += 20;
                if (reloadOpacity > 250) reloadOpacity = 250;
                reloadWhitePaint.setAlpha(reloadOpacity);
                break;

            case 12:
                bagOpacity += 20;
                if (bagOpacity > 250) bagOpacity = 250;
                bagWhitePaint.setAlpha(bagOpacity);
                break;

            default:
                break;
        }
    }

    // Lowers the selected control's opacity by 20, not below 20.
    public void decreaseOpacity(){
        // The cases mirror increaseOpacity, so an index raised there is lowered here by the same
        // step of 20.
        switch (selectedIndex){
            case 1:
                aimOpacity -= 20;
                // The floor of 20 stops a control from going fully transparent. From 30, one step
                // lands on 20, not 10.
                if (aimOpacity < 20) aimOpacity = 20;
                aimWhitePaint.setAlpha(aimOpacity);
                // This is the same scaling as in increaseOpacity, so at the floor of 20 this paint
                // gets 11.
                aimWhitePaintLess.setAlpha(aimOpacity*100/170);
                aimBrownPaint.setAlpha(aimOpacity);
                break;

            case 0:
                movementOpacity -= 20;
                if (movementOpacity < 20) movementOpacity = 20;
                movementWhitePaint.setAlpha(movementOpacity);
                movementBrownPaint.setAlpha(movementOpacity);
                break;


            case 2:
                jumpOpacity -= 20;
                if (jumpOpacity < 20) jumpOpacity = 20;
                jumpWhitePaint.setAlpha(jumpOpacity);
                break;

            case 3:
                proneOpacity -= 20;
                if (proneOpacity < 20) proneOpacity = 20;
                proneWhitePaint.setAlpha(proneOpacity);
                break;

            case 4:
                slapOpacity -= 20;
                if (slapOpacity < 20) slapOpacity = 20;
                slapWhitePaint.setAlpha(slapOpacity);
                break;

            case 5:
                scopeOpacity -= 20;
                if (scopeOpacity < 20) scopeOpacity = 20;
                scopeWhitePaint.setAlpha(scopeOpacity);
                break;

            case 6:
                throwableOpacity -= 20;
                if (throwableOpacity < 20) throwableOpacity = 20;
                throwableWhitePaint.setAlpha(throwableOpacity);
                break;

            case 7:
                changeTOpacity -= 20;
                if (changeTOpacity < 20) changeTOpacity = 20;
                changeTWhitePaint.setAlpha(changeTOpacity);
                break;

            case 8:
                msgOpacity -= 20;
                if (msgOpacity < 20) msgOpacity = 20;
                msgWhitePaint.setAlpha(msgOpacity);
                break;

            case 9:
                pickUpOpacity -= 20;
                if (pickUpOpacity < 20) pickUpOpacity = 20;
                pickUpWhitePaint.setAlpha(pickUpOpacity);
                break;


            case 10:
                reloadOpacity -= 20;
                if (reloadOpacity < 20) reloadOpacity = 20;
                reloadWhitePaint.setAlpha(reloadOpacity);
                break;

            case 12:
                bagOpacity -= 20;
                if (bagOpacity < 20) bagOpacity = 20;
                bagWhitePaint.setAlpha(bagOpacity);
                break;

            default:
                break;
        }
    }

}
