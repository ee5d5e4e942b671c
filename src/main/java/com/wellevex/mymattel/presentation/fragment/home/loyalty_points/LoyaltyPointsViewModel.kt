/*
 * Drives the loyalty-points screen. intentToAction maps each UiEvent to a ProductUiEvent, and
 * handleAction sends each action to one repository call. Each call's flow is collected by its own
 * FlowCollector, which writes the next LoyaltyState into mSate. The collectors read and change the
 * view model's shared fields productPagination, listLoyaltyPoints and products, so paging and list
 * contents carry over between requests. In every collector, a MappedApiResult with code 12 repeats
 * the same request, an EmptyApiResult sets a loading-type state, and a CodedApiResult carries data
 * or a message.
 */
package com.wellevex.mymattel.presentation.fragment.home.loyalty_points

import android.content.Context
import com.wellevex.mymattel.BaseViewModel
import com.wellevex.mymattel.StringProvider
import com.wellevex.mymattel.LoyaltyState
import com.wellevex.mymattel.ProductRepository2
import com.wellevex.mymattel.ProductUiEvent
import com.wellevex.mymattel.R
import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.UiEvent
import com.wellevex.mymattel.domain.model.LoyaltyPoints
import com.wellevex.mymattel.domain.model.Pagination
import com.wellevex.mymattel.domain.model.Product
import com.wellevex.mymattel.domain.model.ProductType
import kotlinx.coroutines.flow.FlowCollector

/**
 * The context is used only to look up the empty-product message in ProductsCollector.
 */
class LoyaltyPointsViewModel(private val productRepo: ProductRepository2, val context: Context) :
    BaseViewModel<UiEvent, ProductUiEvent, LoyaltyState>() {

    /**
     * Holds the last page received. While it is null, the next product request asks for page 1.
     * UiEvent.Refresh resets it, and each CodedApiResult that carries a Pagination replaces it.
     */
    var productPagination: Pagination<Product>? = null
    /**
     * Sent with the product, subscribe and transform requests. Nothing in this class assigns it,
     * and QueryChanged passes its own line instead.
     */
    var selectedLine: String = ""
    /**
     * Passed by reference in PointsLoaded, so a later clear and refill changes the list that was
     * already handed out.
     */
    val listLoyaltyPoints = arrayListOf<LoyaltyPoints>()
    val products = arrayListOf<Product>()

    /**
     * Loading fetches the next page without clearing the list. Refresh reloads from page 1 and
     * clears. Clear runs the subscribe request through ProductUiEvent.Refresh.
     */
    override fun intentToAction(intent: UiEvent) = when (intent) {
        is UiEvent.LineInput -> ProductUiEvent.QueryChanged(intent.line)
        is UiEvent.Loading -> ProductUiEvent.LoadingChanged(false)
        is UiEvent.Refresh -> {
            // This must run before the action is handled, so that getLoayalPointsProducts computes
            // page 0 + 1 = 1.
            productPagination = null
            ProductUiEvent.LoadingChanged(true)
        }

        is UiEvent.Clear -> ProductUiEvent.Refresh.INSTANCE
        is UiEvent.ProductSelected -> ProductUiEvent.ProductSelected(intent.product)
    }

    override fun handleAction(action: ProductUiEvent) {
        when (action) {
            is ProductUiEvent.QueryChanged -> getLoayalPoints(action.line)
            is ProductUiEvent.LoadingChanged -> getLoayalPointsProducts(action.enabled)
            is ProductUiEvent.Refresh -> subscribeLoayalPoints()
            is ProductUiEvent.ProductSelected -> transformPoints(action.product)
        }
    }

    private fun getLoayalPoints(line: String) {
        launchOnUI {
            productRepo.getLoayalPoints(line).collect(LoadPointsCollector(this@LoyaltyPointsViewModel, line))
        }
    }

    private fun getLoayalPointsProducts(refresh: Boolean) {
        launchOnUI {
            // The page is one past the stored current page. For example, a null pagination gives
            // 1, and a currentPage of 3 gives 4.
            productRepo.getProducts(
                selectedLine, ((productPagination?.currentPage ?: 0) + 1), ProductType.FidelityPoints.type, emptyList(), otherClient = false
            ).collect(ProductsCollector(this@LoyaltyPointsViewModel,refresh))
        }
    }

    private fun subscribeLoayalPoints() {
        launchOnUI {
            productRepo.subscribeLoayalPoints( selectedLine)
                .collect(SubscribePointsCollector(this@LoyaltyPointsViewModel))

        }
    }

    private fun transformPoints(product: Product) {
        launchOnUI {
            productRepo.transformPoints(selectedLine, product.id)
                .collect(TransformPointsCollector(this@LoyaltyPointsViewModel,product))
        }
    }


    /**
     * These are nested classes, not inner ones, so each takes the view model explicitly. They can
     * still call its private request methods.
     */
    class LoadPointsCollector<T>(private val model: LoyaltyPointsViewModel,private val line: String) :
        FlowCollector<ApiResult<T>> {
        override suspend fun emit(value: ApiResult<T>) {
            when (value) {
                is ApiResult.MappedApiResult -> {
                    // code 12: retry the request
                    if (value.code == 12)
                        // No retry count is kept, so each further code 12 starts another request.
                        model.getLoayalPoints(line)
                    else
                        model.mSate.value = (LoyaltyState.Error(value.message ?: ""))
                }

                is ApiResult.EmptyApiResult -> {
                    model.mSate.value = LoyaltyState.Loading
                }

                is ApiResult.CodedApiResult -> {
                    when (value.code) {
                        10 -> {
                            // Only the first element is checked. A missing list, an empty list or
                            // a value of another type gives null.
                            val wrapper = (value.value as? List<LoyaltyPoints>)?.getOrNull(0)
                            if (wrapper == null|| wrapper.souscrit)
                                // A null first element or a souscrit flag of true gives
                                // PointsError. Otherwise the state is NotSubscribed.
                                model.mSate.value = (LoyaltyState.PointsError(value.message ?: ""))
                            else model.mSate.value =
                                (LoyaltyState.NotSubscribed(value.message ?: ""))
                        }

                        else -> {
                            // Any code other than 10 replaces the whole points list with the
                            // response, or with an empty list if the value is not a list.
                            model.listLoyaltyPoints.clear()
                            model.listLoyaltyPoints.addAll(value.value as? List<LoyaltyPoints> ?: emptyList())
                            model.mSate.value = (LoyaltyState.PointsLoaded(model.listLoyaltyPoints))

                        }
                    }
                }
            }
        }

    }

    class ProductsCollector<T>(private val model: LoyaltyPointsViewModel,private val refresh: Boolean) :
        FlowCollector<ApiResult<T>> {
        override suspend fun emit(value: ApiResult<T>) {
            when (value) {
                is ApiResult.MappedApiResult -> {
                    if (value.code == 12)
                        model.getLoayalPointsProducts(refresh)
                    else
                        model.mSate.value = (LoyaltyState.Error(value.message ?: ""))
                }

                is ApiResult.EmptyApiResult -> {
                    // The refresh flag chooses which loading state is shown: a full reload or a
                    // next-page load.
                    if (refresh)
                        model.mSate.value = (LoyaltyState.ProductsLoading)
                    else model.mSate.value = LoyaltyState.PaginationLoading

                }

                is ApiResult.CodedApiResult -> {
                    (value.value as? Pagination<Product>)?.let {
                        // This is only updated when the value really is a Pagination. Otherwise
                        // the old page number stays and the next request repeats it.
                        model.productPagination =
                            it
                    }
                    if (refresh)
                        model.products.clear()

                    // Worked example: 20 products are held and 10 arrive. Then start is 20 and
                    // count is the new total, 30. On refresh, start is 0.
                    val startPosition = model.products.size
                    model.products.addAll((value.value as? Pagination<Product>)?.data ?: emptyList())
                    // The list can only be empty here after a refresh, or on the first load, when
                    // the page has no data. That case shows the empty_product message.
                    if (model.products.isNotEmpty())
                        model.mSate.value = (LoyaltyState.ProductsAppended(
                            clear = refresh,
                            start = startPosition,
                            count = model.products.size
                        ))
                    else
                        model.mSate.value = (LoyaltyState.Error(
                            StringProvider.getPlainString(
                                model.context, R.string.empty_product
                            )
                        ))
                }
            }
        }
    }


    class SubscribePointsCollector<T>(private val model: LoyaltyPointsViewModel) :
        FlowCollector<ApiResult<T>> {
        override suspend fun emit(value: ApiResult<T>) {
            when (value) {
                is ApiResult.MappedApiResult -> {
                    if (value.code == 12)
                        model.subscribeLoayalPoints()
                    else
                        model.mSate.value = (LoyaltyState.Error(value.message ?: ""))
                }

                is ApiResult.EmptyApiResult -> {
                    model.mSate.value = (LoyaltyState.Subscribing)
                }

                is ApiResult.CodedApiResult -> {
                    // Every CodedApiResult, whatever its code, becomes SubscribeError. No success
                    // state is set here.
                    model.mSate.value = (LoyaltyState.SubscribeError(value.message ?: ""))
                }
            }
        }

    }

    class TransformPointsCollector<T>(private val model: LoyaltyPointsViewModel,private val product: Product) :
        FlowCollector<ApiResult<T>> {
        override suspend fun emit(value: ApiResult<T>) {
            when (value) {
                is ApiResult.MappedApiResult -> {
                    if (value.code == 12)
                        model.transformPoints(product)
                    else
                        model.mSate.value = (LoyaltyState.Error(value.message ?: ""))
                }

                is ApiResult.EmptyApiResult -> {
                    // Uses the same Loading state as the points query.
                    model.mSate.value = LoyaltyState.Loading
                }

                is ApiResult.CodedApiResult -> {
                    // As with subscribing, every CodedApiResult is reported as TransformError,
                    // carrying its message or an empty string.
                    model.mSate.value = (LoyaltyState.TransformError(value.message ?: ""))
                }
            }
        }

    }

}
