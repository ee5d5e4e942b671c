package com.wellevex.mymattel.domain.model

/**
 * id defaults to -1 rather than null, yet color fields stay nullable.
 */
data class Prize (var id:Int? = -1 , var title:String = "" , var prize:Int = 0, var color:String? = "", var text_color:String? = "")
