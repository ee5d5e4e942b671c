/*
 * Holds a language name and code; its string form is the code alone.
 */
package com.wellevex.mymattel.domain.model

data class Language (
    var name : String ="",
    var code : String  =""
    ) {
    override fun toString(): String {
        return "${this.code}"
    }
}
