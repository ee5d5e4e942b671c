/*
 * Gson envelope for API replies. errors() turns each field's message list into one joined string.
 * It returns an empty map when errors is null.
 */
package com.wellevex.mymattel.commons

import com.google.gson.annotations.SerializedName
import com.wellevex.mymattel.join

data class DataResult<T>( @SerializedName("status") var status:Boolean =false,
                          @SerializedName("message") var message:String="",
                          @SerializedName("status_code") var statusCode:Int=0,
                          @SerializedName("data") var data:T,
                          @SerializedName("errors") var errors: HashMap<String, List<String>>? = null) {

    fun errors():HashMap<String,String> {
        val ret:HashMap<String, String> = HashMap<String, String>()
        errors?.forEach{ (key,value)->
            ret[key] = join(value)
        }
        return ret
    }

}
