/*
 * Kinds of product: amount, forfait, recharge card and invoice.
 */
package com.wellevex.mymattel;

public enum ProductType2 {
    Amount,
    Forfait,
    RechargeCard,
    Invoice
}
