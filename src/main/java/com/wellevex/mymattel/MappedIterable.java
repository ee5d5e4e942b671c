/*
 * Presents another ItemIterable as a lazily converted sequence: every iterator call opens a fresh
 * source iterator, and each next passes the source element through the mapper, so nothing is
 * cached and removal is refused.
 */
package com.wellevex.mymattel;

import java.util.Iterator;

public final class MappedIterable<T, R> implements ItemIterable<R> {
    public final ItemIterable<T> source;
    public final Converter3<T, R> mapper;

    public MappedIterable(ItemIterable<? extends T> sequence, Converter3<? super T, ? extends R> transformer) {
        // These casts only widen: the source is only read for T values, and the mapper only takes
        // T and yields R.
        this.source = (ItemIterable<T>) sequence;
        this.mapper = (Converter3<T, R>) transformer;
    }

    @Override 
    public Iterator<R> iterator() {
        final class MappedIterator implements Iterator<R>, ReadOnlyIteratorMarker {
            public final Iterator<T> iterator;
            
            {
                // Runs when the MappedIterator is built, so each one walks its own independent
                // source iterator.
                this.iterator = source.iterator();
            }

            @Override 
            public R next() {
                return mapper.convert(this.iterator.next());
            }

            @Override 
            public boolean hasNext() {
                return this.iterator.hasNext();
            }

            @Override 
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new MappedIterator();
    }
}
