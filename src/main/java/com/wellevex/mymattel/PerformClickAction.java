/*
 * Function reference that calls performClick on a MaterialButton, so the click can be passed
 * around as a no-argument function.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;
import com.google.android.material.button.MaterialButton;

public final class PerformClickAction extends FunctionReferenceImpl implements Function0 {
    public PerformClickAction(Object obj) {
        super(0, obj, MaterialButton.class, "performClick", "performClick()Z", 0);
    }

    @Override
    public final Boolean invoke() {
        // The receiver must be a MaterialButton, or the cast fails.
        return ((MaterialButton) this.receiver).performClick();
    }
}
