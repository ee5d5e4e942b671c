/*
 * Converts a category DTO into a LineCategory with a display-ready title.
 */
package com.wellevex.mymattel.data.dto

import com.wellevex.mymattel.domain.model.LineCategory
import com.wellevex.mymattel.formatAmount

fun LineCatagoryDto.toLineCategory(): LineCategory {
    // The title gets the price, formatted by formatAmount, appended after " - ", followed by "
    // MRU".
    return LineCategory(
        title = this.title + " - " + this.price.formatAmount() + " MRU",
        id = this.id,
        price = this.price,
        code = this.code
    )
}
