/*
 * Caches cluster sets per integer zoom level in front of an ItemSelector and, on each lookup,
 * schedules background loads of the neighbouring levels. getSelected truncates the float level,
 * loads it through loadPage, then queues a PrefetchTask for level+1 and level-1 when they are
 * uncached. loadPage reads under the read lock and fills misses under the write lock with a
 * recheck, so concurrent misses for one level compute it once. removeItem clears every cached
 * level when the source reports a change.
 */
package com.wellevex.mymattel;

import com.google.maps.android.quadtree.PointQuadTree.Item;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class PrefetchingCache<T extends Item> extends ItemPool {
    public final PageCache<Integer, Set<? extends Cluster<T>>> cache = new PageCache<>(5);
    public final Executor executor = Executors.newCachedThreadPool();
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    public final ItemSelector<T> source;

    @Override
    public boolean removeItem(T t) {
        boolean removeItem = this.source.removeItem(t);
        if (removeItem) {
            this.cache.evictAll();
        }
        return removeItem;
    }

    public PrefetchingCache(ItemSelector<T> itemSelector) {
        super(3);
        this.source = itemSelector;
    }

    @Override
    public Set<? extends Cluster<T>> getSelected(float f) {
        // The cast truncates toward zero, so 12.7 serves level 12 and prefetches 13 and 11.
        int i = (int) f;
        Set<? extends Cluster<T>> clusters = loadPage(i);
        // This check reads without the lock; a duplicate task only ends with loadPage finding the
        // entry and not recomputing it.
        if (this.cache.get(i + 1) == null) {
            this.executor.execute(new PrefetchTask(i + 1));
        }
        if (this.cache.get(i - 1) == null) {
            this.executor.execute(new PrefetchTask(i - 1));
        }
        return clusters;
    }

    @Override
    public int getCount() {
        return this.source.getCount();
    }

    public final Set<? extends Cluster<T>> loadPage(int i) {
        this.lock.readLock().lock();
        Set<? extends Cluster<T>> set2 = this.cache.get(i);
        this.lock.readLock().unlock();
        if (set2 == null) {
            this.lock.writeLock().lock();
            // Another thread may have filled this level between the read unlock and the write
            // lock.
            Set<? extends Cluster<T>> set3 = this.cache.get(i);
            if (set3 == null) {
                set2 = this.source.getSelected(i);
                this.cache.put(i, set2);
            } else {
                set2 = set3;
            }
            this.lock.writeLock().unlock();
        }
        return set2;
    }

    public class PrefetchTask implements Runnable {
        public final int position;

        @Override
        public void run() {
            try {
                // The task waits a random 500 to 1000 ms before loading; an interrupt just ends
                // the wait early.
                Thread.sleep((long) ((Math.random() * 500.0d) + 500.0d));
            } catch (InterruptedException unused) {
            }
            PrefetchingCache.this.loadPage(this.position);
        }

        public PrefetchTask(int i) {
            this.position = i;
        }
    }
}
