/*
 * Font retrieval callback that passes the retrieved typeface, or the fallback typeface given at
 * construction when retrieval fails, to the owner's applier. The applier recalculates only when it
 * accepts the typeface.
 */
package com.wellevex.mymattel;

import android.graphics.Typeface;

public final class TypefaceCallback extends PlatformBridge {
    public final Typeface typeface;
    public final TypefaceOwner owner;
    /**
     * While true, applyTypeface returns early and every callback is dropped.
     */
    public boolean ignoreUpdates = false;

    public final void applyTypeface(Typeface typeface) {
        if (ignoreUpdates) {
            return;
        }
        // The owner must be a TypefaceOwnerImpl, because its applier is read through this cast.
        TypefaceApplier applier = ((TypefaceOwnerImpl)owner).applier;
        if (applier.setTypeface(typeface)) {
            applier.recalculate(false);
        }
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        applyTypeface(typeface);
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean b) {
        applyTypeface(typeface);
    }

    public TypefaceCallback(TypefaceOwner owner, Typeface typeface) {
        this.typeface = typeface;
        this.owner = owner;
    }

    public interface TypefaceOwner {
    }

}
