/*
 * Glide resource around a non-null drawable. get hands out a fresh copy whenever the drawable has
 * a constant state. prepare warms the backing bitmap before drawing.
 */
package com.wellevex.mymattel;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.Objects;

public abstract class DrawableWrapper<T extends Drawable> implements Resource, Initializable {
    public final T drawable;

    public DrawableWrapper(T t) {
        Objects.requireNonNull(t, "Argument must not be null");
        this.drawable = t;
    }

    @Override
    public Object get() {
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        // Without a constant state no copy can be made, so every caller receives the same wrapped
        // instance.
        if (constantState == null) {
            return this.drawable;
        }
        return constantState.newDrawable();
    }

    @Override
    public void prepare() {
        Bitmap bitmap;
        T t = this.drawable;
        if (t instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) t).getBitmap();
        } else if (t instanceof FrameDrawable) {
            bitmap = ((FrameDrawable) t).getFirstFrame();
        } else {
            return;
        }
        bitmap.prepareToDraw();
    }
}
