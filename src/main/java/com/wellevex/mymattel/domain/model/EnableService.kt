/*
 * Activates a service with forwardToOption 1, passing optionId up as forwardCallOption.
 */
package com.wellevex.mymattel.domain.model

class EnableService(
    val serviceID: Int,
    val fromNumber: String,
    private val optionId : Int?
) : EnableDisableServices(
    forwardToOption = 1, serviceActivated = 1, forwardCallOption = optionId)
