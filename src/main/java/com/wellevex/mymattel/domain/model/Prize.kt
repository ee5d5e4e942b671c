package com.wellevex.mymattel.domain.model

import com.google.gson.annotations.SerializedName

/**
 * id defaults to -1 rather than null, yet color fields stay nullable. isLuck is 1 for a prize that
 * wins something and 0 for a slice that wins nothing.
 */
data class Prize (var id:Int? = -1 , var title:String = "" , var prize:Int = 0, var color:String? = "", var text_color:String? = "",
    @SerializedName("is_luck") var isLuck: Int = 0)
