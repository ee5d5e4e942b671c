/*
 * Pairs a nullable migration flag with a nullable number, defaulting to false and empty.
 */
package com.wellevex.mymattel.domain.model

data class MigrateLineResult (
    var migration: Boolean? = false,
    var number: String? = "",
)
