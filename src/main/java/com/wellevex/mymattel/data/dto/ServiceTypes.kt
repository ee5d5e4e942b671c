/*
 * Ties each service category to a fixed string held in type.
 */
package com.wellevex.mymattel.data.dto

enum class ServiceTypes(val type: String){
    Forwarding("renvoi"),
    Sos("sos")
}
