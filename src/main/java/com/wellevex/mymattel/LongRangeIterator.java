/*
 * Walks a long progression from first by step and stops after yielding last, which must be
 * reachable from first in whole steps; for example first 1, last 7, step 3 yields 1, 4, 7.
 */
package com.wellevex.mymattel;

import java.util.NoSuchElementException;

public final class LongRangeIterator extends PrimitiveLongIterator {
    public final long end;
    public boolean hasNext;
    public long next;
    public final long step;

    public LongRangeIterator(long first, long last, long step) {
        boolean hasElements;
        this.step = step;
        this.end = last;
        // The range is empty when first lies past last in the direction of the step.
        hasElements = step > 0 ? first <= last : first >= last;
        this.hasNext = hasElements;
        // With an empty range next starts at last, so the first nextLong call takes the end branch
        // and throws.
        this.next = hasElements ? first : last;
    }

    @Override
    public boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public long nextLong() {
        long value = this.next;
        if (value != this.end) {
            this.next = this.step + value;
        } else {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
        }
        return value;
    }
}
