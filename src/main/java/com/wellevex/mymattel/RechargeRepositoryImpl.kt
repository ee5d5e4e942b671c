/*
 * Wraps four payment and recharge server calls as cold flows that first emit an empty placeholder
 * and then a final result. Every method follows the same path: call the API, take the body or,
 * when it is null, decode the error body into the same DataResult shape, then branch on the HTTP
 * code. A 200 yields a coded result with the mapped data, and 401 and 511 ask the config
 * repository to refresh the token or log in again. Other codes yield a mapped result with the
 * server message and a code looked up from the body's statusCode. A missing result or any caught
 * exception ends in a mapped result with the localized web service error string, and nothing runs
 * until a collector subscribes.
 */
package com.wellevex.mymattel

import android.content.Context
import com.wellevex.mymattel.commons.DataResult
import com.wellevex.mymattel.data.dto.PaymentDto
import com.wellevex.mymattel.data.dto.PaymentMethod
import com.wellevex.mymattel.data.dto.RechargeHistoricDto
import com.wellevex.mymattel.data.dto.toPaymentDtoPost
import com.wellevex.mymattel.data.dto.toRecharge
import com.wellevex.mymattel.domain.model.CreditCard
import com.wellevex.mymattel.domain.model.Recharge
import com.wellevex.mymattel.domain.model.RechargeModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * appContext is read only to resolve the error string resource; the other collaborators make the
 * actual calls.
 */
class RechargeRepositoryImpl(
    private val api: PaymentApi,
    private val session: SessionStore,
    private val authHandler: ConfigRepository,
    private var appContext: Context,
) : RechargeRepository {

    /**
     * Loads the recharge history for a number between two dates and maps each entry to a Recharge;
     * the date strings are passed to getRechargeHistory unchanged.
     */
    override suspend fun getRecharges(
        number: String,
        fromDate: String,
        toDate: String
    ): Flow<ApiResult<List<Recharge>>> = flow {
        // Emitted before any network work, so the first value every collector sees is this
        // placeholder and the real outcome comes after it.
        emit(ApiResult.EmptyApiResult())
        try {
            // A Retrofit Response is returned for non-2xx codes too, so error statuses arrive here
            // rather than as exceptions; only failures such as transport or conversion errors
            // reach the catch.
            val apiResponse = api.getRechargeHistory(
                number, fromDate, toDate
            )
            // body() is null for any non-2xx response, and also when a 2xx response has an empty
            // body.
            var apiResult = apiResponse.body()
            if (apiResult == null) {
                // Parse the error body with the same result format
                apiResult = try {
                    // This Retrofit instance exists only to obtain a Gson converter; the builder
                    // requires a base URL, but no request is made with it.
                    val retrofitDataResult = Retrofit.Builder().baseUrl(ApiSettings.baseUrl())
                        .addConverterFactory(GsonConverterFactory.create()).build()
                    // The raw DataResult class is passed as the target type, so the generic
                    // argument on this call only sets the static type of the result.
                    val converter =
                        retrofitDataResult.responseBodyConverter<DataResult<List<RechargeHistoricDto>>>(
                            DataResult::class.java,
                            arrayOfNulls<Annotation>(0)
                        )
                    // A null or unparsable error body makes the conversion throw, and the catch
                    // below turns that into null.
                    converter.convert(apiResponse.errorBody())
                } catch (e: Exception) {
                    null
                }
            }
            // Reached when neither the success body nor the error body yields a DataResult, for
            // example a 500 with an HTML body; the flow then ends with the generic error and skips
            // the status switch.
            if(apiResult==null)
            {
                emit(ApiResult.MappedApiResult(
                    StringProvider.getPlainString(
                        appContext,
                        R.string.msg_errur_ws
                    )
                ))
                // Returns from the flow builder lambda, completing the flow without running the
                // when below.
                return@flow
            }

            val httpCode = apiResponse.code()
            // The HTTP code picks the branch, while the DataResult's message and statusCode supply
            // the details for error results.
            when (httpCode) {
                200 -> {
                    // data!! throws when a 200 body has no data, and the outer catch then emits
                    // the generic error string instead of an empty list.
                    emit(
                        ApiResult.CodedApiResult(

                            apiResult.data!!.map { it.toRecharge() }
                        )
                    )
                }
                401 -> {
                    // Only the first value emitted by refreshToken is inspected, and the original
                    // request is not repeated here.
                    val authRepsonse = authHandler.refreshToken()
                    authRepsonse.first().let {
                        // A coded refresh result becomes a mapped result with an empty message and
                        // code 12; any other first value falls back to the message from the failed
                        // call.
                        if (it is ApiResult.CodedApiResult<*>) emit(
                            ApiResult.MappedApiResult("", null, 12)
                        )
                        else emit(
                            ApiResult.MappedApiResult(
                                apiResult.message
                            )
                        )
                    }
                }
                511 -> {
                    val configuraionRespone = authHandler.endPointLogin()
                    // The filter drops every non-coded value, so first() suspends until
                    // endPointLogin emits a CodedApiResult; if that flow completes without one,
                    // first() throws NoSuchElementException and the outer catch emits the generic
                    // error.
                    configuraionRespone.filter { it is ApiResult.CodedApiResult<*> }.first().let {
                        if (it is ApiResult.CodedApiResult<*>) emit(
                            ApiResult.MappedApiResult("", null, 12)
                        )
                        else emit(
                            ApiResult.MappedApiResult(
                                apiResult.message
                            )
                        )
                    }
                }
                else -> {
                    // The body's statusCode, not the HTTP code, picks the matching thirteenCode
                    // entry. With no match, code is 0.
                    emit(
                        ApiResult.MappedApiResult(apiResult.message, null, Keyframes.getThirteenCodes().firstOrNull { Keyframes.toHttpStatus(it) == apiResult.statusCode } ?: 0)
                    )
                }
            }
        } catch (ex: Exception) {
            // Cancellation is rethrown so the collecting coroutine stops instead of receiving an
            // error result; treating it like other exceptions would swallow the cancel.
            if (ex is CancellationException) throw ex
            emit(
                ApiResult.MappedApiResult(
                    StringProvider.getPlainString(
                        appContext,
                        R.string.msg_errur_ws
                    )
                )
            )
        }
    }

    /**
     * Fetches the available payment methods and builds one CreditCard from each method's name and
     * title, in server order.
     */
    override suspend fun getCreditCards(): Flow<ApiResult<List<CreditCard>>> = flow {
        emit(ApiResult.EmptyApiResult())
        try {
            val apiResponse = api.getPaymentMethods()
            var apiResult = apiResponse.body()
            if (apiResult == null) {
                // Parse the error body with the same result format
                apiResult = try {
                    val retrofitDataResult = Retrofit.Builder().baseUrl(ApiSettings.baseUrl())
                        .addConverterFactory(GsonConverterFactory.create()).build()
                    val converter =
                        retrofitDataResult.responseBodyConverter<DataResult<List<PaymentMethod>>>(
                            DataResult::class.java,
                            arrayOfNulls<Annotation>(0)
                        )
                    converter.convert(apiResponse.errorBody())
                } catch (e: Exception) {
                    null
                }
            }
            if(apiResult==null)
            {
                emit(ApiResult.MappedApiResult(
                    StringProvider.getPlainString(
                        appContext,
                        R.string.msg_errur_ws
                    )
                ))
                return@flow
            }
            val httpCode = apiResponse.code()
            when (httpCode) {
                200 -> {
                    // A 200 with null data throws at data!! and ends in the generic error;
                    // otherwise the list keeps the server's size and order.
                    emit(ApiResult.CodedApiResult(apiResult.data!!.map {
                        CreditCard(it.name, it.title)
                    }))
                }
                401 -> {
                    val authRepsonse = authHandler.refreshToken()
                    authRepsonse.first().let {
                        if (it is ApiResult.CodedApiResult<*>) emit(
                            ApiResult.MappedApiResult("", null, 12)
                        )
                        else emit(
                            ApiResult.MappedApiResult(
                                apiResult.message
                            )
                        )
                    }
                }
                511 -> {
                    val configuraionRespone = authHandler.endPointLogin()
                    configuraionRespone.filter { it is ApiResult.CodedApiResult<*> }.first().let {
                        if (it is ApiResult.CodedApiResult<*>) emit(
                            ApiResult.MappedApiResult("", null, 12)
                        )
                        else emit(
                            ApiResult.MappedApiResult(
                                apiResult.message
                            )
                        )
                    }
                }
                else -> {
                    // firstOrNull takes the earliest entry in list order, so when several entries
                    // map to the same statusCode, only the first is used.
                    emit(
                        ApiResult.MappedApiResult(apiResult.message, null, Keyframes.getThirteenCodes().firstOrNull { Keyframes.toHttpStatus(it) == apiResult.statusCode } ?: 0)
                    )
                }
            }
        } catch (ex: Exception) {
            // Exceptions from the request, the data!! check or the 511 first() all end here with
            // the generic error string.
            emit(
                ApiResult.MappedApiResult(
                    StringProvider.getPlainString(
                        appContext,
                        R.string.msg_errur_ws
                    )
                )
            )
        }
    }

    /**
     * Posts a payment built from the model and the logged-in user and, on success, yields the url
     * of the returned PaymentDto.
     */
    override suspend fun submitRecharge(model: RechargeModel): Flow<ApiResult<String>> = flow {
        emit(ApiResult.EmptyApiResult())
        try {
            // Reading the session user sits inside the try, so a failure to get it also produces
            // the generic error result.
            val user = session.getUser()
            val userID = user.id.toString()
            // An empty model email falls back to the user's stored email, while a blank but
            // non-empty one such as " " is kept as given.
            val mail = if (model.email.isEmpty()) user.email else model.email
            // The user id is sent in its string form, for example 42 becomes "42".
            val body = model.toPaymentDtoPost(userID, mail)
            val apiResponse = api.postPayment(body)
            var apiResult = apiResponse.body()
            if (apiResult == null) {
                // Parse the error body with the same result format
                apiResult = try {
                    val retrofitDataResult = Retrofit.Builder().baseUrl(ApiSettings.baseUrl())
                        .addConverterFactory(GsonConverterFactory.create()).build()
                    val converter =
                        retrofitDataResult.responseBodyConverter<DataResult<PaymentDto>>(
                            DataResult::class.java,
                            arrayOfNulls<Annotation>(0)
                        )
                    converter.convert(apiResponse.errorBody())
                } catch (e: Exception) {
                    null
                }
            }
            if(apiResult==null)
            {
                emit(ApiResult.MappedApiResult(
                    StringProvider.getPlainString(
                        appContext,
                        R.string.msg_errur_ws
                    )
                ))
                return@flow
            }
            val httpCode = apiResponse.code()
            when (httpCode) {
                200 -> {
                    // data!! turns a 200 without data into the generic error through the catch.
                    emit(ApiResult.CodedApiResult(apiResult.data!!.url))
                }
                401 -> {
                    val authRepsonse = authHandler.refreshToken()
                    authRepsonse.first().let {
                        if (it is ApiResult.CodedApiResult<*>) emit(
                            ApiResult.MappedApiResult("", null, 12)
                        )
                        else emit(
                            ApiResult.MappedApiResult(
                                apiResult.message
                            )
                        )
                    }
                }
                511 -> {
                    val configuraionRespone = authHandler.endPointLogin()
                    configuraionRespone.filter { it is ApiResult.CodedApiResult<*> }.first().let {
                        if (it is ApiResult.CodedApiResult<*>) emit(
                            ApiResult.MappedApiResult("", null, 12)
                        )
                        else emit(
                            ApiResult.MappedApiResult(
                                apiResult.message
                            )
                        )
                    }
                }
                else -> {
                    emit(
                        ApiResult.MappedApiResult(apiResult.message, null, Keyframes.getThirteenCodes().firstOrNull { Keyframes.toHttpStatus(it) == apiResult.statusCode } ?: 0)
                    )
                }
            }
        } catch (ex: Exception) {
            emit(
                ApiResult.MappedApiResult(
                    StringProvider.getPlainString(
                        appContext,
                        R.string.msg_errur_ws
                    )
                )
            )
        }
    }

    /**
     * Posts number, codeRecharge and code as a form and, on success, yields the server's message
     * text rather than any data.
     */
    override suspend fun getRechargeStatus(
        number: String,
        codeRecharge: String,
        code: Int
    ): Flow<ApiResult<String>> = flow {
        emit(ApiResult.EmptyApiResult())

        try {
            // The values are sent as form fields, and code stays an Int when passed to buildFormBody.
            val body = ApiClient.buildFormBody(
                "number" to number,
                "codeRecharge" to codeRecharge,
                "code" to code
            )
            
            // postRechargeLineCard receives the prebuilt form body, and its response goes through
            // the same DataResult handling as the other calls.
            val apiResponse = api.postRechargeLineCard(body)
            var apiResult = apiResponse.body()
            if (apiResult == null) {
                // Parse the error body with the same result format
                apiResult = try {
                    val retrofitDataResult = Retrofit.Builder().baseUrl(ApiSettings.baseUrl())
                        .addConverterFactory(GsonConverterFactory.create()).build()
                    // DataResult<Any> is used here because this call reads only message and
                    // statusCode, never data.
                    val converter =
                        retrofitDataResult.responseBodyConverter<DataResult<Any>>(
                            DataResult::class.java,
                            arrayOfNulls<Annotation>(0)
                        )
                    converter.convert(apiResponse.errorBody())
                } catch (e: Exception) {
                    null
                }
            }
            if(apiResult==null)
            {
                emit(ApiResult.MappedApiResult(
                    StringProvider.getPlainString(
                        appContext,
                        R.string.msg_errur_ws
                    )
                ))
                return@flow
            }
            val httpCode = apiResponse.code()
            when (httpCode) {
                200 -> {
                    emit(ApiResult.CodedApiResult(apiResult.message))
                }
                401 -> {
                    val authRepsonse = authHandler.refreshToken()
                    authRepsonse.first().let {
                        if (it is ApiResult.CodedApiResult<*>) emit(
                            ApiResult.MappedApiResult("", null, 12)
                        )
                        else emit(
                            ApiResult.MappedApiResult(
                                apiResult.message
                            )
                        )
                    }
                }
                511 -> {
                    val configuraionRespone = authHandler.endPointLogin()
                    configuraionRespone.filter { it is ApiResult.CodedApiResult<*> }.first().let {
                        if (it is ApiResult.CodedApiResult<*>) emit(
                            ApiResult.MappedApiResult("", null, 12)
                        )
                        else emit(
                            ApiResult.MappedApiResult(
                                apiResult.message
                            )
                        )
                    }
                }
                else -> {
                    emit(
                        ApiResult.MappedApiResult(apiResult.message, null, Keyframes.getThirteenCodes().firstOrNull { Keyframes.toHttpStatus(it) == apiResult.statusCode } ?: 0)
                    )
                }
            }
        } catch (ex: Exception) {
            // Failures in buildFormBody land here too, since the form is built inside the try.
            emit(
                ApiResult.MappedApiResult(
                    StringProvider.getPlainString(
                        appContext,
                        R.string.msg_errur_ws
                    )
                )
            )
        }
    }
}
