/*
 * Stores an integer range's start and inclusive end exactly as given, passing null to BaseRange.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class IntRangeBase extends BaseRange {
    public final int start;
    public final int endInclusive;

    public IntRangeBase(int i, int i2, DefaultConstructorMarker marker) {
        super(null);
        this.start = i;
        this.endInclusive = i2;
    }
}
