/*
 * Hooks the application into a Hilt dependency graph. The component manager builds the
 * AppComponent from the application context, and generatedComponent hands it out. onCreate uses
 * that component to inject the application, so the concrete subclass must be MyApplication.
 */
package com.wellevex.mymattel;

import android.app.Application;

import com.wellevex.mymattel.commons.MyApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHiltApplication
        extends Application
        implements GeneratedComponentManager<Object> {
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(
                    new ComponentSupplier() {
                        @Override
                        public Object get() {
                            // Built once, on the first generatedComponent() call, around the
                            // application context.
                            return new AppComponent(new ApplicationContextModule(BaseHiltApplication.this));
                        }
                    });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((ApplicationInjector) generatedComponent()).injectApplication((MyApplication) this);
        super.onCreate();
    }
}
