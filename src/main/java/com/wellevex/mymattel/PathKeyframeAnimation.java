/*
 * Animates a point along the path of a PathKeyframe. getValue returns the keyframe's start point
 * when it has no path, and the LottieValueCallback result when a callback is set and returns
 * non-null. Otherwise it returns the position at the given fraction of the path's measured length.
 * The returned PointF is one reused buffer, so callers must copy it before the next call.
 */
package com.wellevex.mymattel;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public class PathKeyframeAnimation extends KeyframeValueAnimation {
    public final float[] pointArray = new float[2];
    public final PathMeasure pathMeasure = new PathMeasure();
    public final PointF pointBuffer = new PointF();
    public PathKeyframe currentKeyframe;

    public PathKeyframeAnimation(List keyframes) {
        super(keyframes);
    }

    @Override
    public Object getValue(Keyframe keyframe, float keyframeProgress) {
        PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
        Path keyframePath = pathKeyframe.path;
        if (keyframePath == null) {
            return (PointF) keyframe.startValue;
        }

        LottieValueCallback valueCallback = this.valueCallback;
        if (valueCallback != null) {
            PointF value = (PointF) valueCallback.getValueInternal(pathKeyframe.startFrame, pathKeyframe.endFrame, (PointF) pathKeyframe.startValue, (PointF) pathKeyframe.endValue, getLinearProgress(), keyframeProgress, progress);
            if (value != null) {
                return value;
            }
        }

        // Measures the path again only when the keyframe changes, since setPath walks the whole
        // path.
        if (this.currentKeyframe != pathKeyframe) {
            this.pathMeasure.setPath(keyframePath, false);
            this.currentKeyframe = pathKeyframe;
        }

        PathMeasure pathMeasure = this.pathMeasure;
        // Distance is progress times length: a path 200 units long at progress 0.25 gives the
        // point 50 units along. No tangent is requested.
        pathMeasure.getPosTan(keyframeProgress * pathMeasure.getLength(), this.pointArray, null);
        PointF pointF = this.pointBuffer;
        float[] fArr = this.pointArray;
        pointF.set(fArr[0], fArr[1]);
        return this.pointBuffer;
    }
}
