/*
 * Shared IntRangeBase preset, built with the arguments 8, 3 and null, and exposed as INSTANCE.
 */
package com.wellevex.mymattel;

public final class DefaultGridSpec extends IntRangeBase {

    public static final DefaultGridSpec INSTANCE = new DefaultGridSpec();

    public DefaultGridSpec() {
        super(8, 3, null);
    }
}
