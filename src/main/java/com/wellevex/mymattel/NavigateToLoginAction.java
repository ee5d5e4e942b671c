/*
 * Kotlin no-argument lambda that sends the password-reset fragment's host navigation to the login
 * screen.
 */
package com.wellevex.mymattel;

import androidx.navigation.Navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.wellevex.mymattel.presentation.fragment.auth.auth_forgot_password3.AuthForgotPassword3Fragment;

public final class NavigateToLoginAction extends Lambda<Unit> implements Function0<Unit> {
    public final AuthForgotPassword3Fragment fragment;

    @Override
    public Unit invoke() {
        // The controller is looked up from the hosting activity's nav host view. requireActivity
        // throws if the fragment is detached when this runs.
        Navigation.findNavController(this.fragment.requireActivity(), R.id.nav_host_cnx_fragment).navigate(R.id.authLoginFragment, null, null);
        return Unit.INSTANCE;
    }

    public NavigateToLoginAction(AuthForgotPassword3Fragment authForgotPassword3Fragment) {
        // Arity 0 matches Function0.
        super(0);
        this.fragment = authForgotPassword3Fragment;
    }
}
