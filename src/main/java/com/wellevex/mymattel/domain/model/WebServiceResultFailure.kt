package com.wellevex.mymattel.domain.model

/*Stands for when a Web Service Request returned a failure status.*/
class WebServiceResultFailure(val msg: String? = "") : WebServiceResult()
