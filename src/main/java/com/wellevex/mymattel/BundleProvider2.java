/*
 * Supplies a saved-state Bundle when asked, building it from the held source in one of two ways
 * chosen by kind. Kind 0 calls a method on the source, and any other kind converts a StateHandle.
 */
package com.wellevex.mymattel;

import android.os.Bundle;

public final class BundleProvider2 implements StateRegistry.StateProvider {
    public final int kind;
    public final Object source;

    public BundleProvider2(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Bundle saveState() {
        return getBundle();
    }

    // kind selects how source is turned into a bundle
    public final Bundle getBundle() {
        switch (kind) {
            case 0:
                return ((androidx.fragment.app.o0OoOo0) source).Ooooo00();
            default:
                // Any kind other than 0 requires source to be a StateHandle, or the cast throws
                // ClassCastException.
                return StateHandle.toBundle((StateHandle) source);
        }
    }
}
