/*
 * Drives recharging another line by amount, bundle (forfait) or recharge card. intentToAction maps
 * each Outcome to a RechargeAction, setting selectedOption on the way. handleAction then checks
 * the phone number or amount and starts getForfait or checkLine. Both launch flows on the UI scope
 * and pass results to ForfaitResultCollector or CheckLineResultCollector. Those collectors write
 * back into this class's public fields and mSate, so these fields are shared state read when each
 * result arrives.
 */
package com.wellevex.mymattel.presentation.fragment.home.recharge_other_line_v2

import android.content.Context
import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.BaseViewModel
import com.wellevex.mymattel.ConfigRepository
import com.wellevex.mymattel.FormController
import com.wellevex.mymattel.MviAction
import com.wellevex.mymattel.MviIntent
import com.wellevex.mymattel.NamedKey
import com.wellevex.mymattel.PaymentType
import com.wellevex.mymattel.ProductRepository2
import com.wellevex.mymattel.R
import com.wellevex.mymattel.Outcome
import com.wellevex.mymattel.RechargeState2
import com.wellevex.mymattel.StringProvider
import com.wellevex.mymattel.TransferRemoteSource
import com.wellevex.mymattel.getPlans
import com.wellevex.mymattel.domain.model.Pagination
import com.wellevex.mymattel.domain.model.Plan
import com.wellevex.mymattel.domain.model.Product
import com.wellevex.mymattel.domain.model.ProductType

class RechargeOtherLineViewModelV2(
    val appContext: Context,
    val productRepository: ProductRepository2,
    val configRepository: ConfigRepository,
    val transferRepository: TransferRemoteSource,
) : BaseViewModel<MviIntent, MviAction, RechargeState2>() {

    /**
     * This is the last page received. While it is null, the next getForfait asks for page 1.
     */
    var pagination: Pagination<Product>? = null
    /**
     * When this is null, an Amount submit does nothing, because validate() == true cannot hold.
     */
    var errorSink: FormController<Any>? = null
    /**
     * Each option's parent is the PaymentType that every branch in this class and the collectors
     * switches on.
     */
    val lineOptions = arrayListOf(
        NamedKey(PaymentType.Amount, StringProvider.getPlainString(appContext, R.string.amounttxt)),
        NamedKey(PaymentType.Forfait, StringProvider.getPlainString(appContext, R.string.forfait)),
        NamedKey(PaymentType.RechargeCard, StringProvider.getPlainString(appContext, R.string.recharge_card))
    )
    /**
     * While this is null, Check and Submit do nothing and both collectors ignore coded results.
     */
    var selectedOption: NamedKey? = null
    /**
     * A set filter replaces the category list getForfait derives from plans.
     */
    var selectedPlanFilter: String? = null
    var phoneNumber = ""
    /**
     * Pages accumulate here across getForfait calls, and ForfaitResultCollector clears the list on
     * a refresh.
     */
    val products = arrayListOf<Product>()
    /**
     * Read by Submit and by CheckLineResultCollector, and emptied by Reset.
     */
    val boxProducts = arrayListOf<Product>()
    var amount: String = ""
    val plans = arrayListOf<Plan>()
    var lastInput = ""

    /**
     * The page asked for is currentPage + 1, e.g. page 2 stored gives 3, and no pagination gives
     * 1.
     */
    fun getForfait(refresh: Boolean) {
        launchOnUI {
            // A new collector per call binds this call's refresh flag to its results.
            val collector = ForfaitResultCollector<ApiResult<Pagination<Product>>>(this@RechargeOtherLineViewModelV2, refresh)
            productRepository.getProducts(
                phoneNumber,
                (pagination?.currentPage ?: 0) + 1,
                ProductType.Recharge.type,
                // Without a selected filter, use the leaf plans: childless plans plus the children of parent plans
                selectedPlanFilter?.let { listOf(it) } ?: arrayListOf<String>().apply {
                    // Plans with has_children null fall in neither list. E.g. plan 1 (0) and plan
                    // 2 (1, children 3 and 4) give ["1", "3", "4"].
                    addAll(plans.filter { it.has_children != null && it.has_children == 0 }
                        .map { it.id.toString() })
                    addAll(plans.filter { it.has_children != null && it.has_children == 1 }
                        .flatMap {
                            it.children ?: listOf()
                        }.map { it.id.toString() })
                },
                otherClient = true
            ).collect(collector)
        }
    }

    override fun handleAction(action: MviAction) {
        // Any action that is not a RechargeAction fails this cast with a ClassCastException.
        when ((action as RechargeAction)) {
            RechargeAction.Check -> {
                when (selectedOption?.parent) {
                    PaymentType.Forfait -> {
                        // Clearing pagination makes the refresh start again from page 1.
                        pagination = null
                        if (phoneNumber.isNotEmpty()) {
                            // With no plans and no filter, getForfait would send an empty category
                            // list. The plans are loaded first, and getPlans then refreshes the
                            // bundles.
                            if (plans.isNotEmpty())
                                getForfait(true)
                            else getPlans()
                        } else mSate.value = RechargeState2.Empty.INSTANCE
                    }

                    PaymentType.Amount, PaymentType.RechargeCard -> {
                        // Amount and recharge card need nothing loaded on Check, so the state goes
                        // straight to Dismissed.
                        mSate.value = RechargeState2.Dismissed.INSTANCE
                    }

                    else -> {}
                }
            }

            is RechargeAction.FetchForfait -> {
                // pagination is kept, so this asks for the next page and appends it.
                getForfait(false)
            }

            RechargeAction.Submit -> {
                when (selectedOption?.parent) {
                    PaymentType.Forfait -> {
                        if (phoneNumber.isEmpty())
                            mSate.value = RechargeState2.Empty.INSTANCE
                        else if (phoneNumber.length != 8)
                            mSate.value = RechargeState2.Notice("")
                        else
                        {
                            // Only isBox equal to 1 counts as a box, and a null isBox does not.
                            val box = boxProducts.find { it.isBox?.equals(1) == true }
                            if (box != null) {
                                // When a box product exists, only numbers starting with "389" go
                                // on to the check, and others get Retry.
                                if (phoneNumber.take(3) == "389") {
                                    checkLine()
                                }
                                else {
                                    mSate.value = RechargeState2.Retry.INSTANCE
                                }
                            } else {
                                checkLine()
                            }
                        }
                    }

                    PaymentType.Amount -> {
                        if (errorSink?.validate() == true) {
                            // An amount below 1, e.g. "0.5", is shown as an error on the "amount"
                            // field, and no check starts.
                            if (amount.toDouble() < 1) {
                                errorSink?.showErrors(
                                    null,
                                    hashMapOf(Pair(
                                        "amount",
                                        StringProvider.getPlainString(appContext, R.string.verif_montant)
                                    ))
                                )
                                return
                            }
                            checkLine()
                        }
                    }

                    PaymentType.RechargeCard -> {
                        if (phoneNumber.isEmpty())
                            mSate.value = RechargeState2.Empty.INSTANCE
                        else {
                            // This uses the same exactly-8-characters rule as the Forfait branch.
                            if (phoneNumber.length != 8) {
                                mSate.value = RechargeState2.Notice("")
                                return
                            }
                            checkLine()
                        }
                    }

                    else -> {}
                }
            }

            RechargeAction.Reset -> {
                // Reset clears the filter, option and box products, but leaves phoneNumber,
                // products and pagination as they are.
                selectedPlanFilter = null
                selectedOption = null
                boxProducts.clear()
                mSate.value = RechargeState2.Loading.INSTANCE
            }
        }
    }

    override fun intentToAction(intent: MviIntent): MviAction {
        return when (val outcome = intent as Outcome) {
            is Outcome.Error -> {
                if (outcome.detail != null)
                    // An Error with a detail switches the option before Check. Without one, the
                    // current option stays.
                    selectedOption = outcome.detail
                RechargeAction.Check
            }

            is Outcome.Idle -> {
                // Idle always switches to the Forfait option and loads the next bundle page.
                selectedOption = lineOptions.firstOrNull { it.parent == PaymentType.Forfait }
                RechargeAction.FetchForfait
            }

            is Outcome.Empty -> RechargeAction.Submit
            is Outcome.Pending -> RechargeAction.Reset
        }
    }

    /**
     * Called from Submit and again by CheckLineResultCollector on ordinal 11. Each call collects
     * with its own new collector.
     */
    fun checkLine() {
        launchOnUI {
            transferRepository.checkAccount(phoneNumber).collect(CheckLineResultCollector(this@RechargeOtherLineViewModelV2))
        }
    }

}
