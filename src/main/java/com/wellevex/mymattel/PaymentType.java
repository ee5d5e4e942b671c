package com.wellevex.mymattel;

/**
 * Constant order fixes ordinal() values; reordering changes them.
 */
public enum PaymentType {
    Amount,
    Forfait,
    RechargeCard,
    Invoice;

    PaymentType() {}
}
