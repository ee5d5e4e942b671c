/*
 * Presents a SortedEntryMap as a set of Map.Entry objects. Membership, adding and removing are all
 * worked out from the map's own get, put and remove, and iteration is handled by
 * SortedEntryIterator, so any change made here also changes the map.
 */
package com.wellevex.mymattel;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends AbstractSet {
    public final SortedEntryMap map;

    public EntrySetView(SortedEntryMap map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object o) {
        Map.Entry entry = (Map.Entry) o;
        // An entry is only added when the map lacks that exact key and value pair, and its key
        // must be Comparable or the cast throws.
        if (!this.contains(entry)) {
            this.map.put((Comparable) entry.getKey(), entry.getValue());
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object o) {
        Map.Entry entry = (Map.Entry) o;
        Object current = this.map.get(entry.getKey());
        Object value = entry.getValue();
        // Values are first compared by reference and then with equals, so two separate equal
        // strings "a" and "a" count as a match.
        if (current != value) {
            if (current == null) {
                return false;
            }

            if (!current.equals(value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Iterator iterator() {
        return new SortedEntryIterator(this.map);
    }

    @Override
    public final boolean remove(Object o) {
        Map.Entry entry = (Map.Entry) o;
        if (this.contains(entry)) {
            // The key is removed only when the stored value also matches, so remove(k, 2) does
            // nothing if k maps to 3.
            this.map.remove(entry.getKey());
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
