/*
 * Pairs one prize with a list of prizes; both are nullable but default to non-null empty values.
 */
package com.wellevex.mymattel.domain.model

data class RouletteProduct(var prize: Prize? = Prize(), var products: List<Prize>? = ArrayList())
