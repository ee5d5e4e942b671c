package com.wellevex.mymattel;

import com.wellevex.mymattel.presentation.activity.HomeActivity;

public final class HomeOpenAction extends ArityLambda implements NoArgFunction {
    public final PaymentWebViewFragment fragment;

    public HomeOpenAction(PaymentWebViewFragment paymentWebViewFragment) {
        // Arity 0 matches the no-argument invoke().
        super(0);
        this.fragment = paymentWebViewFragment;
    }

    /**
     * The cast fails unless the host activity is a HomeActivity.
     */
    @Override
    public Object invoke() {
        ((HomeActivity) this.fragment.getHostActivity()).getNavigator().navigate(2, null);
        return UnitValue.INSTANCE;
    }
}
