/*
 * Gson model of one forwarding service, with the service_activated key mapped to serviceActivated.
 */
package com.wellevex.mymattel.data.dto

import com.google.gson.annotations.SerializedName

data class ServiceForwardingDto(
    val id: Int = 0,
    val params : Int = 0,
    val title: String? = "",
    val description: String? = "",
    @SerializedName("service_activated") val serviceActivated: Boolean? = false,
)
