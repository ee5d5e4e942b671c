/*
 * Groups FinalMatch entries under one label, with every field mutable.
 */
package com.wellevex.mymattel.domain.model

data class FinalClassement(
    var id: Int = 0,
    var libelle: String = "",
    var classements: MutableList<FinalMatch> = mutableListOf(),
)
