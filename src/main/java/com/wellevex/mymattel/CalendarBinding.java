/*
 * Data-binding holder for a layout with a CalendarView and two MaterialButtons, keeping the cancel
 * and validate buttons as final fields.
 */
package com.wellevex.mymattel;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.applandeo.materialcalendarview.CalendarView;
import com.google.android.material.button.MaterialButton;

public abstract class CalendarBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final MaterialButton btnValidate;
    public final MaterialButton btnCancel;

    static {
        DEFAULT_FLAGS = 0;
    }

    public CalendarBinding(Object obj, View view, int i, MaterialButton materialButton, MaterialButton materialButton2, CalendarView calendarView) {
        super(obj, view, i);
        // The fifth constructor argument becomes btnCancel and the sixth btnValidate, so callers
        // must pass them in that order.
        this.btnCancel = materialButton;
        this.btnValidate = materialButton2;
    }
}
