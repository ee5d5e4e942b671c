package com.wellevex.mymattel.domain.model

import com.wellevex.mymattel.ei2

/**
 * Every field has a default, so Faq() can be built with no arguments, and the text fields also
 * accept null.
 */
data class Faq(
    val id: Int = 0,
    @ei2("category_name")
    val categoryName: String? = "",
    @ei2("category_description")
    val categoryDescription: String? = "",
    val question: String? = "",
    val reponse: String? = "",
)
