/*
 * Holds one user record as Gson reads it from JSON. @SerializedName maps snake_case keys to
 * camelCase properties, and unannotated properties such as email, imei or gender match keys by
 * their exact name. Flags like isActive, personnelEmail and canPseudo are kept as Ints, as the
 * JSON sends them.
 */
package com.wellevex.mymattel.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Gson
 * can build the object with it, and keys missing from the JSON keep these defaults. Equality and
 * hashCode cover every property, so changing any var also changes the hash.
 */
data class WellevexUserData(
    var id: Int = 0,
    @SerializedName("is_active")
    var isActive: Int = 0,
    @SerializedName("user_name")
    var userName: String? = "",
    @SerializedName("first_name")
    var firstName: String? = "",
    @SerializedName("last_name")
    var lastName: String? = "",
    var email: String? = "",
    @SerializedName("email_verified_at")
    var emailVerifiedAt: String? = null,
    @SerializedName("profile_id")
    var profileID: Int = 0,
    @SerializedName("created_at")
    var createdAt: String = "",
    @SerializedName("updated_at")
    var updatedAt: String = "",
    @SerializedName("last_connection")
    var lastConnection: String = "",
    @SerializedName("personnel_email")
    var personnelEmail: Int = 0,
    var imei: String? = null,
    var os: String? = null,
    @SerializedName("account_created_with")
    var accountCreatedWith: String? = null,
    @SerializedName("client_id")
    var clientID: Int = 0,
    var cin: String? = "",
    var birthday: String? = "",
    var date: String? = null,
    var address: String? = "",
    var gender: String? = "",
    @SerializedName("city_id")
    var cityID: Int? = 0,
    var image: String? = "",
    var function: String? = null,
    @SerializedName("phone_number")
    var phoneNumber: String? = null,
    @SerializedName("cellphone_number")
    var cellphoneNumber: String? = null,
    @SerializedName("cin_passeport")
    var cinPasseport: String? = null,
    @SerializedName("commercial_register_extract")
    var commercialRegisterExtract: String? = null,
    @SerializedName("declaration_receipt")
    var declarationReceipt: String? = null,
    @SerializedName("creation_decree")
    var creationDecree: String? = null,
    @SerializedName("vat_exemption_certificate")
    var vatExemptionCertificate: String? = null,
    @SerializedName("can_pseudo")
    var canPseudo: Int? = 0,
) {
}
