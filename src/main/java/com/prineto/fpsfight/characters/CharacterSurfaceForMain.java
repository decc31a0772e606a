/*
 * Creates a SurfaceView layered above the window's other content with a transparent pixel format,
 * and its onDraw only wipes the canvas to full transparency.
 */
package com.prineto.fpsfight.characters;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.prineto.fpsfight.MainActivity;

public class CharacterSurfaceForMain extends SurfaceView {

    Paint paint=new Paint();
    MainActivity activity;
    int width,height;
    long currentTimeMillis;
    SurfaceHolder holder;
    public CharacterSurfaceForMain(MainActivity activity,int width,int height) {
        super(activity);
        this.activity=activity;
        this.width=width;
        this.height=height;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLUE);
        currentTimeMillis=System.currentTimeMillis();

        holder=getHolder();
        // On-top z-order together with the transparent format lets this view overlay other content
        // while any cleared area stays see-through.
        this.setZOrderOnTop(true);
        holder.setFormat(PixelFormat.TRANSPARENT);

        // All three callbacks are empty, so this view does nothing when its surface is created,
        // resized or destroyed.
        holder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {

            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {

            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            // clear the canvas to transparent
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        } catch (Exception ignore) {
        }
    }

}
