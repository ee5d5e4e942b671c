/*
 * Pairs a bottom-sheet behavior with an expanded flag, both fixed at construction, as a
 * BottomSheetController listener.
 */
package com.wellevex.mymattel;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetSetup implements BottomSheetController.BottomSheetListener {
    public final BottomSheetBehavior behavior;
    public final boolean expanded;

    public BottomSheetSetup(BottomSheetBehavior behavior, boolean expanded) {
        this.behavior = behavior;
        this.expanded = expanded;
    }
}
