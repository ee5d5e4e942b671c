/*
 * Holds a quiz id, a multiple_choices Int, its translation and a mutable answers list.
 */
package com.wellevex.mymattel.domain.model

data class Quiz(var id:Int = 0, var multiple_choices:Int = 0, var translation:TranslationQuiz = TranslationQuiz()
                ,var answers:MutableList<Answer> = mutableListOf ())
