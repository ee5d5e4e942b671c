package com.wellevex.mymattel

import android.location.Location
import android.view.View
import com.wellevex.mymattel.domain.model.RouletteProduct
import com.wellevex.mymattel.domain.model.WebServiceResult
import com.wellevex.mymattel.domain.model.WebServiceResultFailure
import com.wellevex.mymattel.domain.model.WebServiceResultSuccess

/**
 * Receives the location task result and the roulette result for [HomeFragment].
 */
class RouletteResultHandler(private val host: HomeFragment) : ContinuationListener, ValueObserver {

    // ContinuationListener — location task
    override fun onLocationTask(task: Task2) {
        // A null location leaves the stored coordinates unchanged.
        val loc = task.getResult() as Location? ?: return
        host.latitude = loc.latitude.toString()
        host.longitude = loc.longitude.toString()
        host.prayerViewModel.updateLocation(host.latitude, host.longitude)
    }

    // ValueObserver — roulette result
    override fun onRouletteResult(result: Any?) {
        // A null result returns early, leaving the progress bar and loadingResult untouched.
        val data = result as WebServiceResult? ?: return
        host.binding.progressBar.visibility = View.GONE
        // A failure only hides the progress bar.
        when (data) {
            is WebServiceResultFailure -> { }
            is WebServiceResultSuccess -> {
                val response = data.data as RouletteProduct
                // Prizes are replaced and the bar made clickable only when both a prize and a
                // non-empty product list arrive. Otherwise the old prizes stay.
                response.prize?.let { prize ->
                    host.wonPrize = prize
                    response.products?.takeIf { it.isNotEmpty() }?.let { products ->
                        host.prizes.clear()
                        host.prizes.addAll(products)
                        host.binding.progressBar.isClickable = true
                        host.binding.progressBar.visibility = View.VISIBLE
                        host.binding.progressBar.setOnClickListener(host)
                    }
                }
            }
        }
        // Cleared after every non-null result, whether success or failure.
        host.rouletteViewModel.loadingResult.assignValue(null)
    }
}
