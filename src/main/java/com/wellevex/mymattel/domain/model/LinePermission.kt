/*
 * Holds on/off permission flags for a line, which Gson reads with hyphenated JSON keys mapped to
 * camelCase fields.
 */
package com.wellevex.mymattel.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Only addLines defaults to true; account and transfer are var, the rest val.
 */
data class LinePermission (
    var account: Boolean = false,
    val lines: Boolean = false,
    val addLines: Boolean = true,
    @SerializedName("lines-booking")
    val linesBooking: Boolean = false,
    val reclamation: Boolean = false,
    @SerializedName("loyalty-points")
    val loyaltyPoints: Boolean = false,
    val recharge: Boolean = false,
    var transfer: Boolean = false,
    @SerializedName("offer-service")
    val offerService: Boolean = false,
    val invoice: Boolean = false,
)

/**
 * Builds the business preset, where every flag is true except addLines, loyaltyPoints and
 * transfer.
 */
fun businessLinePermission() = LinePermission(
    account = true,
    lines = true,
    addLines = false,
    linesBooking = true,
    reclamation = true,
    loyaltyPoints = false,
    recharge = true,
    transfer = false,
    offerService = true,
    invoice = true
)
