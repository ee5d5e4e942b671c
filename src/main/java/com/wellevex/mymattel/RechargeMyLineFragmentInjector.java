package com.wellevex.mymattel;

public interface RechargeMyLineFragmentInjector {
    /**
     * Member-injection entry point for RechargeMyLineFragment instances.
     */
    void injectRechargeMyLineFragment(RechargeMyLineFragment rechargeMyLineFragment);
}
