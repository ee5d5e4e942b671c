/*
 * Drives the screen for recharging other lines by turning intents into actions. A check action
 * validates the form and asks the transfer source to check the entered number, and
 * LineStateCollector collects the resulting flow, writing mSate and filling rechargeLines. A show
 * action then publishes the collected lines, or an error when the list is empty.
 */
package com.wellevex.mymattel.presentation.fragment.home.recharge_other_line

import android.content.Context
import com.wellevex.mymattel.BaseViewModel
import com.wellevex.mymattel.FormController
import com.wellevex.mymattel.StringProvider
import com.wellevex.mymattel.R
import com.wellevex.mymattel.TransferRemoteSource
import com.wellevex.mymattel.ViewAction2
import com.wellevex.mymattel.ViewIntent
import com.wellevex.mymattel.ViewState3
import com.wellevex.mymattel.domain.model.RechargeLine

class RechargeOtherLineViewModel(
    private val transferRepository: TransferRemoteSource,
    var context: Context
) :
    BaseViewModel<ViewIntent, ViewAction2, ViewState3>() {
    /**
     * While this is null, validate() yields null and CheckNumber does nothing.
     */
    var formController: FormController<Any>? = null
    val rechargeLines: ArrayList<RechargeLine> = arrayListOf()
    var amount: String = ""
    var number: String = ""
    fun checkLine(line: RechargeLine) {
        launchOnUI {
            val r = transferRepository.checkAccount(line.number)
            r.collect(LineStateCollector(this@RechargeOtherLineViewModel, line))
        }
    }

    override fun handleAction(action: ViewAction2) {
        when (action) {
            ViewAction2.CheckNumber -> {
                if (formController?.validate() == true) {
                    checkLine(
                        RechargeLine(
                            number = number,
                            title = number,
                            amount = amount.toDouble(),
                            amountToShow = amount.toDouble()
                                .toString() + " " + StringProvider.getPlainString(context, R.string.currency)
                        )
                    )

                }
            }

            ViewAction2.ShowVerification -> {
                // With no lines, the verification-number message is shown as an error; otherwise
                // the list itself is passed to LinesState.
                val s: ViewState3 = if (rechargeLines.isEmpty())
                    ViewState3.ErrorState(StringProvider.getPlainString(context, R.string.verif_number))
                else ViewState3.LinesState(rechargeLines)
                mSate.value = s
            }

        }
    }

    override fun intentToAction(intent: ViewIntent): ViewAction2 {
        return when (intent) {
            ViewIntent.CheckIntent -> ViewAction2.CheckNumber
            ViewIntent.OtherIntent -> ViewAction2.ShowVerification
        }
    }
}
