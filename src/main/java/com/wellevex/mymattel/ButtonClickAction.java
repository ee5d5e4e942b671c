/*
 * Wraps a MaterialButton's performClick as a no-argument function, so invoking it clicks the bound
 * button and returns whether a click listener ran.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;
import com.google.android.material.button.MaterialButton;

public final class ButtonClickAction extends FunctionReferenceImpl implements Function0 {
    public ButtonClickAction(Object obj) {
        super(0, obj, MaterialButton.class, "performClick", "performClick()Z", 0);
    }

    @Override
    public Object invoke() {
        return Boolean.valueOf(((MaterialButton) this.receiver).performClick());
    }
}
