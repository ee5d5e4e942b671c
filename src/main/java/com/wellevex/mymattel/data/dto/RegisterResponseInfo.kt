/*
 * Gson shape of the newly registered user. profileID is matched against AccountType in toUser, and
 * isActive is an integer flag that counts as active only when it is 1.
 */
package com.wellevex.mymattel.data.dto

import com.google.gson.annotations.SerializedName

data class RegisterResponseInfo(
    @SerializedName("user_name")
    var userName: String,
    @SerializedName("is_active")
    var isActive: Int,
    @SerializedName("profile_id")
    var profileID: Int,
    @SerializedName("account_created_with")
    var accountCreatedWith: String?,
    @SerializedName("updated_at")
    var updatedAt: String,
    @SerializedName("created_at")
    var createdAt: String,
    var id: Int,


)
