/*
 * Lists the actions a product can carry, including a None value.
 */
package com.wellevex.mymattel.domain.model

enum class ProductAction {
    Buy, BuyNejma,Recharge, BuyWithLoyaltyPoints,None
}
