/*
 * Mutable option with an id, a code and a title, defaulting to 0 and empty strings.
 */
package com.wellevex.mymattel.domain.model

data class CallOption(
    var id: Int = 0,
    var code: String = "",
    var title: String = "",
) {
    /**
     * Only the title appears in the text, so id and code never show when the object is rendered as
     * a string.
     */
    override fun toString(): String = title
}
