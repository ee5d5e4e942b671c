package com.wellevex.mymattel;

public interface NotificationFragmentInjector {
    /**
     * Member-injection entry point for NotificationFragment instances.
     */
    void injectNotificationFragment(NotificationFragment notificationFragment);
}
