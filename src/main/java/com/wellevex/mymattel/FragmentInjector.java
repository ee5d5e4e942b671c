/*
 * Declares the member-injection method for AuthForgotPassword3Fragment, inherited by
 * FragmentComponentBase for the fragment component.
 */
package com.wellevex.mymattel;

import com.wellevex.mymattel.presentation.fragment.auth.auth_forgot_password3.AuthForgotPassword3Fragment;

public interface FragmentInjector {
    /**
     * Member-injection entry point for AuthForgotPassword3Fragment instances.
     */
    void injectAuthForgotPassword3Fragment(AuthForgotPassword3Fragment authForgotPassword3Fragment);
}
