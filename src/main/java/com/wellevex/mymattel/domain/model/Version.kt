/*
 * Pairs a nullable Int required, default 0, with a nullable version string, default empty.
 */
package com.wellevex.mymattel.domain.model

data class Version (val required :Int?=0,var version : String?="")
