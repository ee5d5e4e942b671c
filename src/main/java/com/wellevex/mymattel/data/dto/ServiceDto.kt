package com.wellevex.mymattel.data.dto

/**
 * Holds the whole services list; each entry maps through toService.
 */
class ServiceDto(
    val services: ArrayList<ServiceForwardingDto> //liste de tous les SERVICES renvoi
)
