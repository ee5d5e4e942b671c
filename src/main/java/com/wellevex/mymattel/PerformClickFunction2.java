/*
 * Kotlin function reference object with no parameters; invoking it clicks the held button.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;
import com.google.android.material.button.MaterialButton;

/**
 * Function that calls performClick() on the wrapped MaterialButton.
 */
public final class PerformClickFunction2 extends FunctionReferenceImpl implements Function0 {

    public PerformClickFunction2(Object obj) {
        super(0, obj, MaterialButton.class, "performClick", "performClick()Z", 0);
    }

    @Override
    public Object invoke() {
        // The receiver is cast back to MaterialButton, and the boolean from performClick is boxed
        // as the returned Object.
        return ((MaterialButton) this.receiver).performClick();
    }
}
