/*
 * Maps each payment kind to the integer code sent as the request's action field.
 */
package com.wellevex.mymattel.data.dto

enum class PaymentAction(val code: Int) {
    Recharge(4),
    Invoice(5),
    Nejma(6),
    Forfait(7)
}
