/*
 * Caches an availability code per client key so the checker runs at most once per key. It infers 0
 * for a key when a larger key is already cached as 0.
 */
package com.wellevex.mymattel;

import com.google.android.gms.common.api.Api.Client;
import android.content.Context;
import android.util.SparseIntArray;

import java.util.Objects;

public final class ApiAvailabilityCache {
    public final SparseIntArray cache = new SparseIntArray();
    public PlayServicesResolution availabilityChecker;

    public ApiAvailabilityCache(PlayServicesResolution availabilityChecker) {
        Objects.requireNonNull(availabilityChecker, "null reference");
        this.availabilityChecker = availabilityChecker;
    }

    public final int resolveAvailability(Context context, ServiceApi.Client client) {
        Objects.requireNonNull(context, "null reference");
        Objects.requireNonNull(client, "null reference");
        // An unsupported client answers 0, and nothing is stored in the cache for it.
        if (!client.isSupported()) {
            return 0;
        }
        int key = client.getKey();
        // A result of -1 means the key has no cached value yet.
        int result = this.cache.get(key, -1);
        if (result != -1) {
            return result;
        }
        // A higher key already cached as 0 makes this key 0 as well.
        int index = 0;
        while (true) {
            if (index >= this.cache.size()) {
                index = -1;
                break;
            }
            int keyAt = this.cache.keyAt(index);
            if (keyAt <= key || this.cache.get(keyAt) != 0) {
                index++;
            } else {
                break;
            }
        }
        // Example: with {5:0} cached, key 3 stops at index 0 and gets 0 without calling the
        // checker. Key 7 passes 5 and runs off the end, so index becomes -1 and the checker
        // decides. Either result is then stored.
        result = index == -1 ? this.availabilityChecker.checkAvailability(context, key) : 0;
        this.cache.put(key, result);
        return result;
    }
}
