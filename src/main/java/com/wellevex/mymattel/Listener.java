package com.wellevex.mymattel;

/**
 * Receives the NotificationDetailFragment passed along with each event.
 */
public interface Listener {
    void onEvent(NotificationDetailFragment notificationDetailFragment);
}
