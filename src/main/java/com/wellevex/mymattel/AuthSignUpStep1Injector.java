/*
 * Declares one method through which dependencies are injected into the first sign-up fragment.
 */
package com.wellevex.mymattel;

import com.wellevex.mymattel.presentation.fragment.auth.auth_sign_up_step1.AuthSignUpStep1Fragment;

public interface AuthSignUpStep1Injector {

    void injectAuthSignUpStep1Fragment(AuthSignUpStep1Fragment fragment);
}
