/*
 * Orders SortableEntry objects by their target field. Only when the targets compare equal does it
 * fall back to comparing their secondaryKey values through Comparisons.compare.
 */
package com.wellevex.mymattel;

import java.util.Comparator;

public final class SortableEntryComparator implements Comparator {

    public static final SortableEntryComparator INSTANCE = new SortableEntryComparator();

    @Override // java.util.Comparator
    public int compare(Object obj, Object obj2) {
        int result = ((SortableEntry) obj).target.compareTo(((SortableEntry) obj2).target);
        return result == 0 ? Comparisons.compare(((SortableEntry) obj).secondaryKey, ((SortableEntry) obj2).secondaryKey) : result;
    }
}
