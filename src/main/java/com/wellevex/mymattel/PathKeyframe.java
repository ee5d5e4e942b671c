/*
 * Wraps a point-valued animation keyframe and precomputes the Android Path a point travels from
 * its start value to its end value. The timing and values are copied into the base Keyframe, and
 * the original keyframe is kept for its control points.
 */
package com.wellevex.mymattel;

import com.airbnb.lottie.value.Keyframe;
import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

public class PathKeyframe extends Keyframe<PointF> {
  public final Keyframe<PointF> keyframe;
  @Nullable public Path path;

  public PathKeyframe(Composition composition, Keyframe<PointF> keyframe) {
    super(composition, keyframe.startValue, keyframe.endValue, keyframe.interpolator, keyframe.startFrame,
            keyframe.endFrame, keyframe.startValueFloat, keyframe.endValueFloat);
    this.keyframe = keyframe;
    updatePath();
  }

  public void updatePath() {
    final boolean endValueEqualsStartValue = endValue != null && startValue != null
        && startValue.equals(endValue.x, endValue.y);

    // Path keeps its current value, null right after construction, when either value is missing or
    // both points coincide.
    if (startValue == null || endValue == null || endValueEqualsStartValue) {
      return;
    }

    PointF startPoint = startValue;
    PointF endPoint = endValue;
    PointF controlPoint1 = keyframe.controlPoint1;
    PointF controlPoint2 = keyframe.controlPoint2;
    // A cubic curve through the control points, or a straight line when they are missing or zero.
    Path newPath = new Path();
    newPath.moveTo(startPoint.x, startPoint.y);
    if (controlPoint1 != null && controlPoint2 != null
        && (controlPoint1.length() != 0.0F || controlPoint2.length() != 0.0F)) {
      // Control points are offsets from the end points. For example, start (0,0), end (10,0),
      // controlPoint1 (2,3) and controlPoint2 (-2,3) give curve controls at (2,3) and (8,3).
      newPath.cubicTo(startPoint.x + controlPoint1.x, startPoint.y + controlPoint1.y,
          endPoint.x + controlPoint2.x, endPoint.y + controlPoint2.y, endPoint.x, endPoint.y);
    } else {
      newPath.lineTo(endPoint.x, endPoint.y);
    }
    path = newPath;
  }

}
