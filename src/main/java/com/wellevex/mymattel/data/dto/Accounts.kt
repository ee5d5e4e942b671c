package com.wellevex.mymattel.data.dto

/**
 * Data class representing account information
 */
data class Accounts(
    var principal: TotalAmount = TotalAmount(),
    var bonus: TotalAmount = TotalAmount()
)
