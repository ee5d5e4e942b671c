package com.wellevex.mymattel.domain.model

/*Stands for when a Web Service Request was unauthorized.*/
class WebServiceUnauthorized : WebServiceResult()
