package com.wellevex.mymattel;

public interface HiltComponentBuilder {
    /**
     * Member-injection entry point for ShopsMapFragment instances.
     */
    void injectShopsMapFragment(ShopsMapFragment shopsMapFragment);
}
