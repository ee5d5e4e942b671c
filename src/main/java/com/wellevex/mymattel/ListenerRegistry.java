/*
 * Holds a copy-on-write set of AppInitializerContract listeners and a volatile context shared
 * between threads.
 */
package com.wellevex.mymattel;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry {
    public final Set<AppInitializerContract> listeners = new CopyOnWriteArraySet();
    public volatile Context context;

}
