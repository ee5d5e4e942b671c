/*
 * Holds a question title and an integer number, both mutable with defaults.
 */
package com.wellevex.mymattel.domain.model

data class QuestionQuiz (var title:String = "", var number:Int = 0)
