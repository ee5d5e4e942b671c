/*
 * Runs logout as a flow extension: emits an empty result, sends the device's push token to the API
 * through the repository, and tries to decode an error body, then emits CodedApiResult(true)
 * whether the request succeeds or throws.
 */
package com.wellevex.mymattel

import com.wellevex.mymattel.commons.DataResult
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

suspend fun FlowCollector<ApiResult<Boolean>>.logout(repository: UserRepositoryImpl) {
    emit(ApiResult.EmptyApiResult())
    try {
        // send the device's push registration id to the API
        val regId = repository.firebaseToken.result ?: ""
        var body = HashMap<String, String>()
        body.put("reg_id", regId)
        body.put("os", "android")
        var response = repository.api.registerDevice(body)
        // A null body is treated as an error response.
        if (response.body() == null) {
            val retrofit = Retrofit.Builder()
                .baseUrl(ApiSettings.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            val converter =
                retrofit.responseBodyConverter<DataResult<Any?>>(
                    DataResult::class.java,
                    arrayOfNulls(0)
                )
            var errorResponse: DataResult<Any?>? = null
            try {
                // Any conversion failure, including a null error body hitting !!, is swallowed
                // here.
                errorResponse = converter.convert(response.errorBody()!!)!!

            } catch (e: Exception) {
                // do nothing
            }
        }
        emit(ApiResult.CodedApiResult(true))
    } catch (e: Exception) {
        // Failures are reported as true too, so callers see logout complete either way.
        emit(ApiResult.CodedApiResult(true))
    }
}
