/*
 * Pins each account type to a fixed profile id: Particular 1, Business 2.
 */
package com.wellevex.mymattel.domain.model

enum class AccountType (val profileId: Int) {
    Particular(1),
    Business(2)
}
