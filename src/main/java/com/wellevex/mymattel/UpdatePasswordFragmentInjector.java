package com.wellevex.mymattel;

public interface UpdatePasswordFragmentInjector {
    /**
     * Member-injection entry point for UpdatePasswordFragment instances.
     */
    void injectUpdatePasswordFragment(UpdatePasswordFragment updatePasswordFragment);
}
