/*
 * Holds a transfer type's id, title and product unit; productUnit is val, so it cannot be
 * reassigned after construction.
 */
package com.wellevex.mymattel.domain.model

data class TransferType(
    var id : Int = 0,
    var title : String = "",
    val productUnit: String = ""
)
