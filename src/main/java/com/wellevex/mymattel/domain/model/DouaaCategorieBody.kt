/*
 * Carries a list of DouaaCategorie; the list has no default, so callers must pass it.
 */
package com.wellevex.mymattel.domain.model

data class DouaaCategorieBody(
    var categories : List<DouaaCategorie>
)
