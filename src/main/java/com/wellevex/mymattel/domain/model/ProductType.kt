/*
 * Maps each product type constant to the string code stored in type.
 */
package com.wellevex.mymattel.domain.model

enum class ProductType (val type:String) {
    Transfer("transfert") , FidelityPoints("points-fidelite"), Forfait("forfait"), Recharge("recharge")

}
