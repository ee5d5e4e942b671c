/*
 * A fragment component implementing this interface injects AuthSignUpStep3Fragment's dependencies
 * through its one method.
 */
package com.wellevex.mymattel;

import com.wellevex.mymattel.presentation.fragment.auth.auth_sign_up_step3.AuthSignUpStep3Fragment;

public interface AppFragmentComponent {
    /**
     * Member-injection entry point for AuthSignUpStep3Fragment instances.
     */
    void injectAuthSignUpStep3Fragment(AuthSignUpStep3Fragment authSignUpStep3Fragment);
}
