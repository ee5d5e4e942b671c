package com.wellevex.mymattel

import android.location.Location
import androidx.lifecycle.Observer
import android.view.View
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.wellevex.mymattel.domain.model.RouletteProduct
import com.wellevex.mymattel.domain.model.WebServiceResult
import com.wellevex.mymattel.domain.model.WebServiceResultFailure
import com.wellevex.mymattel.domain.model.WebServiceResultSuccess

/**
 * Receives the location task result and the roulette result for [HomeFragment].
 */
class RouletteResultHandler(private val host: HomeFragment) : OnCompleteListener<Location>, Observer<WebServiceResult?> {

    // OnCompleteListener — location task
    override fun onComplete(task: Task<Location>) {
        // A null location leaves the stored coordinates unchanged.
        if (!task.isSuccessful) return
        val loc = task.result ?: return
        host.latitude = loc.latitude.toString()
        host.longitude = loc.longitude.toString()
        host.getPrayerViewModel().load(host.latitude, host.longitude)
    }

    // Observer — roulette result
    override fun onChanged(value: WebServiceResult?) {
        // A null result returns early, leaving the roulette button and loadingResult untouched.
        val data = value ?: return
        host.getBinding().secondaryButton.visibility = View.GONE
        // A failure only hides the roulette button.
        when (data) {
            is WebServiceResultFailure -> { }
            is WebServiceResultSuccess<*> -> {
                val response = data.data as RouletteProduct
                // Prizes are replaced and the roulette button shown and made clickable only when
                // both a prize and a non-empty product list arrive. Otherwise the old prizes stay.
                response.prize?.let { prize ->
                    host.wonPrize = prize
                    response.products?.takeIf { it.isNotEmpty() }?.let { products ->
                        host.prizes.clear()
                        host.prizes.addAll(products)
                        host.getBinding().secondaryButton.isClickable = true
                        host.getBinding().secondaryButton.visibility = View.VISIBLE
                        host.getBinding().secondaryButton.setOnClickListener(host)
                    }
                }
            }
            else -> { }
        }
        // Cleared after every non-null result, whether success or failure.
        host.getRouletteViewModel().loadingResult.value = null
    }
}

/**
 * The observer of a spin's outcome (LanguageViewModel.result): the outcome's text and whether a
 * prize was won go to show; the roulette button is then hidden and the outcome cleared, so it is not
 * shown again.
 */
fun HomeFragment.getResult(show: (String?, Boolean) -> Unit) = Observer<WebServiceResult?> { result ->
    if (result is WebServiceResultSuccess<*>) {
        show(result.message, result.data == true)
        getBinding().secondaryButton.visibility = View.GONE
        getRouletteViewModel().result.value = null
    }
}
