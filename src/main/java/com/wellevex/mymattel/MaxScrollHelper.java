/*
 * Static pass-throughs to the max-scroll getters and setters of AccessibilityRecord, which gathers
 * these calls in one helper.
 */
package com.wellevex.mymattel;

import android.view.accessibility.AccessibilityRecord;

public class MaxScrollHelper {
    /**
     * Each method calls straight through with no null check, so the record must be non-null.
     */
    public static void setMaxScrollX(AccessibilityRecord record, int maxScrollX) {
        record.setMaxScrollX(maxScrollX);
    }

    public static void setMaxScrollY(AccessibilityRecord record, int maxScrollY) {
        record.setMaxScrollY(maxScrollY);
    }

    public static int getMaxScrollX(AccessibilityRecord record) {
        return record.getMaxScrollX();
    }

    public static int getMaxScrollY(AccessibilityRecord record) {
        return record.getMaxScrollY();
    }
}
