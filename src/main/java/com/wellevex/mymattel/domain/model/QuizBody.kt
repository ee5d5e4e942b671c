/*
 * Wraps a mutable list of Quiz entries, which starts empty by default.
 */
package com.wellevex.mymattel.domain.model

data class QuizBody(var questions: MutableList<Quiz> = mutableListOf())
