/*
 * Holds one page of a paged list; Gson maps current_page, last_page and the elements array onto
 * these nullable, zero-defaulted fields.
 */
package com.wellevex.mymattel.domain.model

import com.google.gson.annotations.SerializedName

data class Pagination<T>(
    @SerializedName("current_page") var currentPage : Int? = 0,
    @SerializedName("last_page") var lastPage : Int? = 0,
    var from : Int? = 0,
    var to : Int? = 0,
    var total : Int? = 0,
    @SerializedName("elements") var data : List<T>? = listOf()
)
