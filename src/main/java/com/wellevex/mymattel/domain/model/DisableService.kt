package com.wellevex.mymattel.domain.model

/**
 * The parent always receives null, 0, null; only serviceID and number differ between
 * instances.
 */
class DisableService (
    val serviceID: Int,
    val number: String? = null
) : EnableDisableServices(null,0,null)
