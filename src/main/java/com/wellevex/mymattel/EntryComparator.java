/*
 * Orders Record objects first by the rank Sorter.getRank gives each one, then, when ranks are
 * equal, by their sort keys. The sorter passed in at construction supplies the key comparator from
 * its ordering on every compare call.
 */
package com.wellevex.mymattel;

import java.util.Comparator;

public final class EntryComparator implements Comparator {
    public final Sorter sorter;

    public EntryComparator(Sorter sorter) {
        this.sorter = sorter;
    }

    @Override // java.util.Comparator
    public int compare(Object obj, Object obj2) {
        Sorter owner = this.sorter;
        // Both arguments must be Record instances, or the casts throw ClassCastException.
        Record first = (Record) obj;
        Record second = (Record) obj2;
        int value = CompareUtils.compareValues(Sorter.getRank(first), Sorter.getRank(second));
        first.name.compareTo(second.name);
        // Ties on rank fall back to the sort keys.
        if (value == 0) {
            Comparator<SortKey> comparator = owner.ordering.getComparator();
            SortKey firstKey = first.sortKey;
            SortKey secondKey = second.sortKey;
            // The cast fails if the ordering's comparator is not an Orderings.KeyOrder.
            value = ((Orderings.KeyOrder) comparator).compare(firstKey, secondKey);
        }
        return value;
    }
}
