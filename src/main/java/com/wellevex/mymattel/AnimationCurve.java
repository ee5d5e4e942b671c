/*
 * Interpolation curve contract: maps an input to an output value and reports completion and
 * duration.
 */
package com.wellevex.mymattel;

/**
 * Base Curve Interface
 */
public interface AnimationCurve {

    float getInterpolation(float input);


    boolean isFinished();


    float getDuration();
}
