package com.wellevex.mymattel;

public interface AddLineFragmentInjector {
    /**
     * Member-injection entry point for AddLineFragment instances.
     */
    void injectAddLineFragment(AddLineFragment addLineFragment);
}
