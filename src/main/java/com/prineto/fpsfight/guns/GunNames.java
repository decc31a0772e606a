package com.prineto.fpsfight.guns;

/**
 * Placeholder outlines of the weapon in the hand and of the shots, read by Guns and Bullet:
 * plain shapes, one per part, part i drawn with paint i. Each inner array is a moveTo point
 * followed by cubic triples (2 + 6n floats) in the 1080 reference; Guns scales the gun tables
 * by the screen factor and 0.69. A gun points along +x with the hand at the origin. Guns
 * mirrors every table for the left hand itself, except the pistol, whose left table is
 * pistolL.
 */
public class GunNames {

    /**
     * [0] slide, [1] grip. Spans x -10 to 50, y -16 to 22.
     */
    public static float[][] pistol = {
            //slide
            {-10F, -16F, 10F, -16F, 30F, -16F, 50F, -16F, 50F, -12F,
             50F, -8F, 50F, -4F, 30F, -4F, 10F, -4F, -10F, -4F,
             -10F, -8F, -10F, -12F, -10F, -16F},
            //grip
            {-10F, -4F, -5.33F, -4F, -0.67F, -4F, 4F, -4F, 4F, 4.67F,
             4F, 13.33F, 4F, 22F, -0.67F, 22F, -5.33F, 22F, -10F, 22F,
             -10F, 13.33F, -10F, 4.67F, -10F, -4F}
    };

    /**
     * The left-hand pistol: pistol with x negated.
     */
    public static float[][] pistolL = {
            //slide
            {10F, -16F, -10F, -16F, -30F, -16F, -50F, -16F, -50F, -12F,
             -50F, -8F, -50F, -4F, -30F, -4F, -10F, -4F, 10F, -4F,
             10F, -8F, 10F, -12F, 10F, -16F},
            //grip
            {10F, -4F, 5.33F, -4F, 0.67F, -4F, -4F, -4F, -4F, 4.67F,
             -4F, 13.33F, -4F, 22F, 0.67F, 22F, 5.33F, 22F, 10F, 22F,
             10F, 13.33F, 10F, 4.67F, 10F, -4F}
    };

    /**
     * [0] grip, [1] frame, [2] cylinder, [3] barrel, [4] trigger guard, [5] hammer. Spans x -18 to
     * 64, y -20 to 24.
     */
    public static float[][] revolver = {
            //grip
            {-12F, -2F, -7.33F, -2F, -2.67F, -2F, 2F, -2F, 2F, 6.67F,
             2F, 15.33F, 2F, 24F, -2.67F, 24F, -7.33F, 24F, -12F, 24F,
             -12F, 15.33F, -12F, 6.67F, -12F, -2F},
            //frame
            {-14F, -14F, -6F, -14F, 2F, -14F, 10F, -14F, 10F, -9.33F,
             10F, -4.67F, 10F, 0F, 2F, 0F, -6F, 0F, -14F, 0F,
             -14F, -4.67F, -14F, -9.33F, -14F, -14F},
            //cylinder
            {10F, -17F, 15.33F, -17F, 20.67F, -17F, 26F, -17F, 26F, -11F,
             26F, -5F, 26F, 1F, 20.67F, 1F, 15.33F, 1F, 10F, 1F,
             10F, -5F, 10F, -11F, 10F, -17F},
            //barrel
            {26F, -14F, 38.67F, -14F, 51.33F, -14F, 64F, -14F, 64F, -11.33F,
             64F, -8.67F, 64F, -6F, 51.33F, -6F, 38.67F, -6F, 26F, -6F,
             26F, -8.67F, 26F, -11.33F, 26F, -14F},
            //trigger guard
            {-2F, 0F, 1.33F, 0F, 4.67F, 0F, 8F, 0F, 8F, 2.67F,
             8F, 5.33F, 8F, 8F, 4.67F, 8F, 1.33F, 8F, -2F, 8F,
             -2F, 5.33F, -2F, 2.67F, -2F, 0F},
            //hammer
            {-18F, -20F, -16F, -20F, -14F, -20F, -12F, -20F, -12F, -17.33F,
             -12F, -14.67F, -12F, -12F, -14F, -12F, -16F, -12F, -18F, -12F,
             -18F, -14.67F, -18F, -17.33F, -18F, -20F}
    };

    /**
     * [0] body, [1] grip and magazine. Spans x -24 to 50, y -16 to 34.
     */
    public static float[][] uzi = {
            //body
            {-24F, -16F, 0.67F, -16F, 25.33F, -16F, 50F, -16F, 50F, -10.67F,
             50F, -5.33F, 50F, 0F, 25.33F, 0F, 0.67F, 0F, -24F, 0F,
             -24F, -5.33F, -24F, -10.67F, -24F, -16F},
            //grip and magazine
            {-6F, 0F, -1.33F, 0F, 3.33F, 0F, 8F, 0F, 8F, 11.33F,
             8F, 22.67F, 8F, 34F, 3.33F, 34F, -1.33F, 34F, -6F, 34F,
             -6F, 22.67F, -6F, 11.33F, -6F, 0F}
    };

    /**
     * [0] stock, [1] grip, [2] handguard, [3] butt, [4] receiver and barrel, [5] magazine. Spans x
     * -86 to 130, y -16 to 30.
     */
    public static float[][] akm = {
            //stock
            {-80F, -12F, -60F, -12F, -40F, -12F, -20F, -12F, -20F, -7.33F,
             -20F, -2.67F, -20F, 2F, -40F, 2F, -60F, 2F, -80F, 2F,
             -80F, -2.67F, -80F, -7.33F, -80F, -12F},
            //grip
            {-8F, 0F, -4F, 0F, 0F, 0F, 4F, 0F, 4F, 7.33F,
             4F, 14.67F, 4F, 22F, 0F, 22F, -4F, 22F, -8F, 22F,
             -8F, 14.67F, -8F, 7.33F, -8F, 0F},
            //handguard
            {40F, -12F, 57.33F, -12F, 74.67F, -12F, 92F, -12F, 92F, -8.33F,
             92F, -4.67F, 92F, -1F, 74.67F, -1F, 57.33F, -1F, 40F, -1F,
             40F, -4.67F, 40F, -8.33F, 40F, -12F},
            //butt
            {-86F, -16F, -83.33F, -16F, -80.67F, -16F, -78F, -16F, -78F, -7.33F,
             -78F, 1.33F, -78F, 10F, -80.67F, 10F, -83.33F, 10F, -86F, 10F,
             -86F, 1.33F, -86F, -7.33F, -86F, -16F},
            //receiver and barrel
            {-20F, -14F, 30F, -14F, 80F, -14F, 130F, -14F, 130F, -11.67F,
             130F, -9.33F, 130F, -7F, 80F, -7F, 30F, -7F, -20F, -7F,
             -20F, -9.33F, -20F, -11.67F, -20F, -14F},
            //magazine
            {12F, -1F, 17.33F, -1F, 22.67F, -1F, 28F, -1F, 28F, 9.33F,
             28F, 19.67F, 28F, 30F, 22.67F, 30F, 17.33F, 30F, 12F, 30F,
             12F, 19.67F, 12F, 9.33F, 12F, -1F}
    };

    /**
     * [0] body, [1] grip, [2] magazine, [3] barrel. Spans x -40 to 112, y -16 to 26.
     */
    public static float[][] groza = {
            //body
            {-40F, -16F, 1.33F, -16F, 42.67F, -16F, 84F, -16F, 84F, -10.67F,
             84F, -5.33F, 84F, 0F, 42.67F, 0F, 1.33F, 0F, -40F, 0F,
             -40F, -5.33F, -40F, -10.67F, -40F, -16F},
            //grip
            {30F, 0F, 34F, 0F, 38F, 0F, 42F, 0F, 42F, 7.33F,
             42F, 14.67F, 42F, 22F, 38F, 22F, 34F, 22F, 30F, 22F,
             30F, 14.67F, 30F, 7.33F, 30F, 0F},
            //magazine
            {-34F, 0F, -29.33F, 0F, -24.67F, 0F, -20F, 0F, -20F, 8.67F,
             -20F, 17.33F, -20F, 26F, -24.67F, 26F, -29.33F, 26F, -34F, 26F,
             -34F, 17.33F, -34F, 8.67F, -34F, 0F},
            //barrel
            {84F, -11F, 93.33F, -11F, 102.67F, -11F, 112F, -11F, 112F, -9.33F,
             112F, -7.67F, 112F, -6F, 102.67F, -6F, 93.33F, -6F, 84F, -6F,
             84F, -7.67F, 84F, -9.33F, 84F, -11F}
    };

    /**
     * [0] stock, [1] receiver, [2] handguard, [3] grip, [4] magazine, [5] barrel. Spans x -84 to
     * 132, y -16 to 30.
     */
    public static float[][] m4 = {
            //stock
            {-84F, -14F, -64F, -14F, -44F, -14F, -24F, -14F, -24F, -8F,
             -24F, -2F, -24F, 4F, -44F, 4F, -64F, 4F, -84F, 4F,
             -84F, -2F, -84F, -8F, -84F, -14F},
            //receiver
            {-24F, -16F, -2.67F, -16F, 18.67F, -16F, 40F, -16F, 40F, -10.67F,
             40F, -5.33F, 40F, 0F, 18.67F, 0F, -2.67F, 0F, -24F, 0F,
             -24F, -5.33F, -24F, -10.67F, -24F, -16F},
            //handguard
            {40F, -14F, 58.67F, -14F, 77.33F, -14F, 96F, -14F, 96F, -10F,
             96F, -6F, 96F, -2F, 77.33F, -2F, 58.67F, -2F, 40F, -2F,
             40F, -6F, 40F, -10F, 40F, -14F},
            //grip
            {-8F, 0F, -4F, 0F, 0F, 0F, 4F, 0F, 4F, 7.33F,
             4F, 14.67F, 4F, 22F, 0F, 22F, -4F, 22F, -8F, 22F,
             -8F, 14.67F, -8F, 7.33F, -8F, 0F},
            //magazine
            {10F, 0F, 14.67F, 0F, 19.33F, 0F, 24F, 0F, 24F, 10F,
             24F, 20F, 24F, 30F, 19.33F, 30F, 14.67F, 30F, 10F, 30F,
             10F, 20F, 10F, 10F, 10F, 0F},
            //barrel
            {96F, -10F, 108F, -10F, 120F, -10F, 132F, -10F, 132F, -8.67F,
             132F, -7.33F, 132F, -6F, 120F, -6F, 108F, -6F, 96F, -6F,
             96F, -7.33F, 96F, -8.67F, 96F, -10F}
    };

    /**
     * [0] body and barrel, [1] grip. Spans x -60 to 110, y -16 to 24.
     */
    public static float[][] aug = {
            //body and barrel
            {-60F, -16F, -20F, -16F, 20F, -16F, 60F, -16F, 60F, -14F,
             60F, -12F, 60F, -10F, 76.67F, -10F, 93.33F, -10F, 110F, -10F,
             110F, -8.67F, 110F, -7.33F, 110F, -6F, 93.33F, -6F, 76.67F, -6F,
             60F, -6F, 60F, -2.67F, 60F, 0.67F, 60F, 4F, 20F, 4F,
             -20F, 4F, -60F, 4F, -60F, -2.67F, -60F, -9.33F, -60F, -16F},
            //grip
            {28F, 4F, 32F, 4F, 36F, 4F, 40F, 4F, 40F, 10.67F,
             40F, 17.33F, 40F, 24F, 36F, 24F, 32F, 24F, 28F, 24F,
             28F, 17.33F, 28F, 10.67F, 28F, 4F}
    };

    /**
     * [0] stock, [1] upper barrel, [2] lower barrel, [3] receiver, [4] fore-end. Spans x -86 to
     * 150, y -16 to 6.
     */
    public static float[][] s686 = {
            //stock
            {-86F, -12F, -64F, -12F, -42F, -12F, -20F, -12F, -20F, -6F,
             -20F, 0F, -20F, 6F, -42F, 6F, -64F, 6F, -86F, 6F,
             -86F, 0F, -86F, -6F, -86F, -12F},
            //upper barrel
            {-20F, -16F, 36.67F, -16F, 93.33F, -16F, 150F, -16F, 150F, -14F,
             150F, -12F, 150F, -10F, 93.33F, -10F, 36.67F, -10F, -20F, -10F,
             -20F, -12F, -20F, -14F, -20F, -16F},
            //lower barrel
            {-20F, -10F, 36.67F, -10F, 93.33F, -10F, 150F, -10F, 150F, -8F,
             150F, -6F, 150F, -4F, 93.33F, -4F, 36.67F, -4F, -20F, -4F,
             -20F, -6F, -20F, -8F, -20F, -10F},
            //receiver
            {-20F, -16F, -10F, -16F, 0F, -16F, 10F, -16F, 10F, -9.33F,
             10F, -2.67F, 10F, 4F, 0F, 4F, -10F, 4F, -20F, 4F,
             -20F, -2.67F, -20F, -9.33F, -20F, -16F},
            //fore-end
            {30F, -6F, 50F, -6F, 70F, -6F, 90F, -6F, 90F, -3.33F,
             90F, -0.67F, 90F, 2F, 70F, 2F, 50F, 2F, 30F, 2F,
             30F, -0.67F, 30F, -3.33F, 30F, -6F}
    };

    /**
     * [0] stock, [1] grip, [2] receiver, [3] handguard, [4] magazine, [5] barrel. Spans x -84 to
     * 130, y -16 to 24.
     */
    public static float[][] s12k = {
            //stock
            {-84F, -12F, -62.67F, -12F, -41.33F, -12F, -20F, -12F, -20F, -6.67F,
             -20F, -1.33F, -20F, 4F, -41.33F, 4F, -62.67F, 4F, -84F, 4F,
             -84F, -1.33F, -84F, -6.67F, -84F, -12F},
            //grip
            {-8F, 0F, -4F, 0F, 0F, 0F, 4F, 0F, 4F, 7.33F,
             4F, 14.67F, 4F, 22F, 0F, 22F, -4F, 22F, -8F, 22F,
             -8F, 14.67F, -8F, 7.33F, -8F, 0F},
            //receiver
            {-20F, -16F, 0F, -16F, 20F, -16F, 40F, -16F, 40F, -10.67F,
             40F, -5.33F, 40F, 0F, 20F, 0F, 0F, 0F, -20F, 0F,
             -20F, -5.33F, -20F, -10.67F, -20F, -16F},
            //handguard
            {40F, -14F, 57.33F, -14F, 74.67F, -14F, 92F, -14F, 92F, -10F,
             92F, -6F, 92F, -2F, 74.67F, -2F, 57.33F, -2F, 40F, -2F,
             40F, -6F, 40F, -10F, 40F, -14F},
            //magazine
            {10F, 0F, 16F, 0F, 22F, 0F, 28F, 0F, 28F, 8F,
             28F, 16F, 28F, 24F, 22F, 24F, 16F, 24F, 10F, 24F,
             10F, 16F, 10F, 8F, 10F, 0F},
            //barrel
            {92F, -11F, 104.67F, -11F, 117.33F, -11F, 130F, -11F, 130F, -9.33F,
             130F, -7.67F, 130F, -6F, 117.33F, -6F, 104.67F, -6F, 92F, -6F,
             92F, -7.67F, 92F, -9.33F, 92F, -11F}
    };

    /**
     * [0] stock and handguard, [1] grip, [2] receiver and barrel. Spans x -86 to 150, y -16 to 22.
     */
    public static float[][] slr = {
            //stock and handguard
            {-86F, -12F, -20.67F, -12F, 44.67F, -12F, 110F, -12F, 110F, -7.33F,
             110F, -2.67F, 110F, 2F, 44.67F, 2F, -20.67F, 2F, -86F, 2F,
             -86F, -2.67F, -86F, -7.33F, -86F, -12F},
            //grip
            {-8F, 2F, -4F, 2F, 0F, 2F, 4F, 2F, 4F, 8.67F,
             4F, 15.33F, 4F, 22F, 0F, 22F, -4F, 22F, -8F, 22F,
             -8F, 15.33F, -8F, 8.67F, -8F, 2F},
            //receiver and barrel
            {-20F, -16F, 36.67F, -16F, 93.33F, -16F, 150F, -16F, 150F, -13.33F,
             150F, -10.67F, 150F, -8F, 93.33F, -8F, 36.67F, -8F, -20F, -8F,
             -20F, -10.67F, -20F, -13.33F, -20F, -16F}
    };

    /**
     * [0] stock, [1] grip, [2] body and barrel, [3] scope. Spans x -90 to 170, y -26 to 22.
     */
    public static float[][] sniper = {
            //stock
            {-90F, -12F, -66.67F, -12F, -43.33F, -12F, -20F, -12F, -20F, -6F,
             -20F, 0F, -20F, 6F, -43.33F, 6F, -66.67F, 6F, -90F, 6F,
             -90F, 0F, -90F, -6F, -90F, -12F},
            //grip
            {-8F, 0F, -4F, 0F, 0F, 0F, 4F, 0F, 4F, 7.33F,
             4F, 14.67F, 4F, 22F, 0F, 22F, -4F, 22F, -8F, 22F,
             -8F, 14.67F, -8F, 7.33F, -8F, 0F},
            //body and barrel
            {-20F, -12F, 43.33F, -12F, 106.67F, -12F, 170F, -12F, 170F, -9.33F,
             170F, -6.67F, 170F, -4F, 106.67F, -4F, 43.33F, -4F, -20F, -4F,
             -20F, -6.67F, -20F, -9.33F, -20F, -12F},
            //scope
            {-10F, -26F, 10F, -26F, 30F, -26F, 50F, -26F, 50F, -22.67F,
             50F, -19.33F, 50F, -16F, 30F, -16F, 10F, -16F, -10F, -16F,
             -10F, -19.33F, -10F, -22.67F, -10F, -26F}
    };

    /**
     * [0] stock, [1] grip, [2] receiver, [3] scope, [4] suppressor, [5] rear lens, [6] front lens,
     * [7] magazine. Spans x -86 to 150, y -28 to 22.
     */
    public static float[][] vss = {
            //stock
            {-86F, -12F, -64F, -12F, -42F, -12F, -20F, -12F, -20F, -6F,
             -20F, 0F, -20F, 6F, -42F, 6F, -64F, 6F, -86F, 6F,
             -86F, 0F, -86F, -6F, -86F, -12F},
            //grip
            {-8F, 0F, -4F, 0F, 0F, 0F, 4F, 0F, 4F, 7.33F,
             4F, 14.67F, 4F, 22F, 0F, 22F, -4F, 22F, -8F, 22F,
             -8F, 14.67F, -8F, 7.33F, -8F, 0F},
            //receiver
            {-20F, -14F, 6.67F, -14F, 33.33F, -14F, 60F, -14F, 60F, -9.33F,
             60F, -4.67F, 60F, 0F, 33.33F, 0F, 6.67F, 0F, -20F, 0F,
             -20F, -4.67F, -20F, -9.33F, -20F, -14F},
            //scope
            {-10F, -28F, 10F, -28F, 30F, -28F, 50F, -28F, 50F, -24.67F,
             50F, -21.33F, 50F, -18F, 30F, -18F, 10F, -18F, -10F, -18F,
             -10F, -21.33F, -10F, -24.67F, -10F, -28F},
            //suppressor
            {60F, -14F, 90F, -14F, 120F, -14F, 150F, -14F, 150F, -10F,
             150F, -6F, 150F, -2F, 120F, -2F, 90F, -2F, 60F, -2F,
             60F, -6F, 60F, -10F, 60F, -14F},
            //rear lens
            {-14F, -27F, -12.67F, -27F, -11.33F, -27F, -10F, -27F, -10F, -24.33F,
             -10F, -21.67F, -10F, -19F, -11.33F, -19F, -12.67F, -19F, -14F, -19F,
             -14F, -21.67F, -14F, -24.33F, -14F, -27F},
            //front lens
            {50F, -27F, 51.33F, -27F, 52.67F, -27F, 54F, -27F, 54F, -24.33F,
             54F, -21.67F, 54F, -19F, 52.67F, -19F, 51.33F, -19F, 50F, -19F,
             50F, -21.67F, 50F, -24.33F, 50F, -27F},
            //magazine
            {14F, 0F, 18.67F, 0F, 23.33F, 0F, 28F, 0F, 28F, 7.33F,
             28F, 14.67F, 28F, 22F, 23.33F, 22F, 18.67F, 22F, 14F, 22F,
             14F, 14.67F, 14F, 7.33F, 14F, 0F}
    };

    /**
     * [0] stock, [1] grip, [2] fore grip, [3] receiver, [4] barrel, [5] drum magazine. Spans x -70
     * to 110, y -16 to 24.
     */
    public static float[][] tsmg = {
            //stock
            {-70F, -12F, -52F, -12F, -34F, -12F, -16F, -12F, -16F, -6.67F,
             -16F, -1.33F, -16F, 4F, -34F, 4F, -52F, 4F, -70F, 4F,
             -70F, -1.33F, -70F, -6.67F, -70F, -12F},
            //grip
            {-8F, 0F, -4F, 0F, 0F, 0F, 4F, 0F, 4F, 7.33F,
             4F, 14.67F, 4F, 22F, 0F, 22F, -4F, 22F, -8F, 22F,
             -8F, 14.67F, -8F, 7.33F, -8F, 0F},
            //fore grip
            {60F, 0F, 63.33F, 0F, 66.67F, 0F, 70F, 0F, 70F, 6.67F,
             70F, 13.33F, 70F, 20F, 66.67F, 20F, 63.33F, 20F, 60F, 20F,
             60F, 13.33F, 60F, 6.67F, 60F, 0F},
            //receiver
            {-16F, -16F, 16F, -16F, 48F, -16F, 80F, -16F, 80F, -11.33F,
             80F, -6.67F, 80F, -2F, 48F, -2F, 16F, -2F, -16F, -2F,
             -16F, -6.67F, -16F, -11.33F, -16F, -16F},
            //barrel
            {80F, -12F, 90F, -12F, 100F, -12F, 110F, -12F, 110F, -10F,
             110F, -8F, 110F, -6F, 100F, -6F, 90F, -6F, 80F, -6F,
             80F, -8F, 80F, -10F, 80F, -12F},
            //drum magazine
            {44F, 10F, 44F, 17.73F, 37.73F, 24F, 30F, 24F, 22.27F, 24F,
             16F, 17.73F, 16F, 10F, 16F, 2.27F, 22.27F, -4F, 30F, -4F,
             37.73F, -4F, 44F, 2.27F, 44F, 10F}
    };

    /**
     * A shot in flight, pointing along +x with its head at the origin; Bullet turns it to the shot
     * direction. [0] tracer, [1] tip. Spans x -36 to 7, y -2.5 to 2.5.
     */
    public static float[][] bullet = {
            //tracer
            {-36F, -2F, -24F, -2F, -12F, -2F, 0F, -2F, 0F, -0.67F,
             0F, 0.67F, 0F, 2F, -12F, 2F, -24F, 2F, -36F, 2F,
             -36F, 0.67F, -36F, -0.67F, -36F, -2F},
            //tip
            {7F, 0F, 7F, 1.38F, 4.76F, 2.5F, 2F, 2.5F, -0.76F, 2.5F,
             -3F, 1.38F, -3F, 0F, -3F, -1.38F, -0.76F, -2.5F, 2F, -2.5F,
             4.76F, -2.5F, 7F, -1.38F, 7F, 0F}
    };

    /**
     * The muzzle flash, drawn at the point a shot starts from, near the hand, at 0.69 size and
     * turned like the shot, so it shows in front of the barrel. [0] outer, [1] inner. Spans x 60
     * to 120, y -14 to 14.
     */
    public static float[][] bulletStart = {
            //outer flash
            {60F, 0F, 66.67F, -4.67F, 73.33F, -9.33F, 80F, -14F, 83.33F, -10.67F,
             86.67F, -7.33F, 90F, -4F, 100F, -2.67F, 110F, -1.33F, 120F, 0F,
             110F, 1.33F, 100F, 2.67F, 90F, 4F, 86.67F, 7.33F, 83.33F, 10.67F,
             80F, 14F, 73.33F, 9.33F, 66.67F, 4.67F, 60F, 0F},
            //inner flash
            {64F, 0F, 69.33F, -2.33F, 74.67F, -4.67F, 80F, -7F, 88F, -4.67F,
             96F, -2.33F, 104F, 0F, 96F, 2.33F, 88F, 4.67F, 80F, 7F,
             74.67F, 4.67F, 69.33F, 2.33F, 64F, 0F}
    };

    /**
     * The impact mark where a shot stops, centred on that point: a disc of radius 6 (twice that
     * for blood). Never turned.
     */
    public static float[] bulletEnd = {
            6F, 0F, 6F, 3.31F, 3.31F, 6F, 0F, 6F, -3.31F, 6F,
            -6F, 3.31F, -6F, 0F, -6F, -3.31F, -3.31F, -6F, 0F, -6F,
            3.31F, -6F, 6F, -3.31F, 6F, 0F
    };
}
