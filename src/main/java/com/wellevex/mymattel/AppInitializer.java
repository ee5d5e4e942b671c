/*
 * Sets up app state at startup. It takes the store from the owning runner and calls prepare on it
 * first. It then restores the store from the registry entry stored under "androidx:appcompat".
 */
package com.wellevex.mymattel;

import android.content.Context;

public class AppInitializer implements AppInitializerContract {
    public final AppRunner owner;

    public AppInitializer(AppRunner runner) {
        this.owner = runner;
    }

    @Override
    public void initialize(Context context) {
        StateStore store = this.owner.getStore();
        store.prepare();
        store.restore(this.owner.dependencies.registry.get("androidx:appcompat"));
    }
}
