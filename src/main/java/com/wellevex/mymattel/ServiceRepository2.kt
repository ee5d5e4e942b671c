/*
 * Calls the service API to enable or disable services and to load a customer's service list,
 * exposing each call as a cold flow that first emits an empty placeholder and then one final
 * result. Both methods follow the same path. They read the parsed body, or else convert the error
 * body into a DataResult. Then they branch on the raw HTTP status, and for 401 and 511 they ask
 * sessionManager for a token refresh or an endpoint login. Any exception, or a response with no
 * readable body, ends in a mapped result carrying the msg_errur_ws string. Each collection of a
 * returned flow repeats the request.
 */
package com.wellevex.mymattel

import android.content.Context
import com.wellevex.mymattel.commons.DataResult
import com.wellevex.mymattel.data.dto.ServiceDto
import com.wellevex.mymattel.data.dto.ServiceTypes
import com.wellevex.mymattel.data.dto.toEnableDisableServiceDto
import com.wellevex.mymattel.data.dto.toService
import com.wellevex.mymattel.domain.model.EnableDisableServices
import com.wellevex.mymattel.domain.model.Service
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * context is used only to resolve the error string, and sessionManager only for its refreshToken
 * and endPointLogin flows.
 */
class ServiceRepository2(val serviceApi: ServiceApi, var context: Context, val sessionManager: ConfigRepository) : ServiceRepository {

    override suspend fun enableService(services: EnableDisableServices): Flow<ApiResult<Boolean?>?> {
        return flow<ApiResult<Boolean?>?> {

            // Collectors always receive this placeholder before the request is sent.
            emit(ApiResult.EmptyApiResult())

            try {

                val response =  serviceApi.enableDisableServices(services.toEnableDisableServiceDto())

                var data: DataResult<*>? = response.body()

                // No body: try to read the result from the error body instead
                if(data == null){
                    // Retrofit leaves body() null for unsuccessful responses, so a converter with
                    // the same base URL and Gson is built on each call to parse the error body as
                    // a DataResult.
                    val converter = Retrofit.Builder()
                        .baseUrl(ApiSettings.baseUrl())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                        .responseBodyConverter<DataResult<*>>(DataResult::class.java, emptyArray<Annotation>())
                    data = try {
                        // A missing error body throws at the !! and a Gson failure throws in
                        // convert; both are caught here and leave data null.
                        converter.convert(response.errorBody()!!)!!
                    } catch (e: Exception) {
                        null
                    }
                }

                // Reached only when neither the body nor the error body could be read.
                if(data == null) {
                    emit(ApiResult.MappedApiResult(
                        StringProvider.getPlainString(context,
                            R.string.msg_errur_ws)))
                    return@flow
                }

                // This is the transport status of the response, which can differ from the
                // statusCode field inside the payload.
                val httpStatus = response.raw().code

                var statusCode = 0
                when (httpStatus) {
                    200 -> {
                        // Success reports true with code 1 and the server's message.
                        emit(ApiResult.CodedApiResult<Boolean?>(true, 1, data.message))
                        return@flow
                    }
                    404 -> {
                        emit(ApiResult.MappedApiResult<Boolean?>(data.message, null, 10))
                        return@flow
                    }
                    401 -> {

                        // Only the first emission of refreshToken is examined. If the flow
                        // completes without emitting, token is null and the else branch runs.
                        val token = sessionManager.refreshToken().firstOrNull()

                        if (token is ApiResult.CodedApiResult<*>){
                            emit(ApiResult.MappedApiResult<Boolean?>("", null, 12))
                            return@flow
                        }else{
                            emit(ApiResult.MappedApiResult<Boolean?>(data.message))
                            return@flow
                        }

                    }
                    511 -> {

                        // Unlike the 401 branch, earlier emissions such as placeholders are
                        // skipped, and the first CodedApiResult emitted at any point counts as a
                        // successful login.
                        val networkToken = sessionManager.endPointLogin()
                            .filter { it is ApiResult.CodedApiResult<*> }
                            .firstOrNull()

                        if(networkToken is ApiResult.CodedApiResult<*>){
                            emit(ApiResult.MappedApiResult<Boolean?>("", null, 12))
                            return@flow
                        }else{
                            emit(ApiResult.MappedApiResult<Boolean?>(data.message))
                            return@flow
                        }
                    }

                    else -> {
                        // The payload's statusCode is matched against toHttpStatus of each code in
                        // order, and the first match wins. For example, if the payload says 409
                        // and toHttpStatus(c) is 409, statusCode becomes c. If nothing matches, it
                        // stays 0.
                        for (code in Keyframes.getThirteenCodes()) {
                            if (Keyframes.toHttpStatus(code) == data.statusCode) {
                                statusCode = code
                                break
                            }
                        }
                    }
                }
                // Only the else branch reaches this line, because every other branch returns after
                // emitting.
                emit(ApiResult.MappedApiResult<Boolean?>(data.message, null, statusCode))
            }catch (e: Exception){
                // Covers network failures, conversion errors and failed casts, all reported with
                // the same generic message.
                emit(ApiResult.MappedApiResult<Boolean?>(
                    StringProvider.getPlainString(context,
                        R.string.msg_errur_ws)))
            }
        }
    }

    /**
     * Mirrors enableService. The only differences are the request, which takes a customer id and
     * type, and the success payload, which is a list of services.
     */
    override suspend fun loadServices(customerId: String, types: ServiceTypes):
            Flow<ApiResult<List<Service>?>?> {
        return flow<ApiResult<List<Service>?>?> {

            emit(ApiResult.EmptyApiResult())

            try {

                // The enum's type string is sent, not the enum itself.
                val response =  serviceApi.getServicesList(customerId,types.type)

                var data: DataResult<*>? = response.body()

                // No body: try to read the result from the error body instead
                if(data == null){
                    val converter = Retrofit.Builder()
                        .baseUrl(ApiSettings.baseUrl())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                        .responseBodyConverter<DataResult<*>>(DataResult::class.java, emptyArray<Annotation>())
                    data = try {
                        converter.convert(response.errorBody()!!)!!
                    } catch (e: Exception) {
                        null
                    }
                }

                if(data == null) {
                    emit(ApiResult.MappedApiResult(
                        StringProvider.getPlainString(context,
                            R.string.msg_errur_ws)))
                    return@flow
                }

                val httpStatus = response.raw().code

                var statusCode = 0
                when (httpStatus) {
                    200 -> {
                        // data.data must be a ServiceDto, otherwise the cast throws and the catch
                        // below emits the error string. Each entry is mapped with toService, and
                        // an empty list yields an empty result list.
                        emit(ApiResult.CodedApiResult((data.data as ServiceDto).services.map {
                            it.toService()
                        }))
                        return@flow
                    }
                    404 -> {
                        emit(ApiResult.MappedApiResult<List<Service>?>(data.message, null, 10))
                        return@flow
                    }
                    401 -> {

                        val token = sessionManager.refreshToken().firstOrNull()

                        if (token is ApiResult.CodedApiResult<*>){
                            emit(ApiResult.MappedApiResult<List<Service>?>("", null, 12))
                            return@flow
                        }else{
                            emit(ApiResult.MappedApiResult<List<Service>?>(data.message))
                            return@flow
                        }

                    }
                    511 -> {

                        // The CodedApiResult filter works as in enableService, so earlier
                        // emissions of the login flow are ignored.
                        val networkToken = sessionManager.endPointLogin()
                            .filter { it is ApiResult.CodedApiResult<*> }
                            .firstOrNull()

                        if(networkToken is ApiResult.CodedApiResult<*>){
                            emit(ApiResult.MappedApiResult<List<Service>?>("", null, 12))
                            return@flow
                        }else{
                            emit(ApiResult.MappedApiResult<List<Service>?>(data.message))
                            return@flow
                        }
                    }

                    else -> {
                        for (code in Keyframes.getThirteenCodes()) {
                            if (Keyframes.toHttpStatus(code) == data.statusCode) {
                                statusCode = code
                                break
                            }
                        }
                    }
                }
                // Carries the server message together with the code matched above, or 0 when no
                // code matched.
                emit(ApiResult.MappedApiResult<List<Service>?>(data.message, null, statusCode))
            }catch (e: Exception){
                emit(ApiResult.MappedApiResult<List<Service>?>(
                    StringProvider.getPlainString(context,
                        R.string.msg_errur_ws)))
            }

        }
    }
}
