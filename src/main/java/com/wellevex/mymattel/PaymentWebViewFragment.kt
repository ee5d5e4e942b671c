package com.wellevex.mymattel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebStorage
import com.wellevex.mymattel.presentation.activity.HomeActivity

/**
 * Shows the payment page in a WebView. keysToObserver holds one LiveValue for each storage key:
 * payment_status and payment_message.
 */
class PaymentWebViewFragment(url: String = "") : RunnableHostFragment(url) {

    lateinit var binding: WebProgressBinding
    var redirectScheduled = false
    val keysToObserver = hashMapOf(
        "payment_status" to LiveValue<String>(), "payment_message" to LiveValue<String>()
    )
    companion object {
        const val DEFAULT_ID = 0
    }
     override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return WebProgressBinding.inflate(inflater).also {
            binding = it
        }.root
    }
     override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Removes the pending runnable so it doesn't run while the fragment is paused.
        handler.removeCallbacks(runnable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as HomeActivity).showCustomToolBar(true, R.string.Paiement)
        (requireActivity() as HomeActivity).backIconEnabled(false)
        // Reset so the first finished page load after view creation schedules the runnable again.
        redirectScheduled = false
        val wv = binding.webView
        // Start every observed key with an empty value before the page is loaded
        storedValues.clear()
        storedValues.putAll(keysToObserver.map { it.key to "" })
        runnable = WebStorageRunnable(wv, keysToObserver, this, 1)
        wv.settings.javaScriptEnabled = true
        wv.settings.domStorageEnabled = true
        wv.settings.supportMultipleWindows = false
        wv.settings.javaScriptCanOpenWindowsAutomatically = true
        // Cache, form data and all web storage are cleared before loading, so values left by an
        // earlier payment aren't read for this one.
        wv.clearCache(true)
        wv.clearFormData()
        WebStorage.getInstance().deleteAllData()
        wv.settings.supportMultipleWindows = false
        wv.settings.javaScriptCanOpenWindowsAutomatically = true
        wv.loadUrl(url)
        // Each finished load hides the progress bar. The runnable is posted only once, guarded by
        // redirectScheduled.
        wv.webViewClient = WebPageClient(this@PaymentWebViewFragment, wv) {
            binding.progressBar.visibility = View.GONE
            if (!redirectScheduled) {
                handler.postDelayed(runnable, 0)
                redirectScheduled = true
            }
        }
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        keysToObserver["payment_status"]?.observe(viewLifecycleOwner, LiveDataObserver(this, 8))
    }
}
