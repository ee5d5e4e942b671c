/*
 * Describes one match with two parallel sets of fields, suffix 1 for one side and 2 for the other,
 * plus shared label, start date and status; every field is mutable and defaults to zero or empty.
 */
package com.wellevex.mymattel.domain.model

data class FinalMatch(
    var id: Int = 0,
    var libelle: String = "",
    var dateDebut: String = "",
    var status: Int = 0,
    var equipe_id1: Int = 0,
    var equipeParDefaut1: String = "",
    var buts1: Int = 0,
    var score_final1: Int = 0,
    var abreviation1: String = "",
    var libelle1: String = "",
    var img1: String = "",
    var equipe_id2: Int = 0,
    var equipeParDefaut2: String = "",
    var buts2: Int = 0,
    var score_final2: Int = 0,
    var abreviation2: String = "",
    var libelle2: String = "",
    var img2: String = "",
)
