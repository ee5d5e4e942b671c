/*
 * Holds one team's entry in a match; goals and scores are stored as Strings.
 */
package com.wellevex.mymattel.domain.model

data class Team(
         var id          : Int = 0,
         var match_id     : Int = 0,
         var equipe_id   : Int =  0,
         var equipeParDefaut    : String = "",
         var buts :String = "",
         var score_final :String = "",
         var butsTAB :String = "",
         var equipe :Equipe = Equipe()

)
