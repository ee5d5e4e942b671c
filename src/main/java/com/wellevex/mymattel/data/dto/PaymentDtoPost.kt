/*
 * Request body for a payment, serialized by Gson under the keys given in @SerializedName. modalKey
 * is typed Any? so it can hold either the id list or the date that toPaymentDtoPost puts there.
 */
package com.wellevex.mymattel.data.dto

import com.google.gson.annotations.SerializedName

data class PaymentDtoPost(
    @SerializedName("payment_method")
    val paymentMethod: String?,
    @SerializedName("model_key")
    val modalKey: Any? = null,
    val amount: String?,
    val email: String? = null,
    val action: Int?,
    @SerializedName("phone_number")
    val mPhoneNumber: List<PhoneAmount>?,
    @SerializedName("phone_number_2")
    val otherPhoneNumber: List<PhoneAmount>?,
    @SerializedName("client_Id")
    val clientId: String = "",
    @SerializedName("current_number")
    val currentNumber: String = "",
)
