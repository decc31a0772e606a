package com.prineto.fpsfight.maps.classic;
import android.graphics.Point;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.guns.Bullet;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map8Properties;

/**
 * Obstacles come from Map8Properties. Rectangle i spans rectStartingPoints[i] to
 * rectEndingPoints[i]. Slant i has four corners in slantPoints[i], enclosed by
 * slantRectStartingPoints[i] to slantRectEndingPoints[i].
 */
public class MapClassic8
   extends Maps
{
   private final int rectLength;
   private final int slantLength;
   /**
    * These on-screen flags are read only by isPointRestricted; bulletCorrection checks every shape
    * regardless of them.
    */
   private final boolean[] isRectOnScreen;
   private final boolean[] isSlantOnScreen;

   /**
    * The rectangle test reads maxX and maxY as the upper bounds and minX and minY as the lower
    * ones. The slant tests read the starting values as the lower corner and the ending values as
    * the upper one. Only shapes flagged on screen are considered.
    */
   private boolean isPointRestricted(float startingX, float startingY, float endingX, float endingY, float maxX, float maxY, float minX, float minY)
   {
      //Rect Scenario:
      for (int i = 0; i < this.rectLength; ++i)
      {
         if (this.isRectOnScreen[i])
         {
            //The box overlaps an on-screen rectangle.
            if (!(Map8Properties.rectStartingPoints[i][0] > maxX || minX > Map8Properties.rectEndingPoints[i][0] || Map8Properties.rectStartingPoints[i][1] > maxY || minY > Map8Properties.rectEndingPoints[i][1]))
            {
               // Edges that merely touch count as overlap, since the test only rejects with a
               // strict greater-than.
               return false;
            }
         }
      }
      for (int i = 0; i < this.slantLength; ++i)
      {
         if (this.isSlantOnScreen[i])
         {
            boolean rectIsAroundStartingX;
            boolean rectIsAroundEndingX;
            boolean rectIsAroundStartingY;
            boolean rectIsAroundEndingY;
            rectIsAroundStartingX = ((startingX >= Map8Properties.slantRectStartingPoints[i][0]) && (startingX <= Map8Properties.slantRectEndingPoints[i][0]));
            rectIsAroundEndingX   = ((endingX   >= Map8Properties.slantRectStartingPoints[i][0]) && (endingX   <= Map8Properties.slantRectEndingPoints[i][0]));
            rectIsAroundStartingY = ((startingY >= Map8Properties.slantRectStartingPoints[i][1]) && (startingY <= Map8Properties.slantRectEndingPoints[i][1]));
            rectIsAroundEndingY   = ((endingY   >= Map8Properties.slantRectStartingPoints[i][1]) && (endingY   <= Map8Properties.slantRectEndingPoints[i][1]));
            // Slant tests run only when the start corner or the end corner lies inside the slant's
            // bounding box, borders included. A box that crosses it with both corners outside is
            // not tested here.
            if ((rectIsAroundStartingX && rectIsAroundStartingY) || (rectIsAroundEndingX && rectIsAroundEndingY))
            {
               //Checks against the corners of the slanted shape.
               if (startingY <= Map8Properties.slantPoints[i][0][1] && endingY >= Map8Properties.slantPoints[i][0][1])
               {
                  // Each corner test takes a coordinate of one slant corner that the box spans and
                  // compares the box against the matching bound of a neighbouring corner.
                  if (endingX < Map8Properties.slantPoints[i][1][0])
                  {
                     return false;
                  }
               }
               if (startingY <= Map8Properties.slantPoints[i][2][1] && endingY >= Map8Properties.slantPoints[i][2][1])
               {
                  if (startingX > Map8Properties.slantPoints[i][1][0])
                  {
                     return false;
                  }
               }
               if (startingX <= Map8Properties.slantPoints[i][1][0] && endingX >= Map8Properties.slantPoints[i][1][0])
               {
                  if (endingY < Map8Properties.slantPoints[i][2][1])
                  {
                     return false;
                  }
               }
               if (startingX <= Map8Properties.slantPoints[i][3][0] && endingX >= Map8Properties.slantPoints[i][3][0])
               {
                  if (startingY > Map8Properties.slantPoints[i][2][1])
                  {
                     return false;
                  }
               }
            //Checks against each slanted edge.
               if ((endingX >= Map8Properties.slantPoints[i][0][0] && endingX <= Map8Properties.slantPoints[i][1][0]) && (endingY <= Map8Properties.slantPoints[i][0][1] && endingY >= Map8Properties.slantPoints[i][1][1]))
               {
                  // This compares the box corner against the line through two adjacent slant
                  // corners, in cross-multiplied form so that an edge with equal X values needs no
                  // division. Equality counts as a hit.
                  if ((endingY - Map8Properties.slantPoints[i][0][1]) * (Map8Properties.slantPoints[i][1][0] - Map8Properties.slantPoints[i][0][0]) >= (Map8Properties.slantPoints[i][1][1] - Map8Properties.slantPoints[i][0][1]) * (endingX - Map8Properties.slantPoints[i][0][0]))
                  {
                     return false;
                  }
               }
               if ((startingX >= Map8Properties.slantPoints[i][1][0] && startingX <= Map8Properties.slantPoints[i][2][0]) && (endingY <= Map8Properties.slantPoints[i][2][1] && endingY >= Map8Properties.slantPoints[i][1][1]))
               {
                  if ((endingY - Map8Properties.slantPoints[i][1][1]) * (Map8Properties.slantPoints[i][2][0] - Map8Properties.slantPoints[i][1][0]) >= (Map8Properties.slantPoints[i][2][1] - Map8Properties.slantPoints[i][1][1]) * (startingX - Map8Properties.slantPoints[i][1][0]))
                  {
                     return false;
                  }
               }
               if ((startingX >= Map8Properties.slantPoints[i][3][0] && startingX <= Map8Properties.slantPoints[i][2][0]) && (startingY <= Map8Properties.slantPoints[i][3][1] && startingY >= Map8Properties.slantPoints[i][2][1]))
               {
                  if ((startingY - Map8Properties.slantPoints[i][2][1]) * (Map8Properties.slantPoints[i][3][0] - Map8Properties.slantPoints[i][2][0]) >= (Map8Properties.slantPoints[i][3][1] - Map8Properties.slantPoints[i][2][1]) * (startingX - Map8Properties.slantPoints[i][2][0]))
                  {
                     return false;
                  }
               }
               if ((endingX >= Map8Properties.slantPoints[i][0][0] && endingX <= Map8Properties.slantPoints[i][3][0]) && (startingY <= Map8Properties.slantPoints[i][3][1] && startingY >= Map8Properties.slantPoints[i][0][1]))
               {
                  if ((startingY - Map8Properties.slantPoints[i][3][1]) * (Map8Properties.slantPoints[i][0][0] - Map8Properties.slantPoints[i][3][0]) >= (Map8Properties.slantPoints[i][0][1] - Map8Properties.slantPoints[i][3][1]) * (endingX - Map8Properties.slantPoints[i][3][0]))
                  {
                     return false;
                  }
               }
            }
         }
      }
      // This is reached only when no on-screen rectangle or slant has rejected the box.
      return true;
   }
   @Override
   public void bulletCorrection(Bullet bullet)
   {
      boolean pointIsCalculatingX;
      boolean pointIsCalculatingY;
      float startingX = bullet.startingX;
      float startingY = bullet.startingY;
      float endingX = bullet.endingX;
      float endingY = bullet.endingY;
      // The names run opposite to their values: maxX and maxY hold the smaller coordinate and minX
      // and minY the larger. For a start of (10,40) and an end of (30,20), maxX is 10, minX is 30,
      // maxY is 20 and minY is 40.
      float maxX = Math.min(startingX, endingX);
      float maxY = Math.min(startingY, endingY);
      float minX = Math.max(startingX, endingX);
      float minY = Math.max(startingY, endingY);
      for (int i = 0; i < this.rectLength; ++i)
      {
         // This is an interval overlap test: either the rectangle's X range holds the bullet's
         // smaller X, or the rectangle's starting X falls inside the bullet's X range. Touching
         // edges count.
         pointIsCalculatingX = ((Map8Properties.rectStartingPoints[i][0] <= maxX && (Map8Properties.rectEndingPoints[i][0]) >= maxX) || (Map8Properties.rectStartingPoints[i][0] <= minX && Map8Properties.rectStartingPoints[i][0] >= maxX));
         pointIsCalculatingY = ((Map8Properties.rectStartingPoints[i][1] <= maxY && (Map8Properties.rectEndingPoints[i][1]) >= maxY) || (Map8Properties.rectStartingPoints[i][1] <= minY  && Map8Properties.rectStartingPoints[i][1] >= maxY));
         //If the bullet's bounding box overlaps the rectangle.
         if (pointIsCalculatingX && pointIsCalculatingY)
         {
            // These are recomputed for each rectangle from the possibly shortened end, so the
            // direction stays the same while the length shrinks.
            double slopeDenominator = (endingX - startingX);
            double slopeNumerator = (endingY - startingY);
            /*
The sign of the cross product of the bullet direction and the vector from the bullet start to a corner tells on which side of the bullet line that corner lies.
If the products for both corners of an edge have opposite signs (or one is zero), the bullet line crosses that edge.
            */
            //Horizontal bullets.
            if (slopeNumerator == 0)
            {
               // A zero-length bullet also lands in this branch and takes the else path.
               if (slopeDenominator > 0)
               {
                  if (startingY >= Map8Properties.rectStartingPoints[i][1] && startingY <= Map8Properties.rectEndingPoints[i][1])
                  {
                     // The cast truncates the edge to an int, and Y stays the same since the
                     // bullet is horizontal.
                     endingX = (int)Map8Properties.rectStartingPoints[i][0];
                     maxX = Math.min(startingX, endingX);
                     minX = Math.max(startingX, endingX);
                  }
               }
               else
               {
                  if (startingY >= Map8Properties.rectStartingPoints[i][1] && startingY <= Map8Properties.rectEndingPoints[i][1])
                  {
                     endingX = (int)Map8Properties.rectEndingPoints[i][0];
                     maxX = Math.min(startingX, endingX);
                     minX = Math.max(startingX, endingX);
                  }
               }
            }
            //Vertical bullets.
            else if (slopeDenominator == 0)
            {
               if (slopeNumerator > 0)
               {
                  if (startingX >= Map8Properties.rectStartingPoints[i][0] && startingX <= Map8Properties.rectEndingPoints[i][0])
                  {
                     endingY = (int)Map8Properties.rectStartingPoints[i][1];
                     maxY = Math.min(startingY, endingY);
                     minY = Math.max(startingY, endingY);
                  }
               }
               else
               {
                  if (startingX >= Map8Properties.rectStartingPoints[i][0] && startingX <= Map8Properties.rectEndingPoints[i][0])
                  {
                     endingY = (int)Map8Properties.rectEndingPoints[i][1];
                     maxY = Math.min(startingY, endingY);
                     minY = Math.max(startingY, endingY);
                  }
               }
            }
            else if (slopeDenominator > 0)
            {
               // Each test multiplies the cross products of the bullet direction with two corners
               // of one rectangle edge. A result of zero or less means the infinite bullet line
               // passes between them or through one. It tests the line, not the segment; the
               // bounding-box gate above keeps it near the bullet.
               if (slopeNumerator < 0)
               {
                  //X grows, Y shrinks: the starting X edge or the ending Y edge is hit.
                  if ((((Map8Properties.rectStartingPoints[i][1] - startingY) * slopeDenominator - (Map8Properties.rectStartingPoints[i][0] - startingX) * slopeNumerator) * ((Map8Properties.rectEndingPoints[i][1] - startingY) * slopeDenominator - (Map8Properties.rectStartingPoints[i][0] - startingX) * slopeNumerator)) <= 0)
                  {
                     endingX = (int) Map8Properties.rectStartingPoints[i][0];
                     // The end moves onto the hit edge, and Y follows the slope and truncates
                     // toward zero. For a start of (0,100), an end of (200,0) and an edge at X 50,
                     // endingY is 100 + (int)(-100*50/200) = 75.
                     endingY = startingY + (int) (slopeNumerator * (endingX - startingX) / slopeDenominator);
                     maxX = Math.min(startingX, endingX);
                     maxY = Math.min(startingY, endingY);
                     minX = Math.max(startingX, endingX);
                     minY = Math.max(startingY, endingY);
                  }
                  else if ((((Map8Properties.rectEndingPoints[i][1] - startingY) * slopeDenominator - (Map8Properties.rectStartingPoints[i][0] - startingX) * slopeNumerator) * ((Map8Properties.rectEndingPoints[i][1] - startingY) * slopeDenominator - (Map8Properties.rectEndingPoints[i][0] - startingX) * slopeNumerator)) <= 0)
                  {
                     endingY = (int) Map8Properties.rectEndingPoints[i][1];
                     // X is solved from the new Y here, and slopeNumerator is nonzero in this
                     // branch.
                     endingX = startingX + (int) (slopeDenominator * (endingY - startingY) / slopeNumerator);
                     maxX = Math.min(startingX, endingX);
                     maxY = Math.min(startingY, endingY);
                     minX = Math.max(startingX, endingX);
                     minY = Math.max(startingY, endingY);
                  }
               }
               else
               {
                  //X and Y grow: the starting X edge or the starting Y edge is hit.
                  if ((((Map8Properties.rectStartingPoints[i][1] - startingY) * slopeDenominator - (Map8Properties.rectStartingPoints[i][0] - startingX) * slopeNumerator) * ((Map8Properties.rectEndingPoints[i][1] - startingY) * slopeDenominator - (Map8Properties.rectStartingPoints[i][0] - startingX) * slopeNumerator)) <= 0)
                  {
                     endingX = (int) Map8Properties.rectStartingPoints[i][0];
                     endingY = startingY + (int) (slopeNumerator * (endingX - startingX) / slopeDenominator);
                     maxX = Math.min(startingX, endingX);
                     maxY = Math.min(startingY, endingY);
                     minX = Math.max(startingX, endingX);
                     minY = Math.max(startingY, endingY);
                  }
                  else if ((((Map8Properties.rectStartingPoints[i][1] - startingY) * slopeDenominator - (Map8Properties.rectStartingPoints[i][0] - startingX) * slopeNumerator) * ((Map8Properties.rectStartingPoints[i][1] - startingY) * slopeDenominator - (Map8Properties.rectEndingPoints[i][0] - startingX) * slopeNumerator)) <= 0)
                  {
                     endingY = (int) Map8Properties.rectStartingPoints[i][1];
                     endingX = startingX + (int) (slopeDenominator * (endingY - startingY) / slopeNumerator);
                     maxX = Math.min(startingX, endingX);
                     maxY = Math.min(startingY, endingY);
                     minX = Math.max(startingX, endingX);
                     minY = Math.max(startingY, endingY);
                  }
               }
            }
            else
            {
               if (slopeNumerator < 0)
               {
                  //X and Y shrink: the ending X edge or the ending Y edge is hit.
                  if ((((Map8Properties.rectStartingPoints[i][1] - startingY) * slopeDenominator - (Map8Properties.rectEndingPoints[i][0] - startingX) * slopeNumerator) * ((Map8Properties.rectEndingPoints[i][1] - startingY) * slopeDenominator - (Map8Properties.rectEndingPoints[i][0] - startingX) * slopeNumerator)) <= 0)
                  {
                     endingX = (int) Map8Properties.rectEndingPoints[i][0];
                     endingY = startingY + (int) (slopeNumerator * (endingX - startingX) / slopeDenominator);
                     maxX = Math.min(startingX, endingX);
                     maxY = Math.min(startingY, endingY);
                     minX = Math.max(startingX, endingX);
                     minY = Math.max(startingY, endingY);
                  }
                  else if ((((Map8Properties.rectEndingPoints[i][1] - startingY) * slopeDenominator - (Map8Properties.rectEndingPoints[i][0] - startingX) * slopeNumerator) * ((Map8Properties.rectEndingPoints[i][1] - startingY) * slopeDenominator - (Map8Properties.rectStartingPoints[i][0] - startingX) * slopeNumerator)) <= 0)
                  {
                     endingY = (int) Map8Properties.rectEndingPoints[i][1];
                     endingX = startingX + (int) (slopeDenominator * (endingY - startingY) / slopeNumerator);
                     maxX = Math.min(startingX, endingX);
                     maxY = Math.min(startingY, endingY);
                     minX = Math.max(startingX, endingX);
                     minY = Math.max(startingY, endingY);
                  }
               }
               else
               {
                  //X shrinks, Y grows: the ending X edge or the starting Y edge is hit.
                  if ((((Map8Properties.rectStartingPoints[i][1] - startingY) * slopeDenominator - (Map8Properties.rectEndingPoints[i][0] - startingX) * slopeNumerator) * ((Map8Properties.rectEndingPoints[i][1] - startingY) * slopeDenominator - (Map8Properties.rectEndingPoints[i][0] - startingX) * slopeNumerator)) <= 0)
                  {
                     endingX = (int) Map8Properties.rectEndingPoints[i][0];
                     endingY = startingY + (int) (slopeNumerator * (endingX - startingX) / slopeDenominator);
                     maxX = Math.min(startingX, endingX);
                     maxY = Math.min(startingY, endingY);
                     minX = Math.max(startingX, endingX);
                     minY = Math.max(startingY, endingY);
                  }
                  else if ((((Map8Properties.rectStartingPoints[i][1] - startingY) * slopeDenominator - (Map8Properties.rectStartingPoints[i][0] - startingX) * slopeNumerator) * ((Map8Properties.rectStartingPoints[i][1] - startingY) * slopeDenominator - (Map8Properties.rectEndingPoints[i][0] - startingX) * slopeNumerator)) <= 0)
                  {
                     endingY = (int) Map8Properties.rectStartingPoints[i][1];
                     endingX = startingX + (int) (slopeDenominator * (endingY - startingY) / slopeNumerator);
                     maxX = Math.min(startingX, endingX);
                     maxY = Math.min(startingY, endingY);
                     minX = Math.max(startingX, endingX);
                     minY = Math.max(startingY, endingY);
                  }
               }
            }
         }
      }
      // Slants are checked after every rectangle, against the box already shortened by rectangle
      // hits, so a slant lying past a rectangle hit is skipped.
      for (int i = 0; i < this.slantLength; ++i)
      {
         pointIsCalculatingX = ((Map8Properties.slantRectStartingPoints[i][0] <= maxX && (Map8Properties.slantRectEndingPoints[i][0]) >= maxX) || (Map8Properties.slantRectStartingPoints[i][0] <= minX && Map8Properties.slantRectStartingPoints[i][0] >= maxX));
         pointIsCalculatingY = ((Map8Properties.slantRectStartingPoints[i][1] <= maxY && (Map8Properties.slantRectEndingPoints[i][1]) >= maxY) || (Map8Properties.slantRectStartingPoints[i][1] <= minY  && Map8Properties.slantRectStartingPoints[i][1] >= maxY));
         if (pointIsCalculatingX && pointIsCalculatingY)
         {
            for (int j = 0; j < 4; ++j)
            {
               // These are recomputed for every edge because an earlier edge may already have
               // pulled the end in, so the nearest crossing wins whatever the edge order.
               float tempNumerator = (endingY - startingY);
               float tempDenominator = (endingX - startingX);
               // The products are taken in double because the test multiplies two cross products,
               // each already a product of coordinate differences.
               if ((((double) (Map8Properties.slantPoints[i][j][1] - startingY) * tempDenominator - (double) (Map8Properties.slantPoints[i][j][0] - startingX) * tempNumerator) * ((double) (Map8Properties.slantPoints[i][(j + 1) % 4][1] - startingY) * tempDenominator - (double) (Map8Properties.slantPoints[i][(j + 1) % 4][0] - startingX) * tempNumerator)) <= 0)
               {
                  Point tempPoint = Calculation.lineLineIntersection
                        (
                              new Point((int) startingX, (int) startingY) // Start
                              ,
                              new Point((int) endingX, (int) endingY) // End
                              ,
                              new Point((int) Map8Properties.slantPoints[i][j][0], (int) Map8Properties.slantPoints[i][j][1]) // Start
                              ,
                              new Point((int) Map8Properties.slantPoints[i][(j + 1) % 4][0], (int) Map8Properties.slantPoints[i][(j + 1) % 4][1]) // End
                        );
                  // The code treats a result with both coordinates equal to Integer.MAX_VALUE as
                  // no intersection. A point with only one of them at that value still passes.
                  if (tempPoint.x != Integer.MAX_VALUE || tempPoint.y != Integer.MAX_VALUE)
                  {
                     // This rejects an intersection that lies behind the start on either axis. A
                     // zero offset is allowed, so a hit level with the start on one axis is kept.
                     if ((tempPoint.x - startingX) * tempDenominator >= 0 && (tempPoint.y - startingY) * tempNumerator >= 0)
                     {
                        // Squared lengths avoid a square root. An intersection is taken only if it
                        // is strictly closer than the current end, so the end can only move toward
                        // the start. For a start of (0,0) and an end of (30,40) the length² is
                        // 2500, and a hit at (15,20) gives 625, so it is accepted.
                        if ((tempPoint.x - startingX) * (tempPoint.x - startingX) + (tempPoint.y - startingY) * (tempPoint.y - startingY) < tempDenominator * tempDenominator + tempNumerator * tempNumerator)
                        {
                           // The end takes the int-valued intersection, and the box is refreshed
                           // so later edges and slants are gated by the shorter path.
                           endingX = tempPoint.x;
                           endingY = tempPoint.y;
                           maxX = Math.min(startingX, endingX);
                           maxY = Math.min(startingY, endingY);
                           minX = Math.max(startingX, endingX);
                           minY = Math.max(startingY, endingY);
                        }
                     }
                  }
               }
            }
         }
      }
      // Only the end is written back and the start never changes. With no hit, the end stays as it
      // was.
      bullet.endingX = endingX;
      bullet.endingY = endingY;
   }

}
