/*
 * Wraps the transfer and product endpoints as cold flows of ApiResult. Each of the four calls
 * first emits an empty result, then makes one request. The response body, or the error body parsed
 * into the same type, is turned into a coded or mapped result depending on the HTTP code. On 401
 * the token is refreshed, and on 511 the flow waits for a coded login result; when either
 * succeeds, the flow emits a mapped result with an empty message and code 12. Exceptions and
 * unreadable responses become the generic service error string read through context.
 */
package com.wellevex.mymattel

import android.content.Context
import com.wellevex.mymattel.data.dto.CreateTransferDto
import com.wellevex.mymattel.data.dto.toTransfer
import com.wellevex.mymattel.data.dto.toTransferType
import com.wellevex.mymattel.domain.model.ProductType
import com.wellevex.mymattel.domain.model.Transfer
import com.wellevex.mymattel.domain.model.TransferType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The context is used only to read the generic error string; the two APIs make the requests, and
 * authHandler is consulted only on 401 and 511.
 */
class TransferRepositoryImpl(val transferService: TransferApi, val productService: ProductApi, val authHandler: ConfigRepository, var context: Context) : TransferRemoteSource {

    /**
     * The dates and type go to the history request unchanged; on 200 each item in result.data
     * becomes a Transfer.
     */
    override suspend fun searchTransfers(dateFrom: String, dateTo: String, type: String): Flow<ApiResult<List<Transfer>>> = flow {
        // Collectors receive this empty value before any network work starts, so every flow here
        // emits at least two values.
        emit(ApiResult.EmptyApiResult())
        try {
            val response = transferService.getTransferHistory(dateFrom, dateTo, type)
            // For a non-2xx response the body is null, so the error body is parsed into the same
            // DTO to keep message and statusCode readable; result is null only when that parse
            // fails too.
            val result = response.body() ?: parseErrorBody(response)
            if(result != null) {
                when(response.code()) {
                    // The list keeps the server's order; an empty data list gives an empty coded
                    // list, not an error.
                    200 -> emit(ApiResult.CodedApiResult(result.data.map {it.toTransfer() }))
                    401 -> {
                        // Only the first value of the refresh flow is judged: a CodedApiResult
                        // counts as success, and any other value falls back to the server message
                        // of the failed request.
                        authHandler.refreshToken().first().also { token ->
                            if (token is ApiResult.CodedApiResult<*>) emit(ApiResult.MappedApiResult("", null, 12))
                            else emit(ApiResult.MappedApiResult(result.message))
                        }
                    }
                    511 -> {
                        // The filter makes this wait until endPointLogin emits a CodedApiResult.
                        // first() then stops collecting the refresh flow.
                        authHandler.endPointLogin().filter {it is ApiResult.CodedApiResult<*>}.first().also { token ->
                            if(token is ApiResult.CodedApiResult<*>) emit(ApiResult.MappedApiResult("", null, 12))
                            else emit(ApiResult.MappedApiResult(result.message))
                        }
                    }
                    else -> emit(ApiResult.MappedApiResult(result.message, null, Keyframes.getThirteenCodes().find { Keyframes.toHttpStatus(it) == result.statusCode } ?: 0))
                }
            }
            else emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws)))
        } catch (e: Exception) { emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws))) }
    }

    /**
     * On 200 it reports true with code 1 and the server message. Validation failures (422) and
     * not-found (404) keep the server message with codes 5 and 10. Any other status discards the
     * server message for the generic string.
     */
    override suspend fun checkAccount(number: String): Flow<ApiResult<Boolean>> = flow {
        emit(ApiResult.EmptyApiResult())
        try {
            val response = transferService.checkSim(number)
            val result = response.body() ?: parseErrorBody(response)
            if(result != null) {
                when(response.code()) {
                    200 -> emit(ApiResult.CodedApiResult(true, 1, result.message))
                    401 -> {
                        authHandler.refreshToken().first().also { token ->
                            if(token is ApiResult.CodedApiResult<*>) emit(ApiResult.MappedApiResult("", null, 12))
                            else emit(ApiResult.MappedApiResult(result.message))
                        }
                    }
                    511 -> {
                        authHandler.endPointLogin().filter {it is ApiResult.CodedApiResult<*>}.first().also { token ->
                            if(token is ApiResult.CodedApiResult<*>) emit(ApiResult.MappedApiResult("", null, 12))
                            else emit(ApiResult.MappedApiResult(result.message))
                        }
                    }
                    // result.errors() passes the server's field errors through to the mapped
                    // result beside code 5.
                    422 -> emit(ApiResult.MappedApiResult(result.message, result.errors(), 5))
                    404 -> emit(ApiResult.MappedApiResult(result.message, null, 10))
                    else -> emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws)))
                }
            }
            else emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws)))
        } catch (e: Exception) { emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws))) }
    }

    /**
     * The OTP, beneficiary, product and amount go as form fields. The number goes as a separate
     * argument to the transfer call. Success yields true with code 1.
     */
    override suspend fun createTransfer(transferDto: CreateTransferDto): Flow<ApiResult<Boolean>> = flow {
        emit(ApiResult.EmptyApiResult())
        try {
            // Keys are sent exactly as written here, so renaming a key changes what the server
            // receives.
            val body1 = ApiClient.buildFormBody(
                "code_activation" to transferDto.otp,
                "beneficiary" to transferDto.beneficiary,
                "product_id" to transferDto.productType,
                "amount" to transferDto.amount
            )
            val response = transferService.transfer(transferDto.number, body1)
            val result = response.body() ?: parseErrorBody(response)
            if(result != null) {
                when(response.code()) {
                    200 -> emit(ApiResult.CodedApiResult(true, 1, result.message))
                    401 -> {
                        authHandler.refreshToken().first().also { token ->
                            if (token is ApiResult.CodedApiResult<*>) emit(ApiResult.MappedApiResult("", null, 12))
                            else emit(ApiResult.MappedApiResult(result.message))
                        }
                    }
                    511 -> {
                        authHandler.endPointLogin().filter {it is ApiResult.CodedApiResult<*>}.first().also { token ->
                            if(token is ApiResult.CodedApiResult<*>) emit(ApiResult.MappedApiResult("", null, 12))
                            else emit(ApiResult.MappedApiResult(result.message))
                        }
                    }
                    // A 404 keeps the server message but, unlike checkAccount, adds no numeric
                    // code.
                    404 -> emit(ApiResult.MappedApiResult(result.message))
                    else -> emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws)))
                }
            }
            else emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws)))
        } catch (e: Exception) { emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws))) }
    }

    /**
     * Transfer types are fetched as products filtered by ProductType.Transfer for this customer;
     * the remaining arguments are passed as given.
     */
    override suspend fun getTransferTypes(customerId: String): Flow<ApiResult<List<TransferType>>> = flow {
        emit(ApiResult.EmptyApiResult())
        try {
            val body1 = ApiClient.buildFormBody("products_type" to ProductType.Transfer.type)
            val response = productService.getProductsList(customerId, 1, null, body1)
            val result = response.body() ?: parseErrorBody(response)
            if(result != null) {
                when(response.code()) {
                    // toTransferType converts the whole data payload at once rather than item by
                    // item.
                    200 -> emit(ApiResult.CodedApiResult(result.data.toTransferType(), 1, result.message))
                    401 -> {
                        authHandler.refreshToken().first().also { token ->
                            if (token is ApiResult.CodedApiResult<*>) emit(ApiResult.MappedApiResult("", null, 12))
                            else emit(ApiResult.MappedApiResult(result.message))
                        }
                    }
                    511 -> {
                        authHandler.endPointLogin().filter {it is ApiResult.CodedApiResult<*>}.first().also { token ->
                            if(token is ApiResult.CodedApiResult<*>) emit(ApiResult.MappedApiResult("", null, 12))
                            else emit(ApiResult.MappedApiResult(result.message))
                        }
                    }
                    else -> emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws)))
                }
            }
            else emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws)))
        } catch (e: Exception) { emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws))) }
    }

    /** Converts the error body of a response without a body into the same type; null if that fails. */
    private inline fun <reified T : Any> parseErrorBody(response: Response<T>): T? {
        // A Retrofit instance is built on every call only to get a Gson converter for T; the
        // builder requires a base URL even though conversion never uses it.
        val converter = Retrofit.Builder()
            .baseUrl(ApiSettings.baseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .responseBodyConverter<T>(T::class.java, arrayOf())
        // A missing error body makes the first !! throw, and a converter returning null makes the
        // second throw; both are caught, so callers see null instead of an exception.
        return try {
            converter.convert(response.errorBody()!!)!!
        } catch (e: Exception) {
            null
        }
    }
}
