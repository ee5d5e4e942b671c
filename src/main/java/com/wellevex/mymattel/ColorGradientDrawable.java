/*
 * A GradientDrawable whose setColor passes the color straight to the superclass.
 */
package com.wellevex.mymattel;

import android.graphics.drawable.GradientDrawable;

public final class ColorGradientDrawable extends GradientDrawable {

    @Override
    public void setColor(int color) {
        super.setColor(color);
    }
}
