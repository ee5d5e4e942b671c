/*
 * Pairs an Int code with a name; the empty body adds no members.
 */
package com.wellevex.mymattel.domain.model

data class City(
    var code: Int = 0,
    var name: String = ""
) {
}
