package com.wellevex.mymattel;

public interface HomeFragmentInjector {
    /**
     * Member-injection entry point for HomeFragment instances.
     */
    void injectHomeFragment(HomeFragment homeFragment);
}
