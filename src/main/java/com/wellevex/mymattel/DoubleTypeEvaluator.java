/*
 * Animation evaluator that interpolates linearly between two Double values.
 */
package com.wellevex.mymattel;

import android.animation.TypeEvaluator;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

public class DoubleTypeEvaluator implements TypeEvaluator {
    public DoubleTypeEvaluator(CircularProgressIndicator circularProgressIndicator) {
    }

    @Override // android.animation.TypeEvaluator
    public Object evaluate(float f, Object obj, Object obj2) {
        double doubleValue = ((Double) obj).doubleValue();
        // Computes start + f * (end - start). With start 10, end 20 and fraction 0.25 this gives
        // 12.5, and f = 0 or f = 1 yields the endpoints.
        return Double.valueOf(doubleValue + (f * (((Double) obj2).doubleValue() - doubleValue)));
    }
}
