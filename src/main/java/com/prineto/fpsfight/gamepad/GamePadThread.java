/*
 * Runs the control-editing surface's frame loop on its own thread, aiming for 20 frames per
 * second. Each pass updates the surface, draws it onto a locked canvas and sleeps for the rest of
 * the 50 ms slot, until setRunning(false) is called.
 */
package com.prineto.fpsfight.gamepad;

import android.graphics.Canvas;

class GamePadThread extends Thread {

    private final static long FPS = 20;
    private final GamePadManageSurface view;
    /**
     * Marked volatile so a stop requested from another thread is seen by the loop.
     */
    volatile boolean running = false;
    long milies;


    GamePadThread(GamePadManageSurface surfaceView) {
        this.view = surfaceView;
    }


    void setRunning(boolean run) {
        running = run;
    }

    @Override
    public void run() {
        long ticksPS = 1000 / FPS;
        milies = System.currentTimeMillis();
        long startTime;
        long sleepTime;
        while (running) {
            Canvas c = null;
            startTime = System.currentTimeMillis();
            try {
                view.update();
                c = view.getHolder().lockCanvas();
                synchronized (view.getHolder()) {
                    view.onDraw(c);
                }
            } finally {
                // Posting in finally releases the canvas even if drawing throws.
                if (c != null) {
                    view.getHolder().unlockCanvasAndPost(c);
                }
            }
            // A 30 ms frame sleeps 20 ms; a frame over 50 ms still sleeps 10 ms.
            sleepTime = ticksPS - (System.currentTimeMillis() - startTime);
            try {
                if (sleepTime > 0) {
                    sleep(sleepTime);
                } else {
                    sleep(10);
                }
            } catch (Exception e) {
            }
        }
    }
}
