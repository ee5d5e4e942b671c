/*
 * Wraps the invoice list, which is non-null and has no default.
 */
package com.wellevex.mymattel.data.dto

data class FacturesDto(
    var invoices: List<FactureDto>
)
