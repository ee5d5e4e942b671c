/*
 * Scale rule that multiplies the height of the bounds by a fixed ratio. Two instances are equal
 * when their ratios are equal.
 */
package com.wellevex.mymattel;

import android.graphics.RectF;

import java.util.Arrays;

public final class ScaleByHeight implements ScaleCalculator {
    public final float ratio;

    public ScaleByHeight(float ratio) {
        this.ratio = ratio;
    }

    @Override // com.wellevex.mymattel.ScaleCalculator
    public float computeScale(RectF bounds) {
        return bounds.height() * this.ratio;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaleByHeight)) {
            return false;
        }
        ScaleByHeight scaleByHeight = (ScaleByHeight) obj;
        // Ratios are compared exactly with ==; there is no tolerance.
        return this.ratio == scaleByHeight.ratio;
    }

    public int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.ratio)});
    }
}
