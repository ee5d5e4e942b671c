package com.wellevex.mymattel.data.dto

import com.wellevex.mymattel.ei2

/**
 * Every field is nullable, so readers must handle null even though each field has a default.
 */
data class CallHistoricDto(
    @ei2("service_name") val serviceName: String? = "",
    @ei2("charging_party") val chargingParty: String? = "",
    @ei2("from_number") val fromNumber: String? = "",
    @ei2("to_number") val toNumber: String? = "",
    val unit: String? = "",
    @ei2("start_date") val startDate: String? = "",
    @ei2("end_date") val endDate: String? = "",
    @ei2("actual_volume_usage") val actualVolumeUsage: String? = "",
    val currency: String? = "",
    val amount: Double? = 0.0,
)
