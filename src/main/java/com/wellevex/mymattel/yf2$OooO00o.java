/*
 * Two-argument fold step that ignores the element and adds one to the count, so folding from 0
 * counts elements, as yf2's constructor does.
 */
package com.wellevex.mymattel;

public final class yf2$OooO00o extends y91 implements ei0 {
    public static final yf2$OooO00o OooO00o = new yf2$OooO00o();

    public yf2$OooO00o() {
        super(2);
    }

    @Override
    public Object OooO0Oo(Object count, Object element) {
        int intValue = ((Number) count).intValue();
        so.OooO00o contextElement = (so.OooO00o) element;
        return Integer.valueOf(intValue + 1);
    }
}
