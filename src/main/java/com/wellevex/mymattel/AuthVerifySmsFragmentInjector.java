/*
 * A component implementing this interface injects AuthVerifySmsFragment's dependencies through its
 * single member-injection method.
 */
package com.wellevex.mymattel;

import com.wellevex.mymattel.presentation.fragment.auth.auth_verify_sms.AuthVerifySmsFragment;

public interface AuthVerifySmsFragmentInjector {
    /**
     * Member-injection entry point for AuthVerifySmsFragment instances.
     */
    void injectAuthVerifySmsFragment(AuthVerifySmsFragment authVerifySmsFragment);
}
