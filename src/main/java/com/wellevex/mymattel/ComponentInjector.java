package com.wellevex.mymattel;

public interface ComponentInjector {
    /**
     * Member-injection entry point for ComplaintFragment instances.
     */
    void injectComplaintFragment(ComplaintFragment complaintFragment);
}
