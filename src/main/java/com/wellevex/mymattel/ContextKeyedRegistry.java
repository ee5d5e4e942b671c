/*
 * Process-wide registry keyed by a database id string and held in one static map. getInstance
 * returns the cached entry for that id when one exists. clearAll and lookup work on the same
 * shared map.
 */
package com.wellevex.mymattel;

import android.content.Context;
import android.os.StrictMode;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class ContextKeyedRegistry implements KeyedProvider {


    public static final Map<String, ContextKeyedRegistry> instances = new ProviderMap<>();

    public static ContextKeyedRegistry getInstance(Context context, String databaseId) {
        if (EnvironmentCheck.isRestricted()) {
            throw null;
        }
        // Locking on the class object makes the check-then-create step atomic against clearAll,
        // which is static synchronized and so takes the same lock.
        synchronized (ContextKeyedRegistry.class) {
            ContextKeyedRegistry registry = (ContextKeyedRegistry) ((MapWrapper) instances).get(databaseId);
            if (registry != null) {
                return registry;
            }

            // Disk reads are allowed only for this block, and the previous policy is restored in
            // finally so the caller's StrictMode settings survive whatever the try block does.
            StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
            try {
                throw null;
            } finally {
                StrictMode.setThreadPolicy(policy);
            }
        }
    }

    public static synchronized void clearAll() {
      Iterator iterator = ((ProviderMap) instances).values().iterator();
      if (iterator.hasNext()) {
        Objects.requireNonNull((ContextKeyedRegistry) iterator.next());
        throw null;
      }
      ((MapWrapper) instances).clear();
    }

    @Override
    public final Object lookup(String arg) {
        throw null;
    }
}
