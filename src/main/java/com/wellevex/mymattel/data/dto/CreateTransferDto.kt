/*
 * Mutable transfer form state, where every field starts empty or zero until set.
 */
package com.wellevex.mymattel.data.dto

data class CreateTransferDto(
    var number: String = "",
    var beneficiary: String = "",
    var confirmBeneficiary: String = "",
    var productType: Int = 0,
    var otp: String = "",
    var amount: String = "",
)
