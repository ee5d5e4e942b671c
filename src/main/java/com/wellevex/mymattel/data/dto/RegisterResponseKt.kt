/*
 * Builds the domain User from a registration response; a profileID that matches no AccountType
 * falls back to Business, and a null accountCreatedWith gives an empty mainPhone.
 */
package com.wellevex.mymattel.data.dto

import com.wellevex.mymattel.domain.model.AccountType
import com.wellevex.mymattel.domain.model.User

fun RegisterResponse.toUser(): User {
    return User(
        id = user.id,
        accountType = AccountType.values().find { it.profileId == user.profileID } ?: AccountType.Business,
        phone = user.userName,
        mainPhone = user.accountCreatedWith ?: "",
        isActive = user.isActive == 1
    )
}
