/*
 * Describes a product with a default for every field; only productAction is mutable, starting as
 * Recharge, and flags such as isBox and productForSale are Ints.
 */
package com.wellevex.mymattel.domain.model

data class Product(
    val id: Int = 0,
    val title: String = "",
    val description: String = "",
    val productValueToShow: String = "",
    val planName : String = "",
    val planColor : Int = 0,
    val validity: String = "",
    val price: Double = 0.0,
    var productAction: ProductAction = ProductAction.Recharge,
    val insufficientBalance: String = "",
     val productForSale :Int = 0,
    val isBox: Int = 0
)
