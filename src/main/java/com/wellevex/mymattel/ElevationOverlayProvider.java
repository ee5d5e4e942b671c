/*
 * Reads the elevation-overlay theme settings from a Context once, at construction time: an enabled
 * flag that defaults to false, three colours each resolved with Color.TRANSPARENT as the default,
 * and the display density.
 */
package com.wellevex.mymattel;

import android.content.Context;
import android.graphics.Color;

public class ElevationOverlayProvider {
    public static final int ROUND_VALUE;

    public final boolean elevationOverlayEnabled;
    public final int elevationOverlayColor;
    public final int elevationOverlayAccentColor;
    public final float density;
    public final int surfaceColor;

    public ElevationOverlayProvider(Context context) {
        this.elevationOverlayEnabled = ThemeAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.elevationOverlayColor = ParcelWriter.resolveColor(context, R.attr.elevationOverlayColor, Color.TRANSPARENT);
        this.elevationOverlayAccentColor = ParcelWriter.resolveColor(context, R.attr.elevationOverlayAccentColor, Color.TRANSPARENT);
        this.surfaceColor = ParcelWriter.resolveColor(context, R.attr.colorSurface, Color.TRANSPARENT);
        this.density = context.getResources().getDisplayMetrics().density;
    }

    static {
        // Math.round of 5.1000000000000005 returns the long 5, and the cast to int keeps it, so
        // ROUND_VALUE is 5.
        ROUND_VALUE = (int) Math.round(5.1000000000000005d);
    }
}
