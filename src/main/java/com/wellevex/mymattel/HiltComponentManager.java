package com.wellevex.mymattel;

public interface HiltComponentManager {
    /**
     * Member-injection entry point for BookingLinesFragment instances.
     */
    void injectBookingLinesFragment(BookingLinesFragment bookingLinesFragment);
}
