package com.wellevex.mymattel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebStorage
import androidx.lifecycle.MutableLiveData
import com.wellevex.mymattel.presentation.activity.HomeActivity

/**
 * Shows the payment page in a WebView. keysToObserver holds one live value for each storage key:
 * payment_status and payment_message.
 */
class PaymentWebViewFragment(url: String = "") : RunnableHostFragment(url) {

    lateinit var binding: WebProgressBinding
    var redirectScheduled = false
    val keysToObserver = hashMapOf(
        "payment_status" to MutableLiveData<String>(), "payment_message" to MutableLiveData<String>()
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
        (requireActivity() as HomeActivity).setHeader(false, R.string.Paiement)
        // Reset so the first finished page load after view creation schedules the runnable again.
        redirectScheduled = false
        val wv = binding.webView
        // Start every observed key with an empty value before the page is loaded
        cache.clear()
        cache.putAll(keysToObserver.map { it.key to "" })
        // Reads each observed key from the page's localStorage (a JSON string, or null when unset)
        // into the cache, and hands each value found to its live value; while one is missing it
        // looks again a second later.
        runnable = Runnable {
            for (entry in keysToObserver) {
                wv.evaluateJavascript("javascript:window.localStorage.getItem('${entry.key}')") { value ->
                    if (!value.isNullOrEmpty() && value != "null") cache[entry.key] = value.replace("\"", "")
                }
            }
            var pending = false
            for (cached in cache) {
                if (cached.value.isEmpty() || cached.value == "null") {
                    pending = true
                } else {
                    handler.removeCallbacks(runnable)
                    keysToObserver[cached.key]?.value = cached.value
                }
            }
            if (pending) handler.postDelayed(runnable, 1000)
        }
        wv.settings.javaScriptEnabled = true
        wv.settings.domStorageEnabled = true
        wv.settings.setSupportMultipleWindows(false)
        wv.settings.javaScriptCanOpenWindowsAutomatically = true
        // Cache, form data and all web storage are cleared before loading, so values left by an
        // earlier payment aren't read for this one.
        wv.clearCache(true)
        wv.clearFormData()
        WebStorage.getInstance().deleteAllData()
        wv.settings.setSupportMultipleWindows(false)
        wv.settings.javaScriptCanOpenWindowsAutomatically = true
        wv.loadUrl(key)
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
        // Once the page stores its status, its message is awaited and shown; closing the dialog
        // goes back to the tab's first screen after a success, and otherwise leaves the payment
        // page and the payment screen.
        keysToObserver["payment_status"]?.observe(viewLifecycleOwner) { status ->
            if (!status.isNullOrEmpty()) {
                // Added once: polling hands the status over again every second until the message is
                // stored, and an observer added after the message would at once be handed it again.
                if (keysToObserver["payment_message"]?.hasObservers() == false) keysToObserver["payment_message"]?.observe(viewLifecycleOwner) { message ->
                    if (!message.isNullOrEmpty()) {
                        showInfoDialog(requireActivity(), getString(R.string.info), message, false) {
                            if (status.equals("success", true)) HomeResetAction(this).invoke()
                            else HomeOpenAction(this).invoke()
                        }
                    }
                }
                // Reset so that a later change of the status alone is not taken for a new one.
                keysToObserver["payment_status"]?.value = null
            }
        }
    }
}
