/*
 * Serializes SimplePool's accept and getValue under one shared lock; since the lock is public,
 * callers can hold it to make several calls atomic.
 */
package com.wellevex.mymattel;

public class SynchronizedBoundedQueue<T> extends SimplePool {

    public final Object lock = new Object();

    public SynchronizedBoundedQueue(int capacity) {
        super(capacity);
    }

    @Override
    public boolean accept(T item) {
        synchronized (lock) {
            return super.accept(item);
        }
    }

    @Override
    public T getValue() {
        synchronized (lock) {
            return (T) super.getValue();
        }
    }
}
