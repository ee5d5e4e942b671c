package com.wellevex.mymattel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.wellevex.mymattel.domain.model.WebServiceResult

/**
 * Holds the results of the web-service calls that answer through callbacks: each callback posts
 * its WebServiceResult to one of these live values (loadingResult: the roulette's prizes), and
 * context gives it the error texts.
 */
class WebServiceRepository(val context: Context) {
    val loadingResult = MutableLiveData<WebServiceResult>()

    val shopsResult = MutableLiveData<WebServiceResult>()
}
