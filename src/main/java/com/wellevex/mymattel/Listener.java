package com.wellevex.mymattel;

/**
 * Member-injection entry point for NotificationDetailFragment instances.
 */
public interface Listener {
    void injectNotificationDetailFragment(NotificationDetailFragment notificationDetailFragment);
}
