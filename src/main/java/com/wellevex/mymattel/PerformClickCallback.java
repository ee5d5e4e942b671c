/*
 * Zero-argument callable bound to a receiver: invoke casts the receiver to MaterialButton, runs
 * performClick and returns whether a click listener was called.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;
import com.google.android.material.button.MaterialButton;

public final class PerformClickCallback extends FunctionReferenceImpl implements Function0 {
    public PerformClickCallback(Object receiver) {
        super(0, receiver, MaterialButton.class, "performClick", "performClick()Z", 0);
    }

    @Override
    public Object invoke() {
        return ((MaterialButton) this.receiver).performClick();
    }
}
