/*
 * Mutable holder for one notification's fields; every property has a default, and only type is
 * nullable.
 */
package com.wellevex.mymattel.domain.model

data class Notification (
    var id: Int = 0,
    var type: String? = "",
    var title: String = "",
    var description: String = "",
    var seen: Int = 0,
    var seenDate: String = "",
    var image: String = "",
    var date: String = "",
)
