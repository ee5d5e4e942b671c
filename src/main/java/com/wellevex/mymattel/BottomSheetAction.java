/*
 * Touch handler that, on every touch, passes the stored state to OooOooo on the held
 * BottomSheetBehavior and returns true so the event counts as consumed.
 */
package com.wellevex.mymattel;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetAction implements TouchListener
{
    public final BottomSheetBehavior behavior;
    public final int state;

    public BottomSheetAction(BottomSheetBehavior behavior, int state)
    {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public boolean onTouch(View view, TouchListener.TouchEvent touchEvent)
    {
        behavior.OooOooo(state);
        return true;
    }
}
