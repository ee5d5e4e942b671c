package com.wellevex.mymattel;

import com.wellevex.mymattel.presentation.fragment.auth.auth_login.AuthLoginFragment;

public interface AuthLoginFragmentInjector {
    /**
     * Member-injection entry point for AuthLoginFragment instances.
     */
    void injectAuthLoginFragment(AuthLoginFragment authLoginFragment);
}
