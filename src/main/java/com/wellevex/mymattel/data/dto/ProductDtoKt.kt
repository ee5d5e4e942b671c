/*
 * Turns product API data into domain objects: single products, pages of products, and transfer
 * types. toProductPagination copies the paging fields and runs every entry through toProduct with
 * the same two flags. toTransferType reads the same list but keeps only the id, title and unit.
 * Missing text becomes an empty string and missing numbers become zero.
 */
package com.wellevex.mymattel.data.dto

import android.graphics.Color
import com.wellevex.mymattel.domain.model.Pagination
import com.wellevex.mymattel.domain.model.Product
import com.wellevex.mymattel.domain.model.ProductAction
import com.wellevex.mymattel.domain.model.TransferType
import com.wellevex.mymattel.formatAmount

/**
 * The loyalty flag alone decides how the value is shown, while the action checks isNejma first.
 */
fun ProductDataDto.toProduct(isNejma: Boolean, isLoyaltyPointsProduct: Boolean): Product {
    return Product(
        id = id,
        title = title ?: "",
        description = description ?: "",
        productValueToShow = if(isLoyaltyPointsProduct){
            // A loyalty product with no value shows an empty string, whereas a normal product with
            // no value is formatted as zero MRU.
            productValue?.formatAmount()?.let { "$it Points" } ?: ""
        } else {
            "${(productValue ?: 0.0).formatAmount()} MRU"
        },
        insufficientBalance = if (productForSale == 1 || clientAffordProduct == true) {
            ""
        } else {
            // This is reached only when productForSale is not 1 and clientAffordProduct is not
            // true.
            diffBalancePrice ?: ""
        },
        planName = if (defaultPlanName == null) "" else if (defaultPlanName.isEmpty()) planName ?: "" else defaultPlanName,
        price = productValue ?: 0.0,
        validity = if (validity != null) "$validity $validityUnitName" else "",
        planColor = Color.parseColor(
            if (defaultPlanColor == null) {
                "#34BA32"
            } else if (defaultPlanColor.isEmpty()) {
                // An empty defaultPlanColor falls back to planColor, but a null one goes straight
                // to the fixed green. Color.parseColor throws IllegalArgumentException on a
                // malformed string.
                if(planColor.isNullOrEmpty()) {
                    "#34BA32"
                } else {
                    planColor
                }
            } else {
                defaultPlanColor
            }
        ),
        productAction = if (isNejma) ProductAction.BuyNejma else if (isLoyaltyPointsProduct) ProductAction.BuyWithLoyaltyPoints else {
            // A null clientAffordProduct counts as false, so it gives Recharge.
            if (clientAffordProduct == true) ProductAction.Buy else ProductAction.Recharge
        },
        productForSale = productForSale ?: 0,
        isBox = isBox ?: 0
    )
}

/**
 * When data is null the page fields are still copied and the list is empty.
 */
fun ProductDto.toProductPagination(isNejma: Boolean, isLoyaltyPointsProduct: Boolean) = Pagination(
    currentPage = products.currentPage,
    lastPage = products.lastPage,
    from = products.from,
    to = products.to,
    total = products.total,
    data = products.data?.map { it.toProduct(isNejma, isLoyaltyPointsProduct) } ?: emptyList()
)

fun ProductDto.toTransferType() = products.data?.map { TransferType(it.id, it.title ?: "", it.productUnit ?: "") } ?: emptyList()
