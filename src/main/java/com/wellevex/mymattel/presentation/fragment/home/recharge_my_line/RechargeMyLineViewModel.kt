/*
 * A view model for a line-recharge screen with three recharge types: amount, forfait and recharge
 * card. intentToAction maps each incoming ResultState to a UiState6 action, and handleAction turns
 * that action into a RechargeState published on mSate. For forfait, getPlans loads the plan list,
 * and its collector then starts getForfait, which requests product pages. The two collectors write
 * results back into this model's shared plans, products and productPagination. The number, amount,
 * formController and selectedProducts fields are read at submit time, so they must be set before a
 * Pending intent arrives.
 */
package com.wellevex.mymattel.presentation.fragment.home.recharge_my_line

import android.content.Context
import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.BaseViewModel
import com.wellevex.mymattel.ConfigRepository
import com.wellevex.mymattel.FormController
import com.wellevex.mymattel.StringProvider
import com.wellevex.mymattel.ProductRepository2
import com.wellevex.mymattel.ProductType2
import com.wellevex.mymattel.R
import com.wellevex.mymattel.RechargeState
import com.wellevex.mymattel.ResultState
import com.wellevex.mymattel.TypedName
import com.wellevex.mymattel.UiState6
import com.wellevex.mymattel.domain.model.Pagination
import com.wellevex.mymattel.domain.model.Plan
import com.wellevex.mymattel.domain.model.Product
import com.wellevex.mymattel.domain.model.ProductAction
import com.wellevex.mymattel.domain.model.ProductType
import com.wellevex.mymattel.domain.model.RechargeLine
import kotlinx.coroutines.flow.FlowCollector

class RechargeMyLineViewModel(
    val context: Context,
    private val productRepository: ProductRepository2,
    private val configRepository: ConfigRepository,
) : BaseViewModel<ResultState, UiState6, RechargeState>() {
    /**
     * While this is null, an Amount submit does nothing.
     */
    var formController: FormController<Any>? = null
    /**
     * When set, getForfait requests only this plan's products. Loading and each fresh plan load
     * clear it.
     */
    var selectedPlanId: String? = null
    /**
     * The labels are resolved once, from context, when the model is constructed.
     */
    val rechargeTypes = arrayListOf(
        TypedName(ProductType2.Amount, StringProvider.getPlainString(context, R.string.amounttxt)),
        TypedName(ProductType2.Forfait, StringProvider.getPlainString(context, R.string.forfait)),
        TypedName(ProductType2.RechargeCard, StringProvider.getPlainString(context, R.string.recharge_card)),
    )
    /**
     * Once filled by PlansCollector, a forfait Idle action reuses these plans instead of fetching
     * them again.
     */
    val plans = arrayListOf<Plan>()
    var selectedRechargeType: TypedName? = null
    var number = ""
    var amount = ""
    /**
     * Its currentPage sets the next page to fetch. Null restarts paging at page 1.
     */
    var productPagination: Pagination<Product>? = null
    val products = arrayListOf<Product>()
    /**
     * Read at forfait submit and cleared by the Loading reset.
     */
    val selectedProducts = arrayListOf<Product>()

    /**
     * WithValue selects a type, Idle defaults to Forfait, Success loads the next page, Pending
     * submits, and Complete resets.
     */
    override fun intentToAction(intent: ResultState): UiState6 = when (intent) {
        is ResultState.WithValue -> {
            // A null value keeps the current type but still yields Idle, which reloads data for
            // that type.
            intent.value?.let {
                selectedRechargeType = intent.value
            }
            UiState6.Idle.INSTANCE
        }

        is ResultState.Idle -> {
            selectedRechargeType = rechargeTypes.find {
                it.owner == ProductType2.Forfait
            }
            UiState6.Success.INSTANCE
        }

        is ResultState.Pending -> UiState6.Failure.INSTANCE
        is ResultState.Complete -> UiState6.Loading.INSTANCE
    }

    /**
     * Only the Idle, Failure and Loading branches depend on selectedRechargeType. If no type is
     * selected, those branches do nothing.
     */
    override fun handleAction(action: UiState6) {
        when (action) {
            is UiState6.Idle -> when (selectedRechargeType?.owner) {
                // Amount and recharge card need no product list, so they report Cancelled at once.
                ProductType2.Amount, ProductType2.RechargeCard -> mSate.value = RechargeState.Cancelled.INSTANCE
                ProductType2.Forfait -> {
                    // Clearing pagination makes the following getForfait fetch page 1.
                    productPagination = null
                    if (plans.isNotEmpty()) {
                        getForfait(true)
                    } else getPlans()
                }

                else -> {}
            }

            is UiState6.Success -> {
                // Appends without clearing the list. For example, if currentPage is 2, page 3 is
                // fetched.
                getForfait(false)
            }

            is UiState6.Failure -> when (selectedRechargeType?.owner) {
                ProductType2.Amount -> {
                    formController?.let {
                        if (it.validate())
                            // For example, "0.5" puts an error under the "amount" key. "10"
                            // publishes one RechargeLine whose amountToShow is "10 " followed by
                            // the currency label.
                            if (amount.toDouble() < 1) {
                                it.showErrors(null,
                                    hashMapOf(
                                        "amount" to StringProvider.getPlainString(context, R.string.verif_montant)
                                    ))
                            } else mSate.value = RechargeState.LinesLoaded(
                                    listOf(
                                        RechargeLine(
                                            amount = amount.toDouble(),
                                            amountToShow = amount + " " +
                                                StringProvider.getPlainString(context, R.string.currency),
                                            title = number,
                                            number = number,
                                        )
                                    )
                                )
                    }
                }

                // A recharge card needs only the number, so it is passed on alone.
                ProductType2.RechargeCard -> mSate.value = RechargeState.NumberSelected(number)

                ProductType2.Forfait -> {
                    if (selectedProducts.isNotEmpty()) {
                        // Box products are only accepted for numbers ending in "389"
                        if (selectedProducts.any { it.isBox == 1 } && number.takeLast(3) != "389") mSate.value = RechargeState.Retry.INSTANCE
                        else mSate.value = RechargeState.LinesLoaded(
                                selectedProducts.map {
                                    // Each selected product becomes one RechargeLine for the same
                                    // number.
                                    RechargeLine(
                                        id = it.id,
                                        amount = it.price,
                                        title = it.title,
                                        number = number,
                                        amountToShow = it.productValueToShow
                                    )
                                }
                            )
                    } else {
                        // Submitting forfait with nothing selected reports an error instead of
                        // lines.
                        mSate.value = RechargeState.Error(
                                StringProvider.getPlainString(context, R.string.error_select_forfait)
                            )
                    }
                }

                else -> {}
            }

            is UiState6.Loading -> {
                // Clears the selection state so that the next screen session starts fresh.
                selectedPlanId = null
                selectedRechargeType = null
                selectedProducts.clear()
                mSate.value = RechargeState.Processing.INSTANCE
            }
        }
    }

    /**
     * initial true replaces the product list and false appends to it. The request runs in
     * launchOnUI, and its results arrive in ForfaitCollector.
     */
    fun getForfait(initial: Boolean) {
        launchOnUI {
            // With no pagination this gives page 1. After currentPage 3, it gives page 4.
            val nextPage = (productPagination?.currentPage ?: 0) + 1
            productRepository.getProducts(
                number,
                nextPage,
                ProductType.Recharge.type,
                if (selectedPlanId != null) listOf(selectedPlanId ?: "") else {
                    // Leaf plans are used directly, parent plans contribute their children
                    arrayListOf<String>().apply {
                        // Example: leaf plan 1 and a parent plan with children 5 and 6 give ids
                        // "1", "5" and "6". A parent whose children list is null adds nothing.
                        plans.filter { it.has_children == 0 }.also {
                            addAll(it.map { it.id.toString() })
                        }
                        plans.filter { it.has_children == 1 }.also {
                            val sub = arrayListOf<Plan>()
                            it.forEach {
                                sub.addAll(it.children ?: listOf())
                            }
                            addAll(sub.map { it.id.toString() })
                        }
                    }
                },
                otherClient = false
            ).collect(ForfaitCollector(this@RechargeMyLineViewModel, initial))
        }
    }

    /**
     * Each emitted value is cast to ApiResult. The collector mutates the model directly, so
     * results apply to whatever state the model holds when they arrive.
     */
    class ForfaitCollector<T>(private val model: RechargeMyLineViewModel, private val initial: Boolean) :
        FlowCollector<T> {
        override suspend fun emit(value: T) {
            val result = value as ApiResult<*>
            // Results that arrive after the user leaves forfait are ignored.
            if (model.selectedRechargeType?.owner == ProductType2.Forfait) when (result) {
                is ApiResult.CodedApiResult -> {
                    (result.value as Pagination<Product>?)?.let {
                        model.productPagination = it
                    }
                    // An initial load replaces the list. A later page appends to it.
                    if (initial) model.products.clear()
                    // Example: 20 products followed by a page of 10 publishes Progress(20, 30).
                    val previousSize = model.products.size
                    model.products.addAll(((result.value as Pagination<Product>?)?.data ?: listOf()).onEach {
                        it.productAction = ProductAction.None
                    })
                    // An empty merged list gives an empty-product error with the flag set to true.
                    if (model.products.isEmpty()) {
                        model.mSate.value = RechargeState.ErrorWithFlag(
                                StringProvider.getPlainString(model.context, R.string.empty_product), true
                            )
                    } else {
                        if (!initial) model.mSate.value = RechargeState.Progress(
                                previousSize,
                                model.products.size
                            )
                        else model.mSate.value = RechargeState.Cancelled.INSTANCE
                    }
                }

                is ApiResult.MappedApiResult -> {
                    // Code 12 means the request is retried
                    if (result.code == 12) model.getForfait(initial)
                    else {
                        // The flag is false only when no products are shown. Otherwise a plain
                        // Error keeps the current list.
                        if (model.products.isEmpty()) {
                            model.mSate.value = RechargeState.ErrorWithFlag(result.message ?: "", false)
                        } else {
                            model.mSate.value = RechargeState.Error(result.message ?: "")
                        }
                    }
                }

                else -> {
                    // Any other result ends with Idle for an initial load or Completed for a page
                    // load.
                    model.mSate.value = if (initial) RechargeState.Idle.INSTANCE else RechargeState.Completed.INSTANCE
                }
            }
        }
    }

    /**
     * Plans are requested under the fixed key "recharge-mon-numero" and handled by PlansCollector.
     */
    fun getPlans() {
        launchOnUI {
            configRepository.getPlans("recharge-mon-numero")
                .collect(PlansCollector(this@RechargeMyLineViewModel))
        }
    }

    class PlansCollector<T>(private val model: RechargeMyLineViewModel) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val result = value as ApiResult<*>
            when (result) {
                is ApiResult.CodedApiResult -> {
                    // A fresh plan list drops any chosen plan, so getForfait covers all plans.
                    model.selectedPlanId = null
                    model.plans.clear()
                    // A null value leaves the plan list empty.
                    model.plans.addAll((result.value as List<Plan>?) ?: listOf())
                    model.getForfait(true)
                }

                is ApiResult.MappedApiResult -> {
                    // Code 12 means the request is retried
                    if (result.code == 12) model.getPlans()
                    else model.mSate.value = RechargeState.ErrorWithFlag(result.message ?: "", false)
                }

                else -> {
                    // Results other than coded or mapped ones leave the screen in Idle.
                    model.mSate.value = RechargeState.Idle.INSTANCE
                }
            }
        }
    }
}
