/*
 * Sets the content description on a date picker toggle. For each node-info request it first runs
 * the framework's default setup. It then checks whether the selector's OooO0OO view is visible and
 * applies the matching string, fetched through Ooooo00.
 */
package com.wellevex.mymattel;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import com.google.android.material.textfield.TextInputLayout.AccessibilityDelegate;
import android.view.View;

public class ToggleAccessibilityDelegate extends AccessibilityDelegate {
    public final com.google.android.material.datepicker.OooO0OO dateSelector;
    
    public ToggleAccessibilityDelegate(com.google.android.material.datepicker.OooO0OO selector) {
        this.dateSelector = selector;
    }
    
    @Override
    public void initAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        // The default setup runs first so the description set below is not overwritten.
        frameworkDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.info);
        int i;
        // A visible view selects the year-selection string, and GONE or INVISIBLE selects the
        // day-selection string.
        if (this.dateSelector.OooO0OO.getVisibility() == View.VISIBLE) {
            i = R.string.mtrl_picker_toggle_to_year_selection;
        }
        else {
            i = R.string.mtrl_picker_toggle_to_day_selection;
        }
        accessibilityNodeInfoCompat.setContentDescription(this.dateSelector.Ooooo00(i));
    }
}
