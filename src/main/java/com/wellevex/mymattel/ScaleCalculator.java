/*
 * Computes a single scale factor from a given rectangle.
 */
package com.wellevex.mymattel;

import android.graphics.RectF;

public interface ScaleCalculator {
    float computeScale(RectF rectF);
}
