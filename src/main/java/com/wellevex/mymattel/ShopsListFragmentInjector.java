package com.wellevex.mymattel;

public interface ShopsListFragmentInjector {
    /**
     * Member-injection entry point for ShopsListFragment instances.
     */
    void injectShopsListFragment(ShopsListFragment shopsListFragment);
}
