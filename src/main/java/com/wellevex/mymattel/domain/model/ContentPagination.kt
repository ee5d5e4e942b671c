/*
 * Holds one page of Douaa items, with the current page number and a total count.
 */
package com.wellevex.mymattel.domain.model

data class ContentPagination(
    var current_page: Int = 0,
    var `data`: MutableList<Douaa> = mutableListOf(),
    var total: Int = 0
)
