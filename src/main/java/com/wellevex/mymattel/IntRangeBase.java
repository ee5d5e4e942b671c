package com.wellevex.mymattel;

/**
 * Both bounds are inclusive. Nothing checks that start is at most endInclusive.
 */
public abstract class IntRangeBase extends BaseRange {
    public final int start;
    public final int endInclusive;

    public IntRangeBase(int i, int i2, ConstructorMarker marker) {
        super(null);
        this.start = i;
        this.endInclusive = i2;
    }
}
