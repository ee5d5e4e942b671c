/*
 * Receives a result object, casts it to FragmentResult and, only when the held manager's Oooo()
 * returns true, passes the result's target with false to OooOOO.
 */
package com.wellevex.mymattel;

public final class FragmentCallback implements ValueConsumer2 {
    public final androidx.fragment.app.o0OoOo0 fragmentManager;

    public FragmentCallback(androidx.fragment.app.o0OoOo0 fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void onResult(Object obj) {
        androidx.fragment.app.o0OoOo0 fragmentManager = this.fragmentManager;
        // Any other object type fails here with a ClassCastException.
        FragmentResult result = (FragmentResult) obj;
        if (fragmentManager.Oooo()) {
            fragmentManager.OooOOO(result.target, false);
        }
    }
}
