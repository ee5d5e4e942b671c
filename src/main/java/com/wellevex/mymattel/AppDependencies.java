/*
 * Holds an Android context and two TimeSupplier2 stores as final fields, set once in the
 * constructor and read directly by callers.
 */
package com.wellevex.mymattel;

import android.content.Context;

public class AppDependencies {
    public final Context context;
    public final TimeSupplier2 primaryStore;
    public final TimeSupplier2 secondaryStore;

    public AppDependencies(Context context, TimeSupplier2 primaryStore, TimeSupplier2 secondaryStore) {
        this.context = context;
        this.primaryStore = primaryStore;
        this.secondaryStore = secondaryStore;
    }
}
