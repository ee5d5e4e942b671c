/*
 * Pairs a name with a mutable list of Group rows, initially empty.
 */
package com.wellevex.mymattel.domain.model

data class GroupClassement(
    var name: String="",
    var groups: MutableList<Group> = mutableListOf()

)
