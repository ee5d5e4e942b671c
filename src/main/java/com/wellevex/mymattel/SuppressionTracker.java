/*
 * Records suppressed exceptions for each cause in a map keyed by ThrowableWeakRef wrappers of the
 * cause. Each call first removes map entries whose references have been enqueued. It then appends
 * the exception to the cause's list and creates a two-slot Vector when none exists. Passing the
 * same throwable as both arguments throws IllegalArgumentException.
 */
package com.wellevex.mymattel;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public final class SuppressionTracker extends PlatformBridge {
    public final RemoteServiceProxy suppressions = new RemoteServiceProxy(2);

    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        if (exception != cause) {
            RemoteServiceProxy proxy = this.suppressions;
            // Drop entries whose throwables have already been collected
            while (true) {
                Reference<? extends Throwable> poll = ((ReferenceQueue) proxy.queue).poll();
                if (poll == null) {
                    break;
                }
                ((ConcurrentHashMap) proxy.map).remove(poll);
            }
            // A probe key with no queue, used only for this lookup and never stored in the map.
            ThrowableWeakRef weakKey = new ThrowableWeakRef(cause, null);
            List<Throwable> list = (List) ((ConcurrentHashMap) proxy.map).get(weakKey);
            if (list == null) {
                Vector vector = new Vector(2);
                ReferenceQueue referenceQueue = (ReferenceQueue) proxy.queue;
                ConcurrentHashMap concurrentMap = (ConcurrentHashMap) proxy.map;
                // putIfAbsent settles races: if another thread stored a list first, that list is
                // used and this Vector is dropped; the stored key carries the queue so its entry
                // can be purged later.
                List<Throwable> list2 = (List) concurrentMap.putIfAbsent(new ThrowableWeakRef(cause, referenceQueue), vector);
                list = list2 != null ? list2 : vector;
            }
            // Vector's add is synchronized, so concurrent appends to one cause's list don't
            // interleave.
            list.add(exception);
            return;
        }
        throw new IllegalArgumentException("Self suppression is not allowed.", exception);
    }
}
