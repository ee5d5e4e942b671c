/*
 * Wraps a list of ClassementJoueur entries, empty by default.
 */
package com.wellevex.mymattel.domain.model

data class TopParticipant(
    var data: List<ClassementJoueur> = ArrayList()
)
