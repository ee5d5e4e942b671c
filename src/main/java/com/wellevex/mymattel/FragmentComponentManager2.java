package com.wellevex.mymattel;

public interface FragmentComponentManager2 {
    /**
     * Member-injection entry point for MenuFragment instances.
     */
    void injectMenuFragment(MenuFragment menuFragment);
}
