/*
 * No-argument Kotlin function that sends the NavController to the login screen unless that screen
 * is already current.
 */
package com.wellevex.mymattel;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoginNavigationAction extends Lambda<Unit> implements Function0<Unit> {

    public final NavController navigator;

    public LoginNavigationAction(NavController navController) {
        super(0);
        navigator = navController;
    }

    @Override
    public Unit invoke() {
        NavDestination currentDestination = navigator.getCurrentDestination();
        // A null current destination counts as not being on login, so navigation still happens.
        boolean isLoginScreen = false;
        if (currentDestination != null) {
            int destinationId = currentDestination.getId();
            isLoginScreen = destinationId == R.id.authLoginFragment;
        }

        if (!isLoginScreen) {
            NavController navController = navigator;
            // popBackStack with inclusive false pops down to sign-up step 1 and keeps it, so the
            // later sign-up steps leave the stack before login is pushed.
            navController.popBackStack(R.id.authSignUpStep1Fragment, false);
            navController.navigate(R.id.authLoginFragment, null, null);
        }
        return Unit.INSTANCE;
    }
}
