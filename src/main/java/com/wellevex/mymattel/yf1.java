/*
 * Describes a progression of longs from a start toward an end by a non-zero step, which zf1
 * iterates.
 */
package com.wellevex.mymattel;

import java.util.Iterator;

public class yf1 implements Iterable<Long>, p61 {
    public final long OooO00o;
    public final long OooO0O0;
    public final long OooO0OO;

    public yf1(long start, long end, long step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        // Long.MIN_VALUE is refused because negating it for the negative branch would overflow
        // back to itself.
        if (step == Long.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Long.MIN_VALUE to avoid overflow on negation.");
        }
        this.OooO00o = start;
        // Only a non-empty range has its end moved, by a remainder-based amount from l00.Oooo0. A
        // range that is empty in the step's direction keeps end as given.
        if (step > 0) {
            if (start < end) {
                end -= l00.Oooo0(l00.Oooo0(end, step) - l00.Oooo0(start, step), step);
            }
        } else if (step < 0) {
            if (start > end) {
                long negatedStep = -step;
                end += l00.Oooo0(l00.Oooo0(start, negatedStep) - l00.Oooo0(end, negatedStep), negatedStep);
            }
        } else {
            throw new IllegalArgumentException("Step is zero.");
        }
        this.OooO0O0 = end;
        this.OooO0OO = step;
    }

    @Override
    public Iterator iterator() {
        return new zf1(this.OooO00o, this.OooO0O0, this.OooO0OO);
    }
}
