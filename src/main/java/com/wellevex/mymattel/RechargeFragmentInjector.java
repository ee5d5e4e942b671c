package com.wellevex.mymattel;

public interface RechargeFragmentInjector {
    /**
     * Member-injection entry point for RechargeFragment instances.
     */
    void injectRechargeFragment(RechargeFragment rechargeFragment);
}
