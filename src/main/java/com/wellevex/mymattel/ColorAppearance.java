/*
 * Holds CAM16 viewing-condition values and builds DEFAULT once in a static block from the D65
 * white point and a gray background of L* 50. The block turns the white point into CAM16 RGB,
 * derives the degree of adaptation, per-channel discount factors, the luminance adaptation factor,
 * background induction and the achromatic response of white, then passes them to the constructor.
 */
package com.wellevex.mymattel;

public final class ColorAppearance
{
   public static final ColorAppearance DEFAULT;
   public final float achromaticResponse;
   public final float backgroundRatio;
   public final float luminanceAdaptation;
   public final float luminanceAdaptationRoot;
   public final float nbb;
   public final float ncb;
   public final float rgbDiscount[];
   public final float surroundC;
   public final float surroundNc;
   public final float z;

   // Default viewing conditions for a mid-gray background.
   static
   {
      float whitePoint[] = Preconditions.whitePointD65;
      // Adapting luminance is the Y of L* 50 times 200/π (63.66…) divided by 100.
      float adaptingLuminance = (float)((double)Preconditions.yFromLstar(50.0F) * 63.66197723675813D / 100D);
      float matrix[][] = Preconditions.xyzToCam16Rgb;
      float rW = whitePoint[0] * matrix[0][0] + whitePoint[1] * matrix[0][1] + whitePoint[2] * matrix[0][2];
      float gW = whitePoint[0] * matrix[1][0] + whitePoint[1] * matrix[1][1] + whitePoint[2] * matrix[1][2];
      float bW = whitePoint[0] * matrix[2][0] + whitePoint[1] * matrix[2][1] + whitePoint[2] * matrix[2][2];
      // The condition compares two constants, so surroundC is always 0.69.
      float surroundFactor = 1.0F >= 0.9D ? 0.69F : 0.655F;
      float degree = (1.0F - (float)Math.exp((-adaptingLuminance - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;
      double degreeValue = degree;
      // Clamps the degree of adaptation to the range 0 to 1.
      if (degreeValue > 1.0D)
         degree = 1.0F;
      else if (degreeValue < 0.0D)
         degree = 0.0F;
      // Each channel is scaled by 100 over its white response and blended with 1 by the degree, so
      // a degree of 0 gives factors of 1 and a degree of 1 gives 100/rW and so on.
      float discount[] =
      {
         100.0F / rW * degree + 1.0F - degree, 100.0F / gW * degree + 1.0F - degree, 100.0F / bW * degree + 1.0F - degree
      };
      // k = 1/(5·LA+1) feeds the luminance adaptation factor, which mixes k⁴·LA with a cube-root
      // term weighted by (1−k⁴)².
      float k = 1.0F / (5.0F * adaptingLuminance + 1.0F);
      float k4 = k * k * k * k;
      float k4F = 1.0F - k4;
      float adaptation = 0.1F * k4F * k4F * (float)Math.cbrt((double)adaptingLuminance * 5D) + k4 * adaptingLuminance;
      float ratio = Preconditions.yFromLstar(50.0F) / whitePoint[1];
      double ratioValue = ratio;
      // z grows with the square root of the background ratio, e.g. a ratio of 0.25 gives 0.5 +
      // 1.48 = 1.98.
      float zFactor = (float)Math.sqrt(ratioValue) + 1.48F;
      float inductionFactor = 0.725F / (float)Math.pow(ratioValue, 0.2D);
      float factors[] = new float[3];
      factors[0] = (float)Math.pow((double)(discount[0] * adaptation * rW) / 100D, 0.42D);
      factors[1] = (float)Math.pow((double)(discount[1] * adaptation * gW) / 100D, 0.42D);
      factors[2] = (float)Math.pow((double)(discount[2] * adaptation * bW) / 100D, 0.42D);
      // Each compressed response lies between 0 and 400 and approaches 400 as the factor grows.
      float adapted[] =
      {
         factors[0] * 400.0F / (factors[0] + 27.13F), factors[1] * 400.0F / (factors[1] + 27.13F),
         factors[2] * 400.0F / (factors[2] + 27.13F)
      };
      float weighted = adapted[0] * 2.0F + adapted[1];
      // Red counts twice and blue a twentieth in the achromatic response of white, which is then
      // scaled by the induction factor.
      float achromatic = (adapted[2] * 0.05F + weighted) * inductionFactor;
      // The induction factor is passed as both nbb and ncb, surroundNc is fixed at 1, and the last
      // two values are the adaptation factor and its fourth root.
      DEFAULT = new ColorAppearance(ratio, achromatic, inductionFactor, inductionFactor, surroundFactor, 1.0F, discount, adaptation, (float)Math.pow(adaptation, 0.25D), zFactor);
   }

   public ColorAppearance(float backgroundRatio, float achromaticResponse, float nbb, float ncb, float surroundC, float surroundNc, float rgbDiscount[], float luminanceAdaptation, float luminanceAdaptationRoot, 
                             float z)
   {
      this.backgroundRatio = backgroundRatio;
      this.achromaticResponse = achromaticResponse;
      this.nbb = nbb;
      this.ncb = ncb;
      this.surroundC = surroundC;
      this.surroundNc = surroundNc;
      this.rgbDiscount = rgbDiscount;
      this.luminanceAdaptation = luminanceAdaptation;
      this.luminanceAdaptationRoot = luminanceAdaptationRoot;
      this.z = z;
   }
}
