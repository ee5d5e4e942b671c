/*
 * Maps a loyalty DTO to the domain model, replacing nulls with 0, empty text and true.
 */
@file:JvmName("LoyaltyPointsDtoKt")

package com.wellevex.mymattel.data.dto

import com.wellevex.mymattel.domain.model.LoyaltyPoints

fun LoyaltyPointsDto.toLoyaltyPoints() = LoyaltyPoints(
    solde ?: 0,
    validity ?: "",
    souscrit ?: true
)
