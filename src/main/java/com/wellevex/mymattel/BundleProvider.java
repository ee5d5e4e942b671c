/*
 * Supplies saved state by writing the runner's arguments into a fresh Bundle on every saveState
 * call.
 */
package com.wellevex.mymattel;

import android.os.Bundle;

public class BundleProvider implements StateRegistry.StateProvider {

    public final AppRunner source;

    public  BundleProvider(AppRunner value) {
        this.source = value;
    }

    @Override
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        this.source.getArguments().writeTo(bundle);
        return bundle;
    }
}
