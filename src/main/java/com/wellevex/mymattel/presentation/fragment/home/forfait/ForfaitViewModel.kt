/*
 * Maps ForfaitIntent values to ForfaitAction values, then runs each action against the product and
 * config repositories and writes each outcome to mSate as a UiState9. SelectLine must come first:
 * it stores selectedLine, which every plan, product and purchase request and the permission
 * warning read. Plan loading fills plans and clears selectedPlanIds. Product loading sends
 * selectedPlanIds as a filter, asks for the page after productPagination, and appends that page to
 * products and searchedProducts. Only product loading runs in job, which onCleared cancels;
 * purchases and plan loads go through launchOnUI.
 */
package com.wellevex.mymattel.presentation.fragment.home.forfait

import android.content.Context
import com.wellevex.mymattel.BaseViewModel
import com.wellevex.mymattel.ConfigRepository
import com.wellevex.mymattel.ForfaitAction
import com.wellevex.mymattel.ForfaitIntent
import com.wellevex.mymattel.StringProvider
import com.wellevex.mymattel.ProductRepository2
import com.wellevex.mymattel.R
import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.UiState9
import com.wellevex.mymattel.domain.model.Pagination
import com.wellevex.mymattel.domain.model.Plan
import com.wellevex.mymattel.domain.model.Product
import com.wellevex.mymattel.domain.model.ProductType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ForfaitViewModel(
    private val productRepository: ProductRepository2,
    private val configRepository: ConfigRepository,
    val context: Context
) : BaseViewModel<ForfaitIntent, ForfaitAction, UiState9>() {

    var selectedLine: String = ""
    /**
     * Sent as the plan filter for product requests; cleared whenever a non-empty plan list
     * arrives.
     */
    var selectedPlanIds: ArrayList<String> = ArrayList()
    val plans: ArrayList<Plan> = ArrayList()

    val products: ArrayList<Product> = ArrayList()
    val searchedProducts: ArrayList<Product> = ArrayList()
    /**
     * Null means the next product request asks for page 1. Reload sets it back to null, and each
     * non-null CodedApiResult value replaces it.
     */
    var productPagination: Pagination<Product>? = null

    /**
     * Holds only the product-loading coroutine, so cancelling it leaves purchases and plan loads
     * running.
     */
    var job: Job? = null

    override fun onCleared() {
        job?.cancel()
        super.onCleared()
    }

    private fun getForfait(reset: Boolean) {
        // Cancelling first keeps a single paging request alive, so an older response cannot append
        // to products after a newer request has started.
        job?.cancel()
        job = CoroutineScope(Dispatchers.Main).launch {
            // The page is currentPage + 1, or 1 when there is no pagination yet. For example,
            // after page 3 has loaded, this requests page 4.
            productRepository.getProducts(selectedLine, (productPagination?.currentPage?:0)+1, ProductType.Forfait.type, selectedPlanIds, true,otherClient = false).collect {
                when (it) {
                    is ApiResult.MappedApiResult -> {
                        // code 12: the request is sent again
                        if (it.code == 12) {
                            // The nested call cancels the job running this collection and starts a
                            // new one. It requests the same page because productPagination has not
                            // changed.
                            getForfait(reset)
                        } else {
                            mSate.value = UiState9.Failure(it.message?:"")
                        }
                    }
                    is ApiResult.EmptyApiResult -> {
                        // An empty reply shows Empty on a reset load and Retry when a further page
                        // was being appended.
                        mSate.value = if (reset) UiState9.Empty.INSTANCE else UiState9.Retry.INSTANCE
                    }
                    is ApiResult.CodedApiResult -> {

                        // A null value keeps the previous pagination, so the next Load repeats the
                        // same page number.
                        it.value?.let { pagination ->
                            productPagination = pagination
                        }

                        if(reset) products.clear()
                        // For example, with 20 products held and a page of 10, this emits
                        // Paging(false, 20, 30), the range the new items occupy.
                        val startPosition = products.size
                        products.addAll(it.value?.data ?: ArrayList<Product>())
                        // After each page, searchedProducts becomes a fresh copy of the whole
                        // products list.
                        searchedProducts.clear()
                        searchedProducts.addAll(products)
                        if (products.isNotEmpty()) {
                            mSate.value = UiState9.Paging(reset, startPosition, products.size)
                        } else {
                            // Reached only when the list is still empty after the append, such as
                            // an empty first page on reset.
                            mSate.value = UiState9.Failure(StringProvider.getPlainString(context, R.string.empty_product))
                        }
                    }
                }

            }
        }
    }

    override fun handleAction(action: ForfaitAction) {
        when (action) {
            is ForfaitAction.GetForfait -> {
                getForfait(action.reset)
            }
            ForfaitAction.GetPlans -> {
                getPlans()
            }
            is ForfaitAction.BuyProduct -> {
                buyProduct(action.product)
            }
            ForfaitAction.ShowPermission -> {
                mSate.value = UiState9.Warning(StringProvider.getPlainString(context, R.string.txt_permission,selectedLine))
            }
        }
    }

    override fun intentToAction(intent: ForfaitIntent): ForfaitAction {
        return when (intent) {
            is ForfaitIntent.SelectLine -> {
                // Stored before the action runs, so the plan load and later product requests use
                // the new line.
                selectedLine = intent.line
                ForfaitAction.GetPlans
            }
            ForfaitIntent.Load -> {
                ForfaitAction.GetForfait(false)
            }
            is ForfaitIntent.Reload -> {
                // Pagination is cleared in both branches. A Reload with reset false only shows the
                // warning, but the next Load still starts again from page 1.
                productPagination = null
                if(intent.reset) ForfaitAction.GetForfait(true)
                else ForfaitAction.ShowPermission
            }
            is ForfaitIntent.Buy -> {
                ForfaitAction.BuyProduct(intent.product)
            }
        }
    }

    private fun buyProduct(product: Product) {
        launchOnUI {
            productRepository.buyProduct(selectedLine, product.id).collect {
                when (it) {
                    is ApiResult.MappedApiResult -> {
                        // code 12: the request is sent again
                        if (it.code == 12) {
                            buyProduct(product)
                        } else {
                            // Any other mapped result gives Success with a SelectLine intent for
                            // the current line.
                            mSate.value = UiState9.Success(it.message?:"", ForfaitIntent.SelectLine(selectedLine))
                        }
                    }
                    is ApiResult.EmptyApiResult -> {
                        mSate.value = UiState9.Loading.INSTANCE
                    }
                    is ApiResult.CodedApiResult -> {
                        mSate.value = UiState9.Message2(it.message?:"")
                    }
                }
            }
        }
    }


    private fun getPlans()
    {
        launchOnUI {
            configRepository.getPlans("forfait").collect {
                when (it) {
                    is ApiResult.MappedApiResult -> {
                        // code 12: the request is sent again
                        if (it.code == 12) {
                            getPlans()
                        } else {
                            mSate.value = UiState9.Success(it.message?:"", ForfaitIntent.SelectLine(selectedLine))
                        }
                    }
                    is ApiResult.EmptyApiResult -> {
                        mSate.value = UiState9.Loading.INSTANCE
                    }
                    is ApiResult.CodedApiResult -> {
                        // Replaces the whole plan list; a null value leaves it empty.
                        plans.clear()
                        plans.addAll(it.value?: emptyList<Plan>())
                        if(plans.isEmpty())
                            mSate.value = UiState9.Success(it.message ?: "",ForfaitIntent.SelectLine(selectedLine))
                        else {
                            // Clearing the filter keeps plan IDs chosen under an earlier line out
                            // of the next product request.
                            selectedPlanIds.clear()
                            mSate.value = UiState9.PlansLoaded(plans)
                        }
                    }
                }
            }
        }
    }
}
