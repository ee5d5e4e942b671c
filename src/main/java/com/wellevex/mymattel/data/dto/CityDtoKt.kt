/*
 * Converts a city DTO to City, filling City.code from id, not from code.
 */
package com.wellevex.mymattel.data.dto

import com.wellevex.mymattel.domain.model.City

fun CityDto.toCity(): City {
    return City(
        code = id,
        name = title
    )
}
