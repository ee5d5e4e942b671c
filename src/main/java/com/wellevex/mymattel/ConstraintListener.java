/*
 * Callback contract for layout changes, resets and changed constraint widget states.
 */
package com.wellevex.mymattel;

public interface ConstraintListener {

    void onLayoutChanged(LayoutEvent layoutEvent);

    void onReset();

    void onWidgetChanged(ConstraintLayoutState constraintWidget);
}
