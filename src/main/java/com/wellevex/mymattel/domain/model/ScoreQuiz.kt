/*
 * Holds one quiz result: percentage score plus correct and total answer counts.
 */
package com.wellevex.mymattel.domain.model

data class ScoreQuiz(
    var id          : Int    = 0,
    var quiz_id     : Int    =0,
    var score_percentage    : Double = 0.00,
    var total_answers:Int=0,
    var correct_answers:Int=0
)
