/*
 * Applies each page of bundle products, or an error, from getForfait to the view model's product
 * list, pagination and screen state. It acts only while Forfait is the selected option, and drops
 * every result otherwise. The refresh flag decides whether the list is replaced or appended, and
 * which state follows. A refreshed load ends in Dismissed and an appended page in Progress. The
 * pagination it stores decides the page number of the next getForfait call.
 */
package com.wellevex.mymattel.presentation.fragment.home.recharge_other_line_v2

import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.PaymentType
import com.wellevex.mymattel.R
import com.wellevex.mymattel.RechargeState2
import com.wellevex.mymattel.StringProvider
import com.wellevex.mymattel.domain.model.Pagination
import com.wellevex.mymattel.domain.model.Product
import com.wellevex.mymattel.domain.model.ProductAction
import kotlinx.coroutines.flow.FlowCollector

/**
 * refresh is the flag given to getForfait, so a retry on code 12 keeps the same mode.
 */
class ForfaitResultCollector<T>(val viewModel: RechargeOtherLineViewModelV2, val refresh: Boolean): FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The option is read when the result arrives, so a result for a request made under Forfait
        // is ignored if the option has changed since.
        when(viewModel.selectedOption?.parent) {

            PaymentType.Forfait -> {
                when(value) {

                    is ApiResult.MappedApiResult<*> -> {
                        // Here the raw code is compared, not the ErrorCodeMapper ordinal used by
                        // CheckLineResultCollector.
                        when(value.code) {
                            12 -> {
                                // pagination is unchanged at this point, so the retry asks for the
                                // same page again.
                                viewModel.getForfait(refresh)
                            }

                            5 -> {
                                viewModel.mSate.value = RechargeState2.Form(value.details?:HashMap())
                            }

                            else -> {
                                // With nothing listed yet the error becomes Failed (with false).
                                // With products already shown, it becomes a Toast and the list
                                // stays.
                                if (viewModel.products.isEmpty())
                                    viewModel.mSate.value = RechargeState2.Failed(value.message ?: "", false)
                                else
                                    viewModel.mSate.value = RechargeState2.Toast(value.message ?: "")
                            }
                        }
                    }
                    is ApiResult.EmptyApiResult<*> -> {
                        // An empty result leads to Idle on a refresh and to Cancelled on a
                        // next-page load.
                        viewModel.mSate.value = if (refresh) RechargeState2.Idle.INSTANCE else RechargeState2.Cancelled.INSTANCE
                    }

                    is ApiResult.CodedApiResult<*> -> {

                        // A result with a null value keeps the old pagination, so the next request
                        // repeats the same page number.
                        if (value.value != null)
                            viewModel.pagination = value.value as Pagination<Product>

                        if (refresh)
                            // The list is cleared before its size is taken, so on a refresh
                            // currentSize is 0.
                            viewModel.products.clear()

                        // currentSize is the count before this page, e.g. 20 listed plus a page of
                        // 10 gives Progress(20, 30).
                        val currentSize = viewModel.products.size
                        viewModel.products.addAll(((value.value as Pagination<Product>?)?.data?: listOf()).onEach {
                            // onEach returns the same list, so every added product arrives with
                            // its action reset to None.
                            it.productAction = ProductAction.None
                        })
                        when {
                            // This also covers a refresh that returned no products. It shows
                            // Failed with the empty_product text and true.
                            viewModel.products.isEmpty() -> {
                                viewModel.mSate.value = RechargeState2.Failed(StringProvider.getPlainString(viewModel.appContext, R.string.empty_product), true)
                            }

                            !refresh -> {
                                viewModel.mSate.value = RechargeState2.Progress(currentSize, viewModel.products.size)
                            }

                            else -> {
                                viewModel.mSate.value = RechargeState2.Dismissed.INSTANCE
                            }
                        }
                    }
                }
            }

            else -> {}
        }
    }
}
