/*
 * Holds two shared bh0 implementations and a helper that gives every view in a list the same
 * visibility.
 */
package com.wellevex.mymattel;

import android.view.View;

import java.util.ArrayList;

public class yg0 {
    public static final bh0 OooO00o = new zg0();
    public static final bh0 OooO0O0;

    static {
        bh0 impl;
        try {
            // Built by reflection through ch0's no-argument constructor; any exception leaves
            // OooO0O0 null, so users of it must allow for null.
            impl = (bh0) ch0.class.getDeclaredConstructor().newInstance();
        } catch (Exception unused) {
            // Stays null when the implementation can't be created
            impl = null;
        }
        OooO0O0 = impl;
    }

    public static void OooO00o(ArrayList<View> views, int visibility) {
        // A null list is ignored, and an empty list does nothing.
        if (views == null) {
            return;
        }
        for (int i = views.size() - 1; i >= 0; i--) {
            views.get(i).setVisibility(visibility);
        }
    }
}
