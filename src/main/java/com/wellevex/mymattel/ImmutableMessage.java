/*
 * Before the base makeImmutable runs, and only when isMutable is false, wraps each list value
 * whose Rankable key reports isValid in an unmodifiable view, in both the array-held entries and
 * the overflow map.
 */
package com.wellevex.mymattel;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ImmutableMessage extends ArraySortedMap {
    public ImmutableMessage(int i) {
        super(i);
    }

    @Override
    public final void makeImmutable() {
        if (!this.isMutable) {
            for (int i = 0; i < arrayEntryCount(); i++) {
                Map.Entry entryAt = entryAt(i);
                if (((Rankable) entryAt.getKey()).isValid()) {
                    entryAt.setValue(Collections.unmodifiableList((List) entryAt.getValue()));
                }
            }
            // An empty overflow map is swapped for the shared empty entry set, so the loop runs
            // zero times.
            for (Map.Entry entry : overflowEntries.isEmpty() ? EmptyCollections.emptyEntries : overflowEntries.entrySet()) {
                if (((Rankable) entry.getKey()).isValid()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
        }
        super.makeImmutable();
    }
}
