/*
 * Holds one standings row as mutable strings plus a db_team value; data-class equality and copy
 * cover every field, db_team included.
 */
package com.wellevex.mymattel.domain.model

/**
 * Numeric figures such as rank and points are text; any unset one stays empty.
 */
data class Group(
    var league_id: String="",
    var season_id: String="",
    var name: String="",
    var rank: String="",
    var points: String="",
    var matches: String="",
    var goal_diff: String="",
    var goals_scored: String="",
    var goals_conceded: String="",
    var lost: String="",
    var drawn: String="",
    var won: String="",
    var team_id: String="",
    var competition_id: String="",
    var group_id: String="",
    var group_name: String="",
    var stage_name: String="",
    var stage_id: String="",
    var db_team : DBTeam = DBTeam()
)
