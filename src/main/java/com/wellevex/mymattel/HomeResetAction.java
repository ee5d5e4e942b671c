package com.wellevex.mymattel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.wellevex.mymattel.presentation.activity.HomeActivity;

public final class HomeResetAction extends Lambda implements Function0 {
    public final PaymentWebViewFragment fragment;

    public HomeResetAction(PaymentWebViewFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Goes back to the selected tab's first screen. Throws if the fragment is detached or hosted
     * outside HomeActivity.
     */
    @Override
    public Object invoke() {
        ((HomeActivity) this.fragment.getActivity()).mNavController.transitionTo(null);
        return UnitValue.INSTANCE;
    }
}
