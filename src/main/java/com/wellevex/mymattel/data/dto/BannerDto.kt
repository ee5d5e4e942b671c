package com.wellevex.mymattel.data.dto

/**
 * Data Class For Banner Details
 */
data class BannerDto(
    val banners: List<BannerDataDto>,
)
