/*
 * Gson holder for the parent_products array, already typed as domain ProductParent, defaulting to
 * an empty list.
 */
package com.wellevex.mymattel.data.dto

import com.google.gson.annotations.SerializedName
import com.wellevex.mymattel.domain.model.ProductParent

data class ProductParentDto(
    @SerializedName("parent_products")
    var parentProducts: List<ProductParent> = emptyList()
)
