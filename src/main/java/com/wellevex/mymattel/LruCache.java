/*
 * A size-bounded cache that evicts least recently used entries. put adds the item's size and
 * replaces any older entry, then trims until currentSize is within maxSize. Subclasses can
 * override getItemSize, where the default of 1 makes maxSize an entry count, and onItemEvicted.
 * The synchronized methods all share map and currentSize.
 */
package com.wellevex.mymattel;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<T, Y> {
    public long currentSize;
    // Access-ordered, so iteration starts at the least recently used entry.
    public final Map<T, Entry<Y>> map = new LinkedHashMap<>(100, 0.75f, true);
    public long maxSize;

    public static final class Entry<Y> {
        public final int size;
        public final Y value;

        public Entry(Y y, int i) {
            value = y;
            size = i;
        }
    }

    public LruCache(long size) {
        maxSize = size;
    }

    public synchronized Y get(T key) {
        Entry<Y> entry;
        entry = map.get(key);
        return entry != null ? entry.value : null;
    }

    public synchronized Y put(T key, Y item) {
        int itemSize = getItemSize(item);
        // An item as large as maxSize or larger is never stored. It is reported evicted at once
        // and put returns null. With default sizes and maxSize 1, every put is rejected this way.
        if (((long) itemSize) >= maxSize) {
            onItemEvicted(key, item);
            return null;
        }
        Entry<Y> entry = null;
        if (item != null) {
            currentSize += (long) itemSize;
        }
        if (item != null) {
            entry = new Entry<>(item, itemSize);
        }
        // A null item stores a null entry and adds no size.
        Entry<Y> entry2 = map.put(key, entry);
        if (entry2 != null) {
            currentSize -= (long) entry2.size;
            // Replacing a value with an equal one does not fire onItemEvicted.
            if (!entry2.value.equals(item)) {
                onItemEvicted(key, entry2.value);
            }
        }
        trimToSize(maxSize);
        return entry2 != null ? entry2.value : null;
    }

    public int getItemSize(Y item) {
        return 1;
    }

    public void onItemEvicted(T key, Y item) {
    }

    public synchronized void trimToSize(long size) {
        // Example with maxSize 3 and default sizes: put a, b, c, then get(a), then put d.
        // currentSize becomes 4, so b, the least recently used, is evicted.
        while (currentSize > size) {
            Iterator<Map.Entry<T, Entry<Y>>> iterator = map.entrySet().iterator();
            Map.Entry<T, Entry<Y>> next = iterator.next();
            Entry<Y> value = next.getValue();
            currentSize -= (long) value.size;
            T key = next.getKey();
            iterator.remove();
            onItemEvicted(key, value.value);
        }
    }
}
