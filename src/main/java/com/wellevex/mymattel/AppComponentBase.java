package com.wellevex.mymattel;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The application's singleton component type: the application injector and the entry point
 * through which the Hilt runtime builds each activity's retained component. AppComponent is its
 * implementation.
 */
public abstract class AppComponentBase implements SingletonComponent, GeneratedComponent, ApplicationInjector,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
}
