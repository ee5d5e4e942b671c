package com.wellevex.mymattel;

public interface BookLineFragmentInjector {
    /**
     * Member-injection entry point for BookLineFragment instances.
     */
    void injectBookLineFragment(BookLineFragment bookLineFragment);
}
