/*
 * Opens sign-up step 1 through the given NavController when invoked as a no-argument Kotlin
 * function, and does nothing when that screen is already the current destination.
 */
package com.wellevex.mymattel;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The sign-up side of the connexion screen's radio: shows sign-up step 1 unless it is already
 * shown (the counterpart of LoginNavigationAction).
 */
public final class SignupNavigationAction extends Lambda<Unit> implements Function0<Unit> {

    public final NavController navigator;

    public SignupNavigationAction(NavController navController) {
        super(0);
        navigator = navController;
    }

    @Override
    public Unit invoke() {
        NavDestination currentDestination = navigator.getCurrentDestination();
        boolean isSignupScreen = false;
        // With no current destination the flag stays false, so navigation still happens.
        if (currentDestination != null) {
            int destinationId = currentDestination.getId();
            isSignupScreen = destinationId == R.id.authSignUpStep1Fragment;
        }

        if (!isSignupScreen) {
            NavController navController = navigator;
            // Pops everything above the login screen first, so sign-up replaces it on the stack;
            // if login is not on the back stack, nothing is popped.
            navController.popBackStack(R.id.authLoginFragment, false);
            navController.navigate(R.id.authSignUpStep1Fragment, null, null);
        }
        return Unit.INSTANCE;
    }
}
