/*
 * Carries seen and unseen counts, one notification entry, and a notifications page that
 * toNotificationPagination maps.
 */
package com.wellevex.mymattel.data.dto

data class NotificationDto(
    var seen_notifications: Int? = 0,
    var not_seen_notifications: Int? = 0,
    var notifications: NotificationObject,
    var notification: NotificationListObject
)
