/*
 * Wraps one ContentPagination, which defaults to an empty instance when omitted.
 */
package com.wellevex.mymattel.domain.model

data class DouaaBody(
    var contents: ContentPagination = ContentPagination()
)
