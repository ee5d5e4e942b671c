/*
 * Mutable contact entry holding id, name and number as strings, each with a default.
 */
package com.wellevex.mymattel.domain.model

data class Contact(
    var id: String = "",
    var name: String = "",
    var number: String = "",
)
