/*
 * Mutable service record; text fields default to empty, and active starts false.
 */
package com.wellevex.mymattel.domain.model

data class Service(
        var id : Int = 0,
        var title :String = "",
        var description :String = "",
        var active : Boolean = false
)
