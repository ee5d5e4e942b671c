/*
 * Reacts when an AutoCompleteTextView dropdown closes by calling the held
 * DropdownMenuEndIconDelegate. It first marks the dropdown as touched, then animates its arrow
 * with the argument false.
 */
package com.wellevex.mymattel;

import android.widget.AutoCompleteTextView;

public final class AutoCompleteDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final DropdownMenuEndIconDelegate f$0;

    public AutoCompleteDismissListener(DropdownMenuEndIconDelegate dropdownMenuEndIconDelegate) {
        this.f$0 = dropdownMenuEndIconDelegate;
    }

    @Override
    public final void onDismiss() {
        DropdownMenuEndIconDelegate dropdownMenuEndIconDelegate = this.f$0;
        dropdownMenuEndIconDelegate.markDropdownTouched();
        dropdownMenuEndIconDelegate.animateDropdownArrow(false);
    }
}
