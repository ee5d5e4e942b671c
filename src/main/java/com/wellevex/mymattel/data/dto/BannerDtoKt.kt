@file:JvmName("BannerDtoKt")

package com.wellevex.mymattel.data.dto

import com.wellevex.mymattel.domain.model.Banner

/**
 * Map Banner List DTO to Model
 */
fun BannerDto.toBanners(): List<Banner> {
    // Keeps server order, one Banner per entry, so an empty list gives none; target and link pass
    // through still nullable.
    return banners.map {
        Banner(
            id = it.id,
            title = it.translation.title.orEmpty(),
            target = it.target,
            link = it.link,
            description = it.translation.description.orEmpty(),
            // the deserializer may leave the field null despite its type
            image = it.image.orEmpty(),
            image_ar = it.image2.orEmpty(),
        )
    }
}
