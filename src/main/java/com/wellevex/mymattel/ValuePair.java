/*
 * Serializable pair of two final values with component-wise equality, a hash built from both, and
 * a "(first, second)" string form.
 */
package com.wellevex.mymattel;

import java.io.Serializable;

public final class ValuePair<A, B> implements Serializable {

    public final A first;

    public final B second;

    public ValuePair(A a, B b) {
        this.first = a;
        this.second = b;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValuePair)) {
            return false;
        }
        // Raw cast: the generic arguments are not checked, only the two components through
        // RuntimeChecks.areEqual.
        ValuePair valuePair = (ValuePair) other;
        return RuntimeChecks.areEqual(this.first, valuePair.first) && RuntimeChecks.areEqual(this.second, valuePair.second);
    }

    @Override
    public int hashCode() {
        int i;
        A a = this.first;
        int i2 = 0;
        if (a == null) {
            i = 0;
        } else {
            i = a.hashCode();
        }
        // Null components hash to 0; if first hashes to 2 and second to 3, the result is 2*31+3 =
        // 65.
        int i3 = i * 31;
        B b = this.second;
        if (b != null) {
            i2 = b.hashCode();
        }
        return i3 + i2;
    }

    @Override
    public String toString() {
        return StringBuilders.startWith('(').append(this.first).append(", ").append(this.second).append(')').toString();
    }
}
