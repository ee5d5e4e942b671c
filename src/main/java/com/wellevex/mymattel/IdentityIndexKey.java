/*
 * Key pairing an object, compared by reference, with an int index. Two keys are equal only when
 * they hold the very same instance and the same index.
 */
package com.wellevex.mymattel;

public final class IdentityIndexKey {
    public final Object identity;
    public final int index;

    public IdentityIndexKey(Object obj, int i) {
        this.identity = obj;
        this.index = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IdentityIndexKey)) {
            return false;
        }
        IdentityIndexKey identityIndexKey = (IdentityIndexKey) obj;
        return this.identity == identityIndexKey.identity && this.index == identityIndexKey.index;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, because the same instance always has the same identity hash.
        // Example: identity hash 2 and index 3 give 2*65535+3 = 133073.
        return (System.identityHashCode(this.identity) * 65535) + this.index;
    }
}
