package com.wellevex.mymattel;

public interface RechargeCardFragmentInjector {
    /**
     * Member-injection entry point for RechargeCardFragment instances.
     */
    void injectRechargeCardFragment(RechargeCardFragment rechargeCardFragment);
}
