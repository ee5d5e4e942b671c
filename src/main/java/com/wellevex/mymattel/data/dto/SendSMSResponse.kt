/*
 * Gson result of an SMS send, carrying the next-try date, resend value and client id.
 */
package com.wellevex.mymattel.data.dto

import com.google.gson.annotations.SerializedName

data class SendSMSResponse(
    @SerializedName("date_next_try")
    var dateNextTry: String = "",
    var resend: Int = 0,
    @SerializedName("id_client")
    var idClient: Int = 0
)
