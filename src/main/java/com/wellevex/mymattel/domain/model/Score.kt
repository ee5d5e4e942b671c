/*
 * Holds a mutable score record of integer and string fields, all with defaults; only player and
 * team_scored may be null.
 */
package com.wellevex.mymattel.domain.model

data class Score (
    var id: Int = 0,
    var idMatche: Int= 0,
    var dateDebut: String= "",
    var etat: String= "",
    var butEquipe1: Int= 0,
    var butEquipe2: Int= 0,
    var affiche: Int= 0,
    var min: Int= 0,
    var player: String?= "",
    var team_scored: String?= ""
)
