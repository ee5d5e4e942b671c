package com.wellevex.mymattel;

import com.bumptech.glide.load.engine.Resource;
/**
 * A simple size based least recently used cache that notify's its listener when elements are
 * evicted.
 */
public class EvictingLruCache extends LruCache<Document2, Resource<?>> implements ResourceCache {
    public ResourceCache.RemovalListener listener;

    public EvictingLruCache(long size) {
        super(size);
    }

    @Override
    public int getSize(Resource<?> item) {
        // A null item still counts as size 1.
        return item == null ? 1 : item.getSize();
    }

    @Override
    public void onItemEvicted(Document2 key, Resource<?> item) {
        // Only non-null items are recycled, and only when a listener is set; listener must be a
        // ResourceEngine or the cast throws ClassCastException.
        if (listener != null && item != null) {
            ((ResourceEngine) listener).resourceRecycler.recycle(item, true);
        }
    }

}
