/*
 * On initialize, ignores the given Context and has the host's config holder dispatch through its
 * delegate, passing the holder twice and null.
 */
package com.wellevex.mymattel;

import android.content.Context;

public final class ContextInitializer implements AppInitializerContract{

    public final ActivityHost component;
    @Override
    public final void initialize(Context context) {
        ConfigHolder config = component.hostComponent.holder;
        config.delegate.dispatch(config,config,null);
    }

    public ContextInitializer(ActivityHost hostComponent) {
       component = hostComponent;
    }
}
