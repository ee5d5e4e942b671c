/*
 * Wraps the product and loyalty-point endpoints of ProductApi in cold flows, each of which emits
 * an empty placeholder result and then one final ApiResult. Every method follows the same path: it
 * calls the API, takes the parsed body or, failing that, decodes the error body with a freshly
 * built Gson converter, and then branches on the raw HTTP status. On success, DTOs are mapped to
 * domain models. On 401 or 511, the method waits for the first emission of a session flow and
 * reports code 12 when that emission is a CodedApiResult. Other failures carry the server message
 * or a localized generic error read through context.
 */
package com.wellevex.mymattel

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import android.content.Context
import com.wellevex.mymattel.commons.DataResult
import com.wellevex.mymattel.data.dto.LoyaltyPointsDto
import com.wellevex.mymattel.data.dto.ProductDto
import com.wellevex.mymattel.data.dto.toLoyaltyPoints
import com.wellevex.mymattel.data.dto.toProductPagination
import com.wellevex.mymattel.domain.model.LoyaltyPoints
import com.wellevex.mymattel.domain.model.Pagination
import com.wellevex.mymattel.domain.model.Product
import com.wellevex.mymattel.domain.model.ProductType
import org.json.JSONObject
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The class keeps no state beyond the three constructor values. Context is read only to fetch the
 * generic error string, so it must still be usable when each flow is collected.
 */
class ProductRepository(val api: ProductApi, val sessionManager: ConfigRepository, var context: Context) :
    ProductRepository2 {
    /**
     * Nothing here runs until the returned flow is collected. The suspend modifier adds no work of
     * its own.
     */
    override suspend fun getLoayalPoints(number: String): Flow<ApiResult<List<LoyaltyPoints>>> {
        
        return flow {
            // This is emitted before any network call, so a collector sees it first even when the
            // request later fails.
            emit(ApiResult.EmptyApiResult())
            
            try {
                // nd is the Retrofit Response. Non-2xx replies come back here as responses rather
                // than exceptions, and their status is read later through raw().
                val nd = api.getLoyaltyPoints(number)
                
                var result=nd.body()
                // No parsed body: try to read the payload from the error body instead
                if(result==null){
                    result = try {
                        // A new Retrofit instance is built on every fallback only to get a Gson
                        // converter for DataResult. The empty array passes no annotations to the
                        // converter lookup.
                        val gson= retrofit2.Retrofit.Builder().baseUrl(ApiSettings.baseUrl()).addConverterFactory(
                            GsonConverterFactory.create()).build().responseBodyConverter<DataResult<List<LoyaltyPointsDto>>>(DataResult::class.java,
                           arrayOf())
                        // The first !! throws when there is no error body, and the second throws
                        // when Gson yields null. Both land in this inner catch and become null.
                        gson.convert(nd.errorBody()!!)!!
                    }catch (e:Exception){
                        null
                    }
                }
                
                // This is reached when neither the body nor the error body could be read.
                // Returning here keeps the status switch from ever seeing a null result.
                if(result==null){
                    emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context,R.string.msg_errur_ws)))
                    return@flow
                }
                // The status is taken from the underlying OkHttp response, so it is still correct
                // when result was decoded from errorBody.
                when (nd.raw().code) {
                    200 -> {

                        // data!! throws on null, and a mismatched element type fails inside map.
                        // Both end in the outer catch with the generic message.
                        val list = (result.data!! as List<LoyaltyPointsDto>).map { it.toLoyaltyPoints() }
                        emit(ApiResult.CodedApiResult(list))
                    }
                    401 -> {
                        // Only the first emission of refreshToken is awaited. A CodedApiResult
                        // gives code 12 with an empty message, and any other first emission gives
                        // the server message.
                        when (sessionManager.refreshToken().first()) {
                            is ApiResult.CodedApiResult<*> -> emit(ApiResult.MappedApiResult("", null, 12))
                            else -> emit(ApiResult.MappedApiResult(result.message))
                        }
                    }
                    511 -> {
                        // LoyaltyPointsFlow wraps the login endpoint flow, and its first emission
                        // decides between code 12 and the server message in the same way.
                        when (LoyaltyPointsFlow(sessionManager.endPointLogin()).first()) {
                            is ApiResult.CodedApiResult<*> -> emit(ApiResult.MappedApiResult("", null, 12))
                            else -> emit(ApiResult.MappedApiResult(result.message))
                        }
                    }
                    404 -> {
                        // Every [ and ] is stripped from data's text so that a one-element list
                        // reads as a single object. Unparsable text, or a missing souscrit key for
                        // getBoolean, throws into the outer catch.
                        val detail = JSONObject(result.data!!.toString()
                            .replace("[","")
                            .replace("]","")
                           )

                        // A 404 still yields a list: one LoyaltyPoints built from 0, an empty
                        // string and the souscrit flag. It is sent as a CodedApiResult with code
                        // 10 and the server message.
                        val list = listOf(LoyaltyPoints(
                            0,
                            "",
                            detail.getBoolean("souscrit")
                        ))
                        emit(ApiResult.CodedApiResult(list,10,result.message))
                    }
                    else -> emit(ApiResult.MappedApiResult(result.message))
                }

            } catch (e: Exception) {
                // Any thrown exception other than cancellation, including failed casts and JSON
                // errors, ends as the generic error message.
                if (e is CancellationException) throw e
                emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context,R.string.msg_errur_ws)))
            }

        }
    }

    /**
     * The number is posted as a JSON body. There is no 404 branch, so a 404 takes the default path
     * with the server message.
     */
    override suspend fun subscribeLoayalPoints(number: String): Flow<ApiResult<Any>> {
        return flow {
            emit(ApiResult.EmptyApiResult())
            
            try {
                val nd = api.subscribeLoyaltyPoints(
                    ApiClient.buildJsonBody("number" to number)
                )
                var result=nd.body()
                if(result==null){
                    result = try {
                        val gson= retrofit2.Retrofit.Builder().baseUrl(ApiSettings.baseUrl()).addConverterFactory(
                            GsonConverterFactory.create()).build().responseBodyConverter<DataResult<Any>>(DataResult::class.java,
                            arrayOf())
                        gson.convert(nd.errorBody()!!)!!
                    }catch (e:Exception){
                        null
                    }
                }
                
                if(result==null){
                    emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context,R.string.msg_errur_ws)))
                    return@flow
                }
                when (nd.raw().code) {
                    200 -> {
                        // data is forwarded as is, with code 1 and the server message, and no
                        // mapping is done.
                        emit(ApiResult.CodedApiResult(result.data, 1, result.message))
                    }
                    401 -> {
                        // Here 401 goes through SubscribeLoyaltyPointsFlow wrapping the login
                        // endpoint rather than refreshToken. 511, by contrast, collects
                        // endPointLogin directly.
                        when (SubscribeLoyaltyPointsFlow(sessionManager.endPointLogin()).first()) {
                            is ApiResult.CodedApiResult<*> -> emit(ApiResult.MappedApiResult("", null, 12))
                            else -> emit(ApiResult.MappedApiResult(result.message))
                        }
                    }
                    511 -> {
                        when (sessionManager.endPointLogin().first()) {
                            is ApiResult.CodedApiResult<*> -> emit(ApiResult.MappedApiResult("", null, 12))
                            else -> emit(ApiResult.MappedApiResult(result.message))
                        }
                    }
                    else -> emit(ApiResult.MappedApiResult(result.message))
                }

            } catch (e: Exception) {
                emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context,R.string.msg_errur_ws)))
            }

        }
    }

    /**
     * Fetches one page of products. Any non-null fullPage switches the request to a page size of
     * 1000 and to both Recharge and Forfait types.
     */
    override suspend fun getProducts(
        number: String,
        page: Int,
        productType: String,
        planIds: List<String>,
        fullPage: Boolean?,
        otherClient: Boolean
    ): Flow<ApiResult<Pagination<Product>>> {
        return flow {
            emit(ApiResult.EmptyApiResult())
            
            try {
                // Arguments sent: the third is "1000" when fullPage is non-null, including false,
                // and null otherwise. plans_ids is null for an empty list; otherwise each id is
                // parsed with toInt, so ["3","7"] sends [3,7], and a non-numeric id throws into
                // the outer catch. products_type is the Recharge and Forfait array in full-page
                // mode, the bare FidelityPoints string rather than an array for that type, and
                // otherwise [productType].
                val nd = api.getProducts(
                    number,
                    page,
                    if (fullPage != null) "1000" else null,
                    ApiClient.buildJsonBody(
                        "plans_ids" to if (planIds.isEmpty()) null else planIds.map { planId -> planId.toInt() },
                        "products_type" to if (fullPage != null) arrayOf(
                            ProductType.Recharge.type,
                            ProductType.Forfait.type
                        ) else if (productType == ProductType.FidelityPoints.type) ProductType.FidelityPoints.type
                        else arrayOf(productType),
                        "otherClient" to otherClient
                    )
                )

                var result=nd.body()
                if(result==null){
                    result = try {
                        val gson= retrofit2.Retrofit.Builder().baseUrl(ApiSettings.baseUrl()).addConverterFactory(
                            GsonConverterFactory.create()).build().responseBodyConverter<DataResult<ProductDto>>(DataResult::class.java,
                            arrayOf())
                        gson.convert(nd.errorBody()!!)!!
                    }catch (e:Exception){
                        null
                    }
                }
                
                if(result==null){
                    emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context,R.string.msg_errur_ws)))
                    return@flow
                }
                
                // Unlike the other methods, statuses not listed below get the generic localized
                // string rather than result.message.
                when (nd.raw().code) {
                    200 -> {
                        // The flags compare the caller's productType, not the types actually sent.
                        // In full-page mode they therefore still follow productType.
                        val forfaits =
                            (result.data!! as ProductDto).toProductPagination(
                                productType == ProductType.Recharge.type,
                                productType == ProductType.FidelityPoints.type
                            )
                        emit(ApiResult.CodedApiResult(forfaits, 1, result.message))
                    }
                    401 -> {
                        when (sessionManager.refreshToken().first()) {
                            is ApiResult.CodedApiResult<*> -> emit(ApiResult.MappedApiResult("", null, 12))
                            else -> emit(ApiResult.MappedApiResult(result.message))
                        }
                    }
                    511 -> {
                        // ProductsFlow wraps the login endpoint flow, and only its first emission
                        // is read.
                        when (ProductsFlow(
                            sessionManager.endPointLogin()
                        ).first()) {
                            is ApiResult.CodedApiResult<*> -> emit(ApiResult.MappedApiResult("", null, 12))
                            else -> emit(ApiResult.MappedApiResult(result.message))
                        }
                    }
                    // A 404 is reported as a MappedApiResult with code 10, not as an empty page.
                    404 -> {
                        emit(ApiResult.MappedApiResult(result.message, null, 10))
                    }
                    422 -> {
                        // This is the only branch in the repository that forwards result.errors().
                        // It does so with code 5.
                        emit(ApiResult.MappedApiResult(result.message, result.errors(), 5))
                    }
                    else -> emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context,R.string.msg_errur_ws)))
                }

            } catch (e: Exception) {
                emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context,R.string.msg_errur_ws)))
            }

        }
    }

    /**
     * The number goes as a separate argument and product_id in the JSON body. Success is reported
     * as true with code 1, whatever data holds, so false is never emitted.
     */
    override suspend fun buyProduct(number: String, productId: Int): Flow<ApiResult<Boolean>> {
        return flow {
            emit(ApiResult.EmptyApiResult())
            
            try {
                val nd = api.buyProduct(
                    number, ApiClient.buildJsonBody(
                        "product_id" to productId
                    )
                )
                var result=nd.body()
                if(result==null){
                    result = try {
                        val gson= retrofit2.Retrofit.Builder().baseUrl(ApiSettings.baseUrl()).addConverterFactory(
                            GsonConverterFactory.create()).build().responseBodyConverter<DataResult<Any>>(DataResult::class.java,
                            arrayOf())
                        gson.convert(nd.errorBody()!!)!!
                    }catch (e:Exception){
                        null
                    }
                }
                
                if(result==null){
                    emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context,R.string.msg_errur_ws)))
                    return@flow
                }
                when (nd.raw().code) {
                    200 -> {

                        emit(
                            ApiResult.CodedApiResult(true, 1, result.message)
                        )
                    }
                    401 -> {
                        when (sessionManager.refreshToken().first()) {
                            is ApiResult.CodedApiResult<*> -> emit(ApiResult.MappedApiResult("", null, 12))
                            else -> emit(ApiResult.MappedApiResult(result.message))
                        }
                    }
                    511 -> {
                        // BuyProductFlow wraps the login endpoint flow for 511, and its first
                        // emission selects code 12 or the server message.
                        when (BuyProductFlow(
                            sessionManager.endPointLogin()
                        ).first()) {
                            is ApiResult.CodedApiResult<*> -> emit(ApiResult.MappedApiResult("", null, 12))
                            else -> emit(ApiResult.MappedApiResult(result.message))
                        }
                    }
                    else -> emit(ApiResult.MappedApiResult(result.message))
                }

            } catch (e: Exception) {
                emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context,R.string.msg_errur_ws)))
            }

        }
    }

    /**
     * Both number and product_id go in one JSON body. A 200 forwards result.data with code 1,
     * while 401 uses refreshToken and 511 goes through TransformPointsFlow.
     */
    override suspend fun transformPoints(number: String, productId: Int): Flow<ApiResult<Any>> {
        return flow {
            emit(ApiResult.EmptyApiResult())
            
            try {
                val nd = api.transformPoints(
                    ApiClient.buildJsonBody(
                        "number" to number,
                        "product_id" to productId
                    )
                )
                var result=nd.body()
                if(result==null){
                    result = try {
                        val gson= retrofit2.Retrofit.Builder().baseUrl(ApiSettings.baseUrl()).addConverterFactory(
                            GsonConverterFactory.create()).build().responseBodyConverter<DataResult<Any>>(DataResult::class.java,
                            arrayOf())
                        gson.convert(nd.errorBody()!!)!!
                    }catch (e:Exception){
                        null
                    }
                }
                
                if(result==null){
                    emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context,R.string.msg_errur_ws)))
                    return@flow
                }
                when (nd.raw().code) {
                    200 -> {

                        emit(
                            ApiResult.CodedApiResult(result.data, 1, result.message)
                        )
                    }
                    401 -> {
                        when (sessionManager.refreshToken().first()) {
                            is ApiResult.CodedApiResult<*> -> emit(ApiResult.MappedApiResult("", null, 12))
                            else -> emit(ApiResult.MappedApiResult(result.message))
                        }
                    }
                    511 -> {
                        when (TransformPointsFlow(
                            sessionManager.endPointLogin()
                        ).first()) {
                            is ApiResult.CodedApiResult<*> -> emit(ApiResult.MappedApiResult("", null, 12))
                            else -> emit(ApiResult.MappedApiResult(result.message))
                        }
                    }
                    else -> emit(ApiResult.MappedApiResult(result.message))
                }

            } catch (e: Exception) {
                emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context,R.string.msg_errur_ws)))
            }

        }
    }
}
