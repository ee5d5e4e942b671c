/*
 * Mutable holder for a notification's title, description and image, all nullable strings.
 */
package com.wellevex.mymattel.data.dto

data class TranslationNotification(
    var title : String? = "",
    var description: String? = "",
    var image: String? = ""
)
