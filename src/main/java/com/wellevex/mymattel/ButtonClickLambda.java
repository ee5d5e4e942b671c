/*
 * Adapts a no-argument callback to a Kotlin Function0 that runs it and then returns
 * UnitValue.INSTANCE, whatever the callback produced.
 */
package com.wellevex.mymattel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ButtonClickLambda extends Lambda implements Function0 {
    public final Function0<UnitValue> onClick;

    public ButtonClickLambda(Function0<UnitValue> onClick) {
        // Passes arity 0, matching Function0.
        super(0);
        this.onClick = onClick;
    }

    @Override
    public Object invoke() {
        onClick.invoke();
        return UnitValue.INSTANCE;
    }
}
