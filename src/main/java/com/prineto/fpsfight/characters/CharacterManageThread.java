/*
 * Runs a drawing loop on its own thread for either a ManageCharacterSurface or a RoomLobbySurface,
 * chosen by which constructor is called. Each pass locks the surface's canvas, draws into it while
 * holding the holder's monitor, posts the frame and then sleeps to keep about 33 ms per frame.
 * setRunning(false) ends the loop after the current pass.
 */
package com.prineto.fpsfight.characters;

import android.graphics.Canvas;

import com.prineto.fpsfight.room.RoomLobbySurface;

public class CharacterManageThread extends Thread {

    // desired fps
    private final static long FPS = 30;
    // reference to view for drawing
    private ManageCharacterSurface view;

    private RoomLobbySurface viewR;

    // is the thread running
    volatile boolean running = false;

    long milies;

    boolean isManage;

    public CharacterManageThread(ManageCharacterSurface view) {
        this.view=view;
        isManage=true;
    }

    public CharacterManageThread(RoomLobbySurface viewR){
        this.viewR=viewR;
        isManage=false;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    @Override
    public void run() {
        Canvas canvas;
        milies=System.currentTimeMillis();
        long startTime ,timeMillis;

        while (running) {
            canvas = null;
            // try locking the canvas for exclusive pixel editing
            // in the surface
            startTime = System.currentTimeMillis();
            try {
                if (isManage){
                    canvas = view.getHolder().lockCanvas();
                    synchronized (view.getHolder()) {
                        view.draw(canvas);
                    }
                }
                else {
                    canvas = viewR.getHolder().lockCanvas();
                    synchronized (viewR.getHolder()) {
                        try {
                            // Exceptions from the lobby draw are swallowed so one failed frame
                            // does not stop the loop; an exception from the ManageCharacterSurface
                            // draw is not caught here and ends run.
                            viewR.draw(canvas);
                        } catch (Exception ignored) {

                        }
                    }
                }
            } finally {
                // Posting inside finally releases a locked canvas even when drawing throws.
                if (canvas != null) {
                    if (isManage)
                        view.getHolder().unlockCanvasAndPost(canvas);
                    else viewR.getHolder().unlockCanvasAndPost(canvas);
                }
            }

            // aim for a frame every 33 ms
            timeMillis = (System.currentTimeMillis() - startTime);
            try {
                // A 20 ms frame sleeps 13 ms; a frame that takes 33 ms or longer still sleeps 10
                // ms.
                if (33 - timeMillis > 0)
                    sleep(33 - timeMillis);
                else
                    sleep(10);
            } catch (Exception ignored) {
            }

        }
    }
}
