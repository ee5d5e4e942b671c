/*
 * Exposes a drawable's alpha as an integer Property, so animators can read it through getAlpha and
 * write it through setAlpha using the shared ALPHA instance.
 */
package com.wellevex.mymattel;

import android.graphics.drawable.Drawable;
import android.util.Property;

import java.util.WeakHashMap;

public class DrawableAlphaProperty extends Property<Drawable, Integer> {
    public static final Property<Drawable, Integer> ALPHA = new DrawableAlphaProperty();

    public DrawableAlphaProperty() {
        super(Integer.class, "drawableAlphaCompat");
        // Allocated but not retained.
        new WeakHashMap<>();
    }

    @Override
    public Integer get(Drawable drawable) {
        return Integer.valueOf(drawable.getAlpha());
    }

    @Override
    public void set(Drawable drawable, Integer num) {
        // Unboxes the value, so a null Integer throws NullPointerException.
        drawable.setAlpha(num.intValue());
    }
}
