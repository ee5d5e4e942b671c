/*
 * Forwards touches to a dropdown owner. On a finger lift it clears the pending-dismiss flag if the
 * menu was just dismissed, toggles the dropdown and records the touch. It always returns false, so
 * the event is never consumed here.
 */
package com.wellevex.mymattel;

import android.view.MotionEvent;
import android.view.View;

import java.util.Objects;

public final class ActionUpTouchListener implements View.OnTouchListener {
    public final DropdownMenuIconDelegate owner;

    public ActionUpTouchListener(DropdownMenuIconDelegate dropdownMenuIconDelegate) {
        this.owner = dropdownMenuIconDelegate;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        DropdownMenuIconDelegate dropdownMenuIconDelegate = this.owner;
        Objects.requireNonNull(dropdownMenuIconDelegate);
        // Action value 1 is MotionEvent.ACTION_UP, so down and move events fall through untouched.
        if (motionEvent.getAction() == 1) {
            if (dropdownMenuIconDelegate.wasRecentlyDismissed()) {
                dropdownMenuIconDelegate.touchDismissPending = false;
            }
            dropdownMenuIconDelegate.toggleDropdown();
            dropdownMenuIconDelegate.markDropdownTouched();
            return false;
        }
        return false;
    }
}
