/*
 * Passes two ints to IntRangeBase, then checks the second as comparison.
 */
package com.wellevex.mymattel;

public final class ComparisonSpec extends IntRangeBase {
    public ComparisonSpec(int i, int i2) {
        super(i, i2, null);
        Keyframes.checkNotNull(i2, "comparison");
    }
}
