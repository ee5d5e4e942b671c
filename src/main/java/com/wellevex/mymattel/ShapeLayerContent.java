/*
 * Immutable description of a shape layer, holding its name, animated position, transform, hidden
 * flag and reversed flag; create builds an EllipseContent from a drawable, a layer and this
 * description.
 */
package com.wellevex.mymattel;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.google.firebase.components.ComponentFactory;
import android.graphics.PointF;

public class ShapeLayerContent implements ComponentFactory {
    public final boolean hidden;
    public final String name;
    public final PointAnimatable<PointF, PointF> position;
    public final boolean reversed;
    public final TransformHolder transform;

    public ShapeLayerContent(String str, PointAnimatable<PointF, PointF> childRef, TransformHolder childRef2, boolean z, boolean z2) {
        this.name = str;
        this.position = childRef;
        this.transform = childRef2;
        this.hidden = z;
        this.reversed = z2;
    }

    @Override
    public Content create(LottieDrawable drawable, AnimatableHost layer) {
        // A new content object is made on each call, each sharing this same description.
        return new EllipseContent(drawable, layer, this);
    }
}
