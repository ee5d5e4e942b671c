/*
 * Sealed base whose three option values are set by each subclass constructor.
 */
package com.wellevex.mymattel.domain.model

sealed class EnableDisableServices(
    val forwardToOption: Int?,
    val serviceActivated: Int,
    val forwardCallOption: Int?
)
