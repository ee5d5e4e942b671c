/*
 * Holds the OTP returned by an SMS check, mutable and empty by default.
 */
package com.wellevex.mymattel.data.dto

data class CheckSMSResponse(
    var otp: String = ""
)
