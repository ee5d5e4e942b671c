/*
 * Builds a tree: each Plan can hold nested child Plans, with has_children as a nullable Int.
 */
package com.wellevex.mymattel.domain.model

data class Plan(
    var id: Int,
    var code: Int,
    var title: String = "",
    var has_children: Int? = 0,
    var children: List<Plan>?
)
