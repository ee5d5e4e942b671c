package com.wellevex.mymattel;

public class ScaleFactor {
    /**
     * Public and mutable; 1.0 on both axes means unscaled.
     */
    public float scaleX, scaleY;

    /**
     * Constructs 1x1
     */
    public ScaleFactor() {
        scaleX = 1.0f;
        scaleY = 1.0f;
    }

    /**
     * @param anX horizontal scale factor
     * @param anY vertical scale factor
     */
    public ScaleFactor(float anX, float anY) {
        scaleX = anX;
        scaleY = anY;

    }

    /**
     * Provides a simple string representation
     *
     * @return A String representing this ScaleFactor
     */
    @Override
    public String toString() {
        // Example: scaleX 2.0 and scaleY 0.5 give "2.0x0.5".
        return scaleX +
                "x" +
                scaleY;

    }

}
