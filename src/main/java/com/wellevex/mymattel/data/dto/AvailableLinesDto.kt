package com.wellevex.mymattel.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Data class representing a list of available lines
 *
 * @property availableNumbers List of available line numbers
 */
data class AvailableLinesDto(
    @SerializedName("availble_numbers")
    var availableNumbers: List<String> = emptyList(),
)
