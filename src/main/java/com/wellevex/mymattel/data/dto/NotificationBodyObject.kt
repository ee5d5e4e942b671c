/*
 * Mutable notification record with type, OS, version, a required flag, timestamps and an optional
 * translation; only id and created_at are non-null.
 */
package com.wellevex.mymattel.data.dto

data class NotificationBodyObject(
    var id: Int = 0,
    var notification_type: String? = "",
    var os: String? = "",
    var version: String? = "",
    var required: Int? = 0,
    var created_at: String = "",
    var updated_at: String? = "",
    var type: String? = "",
    var translation: TranslationNotification? = null
)
