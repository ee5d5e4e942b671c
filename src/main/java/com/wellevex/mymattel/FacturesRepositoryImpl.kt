/*
 * Loads the user's invoices from the remote API as a flow of ApiResult values, picking the
 * endpoint by the session's account type. getFactures reads the response envelope from the body,
 * or from the error body through parseErrorBody, and turns it into a list of Facture or a message.
 * On 401 and 511 it waits on the config repository to refresh the token or log in again, then
 * reports the outcome.
 */
package com.wellevex.mymattel

import android.content.Context
import com.wellevex.mymattel.commons.DataResult
import com.wellevex.mymattel.data.dto.FacturesDto
import com.wellevex.mymattel.data.dto.toFacture
import com.wellevex.mymattel.domain.model.AccountType
import com.wellevex.mymattel.domain.model.Facture
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class FacturesRepositoryImpl(
    private val remoteSource: FacturesApi,
    private val session: SessionStore,
    private val tokenRefresher: ConfigRepository,
    private val context: Context
) : FacturesRepository {

    /**
     * invoiceNumber is only sent for Particular accounts; every other account type fetches all of
     * the user's invoices and ignores it.
     */
    override suspend fun getFactures(invoiceNumber: String): Flow<ApiResult<List<Facture>>> =
        flow {
            // Collectors get this empty result before any network call starts.
            emit(ApiResult.EmptyApiResult())
            try {
                val response =
                    if (session.getUser().accountType == AccountType.Particular) {
                        remoteSource.getUserInvoiceByNumber(invoiceNumber)
                    } else {
                        remoteSource.getUserInvoice()
                    }
                // A non-2xx response has no body, so the envelope comes from the error body; if
                // both are missing this is null.
                val dataResult = response.body() ?: parseErrorBody(response.errorBody())
                if (dataResult == null) {
                    emit(ApiResult.MappedApiResult(context.getString(R.string.msg_errur_ws)))
                } else {
                    when (response.code()) {
                        // Assumes a 200 envelope carries FacturesDto data; any other type throws
                        // and ends up in the catch below.
                        200 -> emit(ApiResult.CodedApiResult((dataResult.data as FacturesDto).invoices.map { item -> item.toFacture() }))
                        401 -> {
                            // Only the first refresh value is awaited; success yields the code-12
                            // result rather than the server message.
                            val refreshResult = tokenRefresher.refreshToken().first()
                            if (refreshResult is ApiResult.CodedApiResult<*>) {
                                emit(ApiResult.MappedApiResult("", null, 12))
                            } else {
                                emit(ApiResult.MappedApiResult(dataResult.message))
                            }
                        }
                        511 -> {
                            // Non-success values are skipped, and a login flow that ends without a
                            // CodedApiResult gives null, which falls back to the server message.
                            val refreshResult =
                                tokenRefresher.endPointLogin().filter { it is ApiResult.CodedApiResult<*> }.firstOrNull()
                            if (refreshResult is ApiResult.CodedApiResult<*>) {
                                emit(ApiResult.MappedApiResult("", null, 12))
                            } else {
                                emit(ApiResult.MappedApiResult(dataResult.message))
                            }
                        }
                        else -> emit(ApiResult.MappedApiResult(dataResult.message))
                    }
                }
            } catch (e: Exception) {
                // Network failures, session failures and the cast above all end with the generic
                // message.
                emit(
                    ApiResult.MappedApiResult(
                        context.getString(R.string.msg_errur_ws)
                    )
                )
            }
        }

    // Decodes an error body into a DataResult; yields null when it cannot be read
    private fun parseErrorBody(errorBody: ResponseBody?): DataResult<*>? {
        // A new Retrofit instance is built on every call just to get a Gson converter for the
        // envelope.
        val converter = Retrofit.Builder()
            .baseUrl(ApiSettings.baseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .responseBodyConverter<DataResult<*>>(DataResult::class.java, arrayOf())
        return try {
            // A null error body or a null conversion throws here, and the catch turns that into
            // null.
            converter.convert(errorBody!!)!!
        } catch (e: Exception) {
            null
        }
    }

}
