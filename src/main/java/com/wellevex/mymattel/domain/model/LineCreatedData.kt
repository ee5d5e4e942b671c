/*
 * Wraps one LineCreated as line, which has no default and must be passed in.
 */
package com.wellevex.mymattel.domain.model

data class LineCreatedData (
    var line : LineCreated
)
