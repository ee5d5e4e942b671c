/*
 * Amounts and currency are kept as Strings; date and state have no defaults and must be supplied.
 */
package com.wellevex.mymattel.domain.model

data class Facture(
    var numFacture:String="",
    var date : java.util.Calendar,
    var montantToTal:String="",
    var montantAPayer:String="",
    var currency:String="",
    var state:Boolean)
