/*
 * Pairs each SMS purpose with the flag string stored in flag.
 */
package com.wellevex.mymattel.data.dto

enum class SmsAction(val flag: String) {
    AccountActivation("account_activation"),
    ResetPassword("reset_password"),
    AddLine("add_line"),
    Transfer("transfer"),
    Resend("")
}
