/*
 * Gson shape of one call-history record, with snake_case JSON keys mapped to the camelCase fields.
 */
package com.wellevex.mymattel.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a JSON null still arrives as null and callers such as toCall must
 * substitute empty text or 0.0.
 */
data class CallHistoricDto(
    @SerializedName("service_name") val serviceName: String? = "",
    @SerializedName("charging_party") val chargingParty: String? = "",
    @SerializedName("from_number") val fromNumber: String? = "",
    @SerializedName("to_number") val toNumber: String? = "",
    val unit: String? = "",
    @SerializedName("start_date") val startDate: String? = "",
    @SerializedName("end_date") val endDate: String? = "",
    @SerializedName("actual_volume_usage") val actualVolumeUsage: String? = "",
    val currency: String? = "",
    val amount: Double? = 0.0,
)
