package com.wellevex.mymattel.data.dto

import com.wellevex.mymattel.ei2

/**
 * modalKey is Any? because toPaymentDtoPost puts an id list, a date or null there.
 */
data class PaymentDtoPost(
    @ei2("payment_method")
    val paymentMethod: String?,
    @ei2("model_key")
    val modalKey: Any? = null,
    val amount: String?,
    val email: String? = null,
    val action: Int?,
    @ei2("phone_number")
    val mPhoneNumber: List<PhoneAmount>?,
    @ei2("phone_number_2")
    val otherPhoneNumber: List<PhoneAmount>?,
    @ei2("client_Id")
    val clientId: String = "",
    @ei2("current_number")
    val currentNumber: String = "",
)
