/*
 * Converts between the domain User and the user DTOs in both directions. Outgoing, empty fields
 * become null; incoming, nulls become empty text, zero or a default, and a Context supplies the
 * welcome text.
 */
@file:JvmName("WellevexUserKt")

package com.wellevex.mymattel.data.dto

import android.content.Context
import com.wellevex.mymattel.StringProvider
import com.wellevex.mymattel.R
import com.wellevex.mymattel.domain.model.AccountType
import com.wellevex.mymattel.domain.model.User

/**
 * Empty strings and city 0 become null, so city 0 gives cityID null while city 5 stays 5.
 */
fun User.toMatterUser() = WellevexUserData(
    firstName = firstName.ifEmpty { null },
    lastName = lastName.ifEmpty { null },
    email = email.ifEmpty { null },
    birthday = birthday.ifEmpty { null },
    address = address.ifEmpty { null },
    cin = cin.ifEmpty { null },
    cityID = if (city == 0) null else city,
    image = image.ifEmpty { null },
    gender = gender.ifEmpty { null }
)

/**
 * Account type is the enum entry whose profileId matches, else Business; email and isActive depend
 * on flags equal to 1.
 */
fun WellevexUser.toUser(context: Context) = User(
    id = user.id,
    accountType = AccountType.values().find { it.profileId == user.profileID } ?: AccountType.Business,
    phone = user.userName ?: "",
    mainPhone = user.accountCreatedWith ?: "",
    firstName = user.firstName ?: "",
    lastName = user.lastName ?: "",
    fullName = if (user.firstName.isNullOrEmpty() && user.lastName.isNullOrEmpty()) {
        // Used only when both names are null or empty; otherwise the names join with one space, so
        // a lone first name "Sam" gives "Sam ".
        StringProvider.getPlainString(context, R.string.welcome)
    } else {
        "${user.firstName ?: ""} ${user.lastName ?: ""}"
    },
    email = if (user.personnelEmail == 1) user.email ?: "" else "",
    cin = user.cin ?: "",
    birthday = user.birthday ?: "",
    address = user.address ?: "",
    gender = user.gender ?: "",
    image = user.image?.replace("localhost", "192.168.8.69:8081") ?: "",
    city = user.cityID ?: 0,
    isActive = user.isActive == 1,
    canPseudo = user.canPseudo ?: 0,
)
