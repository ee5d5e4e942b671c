/*
 * A weak reference to a Throwable that can serve as a hash key. Its hash is the referent's
 * identity hash, taken at construction, so it stays fixed after the referent is collected.
 */
package com.wellevex.mymattel;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ThrowableWeakRef extends WeakReference<Throwable> {


    public final int identityHash;

    public ThrowableWeakRef(Throwable referent, ReferenceQueue<Throwable> referenceQueue) {
        super(referent, referenceQueue);
        // This is captured now because get() returns null once the referent is collected.
        identityHash = System.identityHashCode(referent);
    }

    @Override
    public final boolean equals(Object other) {
        if (other != null && other.getClass() == ThrowableWeakRef.class) {
            if (this == other) {
                return true;
            }
            ThrowableWeakRef ref = (ThrowableWeakRef) other;
            // Two refs are equal only with the same identity hash and the same referent. Two
            // cleared refs with equal hashes compare equal, because null == null.
            return identityHash == ref.identityHash && get() == ref.get();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return identityHash;
    }
}
