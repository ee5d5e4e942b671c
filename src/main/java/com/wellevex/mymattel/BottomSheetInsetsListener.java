/*
 * Reacts to window insets for a bottom sheet view. It pads the view by the configured start, end
 * and bottom paddings plus insets, and sets its margins to the insets read for type 7. It records
 * inset values on the sheet's behavior, then calls Oooo0o0(false) on it. The listener passed in
 * must be a BottomSheetSetup and the view's layout params must be MarginLayoutParams, or the casts
 * throw ClassCastException.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

public class BottomSheetInsetsListener implements InsetsApplyListener {
    public final BottomSheetController.Paddings paddingsConfig;
    public final BottomSheetController.BottomSheetListener sheetHolder;

    public BottomSheetInsetsListener(BottomSheetController.BottomSheetListener bottomSheetListener, BottomSheetController.Paddings paddings) {
        this.sheetHolder = bottomSheetListener;
        this.paddingsConfig = paddings;
    }

    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper windowInsets) {
        BottomSheetController.BottomSheetListener bottomSheetListener = this.sheetHolder;
        BottomSheetController.Paddings paddings = this.paddingsConfig;
        int i = paddings.start;
        int i2 = paddings.end;
        int i3 = paddings.bottom;
        // The cast and null check run on every call, so a null holder throws NullPointerException
        // here before any view is changed.
        BottomSheetSetup bottomSheetSetup = (BottomSheetSetup) bottomSheetListener;
        Objects.requireNonNull(bottomSheetSetup);
        InsetValues systemInsets = windowInsets.getInsets(7);
        InsetValues gestureInsets = windowInsets.getInsets(32);
        // The top of the type 7 insets is stored on every call, whatever the flags below say.
        bottomSheetSetup.behavior.OooO_3 = systemInsets.top;
        boolean isRtl = BottomSheetController.isLayoutRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        // Bottom padding becomes the configured bottom plus the wrapper's bottom inset, for
        // example 16 + 48 = 64; the view's top padding is never changed.
        if (bottomSheetSetup.behavior.OooO0Oo_3) {
            bottomSheetSetup.behavior.OooO0oo = windowInsets.getBottomInset();
            paddingBottom = i3 + bottomSheetSetup.behavior.OooO0oo;
        }
        // Start and end paddings swap sides in right-to-left layouts
        if (bottomSheetSetup.behavior.OooO0o0_2) {
            // Example: start 16, end 8 and a left inset of 24 give 16 + 24 = 40 left-to-right and
            // 8 + 24 = 32 right-to-left.
            paddingLeft = (isRtl ? i2 : i) + systemInsets.left;
        }
        if (bottomSheetSetup.behavior.OooO0o_4) {
            int i4 = isRtl ? i : i2;
            int i5 = systemInsets.right;
            paddingRight = i4 + i5;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // z ends true only when some margin actually changed, so setLayoutParams, which requests a
        // new layout, runs only then.
        boolean z = true;
        boolean z2 = false;
        if (bottomSheetSetup.behavior.OooO0oo_2) {
            int leftInset = systemInsets.left;
            if (marginLayoutParams.leftMargin != leftInset) {
                marginLayoutParams.leftMargin = leftInset;
                z2 = true;
            }
        }
        if (bottomSheetSetup.behavior.OooO_4) {
            int rightInset = systemInsets.right;
            if (marginLayoutParams.rightMargin != rightInset) {
                marginLayoutParams.rightMargin = rightInset;
                z2 = true;
            }
        }
        if (bottomSheetSetup.behavior.OooOO0_2) {
            int topInset = systemInsets.top;
            if (marginLayoutParams.topMargin != topInset) {
                marginLayoutParams.topMargin = topInset;
            } else {
                z = z2;
            }
        } else {
            z = z2;
        }
        if (z) {
            view.setLayoutParams(marginLayoutParams);
        }
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        // The type 32 bottom inset is recorded only while the sheet is expanded.
        if (bottomSheetSetup.expanded) {
            bottomSheetSetup.behavior.OooO0oO = gestureInsets.bottom;
        }
        if (bottomSheetSetup.behavior.OooO0Oo_3 || bottomSheetSetup.expanded) {
            bottomSheetSetup.behavior.Oooo0o0(false);
        }
        // Returns the same wrapper it received, unchanged.
        return windowInsets;
    }
}
