/*
 * Serves as a map key that holds a class loader weakly, hashing by identity and comparing loaders
 * by reference.
 */
package com.wellevex.mymattel;

import java.lang.ref.WeakReference;

public final class WeakClassLoaderKey {
    public final WeakReference<ClassLoader> loaderRef;
    public final int identityHash;

    public WeakClassLoaderKey(ClassLoader loader) {
        loaderRef = new WeakReference<>(loader);
        // The hash is fixed at construction, so it stays stable after the loader is collected.
        identityHash = System.identityHashCode(loader);
    }

    @Override
    public boolean equals(Object other) {
        // Once both referents are cleared, two keys compare equal, because both get calls return
        // null.
        return (other instanceof WeakClassLoaderKey)
                && loaderRef.get() == ((WeakClassLoaderKey) other).loaderRef.get();
    }

    @Override
    public int hashCode() {
        return identityHash;
    }

    @Override
    public String toString() {
        final ClassLoader loader = loaderRef.get();
        if (loader == null) {
            // A cleared reference prints as "<null>".
            return "<null>";
        }
        String result = loader.toString();
        if (result == null) {
            return "<null>";
        }
        return result;
    }
}
