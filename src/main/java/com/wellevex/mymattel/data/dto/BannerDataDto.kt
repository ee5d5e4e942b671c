package com.wellevex.mymattel.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Data Class For Banner Details
 */
data class BannerDataDto(
    val id: Int = 0,
    val link: String? = "",
    val target: String? = "",
    val image: String = "",
    val image2: String? = "",
    @SerializedName("created_at")
    val createdAt: String = "",
    @SerializedName("updated_at")
    val updatedAt: String = "",
    val translation: BannerDataDtoTranslation,
)
