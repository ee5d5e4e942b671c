/*
 * Records suppressed throwables per cause in a concurrent map keyed by weak identity keys, so
 * entries for collected causes can be purged. Each addSuppressed call first drains the reference
 * queue, then finds or creates the cause's list and appends to it.
 */
package com.wellevex.mymattel;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public final class ThrowableSuppressionRecorder extends PlatformBridge {
    public final TargetData suppressedExceptions = new TargetData(3);

    @Override
    public final void addSuppressed(Throwable cause, Throwable suppressed) {
        if (suppressed == cause) {
            throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
        }
        TargetData targetData = this.suppressedExceptions;
        // Drop entries whose keys have already been collected.
        while (true) {
            Reference remove = ((ReferenceQueue) targetData.referenceQueue).poll();
            if (remove == null) {
                break;
            }
            ((ConcurrentHashMap) targetData.map).remove(remove);
        }
        // This key has no queue because it is only used for the get; the stored key below
        // registers with the queue so its collection is reported later.
        WeakIdentityKey weakIdentityKey = new WeakIdentityKey(cause, null);
        List list = (List) ((ConcurrentHashMap) targetData.map).get(weakIdentityKey);
        if (list == null) {
            List<Throwable> vector = new Vector<>(2);
            // putIfAbsent settles a race: if another thread stored a list first, that list is used
            // and the new Vector is dropped.
            List list2 = (List) ((ConcurrentHashMap) targetData.map).putIfAbsent(new WeakIdentityKey(cause, (ReferenceQueue) targetData.referenceQueue), vector);
            list = list2 != null ? list2 : vector;
        }
        list.add(suppressed);
    }
}
