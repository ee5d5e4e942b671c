/*
 * Mutable record holding an id, correct_answer, selection state and a TranslationAnswer, all
 * defaulted.
 */
package com.wellevex.mymattel.domain.model

data class Answer(
    var id: Int = 0,
    var correct_answer: Int = 0,
    var selected: Boolean = false,
    var translation: TranslationAnswer = TranslationAnswer()
)
