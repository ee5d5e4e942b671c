package com.wellevex.mymattel.domain.model

/*Stands for the success, failure, error & unauthorized cases when results are received from any Web
Service Request*/
sealed class WebServiceResult
