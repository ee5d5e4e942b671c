/*
 * Holds the fixed animatable properties of one shape: name, index, position, path point, rotation,
 * scale, opacity, anchor, offset and a hidden flag. It also acts as a content factory. Each create
 * call passes this descriptor, together with the drawable and layer it receives, to a new
 * StarShapeContent.
 */
package com.wellevex.mymattel;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.google.firebase.components.ComponentFactory;
import android.graphics.PointF;

public class AnimatedShapeDescriptor implements ComponentFactory {
    public final String name;
    public final int index;
    public final AnimatableValue position;
    public final PointAnimatable<PointF, PointF> pathPoint;
    public final AnimatableValue rotation;
    public final AnimatableValue scale;
    public final AnimatableValue opacity;
    public final AnimatableValue anchor;
    public final AnimatableValue offset;
    public final boolean hidden;

    /**
     * Arguments are assigned by position: animatableValue2 through animatableValue6 become
     * rotation, scale, opacity, anchor and offset in that order. Swapping two of them at a call
     * site swaps those properties without any error.
     */
    public AnimatedShapeDescriptor(String str, int i, AnimatableValue animatableValue, PointAnimatable pointAnimatable, AnimatableValue animatableValue2, AnimatableValue animatableValue3, AnimatableValue animatableValue4, AnimatableValue animatableValue5, AnimatableValue animatableValue6, boolean z) {
        this.name = str;
        this.index = i;
        this.position = animatableValue;
        this.pathPoint = pointAnimatable;
        this.rotation = animatableValue2;
        this.scale = animatableValue3;
        this.opacity = animatableValue4;
        this.anchor = animatableValue5;
        this.offset = animatableValue6;
        this.hidden = z;
    }

    @Override
    public Content create(LottieDrawable lottieDrawable, AnimatableLayer animatableLayer) {
        // No caching happens here, so every call yields a fresh content object bound to the given
        // drawable and layer.
        return new StarShapeContent(lottieDrawable, animatableLayer, this);
    }
}
