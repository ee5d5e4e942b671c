/*
 * Declares a single method that takes a SplashFragment to inject into.
 */
package com.wellevex.mymattel;

import com.wellevex.mymattel.presentation.fragment.splash.SplashFragment;

public interface SplashInjector {
    void injectSplashFragment(SplashFragment splashFragment);
}
