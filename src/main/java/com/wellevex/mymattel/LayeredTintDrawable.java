/*
 * A drawable that paints its bottom layer, floods that layer with a single color, then paints the
 * top layer unchanged above it. Both layers share bounds, padding comes from the bottom layer, and
 * any call to set alpha or a color filter throws.
 */
package com.wellevex.mymattel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class LayeredTintDrawable extends Drawable {
    public final Drawable bottomDrawable;
    /**
     * As an ARGB int, -1 has every bit set, which is opaque white; it stays so until a caller
     * assigns another color.
     */
    public int color = -1;
    public final Drawable topDrawable;

    public LayeredTintDrawable(Context context) {
        Context context2 = context;
        // Reading the static field makes sure ColorResolver is initialised before loading.
        Object colorResolver = ColorResolver.INSTANCE;
        // Raw drawable resource ids for the background and foreground layers.
        this.bottomDrawable = ColorResolver.Loader.loadDrawable(context2, 2131230836);
        this.topDrawable = ColorResolver.Loader.loadDrawable(context2, 2131230837);
    }

    public void draw(Canvas canvas) {
        Canvas canvas2 = canvas;
        this.bottomDrawable.draw(canvas2);
        // SRC_IN keeps the color only where the bottom layer already drew, so the tint takes that
        // layer's shape and alpha.
        canvas2.drawColor(this.color, PorterDuff.Mode.SRC_IN);
        // The top layer is drawn after the tint, so it keeps its own colors.
        this.topDrawable.draw(canvas2);
    }

    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    public boolean getPadding(Rect rect) {
        Rect rect2 = rect;
        return this.bottomDrawable.getPadding(rect2);
    }

    public void setAlpha(int alpha) {
        throw new UnsupportedOperationException();
    }

    /**
     * Both setBounds overloads pass the bounds to each layer, so the two layers stay aligned.
     */
    public void setBounds(int left, int top, int right, int bottom) {
        this.bottomDrawable.setBounds(left, top, right, bottom);
        this.topDrawable.setBounds(left, top, right, bottom);
    }

    public void setBounds(Rect bounds) {
        this.bottomDrawable.setBounds(bounds);
        this.topDrawable.setBounds(bounds);
    }

    public void setColorFilter(ColorFilter colorFilter) {
        throw new UnsupportedOperationException();
    }
}
