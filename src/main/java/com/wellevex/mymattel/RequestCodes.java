/*
 * Holds an app-wide atomic counter seeded from elapsed realtime cast to int, and a check for
 * whether a drawable resource is not an adaptive icon.
 */
package com.wellevex.mymattel;

import android.content.res.Resources;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicInteger;

public final class RequestCodes {
    public static final AtomicInteger requestCounter = new AtomicInteger((int) SystemClock.elapsedRealtime());

    public static boolean isNotAdaptiveIcon(Resources resources, int n) {
        // The drawable is loaded only on API 26; every other version returns true, and a missing
        // resource returns false.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            return true;
        }
        Drawable drawable;
        try {
            drawable = resources.getDrawable(n, null);
        } catch (Resources.NotFoundException ex) {
            return false;
        }
        return !(drawable instanceof AdaptiveIconDrawable);
    }
}
