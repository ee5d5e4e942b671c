package com.wellevex.mymattel;

public interface VerifySmsFragmentInjector {
    /**
     * Member-injection entry point for VerifySmsFragment instances.
     */
    void injectVerifySmsFragment(VerifySmsFragment verifySmsFragment);
}
