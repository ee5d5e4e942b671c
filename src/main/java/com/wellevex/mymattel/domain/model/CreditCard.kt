/*
 * Mutable card id and name; it implements java.io.Serializable so instances can go through Java
 * serialization.
 */
package com.wellevex.mymattel.domain.model

data class CreditCard(
    var id : String = "",
    var name : String = "",
) : java.io.Serializable
