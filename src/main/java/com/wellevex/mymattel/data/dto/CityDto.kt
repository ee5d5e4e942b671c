/*
 * Gson shape of a city with a numeric id, a numeric code and a title.
 */
package com.wellevex.mymattel.data.dto

data class CityDto(
    val id: Int = 0,
    val code: Int = 0,
    val title: String = ""
)
