package com.wellevex.mymattel;

import android.app.Application;

import com.wellevex.mymattel.commons.MyApplication;

public abstract class BaseHiltApplication
        extends Application
        implements GeneratedComponentManager {
    public final SingletonProvider3 componentManager =
            new SingletonProvider3(
                    new AppComponentSource() {
                    });

    @Override
    public final Object generatedComponent() {
        return componentManager.get();
    }

    /**
     * Injection runs before super.onCreate, so members are set when the base callback runs. The
     * cast requires this instance to be a MyApplication.
     */
    @Override
    public void onCreate() {
        ((ApplicationInjector) generatedComponent()).inject((MyApplication) this);
        super.onCreate();
    }
}
