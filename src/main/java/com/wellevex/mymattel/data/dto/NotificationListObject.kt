/*
 * Links a notification body to whether and when it was seen, with seen held as an Int that
 * defaults to zero.
 */
package com.wellevex.mymattel.data.dto

data class NotificationListObject(
    var seen: Int = 0,
    var seen_date: String? = "",
    var notification: NotificationBodyObject

)
