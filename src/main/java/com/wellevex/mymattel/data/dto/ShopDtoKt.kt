package com.wellevex.mymattel.data.dto

import com.wellevex.mymattel.domain.model.Shop

/**
 * Copies every field one to one; coordinates stay strings, so nothing is parsed and nothing can
 * fail here.
 */
fun ShopDto.toShop(): Shop {
    return Shop(
        id = id,
        isActive = isActive,
        isOpen = isOpen,
        longitude = longitude, //la valeur de la longitude de la boutique est récupéré
        latitude = latitude, //la valeur de la latitude de la boutique est récupéré
        number = number,
        name = name,
        address = address //l'adresse de la boutique est récupéré
    )
}
