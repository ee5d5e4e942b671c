/*
 * Holds minimal key and version sentinels; the constructor accepts only the exact minKey instance.
 */
package com.wellevex.mymattel;

public class Sentinels {
    public static final Preconditions2 minKey = new Preconditions2("", Long.MIN_VALUE);

    public static final GroupByConstraintsKey minVersion = new GroupByConstraintsKey(Long.MIN_VALUE);

    public Sentinels(Preconditions2 actual) {
        // Reference comparison, not equality.
        if (actual != minKey) {
            throw new AssertionError("nope");
        }
    }
}
