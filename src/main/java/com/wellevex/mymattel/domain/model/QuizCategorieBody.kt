/*
 * Wraps a required, mutable list of QuizCategorie entries that has no default.
 */
package com.wellevex.mymattel.domain.model

data class QuizCategorieBody(
    var quizes: MutableList<QuizCategorie>
)
