/*
 * Kotlin function reference with no arguments, bound to a MaterialButton; invoking it calls
 * performClick on that button and returns the boxed boolean result.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;
import com.google.android.material.button.MaterialButton;

public final class PerformClickAction2 extends FunctionReferenceImpl implements Function0 {
    public PerformClickAction2(Object receiver) {
        super(0, receiver, MaterialButton.class, "performClick", "performClick()Z", 0);
    }

    @Override
    public Object invoke() {
        return ((MaterialButton) this.receiver).performClick();
    }
}
