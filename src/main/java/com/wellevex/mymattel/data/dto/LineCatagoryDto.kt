/*
 * Holds a line category's title, id, price and code, with zero or empty defaults.
 */
package com.wellevex.mymattel.data.dto

data class LineCatagoryDto(
    var title: String = "",
    var id: Int = 0,
    var price: Double = 0.0,
    var code: String = ""
)
