/*
 * Describes one product as Gson reads it from JSON. Snake_case keys map to camelCase properties
 * through @SerializedName, while id, title, description, validity, from, to and image use their
 * own names. Every field except id is nullable, and all but one have defaults, so Kotlin callers
 * can leave them out.
 */
package com.wellevex.mymattel.data.dto

import com.google.gson.annotations.SerializedName

/**
 * clientBalance is the only property without a default, so every Kotlin constructor call must pass
 * it, even if only as null.
 */
data class ProductDataDto(
    val id: Int = 0,
    val title: String? = "",
    val description: String? = "",
    @SerializedName("code_ussd")
    val codeUssd: String? = "",
    @SerializedName("validity_unit_name")
    val validityUnitName: String? = "",
    val validity: Int? = 0,
    val from: String? = null,
    val to: String? = null,
    val image: String? = null,
    @SerializedName("product_value")
    val productValue: Double? = 0.0,
    @SerializedName("plan_id")
    val planID: Int? = 0,
    @SerializedName("default_plan_name")
    val defaultPlanName: String? = "",
    @SerializedName("plan_name")
    val planName: String? = "",
    @SerializedName("product_unit")
    val productUnit: String? = "",
    @SerializedName("plan_color")
    val planColor: String? = null,
    @SerializedName("default_plan_color")
    val defaultPlanColor: String? = null,
    @SerializedName("product_for_sale")
    val productForSale: Int? = 0,
    @SerializedName("client_balance")
    val clientBalance: Double?,
    @SerializedName("diff_balance_price")
    val diffBalancePrice: String? = "",
    @SerializedName("client_afford_product")
    val clientAffordProduct: Boolean? = false,
    @SerializedName("is_box")
    val isBox: Int? = 0
)
