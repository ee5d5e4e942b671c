/*
 * Writable CreationExtras: it copies every entry of an initial extras map into its own map, put
 * adds or replaces entries, and get reads them back by key.
 */
package com.wellevex.mymattel;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Intrinsics;

public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras() {
        this(CreationExtras.EmptyCreationExtras.INSTANCE);
    }

    public final <T> void put(CreationExtras.Key<T> key, T t) {
        this.extras.put(key, t);
    }

    public MutableCreationExtras(CreationExtras initialExtras) {
        super();
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        this.extras.putAll(initialExtras.extras);
    }

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        // Returns null for an absent key; the cast to T is unchecked.
        return (T) this.extras.get(key);
    }
}
