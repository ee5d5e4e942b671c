/*
 * Holds a numeric prefix and its id, both defaulting to zero.
 */
package com.wellevex.mymattel.data.dto

data class PrefixDto(
    var prefix: Int = 0,
    var id: Int = 0
)
