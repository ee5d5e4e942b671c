/*
 * Immutable record; target, link and image_ar may be null but default to empty strings.
 */
package com.wellevex.mymattel.domain.model

data class Banner(
    val id: Int = 0,
    val title: String = "",
    val target: String? = "",
    val link: String? = "",
    val description: String = "",
    val image: String = "",
    val image_ar: String? = ""
)
