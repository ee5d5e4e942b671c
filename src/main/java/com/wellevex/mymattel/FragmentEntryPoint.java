/*
 * Declares the member-injection method for AuthForgotPasswordStep1Fragment, which
 * FragmentComponentBase inherits, so the fragment component can fill that fragment's fields.
 */
package com.wellevex.mymattel;

import com.wellevex.mymattel.presentation.fragment.auth.auth_forgot_password1.AuthForgotPasswordStep1Fragment;

public interface FragmentEntryPoint {
    /**
     * Member-injection entry point for AuthForgotPasswordStep1Fragment instances.
     */
    void injectAuthForgotPasswordStep1Fragment(AuthForgotPasswordStep1Fragment authForgotPasswordStep1Fragment);
}
