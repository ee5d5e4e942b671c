package com.wellevex.mymattel;

public interface RechargeOtherLineComponent {
    /**
     * Member-injection entry point for RechargeOtherLineFragment instances.
     */
    void injectRechargeOtherLineFragment(RechargeOtherLineFragment rechargeOtherLineFragment);
}
