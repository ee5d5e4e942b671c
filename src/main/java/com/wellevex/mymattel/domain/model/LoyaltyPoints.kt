/*
 * Holds the mutable fields solde, validity and souscrit, all required with no defaults.
 */
package com.wellevex.mymattel.domain.model

data class LoyaltyPoints(var solde: Int, var validity: String, var souscrit: Boolean)
