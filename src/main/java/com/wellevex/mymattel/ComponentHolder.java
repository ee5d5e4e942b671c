package com.wellevex.mymattel;

public interface ComponentHolder {
    /**
     * Member-injection entry point for FaqsFragment instances.
     */
    void injectFaqsFragment(FaqsFragment faqsFragment);
}
