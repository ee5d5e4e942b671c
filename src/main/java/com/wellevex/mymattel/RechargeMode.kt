package com.wellevex.mymattel

/**
 * Whose lines a recharge is for: the customer's own lines or another number.
 */
enum class RechargeMode {
    MyLine,
    OtherLine
}
