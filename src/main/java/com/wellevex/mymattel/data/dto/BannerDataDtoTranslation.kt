/*
 * Holds one locale's banner text, read by Gson from snake_case JSON keys; toBanners takes its
 * title and description and turns nulls into empty strings.
 */
package com.wellevex.mymattel.data.dto

import com.google.gson.annotations.SerializedName

data class BannerDataDtoTranslation(
    val id: Int = 0,
    @SerializedName("banner_id")
    val bannerID: Int = 0,
    @SerializedName("admin_title")
    val adminTitle: String? = "",
    val title: String? = "",
    val wording: String? = "",
    @SerializedName("button_title")
    val buttonTitle: String? = "",
    val description: String? = "",
    val locale: String = "",
    @SerializedName("created_at")
    val createdAt: String = "",
    @SerializedName("updated_at")
    val updatedAt: String = "",
)
