package com.wellevex.mymattel;

public interface ForfaitFragmentInjector {
    /**
     * Member-injection entry point for ForfaitFragment instances.
     */
    void injectForfaitFragment(ForfaitFragment forfaitFragment);
}
