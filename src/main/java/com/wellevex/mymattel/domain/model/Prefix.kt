/*
 * Holds a prefix string with an integer id, defaulting to empty and zero.
 */
package com.wellevex.mymattel.domain.model

data class Prefix(var prefix: String = "" , var id:Int = 0)
