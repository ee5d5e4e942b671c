package com.wellevex.mymattel;

public interface AddComplaintFragmentInjector {
    /**
     * Member-injection entry point for AddComplaintFragment instances.
     */
    void injectAddComplaintFragment(AddComplaintFragment addComplaintFragment);
}
