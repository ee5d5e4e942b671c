package com.wellevex.mymattel.data.dto

import com.wellevex.mymattel.ei2

/**
 * Every field has a default, so an Offer can be built without arguments.
 */
data class Offer(
    var name: String = "",
    var color: String = "",
    @ei2("free_unit_type") var freeUnitType: String = "",
    @ei2("measure_unit_name") var measureUnitName: String = "",

    @ei2("initial_amount") var initialAmount: Double = 0.0,
    @ei2("unused_amount") var unusedAmount: Double = 0.0,

    @ei2("display_volume") var displayVolume: Int = 0,
    var details: ArrayList<LineBalanceDetail> = ArrayList()
)
