/*
 * Bundles ranking entries; participant defaults to an empty ClassementJoueur and today_winner to
 * null.
 */
package com.wellevex.mymattel.domain.model

data class ClassementTopParticipant(
    var participant: ClassementJoueur? = ClassementJoueur(),
    var today_winner: ClassementJoueur? = null,
    var top_participants: TopParticipant = TopParticipant(),
)
