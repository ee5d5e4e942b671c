/*
 * Zero-argument Kotlin lambda that sends the empty intent to its splash fragment when invoked and
 * returns Unit.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.wellevex.mymattel.presentation.fragment.splash.SplashFragment;

public final class SplashNavigationAction extends Lambda implements Function0 {
    public final SplashFragment fragment;

    public SplashNavigationAction(SplashFragment splashFragment) {
        // Arity 0 matches Function0.
        super(0);
        this.fragment = splashFragment;
    }

    @Override
    public Object invoke() {
        this.fragment.sendIntent(BaseIntent.Empty.INSTANCE);
        return Unit.INSTANCE;
    }
}
