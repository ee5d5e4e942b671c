/*
 * Gson-mapped set of service settings with snake_case JSON keys; every field is nullable and
 * defaults to null, so a caller can fill any subset of them.
 */
package com.wellevex.mymattel.data.dto

import com.google.gson.annotations.SerializedName

data class EnableDisableServiceDto(
    @SerializedName("service_id")
    val serviceID: Int? = null,

    @SerializedName("service_activated")
    val serviceActivated: Int? = null,

    @SerializedName("from_number")
    val fromNumber: String? = null,

    @SerializedName("to_number")
    val toNumber: String? = null,

    @SerializedName("number")
    val number: String? = null,

    @SerializedName("forward_call_option")
    val forwardCallOption: Int? = null,

    @SerializedName("forward_to_option")
    val forwardToOption: Int? = null
)
