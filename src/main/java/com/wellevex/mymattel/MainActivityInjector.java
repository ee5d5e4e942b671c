package com.wellevex.mymattel;

import com.wellevex.mymattel.presentation.activity.MainActivity;

public interface MainActivityInjector {
    /**
     * Member-injection entry point for MainActivity instances.
     */
    void injectMainActivity(MainActivity mainActivity);
}
