/*
 * Recolors a circular progress indicator with a gradient that runs from its current color to a
 * given end color, rotated about the view's center. The sizes are read when run executes, not when
 * the object is built, so the view's dimensions at that moment set the geometry.
 */
package com.wellevex.mymattel;

import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

public class ShaderApplier implements Runnable {
    public final int endColor;
    public final int gradientType;
    public final CircularProgressIndicator indicator;

    public ShaderApplier(CircularProgressIndicator circularProgressIndicator, int gradientType, int endColor) {
        this.indicator = circularProgressIndicator;
        this.gradientType = gradientType;
        this.endColor = endColor;
    }

    @Override
    public void run() {
        CircularProgressIndicator circularProgressIndicator = this.indicator;
        int type = this.gradientType;
        int endColor = this.endColor;
        float width = circularProgressIndicator.getWidth() / 2.0f;
        float height = circularProgressIndicator.getHeight() / 2.0f;
        int startColor = circularProgressIndicator.OooO00o_12.getColor();
        // Gradient type: 1 linear, 2 radial, 3 sweep; anything else clears the shader.
        Shader shader = null;
        if (type == 1) {
            shader = new LinearGradient(0.0f, 0.0f, circularProgressIndicator.getWidth(), circularProgressIndicator.getHeight(), startColor, endColor, Shader.TileMode.CLAMP);
        } else if (type == 2) {
            // Centered, with a radius of half the width: a 200×100 view gets center (100, 50) and
            // radius 100, mirrored beyond that radius.
            shader = new RadialGradient(width, height, width, startColor, endColor, Shader.TileMode.MIRROR);
        } else if (type == 3) {
            shader = new SweepGradient(width, height, new int[]{startColor, endColor}, (float[]) null);
        }
        if (shader != null) {
            Matrix matrix = new Matrix();
            // The angle is in degrees and turns the gradient about the center, which is (100, 50)
            // in the example above.
            matrix.postRotate(circularProgressIndicator.OooO0Oo, width, height);
            shader.setLocalMatrix(matrix);
        }
        circularProgressIndicator.OooO00o_12.setShader(shader);
        // Changing the shader alone does not schedule a redraw, so invalidate is needed for the
        // new gradient to show.
        circularProgressIndicator.invalidate();
    }
}
