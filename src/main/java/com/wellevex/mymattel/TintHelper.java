package com.wellevex.mymattel;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class TintHelper {
    public static Drawable tintDrawable(Drawable drawable, ColorStateList tint, PorterDuff.Mode tintMode) {
        boolean shouldTint = Build.VERSION.SDK_INT < 23;
        Drawable output = drawable;
        if (output == null) {
            return null;
        } else if (tint != null) {
            // Wrap the drawable so that it can be tinted
            output = DrawableTinting.wrap(output).mutate();
            if (tintMode != null) {
                // If we have a tint mode, set it on the drawable
                DrawableTinting.Api.setTintMode(output, tintMode);
            }
        } else if (shouldTint) {
            output.mutate();
        }

        return output;
    }

    public static void setColorFilterCompat(Drawable drawable, int color) {
        boolean hasColor = color != 0;
        if (Build.VERSION.SDK_INT == 21) {
            // On API 21 the color is applied directly as a color filter.
            if (hasColor) {
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            } else {
                drawable.setColorFilter(null);
            }
        } else {
            if (hasColor) {
                DrawableTinting.Api.setTint(drawable, color);
            } else {
                DrawableTinting.Api.setTintList(drawable, null);
            }
        }
    }

    public static PorterDuffColorFilter createTintFilter(Drawable drawable, ColorStateList tintList, PorterDuff.Mode tintMode) {
        // Drawable from user may have null tint list or mode, therefore we can not create tint
        // filter.
        if (tintList == null || tintMode == null) {
            return null;
        }
        int color = tintList.getColorForState(drawable.getState(), Color.TRANSPARENT);
        return new PorterDuffColorFilter(color, tintMode);
    }
}
