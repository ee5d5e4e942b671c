package com.wellevex.mymattel;

import com.wellevex.mymattel.presentation.activity.HomeActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeOpenAction extends Lambda implements Function0 {
    public final PaymentWebViewFragment fragment;

    public HomeOpenAction(PaymentWebViewFragment paymentWebViewFragment) {
        // Arity 0 matches the no-argument invoke().
        super(0);
        this.fragment = paymentWebViewFragment;
    }

    /**
     * Leaves the payment page and the screen that opened it. The cast fails unless the host activity
     * is a HomeActivity.
     */
    @Override
    public Object invoke() {
        ((HomeActivity) this.fragment.getActivity()).mNavController.popFragments(2, null);
        return UnitValue.INSTANCE;
    }
}
