package com.wellevex.mymattel.data.dto

import com.wellevex.mymattel.JsonFieldName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Flags such as
 * isActive, personnelEmail and canPseudo are Int, not Boolean, so compare them as numbers. All
 * properties are var and feed the generated equals and hashCode, so changing one after storing the
 * object in a hash-based collection can make it unfindable.
 */
data class WellevexUserData(
    var id: Int = 0,
    @JsonFieldName("is_active")
    var isActive: Int = 0,
    @JsonFieldName("user_name")
    var userName: String? = "",
    @JsonFieldName("first_name")
    var firstName: String? = "",
    @JsonFieldName("last_name")
    var lastName: String? = "",
    var email: String? = "",
    @JsonFieldName("email_verified_at")
    var emailVerifiedAt: String? = null,
    @JsonFieldName("profile_id")
    var profileID: Int = 0,
    @JsonFieldName("created_at")
    var createdAt: String = "",
    @JsonFieldName("updated_at")
    var updatedAt: String = "",
    @JsonFieldName("last_connection")
    var lastConnection: String = "",
    @JsonFieldName("personnel_email")
    var personnelEmail: Int = 0,
    var imei: String? = null,
    var os: String? = null,
    @JsonFieldName("account_created_with")
    var accountCreatedWith: String? = null,
    @JsonFieldName("client_id")
    var clientID: Int = 0,
    var cin: String? = "",
    var birthday: String? = "",
    var date: String? = null,
    var address: String? = "",
    var gender: String? = "",
    @JsonFieldName("city_id")
    var cityID: Int? = 0,
    var image: String? = "",
    var function: String? = null,
    @JsonFieldName("phone_number")
    var phoneNumber: String? = null,
    @JsonFieldName("cellphone_number")
    var cellphoneNumber: String? = null,
    @JsonFieldName("cin_passeport")
    var cinPasseport: String? = null,
    @JsonFieldName("commercial_register_extract")
    var commercialRegisterExtract: String? = null,
    @JsonFieldName("declaration_receipt")
    var declarationReceipt: String? = null,
    @JsonFieldName("creation_decree")
    var creationDecree: String? = null,
    @JsonFieldName("vat_exemption_certificate")
    var vatExemptionCertificate: String? = null,
    @JsonFieldName("can_pseudo")
    var canPseudo: Int? = 0,
) {
}
