package com.wellevex.mymattel;

import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

/**
 * Loads Drawables, falling back to plain resource loading when the themed path is unavailable.
 */
public final class DrawableLoader {

    /**
     * Static and volatile: once cleared, every later call on any thread skips the themed path.
     */
    @SuppressWarnings("WeakerAccess")
    public static volatile boolean sVectorDrawableEnabled = true;

    /**
     * Loads and returns the Drawable with the given resource id.
     */
    @SuppressWarnings("deprecation")
    public static Drawable loadDrawable(Context parsingContext, Context context,
            int drawableId, Resources.Theme theme) {
        try {
            if (sVectorDrawableEnabled) {
                // The context is wrapped only when a theme is given; otherwise it is used as is.
                Context themedContext = theme != null ? new ThemedContext(context, theme) : context;
                return Intrinsics.getDrawable(themedContext, drawableId);
            }
        } catch (NoClassDefFoundError e) {
            sVectorDrawableEnabled = false;
            return loadFallback(context, drawableId, theme);
        } catch (IllegalStateException e) {
            // Outside the calling package the error is handled by DrawableManager; inside it, the
            // exception propagates.
            if (!parsingContext.getPackageName().equals(context.getPackageName())) {
                // Defer to getDrawable if we're in another package
                Object lock = DrawableManager.LOCK;
                return DrawableManager.ApiImpl.getDrawable(context, drawableId);
            }
            // We're in the same package so ensure that we throw the IllegalStateException.
            throw e;
        } catch (Resources.NotFoundException e) {
            // A missing resource falls back to plain resource loading.
            return loadFallback(context, drawableId, theme);
        }
        // Reached only when sVectorDrawableEnabled is false.
        return loadFallback(context, drawableId, theme);
    }

    @SuppressWarnings("deprecation")
    private static Drawable loadFallback(Context context, int drawableId, Resources.Theme theme) {
        final Resources res = context.getResources();
        // A null theme is replaced with the context's own theme.
        if (theme == null) {
            theme = context.getTheme();
        }
        ThreadLocal<TypedValue> typedValueCache = ResourcesCompat.TEMP_TYPED_VALUE;
        return ResourcesCompat.ApiImpl.getDrawable(res, drawableId, theme);
    }
}
