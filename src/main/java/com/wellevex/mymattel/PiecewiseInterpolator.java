/*
 * Maps inputs in 0..1 onto a curve of evenly spaced sample values; it needs at least two values.
 */
package com.wellevex.mymattel;

import android.view.animation.Interpolator;

public abstract class PiecewiseInterpolator implements Interpolator {
  public final float[] values;
  public final float step;

  public PiecewiseInterpolator(float[] values) {
    this.values = values;
    step = 1.0f / (values.length - 1);
  }

  @Override
  public float getInterpolation(float input) {
    if (input >= 1.0f) {
      return 1.0f;
    }
    if (input <= 0.0f) {
      return 0.0f;
    }
    // Interpolates within the segment of evenly spaced values that contains the input.
    int position = Math.min((int) (input * (values.length - 1)), values.length - 2);
    // With five values, step is 0.25, so input 0.6 gives position 2, quantized 0.5 and weight 0.4
    // between values[2] and values[3].
    float quantized = position * step;
    float weight = (input - quantized) / step;
    return EnumHelper.lerp(values[position + 1], values[position], weight, values[position]);
  }
}
