/*
 * Helpers for ripples and state colors. RippleFactory builds a RippleDrawable whose mask is an
 * inset white oval and whose color comes from the theme's colorControlHighlight. The static
 * methods replace a null ColorStateList, test whether a state set is interactive, and pick a state
 * color with doubled alpha.
 */
package com.wellevex.mymattel;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.TypedValue;

public class RippleUtils {
    public static final int[] STATE_ENABLED_PRESSED = {16842910, 16842919};
    public static final int[] STATE_FOCUSED = {16842908};
    public static final int[] STATE_PRESSED = {16842919};
    public static final int[] STATE_SELECTED = {16842913};
    public static final int[] STATE_SELECTED_PRESSED = {16842913, 16842919};

    public static class RippleFactory {
        private static Drawable createRipple(Context context, int i) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            // The opaque white oval (-1 sets every color bit, shape 1 is OVAL) acts only as the
            // ripple mask, inset by i pixels on each side.
            gradientDrawable.setColor(-1);
            gradientDrawable.setShape(1);
            InsetDrawable insetDrawable = new InsetDrawable((Drawable) gradientDrawable, i, i, i, i);
            ColorStateList valueOf = ColorStateList.valueOf(0);
            TypedValue typedValue = ThemeAttributes.resolve(context, R.attr.colorControlHighlight);
            ColorStateList highlight;
            // A color resource is used when the attribute points to one, otherwise its raw data as
            // one color. An unresolved attribute or a null lookup falls back to transparent.
            if (typedValue != null) {
                int resourceId = typedValue.resourceId;
                if (resourceId != 0) {
                    highlight = ColorResolver.getColorStateList(context, resourceId);
                } else {
                    highlight = ColorStateList.valueOf(typedValue.data);
                }
            } else {
                highlight = null;
            }
            return new RippleDrawable(highlight != null ? highlight : valueOf, null, insetDrawable);
        }

        public static Drawable createRippleDrawable(Context context, int i) {
            return createRipple(context, i);
        }
    }

    public static ColorStateList ensureColorStateList(ColorStateList colorStateList) {
        if (colorStateList != null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 22 && sdk <= 27 && Color.alpha(colorStateList.getDefaultColor()) == 0) {
                // The alpha lookup has no effect on the result.
                Color.alpha(colorStateList.getColorForState(STATE_ENABLED_PRESSED, 0));
            }
            return colorStateList;
        }
        // A null list becomes a fully transparent one, so callers always get a list back.
        return ColorStateList.valueOf(0);
    }

    /**
     * True only when the array holds the first STATE_ENABLED_PRESSED value together with the
     * STATE_FOCUSED value, the STATE_PRESSED value or 16843623; either side alone gives false.
     */
    public static boolean isInteractiveState(int[] iArr) {
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        for (int i : iArr) {
            if (i == 16842910) {
                z2 = true;
            } else if (i == 16842908 || i == 16842919 || i == 16843623) {
                z3 = true;
            }
        }
        if (z2 && z3) {
            z = true;
        }
        return z;
    }

    public static int resolveStateColor(ColorStateList colorStateList, int[] iArr) {
        int defaultColor = colorStateList != null ? colorStateList.getColorForState(iArr, colorStateList.getDefaultColor()) : 0;
        // Alpha is doubled and capped at 255, so 100 becomes 200 and 200 becomes 255. A null list
        // yields 0, whose alpha stays 0.
        return ColorAlphaHelper.withAlpha(defaultColor, Math.min(Color.alpha(defaultColor) * 2, 255));
    }
}
