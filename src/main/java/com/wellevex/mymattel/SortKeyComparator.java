/*
 * Orders SortableItem objects by ascending sort key; the config passed in is not stored.
 */
package com.wellevex.mymattel;

import java.util.Comparator;

public class SortKeyComparator implements Comparator {
    public SortKeyComparator(ComparatorConfig config) {
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        SortableItem lhsKey = (SortableItem) lhs;
        SortableItem rhsKey = (SortableItem) rhs;
        // For example, keys 3 and 5 give -2, so lhs sorts first.
        return lhsKey.getSortKey() - rhsKey.getSortKey();
    }
}
