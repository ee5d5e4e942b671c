/*
 * Mutable record with id, title, date text, description and two image fields, all defaulted.
 */
package com.wellevex.mymattel.domain.model

data class Actualites(
    var id: Int = 0,
    var title: String = "",
    var date: String = "",
    var description: String = "",
    var img_url: String = "",
    var image_mipmap: Int = 0
)
