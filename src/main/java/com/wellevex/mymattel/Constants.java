/*
 * Holds a singleton and a default dispatcher created at class load.
 */
package com.wellevex.mymattel;

public final class Constants {

    public static final Constants INSTANCE = new Constants();
    public static final DispatcherRegistry.Dispatcher DEFAULT_SCHEDULER = DispatcherRegistry.DispatcherHolder.create();
}
