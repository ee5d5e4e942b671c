/*
 * Pairs a numeric id with a libelle string, both defaulting to empty values.
 */
package com.wellevex.mymattel.domain.model

data class Phase(
    var id: Int = 0,
    var libelle: String = ""
)
