package com.wellevex.mymattel;

public interface RechargeCreditCardFragmentInjector {
    /**
     * Member-injection entry point for RechargeCreditCardFragment instances.
     */
    void injectRechargeCreditCardFragment(RechargeCreditCardFragment rechargeCreditCardFragment);
}
