/*
 * Wraps a Drawable as a sized resource whose size is estimated from its intrinsic dimensions.
 */
package com.wellevex.mymattel;

import android.graphics.drawable.Drawable;

public final class DrawableResource extends DrawableWrapper<Drawable> {
    public DrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final int getSize() {
        // A 10x20 drawable gives 800, and a zero or negative product is raised to 1.
        return Math.max(1, this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public final void recycle() {
    }

    @Override
    public final Class<Drawable> getResourceClass() {
        return (Class<Drawable>)this.drawable.getClass();
    }
}
