/*
 * Holds one per-user notification setting as option and value text, with optional timestamps.
 */
package com.wellevex.mymattel.data.dto

data class NotificationParametre(
    var id: Int,
    var user_id: Int,
    var option: String,
    var value: String,
    var created_at: String? = "",
    var updated_at: String? = "",
)
