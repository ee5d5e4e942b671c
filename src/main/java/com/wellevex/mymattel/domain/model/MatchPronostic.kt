/*
 * Plain mutable data holder for a match with its nested group, phase, teams, votes and scores.
 */
package com.wellevex.mymattel.domain.model

/**
 * Every property has a default, so a no-argument constructor exists; only groupe is nullable.
 */
data class MatchPronostic (
    var id: Int = 0,
    var phase_id: Int = 0,
    var groupe_id: Int = 0,
    var libelle: String = "",
    var numero: Int = 0,
    var dateDebut: String = "",
    var pronostic_id: Int = 0,
    var orderAffichage: Int = 0,
    var active: Int = 0,
    var can_vote: Boolean = true,
    var status: Int = 0,
    var time: String = "0",
    var groupe: Groupe? = Groupe(),
    var phase: Phase = Phase(),
    var teams: List<Team> = ArrayList(),
    var votes: List<Vote> = ArrayList(),
    var scores: List<Score> = ArrayList()
)
