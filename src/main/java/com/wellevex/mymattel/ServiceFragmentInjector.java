package com.wellevex.mymattel;

public interface ServiceFragmentInjector {
    /**
     * Member-injection entry point for ServiceFragment instances.
     */
    void injectServiceFragment(ServiceFragment serviceFragment);
}
