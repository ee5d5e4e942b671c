/*
 * Pairs a ChangedEntry with whether it was ADDED or REMOVED; equality and hashing use both.
 */
package com.wellevex.mymattel;

public class TypedChange {
    public final ChangedEntry item;
    public final ChangeType type;

    public enum ChangeType {
        ADDED,
        REMOVED;
    }

    public TypedChange(ChangeType type, ChangedEntry item) {
        this.type = type;
        this.item = item;
    }

    @Override
    public boolean equals(Object obj) {
        // Any non-TypedChange, null included, is unequal. Both fields of this object must be
        // non-null, since they are dereferenced.
        if (!(obj instanceof TypedChange)) {
            return false;
        }
        TypedChange o = (TypedChange) obj;
        return this.type.equals(o.type) &&
                this.item.equals(o.item);
    }

    @Override
    public int hashCode() {
        // With type hash h and item hash i the result is (h + 2077) * 31 + i, so both fields shape
        // the hash.
        return (((type.hashCode() + 2077) * 31) + this.item.hashCode());
    }
}
