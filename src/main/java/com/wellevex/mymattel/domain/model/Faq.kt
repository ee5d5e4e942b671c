/*
 * Holds one FAQ entry; only the two category fields are read from snake_case JSON keys through
 * Gson.
 */
package com.wellevex.mymattel.domain.model

import com.google.gson.annotations.SerializedName

data class Faq(
    val id: Int = 0,
    @SerializedName("category_name")
    val categoryName: String? = "",
    @SerializedName("category_description")
    val categoryDescription: String? = "",
    val question: String? = "",
    val reponse: String? = "",
)
