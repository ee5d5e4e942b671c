/*
 * Supplies a no-argument callback that makes the activity hosting the given RechargeCardFragment
 * handle a back press, then returns Unit.
 */
package com.wellevex.mymattel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackPressAction2 extends Lambda implements Function0 {
    public final RechargeCardFragment host;

    @Override
    public Object invoke() {
        this.host.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }

    public BackPressAction2(RechargeCardFragment rechargeCardFragment) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.host = rechargeCardFragment;
    }
}
