/*
 * Wraps a payload of type T with status and error details; data has no default and is non-null
 * unless T itself is nullable.
 */
package com.wellevex.mymattel.domain.model

import com.google.gson.annotations.SerializedName
import java.util.HashMap

data class DataResult<T>(  var status: Boolean = true,
                             var message: String = "",
                             var flag: String? = null,
                             @SerializedName("status_code") var statusCode: Int = 0,
                             var data: T,
                             var errors: HashMap<String,String>? = null)
