/*
 * Holds one quiz category's state in a mutable data class. Every property has a default, so it can
 * be built with no arguments.
 */
package com.wellevex.mymattel.domain.model

/**
 * score and next_quizz_id are nullable but default to non-null values, so callers must still
 * handle null.
 */
data class QuizCategorie(
    var id: Int = 0,
    var is_active:  Int =0,
    var image: String ="",
    var minimum_score_percentage: Double = 0.0,
    var next_quizz_id: Int? = 0,
    var play_times: Int = 0,
    var begin_quiz: Int = 0 ,
    var level_number: Int = 0 ,
    var open_level: Boolean = false ,
    var translation: TranslationQuizCategorie = TranslationQuizCategorie() ,
    var score: ScoreQuiz? = ScoreQuiz(),
    var scores: MutableList<ScoreQuiz> = mutableListOf(),
    var questsions: QuestionQuiz = QuestionQuiz()
)
