/*
 * Holds one ranking entry with several score fields; every property has a default, and only rang
 * may be null.
 */
package com.wellevex.mymattel.domain.model

data class ClassementJoueur(
    var id: Int = 0,
    var nom: String = "",
    var score: Int = 0,
    var score_facebook: Int = 0,
    var score_1ere_phase: Int = 0,
    var user_id: Int = 0,
    var sommeScore: Int = 0,
    var rang: Int? = 0,
    var sameParticpant: Boolean = false,
)
