/*
 * No-argument callback that reads the selected line from the fragment's view model, sends it to
 * the fragment as a UiEvent.LineInput intent, and then returns UnitValue.INSTANCE.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class LineSelectedHandler extends Lambda implements Function0 {
    public final LoyaltyPointsFragment presenter;

    @Override
    public Object invoke() {
        LoyaltyPointsFragment presenter = this.presenter;
        String obj = presenter.getViewModel().getSelectedLine();
        presenter.sendIntent(new UiEvent.LineInput(obj));
        return UnitValue.INSTANCE;
    }

    public LineSelectedHandler(LoyaltyPointsFragment loyaltyPointsFragment) {
        super(0);
        this.presenter = loyaltyPointsFragment;
    }
}
