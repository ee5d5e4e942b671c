/*
 * Mutable data holder for a Boutique: three defaulted strings plus a State flag that starts false.
 */
package com.wellevex.mymattel.domain.model

data class Boutique(
    var nomBoutique: String="",
    var adresse: String = "",
    var phoneNumber: String = "",
    var State: Boolean=false,
)
