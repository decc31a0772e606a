/*
 * Builds a scaled, positioned character from an outline Path, five shade Paths, eye coordinates, a
 * hat and a symbol, and animates it with a vertical bob and a sideways eye glance. The constructor
 * maps the coordinates in CharacterManageProperties to screen space, and changeDesign unpacks one
 * int into the skin, hat and symbol choices. Each update call moves every part by the same step,
 * so the parts stay aligned. The public Paths, paints and eye array are left for outside code to
 * draw.
 */
package com.prineto.fpsfight.characters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public class CharacterDisplayManage {
    public Path characterBoundary = new Path();
    public Path characterShade[] = new Path[5];
    public Paint bodyPaint = new Paint(), bodyDarkPaint = new Paint(), bodyOutlinePaint = new Paint(),
            whitePaint = new Paint(), blackPaint = new Paint();
    byte colorIndex;
    public HatManage hatManage;
    public SymbolManage symbolManage;

    int motion = 0;
    int limitMotion= 20;
    boolean isIncreasing = false;
    float additionFloat;
    boolean eyeMotion1= false;
    boolean shouldEyeMove = false;
    int eyesMotion = 0;
    int limitEyeMotion = 30;
    int upperLimitEyeMotion = 100;
    public float[] characterEyesManage;
    public CharacterDisplayManage(int width, int height, int design, Context context, int placeIn) {
        float displayfactor;
        // Source coordinates are laid out for a height of 400, so an 800-pixel-tall surface gives
        // displayfactor 2 and doubles every coordinate and the outline stroke width.
        displayfactor = (float) height / 400;

        float[] r = new float[CharacterManageProperties.characterOutline.length];
        float currentX = width / 2.0f - 50 * displayfactor;
        float currentY = height / 2.0f - 120 * displayfactor;
        // A non-negative placeIn moves the figure down by half the height and right by placeIn
        // full widths; a negative value leaves it near the middle.
        if (placeIn >= 0) {
            currentY += height / 2.0f;
            currentX += width * placeIn;
        }

        colorIndex = (byte) design;
        hatManage = new HatManage(displayfactor, currentX, currentY, design, false);
        symbolManage = new SymbolManage(displayfactor, currentX, currentY, design, context);
        // Step used per frame by both the bob and the eye glance; with displayfactor 2 it is 0.4
        // pixels.
        additionFloat = displayfactor / 5.0f;

        // Outline data is flat x,y pairs, and the loop steps two entries at a time, so the array
        // length must be even.
        for (int i = 0; i < r.length; i++, i++) {
            r[i] = CharacterManageProperties.characterOutline[i] * displayfactor + currentX;
            r[i + 1] = CharacterManageProperties.characterOutline[i + 1] * displayfactor + currentY;
        }

        characterBoundary.moveTo(r[0], r[1]);

        // After the starting pair, each group of six floats is one cubic segment (two control
        // points and an end point), so the length must be 2 plus a multiple of 6.
        for (int i = 2; i < r.length; i += 6) {
            characterBoundary.cubicTo(r[i], r[i + 1], r[i + 2], r[i + 3], r[i + 4], r[i + 5]);
        }

        for (int j = 0; j < 5; j++) {
            r = new float[CharacterManageProperties.characterDarkPath[j].length];
            for (int i = 0; i < r.length; i++, i++) {
                r[i] = CharacterManageProperties.characterDarkPath[j][i] * displayfactor + currentX;
                r[i + 1] = CharacterManageProperties.characterDarkPath[j][i + 1] * displayfactor + currentY;
            }

            characterShade[j] = new Path();
            characterShade[j].moveTo(r[0], r[1]);
            for (int i = 2; i < r.length; i += 6) {
                characterShade[j].cubicTo(r[i], r[i + 1], r[i + 2], r[i + 3], r[i + 4], r[i + 5]);
            }
        }

        bodyPaint.setStyle(Paint.Style.FILL);
        bodyPaint.setColor(Color.RED);

        bodyDarkPaint.setStyle(Paint.Style.FILL);
        bodyDarkPaint.setColor(Color.rgb(212, 0, 0));

        whitePaint.setStyle(Paint.Style.FILL);
        whitePaint.setColor(Color.WHITE);

        blackPaint.setStyle(Paint.Style.FILL);
        blackPaint.setColor(Color.BLACK);

        bodyOutlinePaint.setStyle(Paint.Style.STROKE);
        bodyOutlinePaint.setColor(Color.BLACK);
        bodyOutlinePaint.setStrokeWidth(3 * displayfactor);

        // Entries 0 to 3 are two x,y positions and get the offset; later entries are only scaled,
        // so they are lengths rather than positions.
        characterEyesManage = new float[CharacterManageProperties.characterEyesManage.length];
        characterEyesManage[0] = CharacterManageProperties.characterEyesManage[0] * displayfactor + currentX;
        characterEyesManage[1] = CharacterManageProperties.characterEyesManage[1] * displayfactor + currentY;
        characterEyesManage[2] = CharacterManageProperties.characterEyesManage[2] * displayfactor + currentX;
        characterEyesManage[3] = CharacterManageProperties.characterEyesManage[3] * displayfactor + currentY;

        for (int i = 4; i < characterEyesManage.length; i++) {
            characterEyesManage[i] = CharacterManageProperties.characterEyesManage[i] * displayfactor;
        }

        // Replaces the plain red body colors set above with the skin colors chosen by design.
        changeDesign(design);
    }

    public void update() {
        // motion walks between -20 and 20 and reverses at each end, first moving down from 0; with
        // additionFloat 0.4 the figure travels 16 pixels each way over 40 frames.
        if (motion >= limitMotion) {
            isIncreasing = false;
        } else if (motion <= -limitMotion) {
            isIncreasing = true;
        }
        if (isIncreasing) {
            characterBoundary.offset(0,additionFloat);
            for(int i=0;i<5;i++){
                characterShade[i].offset(0, additionFloat);
            }
            characterEyesManage[1]+= additionFloat;
            characterEyesManage[3]+= additionFloat;
            hatManage.update(additionFloat);
            symbolManage.update(additionFloat);
            motion++;
        } else {
            motion--;
            characterEyesManage[1]-= additionFloat;
            characterEyesManage[3]-= additionFloat;
            characterBoundary.offset(0,-additionFloat);
            for(int i=0;i<5;i++){
                characterShade[i].offset(0, -additionFloat);
            }
            hatManage.update(-additionFloat);
            symbolManage.update(-additionFloat);
        }

        shouldEyeMove=true;

        // eyesMotion swings to about ±101, and eyeMotion1 flips once it passes ±100. The eyes move
        // only while eyesMotion stays within ±30, so they slide for about 60 frames, then rest for
        // roughly 140 frames at each end before sliding back.
        if(eyeMotion1){
            eyesMotion++;
        }
        else{
            eyesMotion--;
        }

        if(eyesMotion>limitEyeMotion){
            shouldEyeMove=false;
        }
        else if(eyesMotion<-limitEyeMotion){
            shouldEyeMove=false;
        }

        if(eyesMotion>upperLimitEyeMotion){
            eyeMotion1=false;
        }
        else if(eyesMotion<-upperLimitEyeMotion){
            eyeMotion1=true;
        }

        if(shouldEyeMove){
            if(eyeMotion1){
                characterEyesManage[2]+=additionFloat;
                characterEyesManage[0]+=additionFloat;
            }
            else{
                characterEyesManage[2]-=additionFloat;
                characterEyesManage[0]-=additionFloat;
            }
        }
    }

    private void changeDesign(int design) {
        byte skinColorIndex = (byte)design;
        // design packs three bytes: bits 0 to 7 pick the skin color, bits 8 to 15 the hat and bits
        // 16 to 23 the symbol, so 0x020103 selects skin 3, hat 1 and symbol 2.
        byte selectedHatNumber= (byte) (design>>8);
        byte selectedSymbol= (byte) (design>>16);

        // A skin index past the end of the color tables falls back to 0.
        if(skinColorIndex>=CharacterManageProperties.skinDarkColor.length){
            skinColorIndex=0;
        }

        bodyPaint.setColor(CharacterManageProperties.skinLightColor[skinColorIndex]);
        bodyDarkPaint.setColor(CharacterManageProperties.skinDarkColor[skinColorIndex]);
        colorIndex =skinColorIndex;

        hatManage.changeHat(selectedHatNumber);

        symbolManage.changeSymbol(selectedSymbol);
    }

    /**
     * color is used as-is to index both skin color tables, so it must be a valid index into each.
     */
    public void changeColor(byte color) {
        colorIndex = color;
        bodyPaint.setColor(CharacterManageProperties.skinLightColor[color]);
        bodyDarkPaint.setColor(CharacterManageProperties.skinDarkColor[color]);
    }

    public void changeHat(byte hat){
        hatManage.changeHat(hat);

    }

    public void changeSymbol(byte symbol){
        symbolManage.changeSymbol(symbol);
    }
}
