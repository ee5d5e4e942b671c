/*
 * Content that draws onto a canvas under a given matrix and alpha, and maps its bounds through a
 * matrix into a supplied rectangle.
 */
package com.wellevex.mymattel;

import com.airbnb.lottie.animation.content.Content;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface CanvasMatrixDrawable extends Content {
    void drawWithMatrix(Canvas canvas, Matrix matrix, int alpha);

    void mapBounds(RectF rectF, Matrix matrix, boolean applyParents);
}
