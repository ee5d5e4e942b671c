/*
 * Declares three operations for implementers to provide; it holds no state.
 */
package com.wellevex.mymattel;

public interface yh {
    void OooO0o0(long value, jf1.OooO00o entry, String text);

    ei OooOOO0();

    void OooOOoo();
}
