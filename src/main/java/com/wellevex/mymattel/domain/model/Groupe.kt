/*
 * Pairs an id, defaulting to zero, with a libelle, defaulting to empty.
 */
package com.wellevex.mymattel.domain.model

data class Groupe(
    var id: Int = 0,
    var libelle: String = "",
)
