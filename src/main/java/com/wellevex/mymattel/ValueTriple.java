/*
 * Holder of three final values with value equality: equals compares each pair with
 * ObjectChecks.areEqual, hashCode combines the parts as (h1*31 + h2)*31 + h3 with null counting as
 * 0, and toString renders (first, second, third).
 */
package com.wellevex.mymattel;

import java.io.Serializable;

public final class ValueTriple<A, B, C> implements Serializable {

    public final A first;
    public final B second;
    public final C third;

    public ValueTriple(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueTriple)) {
            return false;
        }
        ValueTriple triple = (ValueTriple) other;
        // Returns true only when all three components match; any mismatch returns false.
        if (!(!ObjectChecks.areEqual(first, triple.first) || !ObjectChecks.areEqual(second, triple.second) || !ObjectChecks.areEqual(third, triple.third))) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        A a = first;
        int i = 0;
        // Example: part hashes 1, 2 and 3 give (1*31 + 2)*31 + 3 = 1026.
        int hashCode = (a == null ? 0 : a.hashCode()) * 31;
        B b = second;
        int hashCode2 = (hashCode + (b == null ? 0 : b.hashCode())) * 31;
        C c = third;
        if (c != null) {
            i = c.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        return ErrorCodeMapper.newBuilder('(').append(first).append(", ").append(second).append(", ").append(third).append(')').toString();
    }
}
