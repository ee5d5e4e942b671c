/*
 * Flattens a sequence: each source item is transformed, turned into an inner iterator, and the
 * inner iterators' elements are yielded in order. advance keeps currentInner either null or
 * holding a next element, skipping empty inner iterators. hasNext and next both call advance, so
 * hasNext may pull items from the source. Removal is not supported.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class TransformingIterator implements Iterator, MappedMarker {
    public final Iterator sourceIterator;
    public Iterator currentInner;
    public final TransformingSequence outer;

    public TransformingIterator(TransformingSequence transformingSequence) {
        this.outer = transformingSequence;
        this.sourceIterator = transformingSequence.sequence.iterator();
    }

    // Moves to the next non-empty inner iterator; returns false once the source is exhausted.
    public final boolean advance() {
        Iterator inner = this.currentInner;
        if (inner != null && !inner.hasNext()) {
            // Drops an exhausted inner iterator so the loop below fetches the next source item.
            this.currentInner = null;
        }

        while (this.currentInner == null) {
            if (this.sourceIterator.hasNext()) {
                Object item = this.sourceIterator.next();
                TransformingSequence sequence = this.outer;
                Iterator next = (Iterator) sequence.iteratorSelector.convert(sequence.transformer.convert(item));
                // Empty inner iterators are skipped: source items mapping to [], [a], [] yield
                // only a.
                if (next.hasNext()) {
                    this.currentInner = next;
                    break;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean hasNext() {
        return advance();
    }

    @Override
    public Object next() {
        if (!advance()) {
            throw new NoSuchElementException();
        }
        Iterator inner = this.currentInner;
        Intrinsics.checkNotNull(inner);
        return inner.next();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
