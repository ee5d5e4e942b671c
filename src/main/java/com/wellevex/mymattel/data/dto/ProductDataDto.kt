package com.wellevex.mymattel.data.dto

import com.wellevex.mymattel.ei2

/**
 * clientBalance is the only parameter without a default, so every construction must pass it, even
 * as null. The non-null defaults apply only when an argument is omitted, and an explicit null
 * still reaches those fields.
 */
data class ProductDataDto(
    val id: Int = 0,
    val title: String? = "",
    val description: String? = "",
    @ei2("code_ussd")
    val codeUssd: String? = "",
    @ei2("validity_unit_name")
    val validityUnitName: String? = "",
    val validity: Int? = 0,
    val from: String? = null,
    val to: String? = null,
    val image: String? = null,
    @ei2("product_value")
    val productValue: Double? = 0.0,
    @ei2("plan_id")
    val planID: Int? = 0,
    @ei2("default_plan_name")
    val defaultPlanName: String? = "",
    @ei2("plan_name")
    val planName: String? = "",
    @ei2("product_unit")
    val productUnit: String? = "",
    @ei2("plan_color")
    val planColor: String? = null,
    @ei2("default_plan_color")
    val defaultPlanColor: String? = null,
    @ei2("product_for_sale")
    val productForSale: Int? = 0,
    @ei2("client_balance")
    val clientBalance: Double?,
    @ei2("diff_balance_price")
    val diffBalancePrice: String? = "",
    @ei2("client_afford_product")
    val clientAffordProduct: Boolean? = false,
    @ei2("is_box")
    val isBox: Int? = 0
)
