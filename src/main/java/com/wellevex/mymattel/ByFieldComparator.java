/*
 * Orders SortableItem2 objects by their sortKey using Comparison.compareValues, through one
 * shared, stateless INSTANCE.
 */
package com.wellevex.mymattel;

import java.util.Comparator;

public final class ByFieldComparator implements Comparator {
    public static final ByFieldComparator INSTANCE = new ByFieldComparator();

    @Override
    public int compare(Object obj, Object obj2) {
        // The comparator is raw, so any argument that is not a SortableItem2 fails here with
        // ClassCastException.
        com.wellevex.mymattel.SortableItem2 sortableItem2 = (com.wellevex.mymattel.SortableItem2) obj;
        com.wellevex.mymattel.SortableItem2 sortableItem22 = (com.wellevex.mymattel.SortableItem2) obj2;
        return Comparison.compareValues(sortableItem2.sortKey, sortableItem22.sortKey);
    }
}
