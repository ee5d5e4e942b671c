/*
 * Holds one team's values in mutable fields, each with a default, so an empty instance can be
 * built and filled in later.
 */
package com.wellevex.mymattel.domain.model

/**
 * Only qualified may hold null, though it still defaults to 0.
 */
data class DBTeam (
    var id: Int = 0,
    var groupe_id: Int = 0,
    var libelle: String = "",
    var libelle_ar: String = "",
    var libelle_en: String = "",
    var abreviation: String = "",
    var image: String = "",
    var drapo: String = "",
    var petit_drapo: String = "",
    var points: Int = 0,
    var rang: Int = 0,
    var active: Int = 0,
    var qualified: Int? = 0,
    var team_id: Int = 0
)
