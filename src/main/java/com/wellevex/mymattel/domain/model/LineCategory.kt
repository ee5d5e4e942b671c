/*
 * Plain data holder pairing a category title, numeric id, price and code.
 */
package com.wellevex.mymattel.domain.model

data class LineCategory(
    var title: String  = "",
    var id: Int = 0,
    var price : Double = 0.0,
    var code: String = ""
)
