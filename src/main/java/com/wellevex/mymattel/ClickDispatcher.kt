/*
 * One click listener serves several screens. The kind given at construction picks the branch, and
 * that branch casts target to its own type, so a kind paired with the wrong target throws
 * ClassCastException on click. Kinds 0 to 4 do the following in order: clear the input and sign
 * up, go back, prepare and send a request, dismiss a popup, and report a roulette win and spin the
 * wheel. Any other kind activates an offer.
 */
package com.wellevex.mymattel

import android.view.View
import com.wellevex.mymattel.presentation.activity.HomeActivity
import com.wellevex.mymattel.presentation.`object`.luckywheel.LuckyWheel

class ClickDispatcher(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val activity = target as DialogActivity
                // When input is null the click does nothing, so signup is skipped too.
                activity.input?.let {
                    it.text?.clear()
                    activity.onSignupClicked()
                }
            }
            1 -> {
                val activity = target as HomeActivity
                activity.onBackPressed()
            }
            2 -> {
                val fragment = target as RequestFragment
                // prepareRequest runs before the send because the send reads requestData.
                fragment.prepareRequest()
                fragment.viewModel.sendRequest(fragment.requestData)
            }
            3 -> {
                val helper = target as PopupHelper
                helper.popupWindow?.dismiss()
            }
            4 -> {
                val fragment = target as HomeFragment
                // When no prize shares wonPrize's id, index is -1, and the wheel is turned to 0.
                val index = fragment.prizes.indexOfFirst { it.id == fragment.wonPrize.id }
                var body = ApiClient.buildJsonBody("winner" to 0)
                // A winner of 1 with the id is sent only for an id that is neither null nor -1.
                // Otherwise the body keeps winner 0.
                if (fragment.wonPrize.id != null && fragment.wonPrize.id != -1) {
                    body = ApiClient.buildJsonBody("winner" to 1, "id" to fragment.wonPrize.id)
                }
                val viewModel = fragment.rouletteViewModel
                val repository = viewModel.repository
                val langue = viewModel.langue
                // Reuse the registered CanClient, or create and register one
                var client: Any? = ApiClient.clients.firstOrNull { it.javaClass == CanClient::class.java }
                if (client == null) {
                    // Class.newInstance throws if CanClient has no accessible no-argument
                    // constructor.
                    client = CanClient::class.java.newInstance()
                    if (client != null) {
                        ApiClient.clients.add(client)
                    }
                }
                (client as CanClient).api.sendWinner(body, langue).enqueue(WinnerCallback(repository))
                // The wheel turns at once, without waiting for the enqueued call. Its position is
                // the list index plus one, so index 2 gives 3.
                fragment.requireView().findViewById<LuckyWheel>(R.id.wheel).rotateWheelTo(index + 1)
            }
            else -> {
                val fragment = target as ActivateMGOpOfferFragment
                fragment.hIntent(UIIntent.ActivateOffer(null))
            }
        }
    }
}
