/*
 * Read-only shop record; activity and opening flags are Ints, and coordinates are Strings.
 */
package com.wellevex.mymattel.domain.model

data class Shop(
    val id : Int         = 0,
    val isActive : Int   = 0,
    val isOpen: Int      = 0,
    val longitude: String    =  "",
    val latitude: String    =  "",
    val number: Int      = 0,
    val name: String    =  "",
    val address: String      ="",
)
