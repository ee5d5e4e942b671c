/*
 * Process-wide instance wrapping a string-keyed LruCache created with a limit of 20.
 */
package com.wellevex.mymattel;

public class ResourceCache {
    public static final ResourceCache INSTANCE = new ResourceCache();
    public final LruCache<String, CacheValue> cache = new LruCache<>(20);

    public void put(String key, CacheValue value) {
        // Null keys are dropped silently instead of being stored.
        if (key == null) {
            return;
        }
        this.cache.put(key, value);
    }
}
