package com.wellevex.mymattel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.wellevex.mymattel.domain.model.WebServiceResult

class LanguageViewModel (application: Application) : BaseViewModel2(application) {

    private val repository = WebServiceRepository(application)

    val loadingResult: MutableLiveData<WebServiceResult> = repository.loadingResult

    val shopsResult: MutableLiveData<WebServiceResult> = repository.shopsResult

    var language:String = "fr"
    /**
     * Requests data for the current language, "fr" by default. The response is handled
     * asynchronously by CanCallback with the repository.
     */
    fun fetchData() {
        // reuse the cached client, or create one and cache it
        var client: Any? = ClientProvider.clients.firstOrNull { it.javaClass == CanClient::class.java }
        if (client == null) {
            // Needs a public no-arg constructor. The lookup matches the exact class only, not
            // subclasses.
            client = CanClient::class.java.newInstance()
            if (client != null) {
                ClientProvider.clients.add(client)
            }
        }
        (client as CanClient).api.getByLanguage(language).enqueue(CanCallback(repository))
    }

}
