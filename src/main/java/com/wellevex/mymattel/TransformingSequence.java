/*
 * Lazy sequence whose iterator maps each source item with transformer, then iteratorSelector, and
 * yields the elements of the resulting iterators one after another. The constructor only stores
 * its arguments, and each iterator call starts a fresh pass over the source.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

public final class TransformingSequence<T, R, E> implements ItemIterable<E> {
    public final ItemIterable<T> sequence;
    public final Converter3<T, R> transformer;
    public final Converter3<R, Iterator<E>> iteratorSelector;

    public TransformingSequence(ItemIterable<? extends T> sequence, Converter3<? super T, ? extends R> transformer,
            Converter3<? super R, ? extends Iterator<? extends E>> iteratorSelector) {
        // Null arguments fail here at construction instead of during iteration.
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        Intrinsics.checkNotNullParameter(iteratorSelector, "iterator");
        this.sequence = (ItemIterable<T>) sequence;
        this.transformer = (Converter3<T, R>) transformer;
        this.iteratorSelector = (Converter3<R, Iterator<E>>) (Converter3) iteratorSelector;
    }

    @Override
    public Iterator<E> iterator() {
        return new TransformingIterator(this);
    }
}
