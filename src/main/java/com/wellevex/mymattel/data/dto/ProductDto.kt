/*
 * Wraps a paginated list of ProductDataDto under the JSON key "products".
 */
package com.wellevex.mymattel.data.dto

import com.wellevex.mymattel.domain.model.Pagination

data class ProductDto(
    val products: Pagination<ProductDataDto>
)
