package com.wellevex.mymattel;

public interface LoyaltyPointsFragmentInjector {
    /**
     * Member-injection entry point for LoyaltyPointsFragment instances.
     */
    void injectLoyaltyPointsFragment(LoyaltyPointsFragment loyaltyPointsFragment);
}
