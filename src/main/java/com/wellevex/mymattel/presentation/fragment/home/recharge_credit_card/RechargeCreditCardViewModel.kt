/*
 * Drives the credit-card recharge screen: handleAction either reloads the card list or submits a
 * recharge. The two launched flows are collected by CreditCardsCollector and
 * RechargeResultCollector, which write back into mSate and creditCards. A card must be selected
 * before Submit, because recharge copies selectedCreditCard into the model.
 */
package com.wellevex.mymattel.presentation.fragment.home.recharge_credit_card

import android.content.Context
import com.wellevex.mymattel.BaseViewModel
import com.wellevex.mymattel.R
import com.wellevex.mymattel.RechargeAction
import com.wellevex.mymattel.RechargeRepository
import com.wellevex.mymattel.StringProvider
import com.wellevex.mymattel.SessionStore
import com.wellevex.mymattel.domain.model.CreditCard
import com.wellevex.mymattel.domain.model.RechargeModel

class RechargeCreditCardViewModel(
    val pref: SessionStore,
    val repository: RechargeRepository,
    val context: Context
) : BaseViewModel<ProfileAction, RechargeAction, RechargeState>() {

    /**
     * Filled by CreditCardsCollector, which clears it on every load.
     */
    val creditCards = ArrayList<CreditCard>()
    var selectedCreditCard: CreditCard? = null

    override fun handleAction(action: RechargeAction) {
        when (action) {
            is RechargeAction.Reset -> {
                loadCreditCards()
            }
            is RechargeAction.Submit -> {
                // With no card chosen, the run branch shows the choose_credit_card message and
                // returns. A card whose id upper-cases to "GIMTEL" stops at ShowEmail instead of
                // recharging, and an empty email is first filled from the stored user. Any other
                // card, including one with a null id, falls through to recharge.
                selectedCreditCard?.apply {
                    if(id?.uppercase() == "GIMTEL") {
                        if (action.model.email.isEmpty()) {
                            action.model.email = pref.getUser().email
                        }
                        mSate.value = RechargeState.ShowEmail(action.model.email)
                        return
                    }
                } ?: run {
                    mSate.value = RechargeState.ShowMessage(
                        StringProvider.getPlainString(context, R.string.choose_credit_card)
                    )
                    return
                }
                recharge(action.model)
            }
            is RechargeAction.Confirm -> {
                // Confirm skips the selection checks and recharges directly.
                recharge(action.model)
            }
        }
    }
    override fun intentToAction(intent: ProfileAction): RechargeAction {
        return when(intent) {
            is ProfileAction.Reset -> RechargeAction.Reset.INSTANCE
            is ProfileAction.Submit -> RechargeAction.Submit(intent.model)
            is ProfileAction.Confirm -> RechargeAction.Confirm(intent.model)
        }
    }

    internal fun loadCreditCards() {
        launchOnUI {
            val result = repository.getCreditCards()
            result.collect(CreditCardsCollector(this@RechargeCreditCardViewModel))
        }
    }

    /**
     * Copies selectedCreditCard into the model on every call, so a repeat call from
     * RechargeResultCollector uses whatever card is selected at that moment.
     */
    internal fun recharge(model: RechargeModel) {
        model.creditCard = selectedCreditCard
        launchOnUI {
            val result = repository.submitRecharge(model)
            result.collect(RechargeResultCollector(this@RechargeCreditCardViewModel, model))
        }
    }
}
