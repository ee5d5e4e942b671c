/*
 * Wraps a nullable payload of type T with status and error details, and Gson maps the JSON key
 * status_code onto statusCode.
 */
package com.wellevex.mymattel.domain.model

import com.google.gson.annotations.SerializedName
import java.util.HashMap

/**
 * data alone has no default, so callers must pass it, even as null.
 */
data class DataNUllableResult<T>(  var status: Boolean = true,
                             var message: String = "",
                             var flag: String? = null,
                             @SerializedName("status_code") var statusCode: Int = 0,
                             var data: T?,
                             var errors: HashMap<String,String>? = null)
