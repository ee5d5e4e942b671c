package com.wellevex.mymattel.domain.model

/*Stands for when a Web Service Request was unsuccessful.*/
class WebServiceError<out T> (val error: T) : WebServiceResult()
