/*
 * Serializable mutable record that keeps amount as a Double and a separate String in amountToShow.
 */
package com.wellevex.mymattel.domain.model

data class RechargeLine(
    var id: Int = 0 ,
    var title: String = "",
    var number: String = "",
    var amount: Double = 0.0,
    var amountToShow: String = "",
    var date: String = ""
) : java.io.Serializable
