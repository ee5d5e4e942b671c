/*
 * Adapts AbstractSet so that subclasses report their element count through computeSize, which the
 * final size method always delegates to.
 */
package com.wellevex.mymattel;

import java.util.AbstractSet;

public abstract class AbstractSetView<E> extends AbstractSet<E> implements ExtendedMarker {
    @Override // java.util.Collection, java.util.Set, java.util.AbstractCollection
    public final int size() {
        return computeSize();
    }

    public abstract int computeSize();
}
