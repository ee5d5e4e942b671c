/*
 * Pairs one notification entry with a count of unseen notifications that defaults to zero.
 */
package com.wellevex.mymattel.data.dto

data class NotificationDetails(
    var not_seen_notifications: Int? = 0,
    var notification: NotificationListObject
)
