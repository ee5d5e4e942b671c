package com.wellevex.mymattel;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A set that is built lazily from the values of a collection of {@link Supplier3}s.
 *
 * <p>During {@link #get()} all pending suppliers are resolved into a single set.
 *
 * <p>Initialization is thread-safe.
 */
public class LazySet<T> implements Supplier3 {
    public volatile Set<T> resolved = null;
    public volatile Set<Supplier3<T>> pending =
            Collections.newSetFromMap(new ConcurrentHashMap<Supplier3<T>, Boolean>());

    public LazySet(Collection<Supplier3<T>> definitions) {
        pending.addAll(definitions);
    }

    @Override
    public Object get() {
        if (resolved == null) {
            synchronized (this) {
                if (resolved == null) {
                    Set<T> set = Collections.newSetFromMap(new ConcurrentHashMap<T, Boolean>());
                    synchronized (this) {
                        for (Supplier3<T> provider : pending) {
                            set.add(provider.get());
                        }
                        pending = null;
                    }
                    resolved = set;
                }
            }
        }
        return Collections.unmodifiableSet(resolved);
    }
}
