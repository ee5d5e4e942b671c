/*
 * Mutable profile record for an account, where every property has a default so User() can be built
 * with no arguments.
 */
package com.wellevex.mymattel.domain.model

/**
 * accountType defaults to AccountType.Particular, and isActive defaults to false.
 */
data class User(
    var id: Int = 0,
    var accountType: AccountType = AccountType.Particular,
    var phone: String = "",
    var mainPhone: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var fullName: String = "",
    var email: String = "",
    var cin: String = "",
    var city: Int = 0,
    var birthday: String = "",
    var address: String = "",
    var gender: String = "",
    var image: String = "",
    var isActive: Boolean = false,
    var canPseudo: Int = 0
)
