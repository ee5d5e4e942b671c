/*
 * Immutable holder of the animatable properties of a layer transform: anchor point, position,
 * scale, rotation, opacity, skew and its angle, and start and end opacity. Each property is a
 * final field set once in the constructor and never changed afterwards. A property may be null, so
 * code reading these fields must treat null as an absent property.
 */
package com.wellevex.mymattel;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.google.firebase.components.ComponentFactory;
import android.graphics.PointF;

public class AnimatableTransform implements ComponentFactory {
    public final PathMerger anchorPoint;
    public final PointAnimatable<PointF, PointF> position;
    public final AnimatableNumberValue scale;
    public final AnimatableFloatValue rotation;
    public final AnimatableNumberValue opacity;
    public final AnimatableFloatValue skew;
    public final AnimatableFloatValue skewAngle;
    public final AnimatableFloatValue startOpacity;
    public final AnimatableFloatValue endOpacity;

    /**
     * Every property is left null, meaning none is animated.
     */
    public AnimatableTransform() {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Arguments are stored as given, null included, in the same order as the fields.
     */
    public AnimatableTransform(PathMerger anchorPoint, PointAnimatable<PointF, PointF> position,
                               AnimatableNumberValue scale, AnimatableFloatValue rotation, AnimatableNumberValue opacity, AnimatableFloatValue skew,
                               AnimatableFloatValue skewAngle, AnimatableFloatValue startOpacity,
                               AnimatableFloatValue endOpacity) {
        this.anchorPoint = anchorPoint;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.skew = skew;
        this.skewAngle = skewAngle;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
    }

    @Override
    public Content create(LottieDrawable drawable, AnimatableLayer layer) {
        return null;
    }
}
