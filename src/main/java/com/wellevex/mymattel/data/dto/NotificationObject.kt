/*
 * Holds one page of notification entries with paging metadata, where only current_page and data
 * lack defaults.
 */
package com.wellevex.mymattel.data.dto

data class NotificationObject(

    var current_page: Int?,
    var data: List<NotificationListObject>?,
    var first_page_url: String? = "",
    var from: Int? = 0,
    var last_page: Int? = 0,
    var last_page_url: String? = ""

)
