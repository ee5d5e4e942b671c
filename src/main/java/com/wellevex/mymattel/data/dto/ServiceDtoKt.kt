/*
 * Packs each of the three domain service-toggle requests into one EnableDisableServiceDto and
 * turns a ServiceForwardingDto into a domain Service. Each request fills only its own slots and
 * sets the rest to null. The when has no else branch, so it compiles only because those three
 * types are EnableDisableServices' only subtypes.
 */
package com.wellevex.mymattel.data.dto

import com.wellevex.mymattel.domain.model.DisableService
import com.wellevex.mymattel.domain.model.EnableDisableServices
import com.wellevex.mymattel.domain.model.EnableService
import com.wellevex.mymattel.domain.model.EnableServiceOther
import com.wellevex.mymattel.domain.model.Service

/**
 * A disable request sends the id, the flag and number in the fifth slot, with every other slot
 * null.
 */
fun DisableService.toEnableDisableServiceDto(): EnableDisableServiceDto {
    return EnableDisableServiceDto(
        serviceID,
        serviceActivated,
        null,
        null,
        number,
        null,
        null
    )
}

fun EnableService.toEnableDisableServiceDto(): EnableDisableServiceDto {
    return EnableDisableServiceDto(
        serviceID,
        serviceActivated,
        fromNumber,
        null,
        null,
        forwardCallOption,
        forwardToOption
    )
}

/**
 * Unlike EnableService, also fills the fourth slot with toNumber.
 */
fun EnableServiceOther.toEnableDisableServiceDto(): EnableDisableServiceDto {
    return EnableDisableServiceDto(
        serviceID,
        serviceActivated,
        fromNumber,
        toNumber,
        null,
        forwardCallOption,
        forwardToOption
    )
}

fun EnableDisableServices.toEnableDisableServiceDto(): EnableDisableServiceDto {
    return when(this){
        is DisableService -> this.toEnableDisableServiceDto()
        is EnableService -> this.toEnableDisableServiceDto()
        is EnableServiceOther -> this.toEnableDisableServiceDto()
    }
}

/**
 * A null title or description becomes an empty string, and a null flag counts as not activated.
 */
fun ServiceForwardingDto.toService() =
    Service(id, title.orEmpty(), description.orEmpty(), serviceActivated ?: false)
