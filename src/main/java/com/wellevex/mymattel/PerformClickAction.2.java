package com.wellevex.mymattel;

import kotlin.jvm.functions.Function0;
import com.google.android.material.button.MaterialButton;

/**
 * Clicks the given button when invoked. The receiver must be a MaterialButton.
 */
public final class PerformClickAction extends ScopedRequest implements Function0 {
    public PerformClickAction(Object receiver) {
        super(0, receiver, MaterialButton.class, "performClick", "performClick()Z", 0);
    }

    @Override
    public Object invoke() {
        return Boolean.valueOf(((MaterialButton) this.receiver).performClick());
    }
}
