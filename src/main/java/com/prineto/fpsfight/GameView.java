package com.prineto.fpsfight;

import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.guns.Guns;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.throwables.Throwable;

/**
 * The match's surface. It owns the pad, the local character, the weapons and the thrown items,
 * runs the frame loop on its own thread while the surface exists, and hands touches to the pad.
 * Every size is scaled from the screen height, the "1080" of the maps and characters.
 */
public class GameView extends SurfaceView {

    public MainActivity activity;
    public GamePad gamePad;
    public MainCharacter mainCharacter;
    public Guns guns;
    public Throwable throwable;
    /**
     * Set by the maps when the match is over; touches are then ignored.
     */
    public boolean isCompleted = false;
    private final int height;
    private final int backgroundColor;
    private GameThread thread;

    public GameView(MainActivity activity, int width, int height) {
        super(activity);
        this.activity = activity;
        this.height = height;
        gamePad = new GamePad(this, width, height, true, true, true, true);
        mainCharacter = new MainCharacter(height, activity, activity.map.getType());
        guns = new Guns(height / 1080f);
        throwable = new Throwable();
        // The pad writes its messages in white on these map types and in black on the others, so
        // the first get a dark background and the rest a light one.
        int type = activity.map.getType();
        if (type == 0 || type == 1 || type == 3 || type == 4 || type == 7 || type == 8 || type == 10)
            backgroundColor = Color.parseColor("#FF1E2A38");
        else
            backgroundColor = Color.parseColor("#FFD8E6F0");

        // The loop lives only while the surface exists, so nothing draws into a destroyed surface.
        getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                resume();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                pause();
            }
        });
    }

    /**
     * One frame, elapsed ms after the last one: the character's input and the map's physics and
     * collision first, then the layers from the background up to the pad.
     */
    void frame(Canvas canvas, int elapsed) {
        Maps map = activity.map;
        mainCharacter.update(gamePad, map, activity);
        map.correctCharacterPosition(mainCharacter, elapsed, gamePad);
        // The zoom level after this frame's scope press.
        int scope = mainCharacter.scopeNumber;

        // The maps never clear the canvas.
        canvas.drawColor(backgroundColor);
        map.drawBackLayer(canvas, scope, gamePad, mainCharacter);
        map.drawResourcesAndEnemy(canvas, scope, gamePad, mainCharacter, this, guns);
        mainCharacter.draw(canvas, map, gamePad, mainCharacter, activity, guns);
        guns.draw(canvas, gamePad, height, mainCharacter, map, this);
        throwable.draw(canvas, gamePad, height, mainCharacter, map, activity);
        map.drawEnemySlapHand(canvas, scope, gamePad, mainCharacter, this, guns);
        map.drawFrontLayer(canvas, scope, gamePad.aimingPassingX, gamePad.aimingPassingY, mainCharacter);
        // playSound adds arrows from the UI thread too.
        synchronized (gamePad.arrowList) {
            gamePad.draw(canvas, mainCharacter, height / 1080f, map);
        }
    }

    /**
     * Stops the loop and waits for its last frame. Called when the surface goes and before the
     * activity leaves.
     */
    public void pause() {
        if (thread == null)
            return;
        thread.running = false;
        try {
            thread.join();
        } catch (InterruptedException ignored) {
        }
        thread = null;
    }

    void resume() {
        thread = new GameThread();
        thread.running = true;
        thread.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isCompleted)
            return true;
        int action = event.getActionMasked();
        int index = event.getActionIndex();
        int pointerID = event.getPointerId(index);
        int x = (int) event.getX(index), y = (int) event.getY(index);
        // Every event drags whatever each pointer holds; a new pointer's slot is still free, and a
        // lifting pointer gets its last position before its slot is cleared.
        for (int i = event.getPointerCount(); i != 0; ) {
            gamePad.move((int) event.getX(--i), (int) event.getY(i), event.getPointerId(i));
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                gamePad.down(x, y, pointerID, mainCharacter, activity.map, activity);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                gamePad.up(pointerID);
                break;
            case MotionEvent.ACTION_CANCEL:
                for (int i = event.getPointerCount(); i != 0; ) {
                    gamePad.up(event.getPointerId(--i));
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * About 30 frames a second: a frame every 33 ms, or 10 ms after an overrun. The maps take "a
     * 33 ms frame gives dt 0.1".
     */
    private class GameThread extends Thread {

        volatile boolean running = false;

        @Override
        public void run() {
            long lastFrame = System.currentTimeMillis() - 33;
            long startTime;
            while (running) {
                startTime = System.currentTimeMillis();
                Canvas canvas = null;
                try {
                    canvas = getHolder().lockCanvas();
                    if (canvas != null) {
                        synchronized (getHolder()) {
                            frame(canvas, (int) (startTime - lastFrame));
                        }
                    }
                } finally {
                    if (canvas != null)
                        getHolder().unlockCanvasAndPost(canvas);
                }
                lastFrame = startTime;
                long timeMillis = System.currentTimeMillis() - startTime;
                try {
                    if (33 - timeMillis > 0)
                        sleep(33 - timeMillis);
                    else
                        sleep(10);
                } catch (Exception ignored) {
                }
            }
        }
    }
}
