package com.wellevex.mymattel.domain.model

/*Stands for when a Web Service Request was successful.*/
class WebServiceResultSuccess<out T>(val data : T?, val extraData : Int?=0, val message : String="") : WebServiceResult()
