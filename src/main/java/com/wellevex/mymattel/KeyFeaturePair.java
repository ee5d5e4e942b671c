/*
 * Value object pairing a ClientKey with a Version3. Equality, hash code and string form all come
 * from these two fields, so instances can be used as map or set keys.
 */
package com.wellevex.mymattel;

import java.util.Arrays;

public final class KeyFeaturePair {
    public final ClientKey<?> key;
    public final Version3 feature;

    public KeyFeaturePair(ClientKey key, Version3 feature) {
        this.key = key;
        this.feature = feature;
    }

    /**
     * The instanceof test also rejects null. Both fields are compared through ObjectHelper.equal.
     */
    public final boolean equals(Object o) {
        if (o == null || !(o instanceof KeyFeaturePair)) {
            return false;
        }
        KeyFeaturePair other = (KeyFeaturePair)o;
        if (ObjectHelper.equal(this.key, other.key) && ObjectHelper.equal(this.feature, other.feature)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Combines the same two fields compared in equals. Arrays.hashCode accepts null elements.
     */
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.key, this.feature});
    }

    public final String toString() {
        ObjectHelper.ToStringBuilder builder = new ObjectHelper.ToStringBuilder(this);
        builder.add("key", this.key);
        builder.add("feature", this.feature);
        return builder.toString();
    }
}
