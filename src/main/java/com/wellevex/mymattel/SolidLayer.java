/*
 * Draws a Lottie solid-color layer as a filled quadrilateral. The constructor sets the fill paint
 * to the layer's color. getBounds maps the layer's width-by-height rectangle through the layer
 * transform. drawLayer combines the color's alpha, the transform opacity and the parent alpha,
 * then maps the rectangle's four corners through the parent matrix into a path. A value callback
 * for the color filter property replaces the filter animation that drawing applies.
 */
package com.wellevex.mymattel;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.value.LottieValueCallback;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public class SolidLayer extends AnimatableLayer {
    public final SolidLayerData solidLayer;
    public final Paint paint = new AlphaPaint();
    public final RectF rect = new RectF();
    public final float[] points = new float[8];
    public final Path path = new Path();

    public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

    public SolidLayer(LottieDrawable lottieDrawable, SolidLayerData solidLayer) {
        super(lottieDrawable, solidLayer);
        this.solidLayer = solidLayer;
        paint.setAlpha(0);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(solidLayer.color);
    }

    @Override
    public <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
        transform.applyValueCallback(property, callback);

        if (property == LottieProperty.emptyColorFilter) {
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new ValueCallbackKeyframeAnimation<>(callback, null);
            }
        }
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        // Replaces the bounds computed by super with the solid's own rectangle mapped by the layer
        // transform.
        rect.set(0, 0, solidLayer.solidWidth, solidLayer.solidHeight);
        transformMatrix.mapRect(rect);
        outBounds.set(rect);
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        int alpha = Color.alpha(solidLayer.color);
        if (alpha == 0) {
            // Fully transparent layers.
            return;
        }
        BaseKeyframeAnimation<Integer, Integer> opacityAnimation = transform.opacity;
        // Opacity is a percentage, and 100 is assumed when there is no opacity animation. Example:
        // color alpha 255, opacity 50 and parent alpha 255 give 1 * 50 / 100 * 1 * 255 = 127.5,
        // truncated to 127.
        alpha = (int) (alpha / 255f * (opacityAnimation == null ? 100 : opacityAnimation.getValue().intValue()) / 100f * (parentAlpha / 255f) * 255f);
        paint.setAlpha(alpha);
        if (colorFilterAnimation != null) {
            paint.setColorFilter(colorFilterAnimation.getValue());
        }
        // Opacity or parent alpha can still bring the result to 0, and then nothing is drawn.
        if (alpha > 0) {
            // Corners are stored as x,y pairs: top-left, top-right, bottom-right, bottom-left, so
            // the path traces the outline in order.
            points[0] = 0;
            points[1] = 0;
            points[2] = solidLayer.solidWidth;
            points[3] = 0;
            points[4] = solidLayer.solidWidth;
            points[5] = solidLayer.solidHeight;
            points[6] = 0;
            points[7] = solidLayer.solidHeight;
            // Mapping the corners instead of a RectF keeps any rotation or skew from the parent
            // matrix.
            parentMatrix.mapPoints(points);
            path.reset();
            path.moveTo(points[0], points[1]);
            path.lineTo(points[2], points[3]);
            path.lineTo(points[4], points[5]);
            path.lineTo(points[6], points[7]);
            path.lineTo(points[0], points[1]);
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
