package com.wellevex.mymattel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.wellevex.mymattel.domain.model.WebServiceResult

/**
 * Today's prayer times at the customer's location, asked in the session's language; each answer
 * (a PrayerBody, or why there is none) is posted to liveData.
 */
class PrayerViewModel(application: Application) : AndroidViewModel(application) {
    private val api = object : ApiClient() {}.service.create(PrayerApi::class.java)

    val context: Context get() = getApplication()

    val liveData = MutableLiveData<WebServiceResult>()

    var language: String = "fr"

    /** The coordinates are sent as given: empty ones, before a location is read, are refused. */
    fun load(latitude: String, longitude: String) {
        api.getPrayers(language, latitude, longitude).enqueue(PrayerBodyCallback(this))
    }
}
