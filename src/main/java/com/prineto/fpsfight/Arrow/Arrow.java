package com.prineto.fpsfight.Arrow;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.guns.Guns;
import com.prineto.fpsfight.maps.Maps;

/**
 * Marker around the character pointing toward a hostile sound (a shot, a slap, an explosion). It
 * is made by MainActivity.playSound and drawn by GamePad, which drops it 1000 ms after startTime.
 */
public class Arrow {

    public long startTime;
    /**
     * World position of the sound, in the same units as the character's position.
     */
    private final float x, y;
    private final Paint paint = new Paint();
    private final Path path = new Path();

    public Arrow(float x, float y) {
        this.x = x;
        this.y = y;
        startTime = System.currentTimeMillis();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.RED);
    }

    public void draw(Canvas canvas, int screenHeight, Guns guns, Maps maps, MainCharacter character) {
        // Direction from the character's centre to the sound.
        float centreX = character.getPositionX() + character.getCharacterWidth() / 2;
        float centreY = character.getPositionY() + character.getCharacterHeight() / 2;
        float dx = x - centreX;
        float dy = y - centreY;
        float d = (float) Math.sqrt(dx * dx + dy * dy);
        if (d == 0) {
            return;
        }
        dx /= d;
        dy /= d;
        // World to screen as everything else: screenHeight / 1080, divided by the zoom divisor,
        // less the map's starting point.
        float zoom = 1 + character.scopeNumber / 3f;
        float factor = screenHeight / 1080f;
        float screenX = centreX * factor / zoom - maps.getStartingX();
        float screenY = centreY * factor / zoom - maps.getStartingY();
        // The arrow sits a fifth of the screen height out from the centre, 40 units long at 1080
        // rows, and fades out over its 1000 ms.
        float radius = screenHeight / 5f;
        float length = 40 * factor;
        float tipX = screenX + dx * (radius + length);
        float tipY = screenY + dy * (radius + length);
        float baseX = screenX + dx * radius;
        float baseY = screenY + dy * radius;
        path.reset();
        path.moveTo(tipX, tipY);
        path.lineTo(baseX - dy * length / 2, baseY + dx * length / 2);
        path.lineTo(baseX + dy * length / 2, baseY - dx * length / 2);
        path.close();
        long age = System.currentTimeMillis() - startTime;
        paint.setAlpha((int) Math.max(0, 255 - age * 255 / 1000));
        canvas.drawPath(path, paint);
    }
}
