/*
 * Pairs an owner with a non-null name. Equality uses owner identity and name equality, and the
 * string form is the name alone.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;

public final class TypedName {
    public ProductType2 owner;
    public String name;

    public TypedName(ProductType2 owner, String name) {
        Intrinsics.checkNotNullParameter(name, "name");

        this.owner = owner;
        this.name = name;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypedName)) {
            return false;
        }

        TypedName that = (TypedName) other;

        // Owners are compared by reference, not with equals.
        if (this.owner != that.owner) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = owner.hashCode();
        // With owner hash h and name hash n, the result is 31*h + n.
        return name.hashCode() + (result * 31);
    }

    public String toString() {
        return name;
    }
}
