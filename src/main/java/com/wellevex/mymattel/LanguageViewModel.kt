package com.wellevex.mymattel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.wellevex.mymattel.domain.model.WebServiceResult
import com.wellevex.mymattel.domain.model.WebServiceResultSuccess

/**
 * The home screen's roulette: loads its prizes (loadingResult) and gives the outcome of a spin
 * (result).
 */
class LanguageViewModel (application: Application) : AndroidViewModel(application) {

    private val repository = WebServiceRepository(application)

    val loadingResult: MutableLiveData<WebServiceResult> = repository.loadingResult

    val shopsResult: MutableLiveData<WebServiceResult> = repository.shopsResult

    /** The outcome of the last spin, posted by processResult. */
    val result = MutableLiveData<WebServiceResult>()

    var language:String = "fr"
    /**
     * Requests data for the current language, "fr" by default. The response is handled
     * asynchronously by RouletteProductCallback with the repository.
     */
    fun fetchData() {
        // reuse the cached client, or create one and cache it
        var client: Any? = ApiClient.pendingRequests.firstOrNull { it.javaClass == CanRequestClient::class.java }
        if (client == null) {
            // Needs a public no-arg constructor. The lookup matches the exact class only, not
            // subclasses.
            client = CanRequestClient::class.java.newInstance()
            if (client != null) {
                ApiClient.pendingRequests.add(client)
            }
        }
        (client as CanRequestClient).canRequestApi.getByLanguage(language).enqueue(RouletteProductCallback(repository))
    }

    /**
     * The outcome of a spin: code 100 when the slice the wheel stopped on wins a prize, any other
     * (200) when it wins nothing. It is posted to result with its text.
     */
    fun processResult(code: Int) {
        val won = code == 100
        val text = StringProvider.getPlainString(
            getApplication(), if (won) R.string.felicitation_wheel else R.string.bonne_tentative_wheel
        )
        result.value = WebServiceResultSuccess(won, code, text)
    }

}
