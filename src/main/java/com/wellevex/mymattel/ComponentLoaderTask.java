/*
 * Captures the four arguments for ComponentLoader.load in a Callable, so the load can be handed to
 * an executor and run later with those same values.
 */
package com.wellevex.mymattel;

import com.google.firebase.dynamicloading.ComponentLoader;
import android.content.Context;

import java.util.concurrent.Callable;

public class ComponentLoaderTask implements Callable {
    public final String name;
    public final Context context;
    public final LoadRequest source;
    public final int flags;

    public ComponentLoaderTask(String name, Context context, LoadRequest source, int flags) {
        this.name = name;
        this.context = context;
        this.source = source;
        this.flags = flags;
    }

    @Override
    public Object call() {
        // Returns the load result untyped because the class implements raw Callable.
        return ComponentLoader.load(name, context, source, flags);
    }
}
