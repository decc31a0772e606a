package com.prineto.fpsfight.characters;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.core.content.res.ResourcesCompat;

import com.prineto.fpsfight.R;

/**
 * The symbol on the body, drawn as in the match: white solid text with the black outline font on
 * top, centred at symbolCenterPoint. symbolIndex is the third byte of the design; an index at or
 * past the end of the symbol table (127 = none) draws nothing.
 */
public class SymbolManage {

    public byte symbolIndex;
    private final float x;
    private float y;
    private final Paint textPaint = new Paint(), textSolidPaint = new Paint();

    public SymbolManage(float displayfactor, float currentX, float currentY, int design, Context context) {
        symbolIndex = (byte) (design >> 16);
        x = currentX + CharacterManageProperties.symbolCenterPoint[0] * displayfactor;
        y = currentY + CharacterManageProperties.symbolCenterPoint[1] * displayfactor;

        textPaint.setTypeface(ResourcesCompat.getFont(context, R.font.londrina_outline1));
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(CharacterManageProperties.symbolTextSize * displayfactor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textSolidPaint.setTypeface(ResourcesCompat.getFont(context, R.font.londrina_solid1));
        textSolidPaint.setColor(Color.WHITE);
        textSolidPaint.setTextSize(CharacterManageProperties.symbolTextSize * displayfactor);
        textSolidPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Follows the body's vertical bob, like HatManage.update.
     */
    public void update(float dy) {
        y += dy;
    }

    public void changeSymbol(byte symbolIndex) {
        this.symbolIndex = symbolIndex;
    }

    public void drawSymbol(Canvas canvas) {
        if (symbolIndex < CharacterManageProperties.symbols.length) {
            canvas.drawText(CharacterManageProperties.symbols[symbolIndex], x, y, textSolidPaint);
            canvas.drawText(CharacterManageProperties.symbols[symbolIndex], x, y, textPaint);
        }
    }
}
