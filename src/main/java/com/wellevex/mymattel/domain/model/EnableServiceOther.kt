/*
 * Activates a service with forwardToOption 0 and a null forwardCallOption; toNumber may stay null.
 */
package com.wellevex.mymattel.domain.model

class EnableServiceOther(
    val serviceID: Int,
    val fromNumber: String,
    val toNumber: String? = null

) : EnableDisableServices(
    forwardToOption = 0, serviceActivated = 1, forwardCallOption = null
)
