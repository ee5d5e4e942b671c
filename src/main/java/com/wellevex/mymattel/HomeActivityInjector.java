package com.wellevex.mymattel;

import com.wellevex.mymattel.presentation.activity.HomeActivity;

public interface HomeActivityInjector {
    /**
     * Member-injection entry point for HomeActivity instances.
     */
    void injectHomeActivity(HomeActivity homeActivity);
}
