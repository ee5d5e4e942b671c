/*
 * A shared singleton of IntRangeBase, constructed with 10, 3 and null.
 */
package com.wellevex.mymattel;

public final class SdkVersionTag extends IntRangeBase {
    public static final SdkVersionTag INSTANCE = new SdkVersionTag();

    public SdkVersionTag() {
        super(10, 3, null);
    }
}
