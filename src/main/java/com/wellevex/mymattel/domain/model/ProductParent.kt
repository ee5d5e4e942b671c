/*
 * Pairs a parent id with a title, defaulting to zero and empty.
 */
package com.wellevex.mymattel.domain.model

data class ProductParent(
    val id: Int = 0,
    val title: String = ""
)
