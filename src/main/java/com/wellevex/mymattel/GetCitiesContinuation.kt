/*
 * Fetches the city list as a flow of ApiResult values, emitting an empty placeholder before the
 * request and one outcome after it. A missing body is parsed from the error body instead. A 200
 * status maps the DTOs to City. A 401 or 511 runs a token refresh or login and reports code 12 on
 * success. Other statuses report the server's message.
 */
package com.wellevex.mymattel

import com.wellevex.mymattel.commons.DataResult
import com.wellevex.mymattel.data.dto.CityDto
import com.wellevex.mymattel.data.dto.toCity
import com.wellevex.mymattel.domain.model.City
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

fun ConfigRepository.getCities() = flow<ApiResult<List<City>?>> {

    emit(ApiResult.EmptyApiResult())

    try {
        val response = api.getCities()
        var apiResult: DataResult<List<CityDto>>? = response.body()
        if (apiResult == null) {
            // No body: try to read the result from the error body instead
            val converter = Retrofit.Builder()
                .baseUrl(ApiSettings.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .responseBodyConverter<DataResult<List<CityDto>>>(DataResult::class.java, arrayOf())
            // Any failure here, including a missing error body hitting the not-null assertion,
            // leaves apiResult null so the generic error below is emitted.
            apiResult = try {
                converter.convert(response.errorBody()!!)!!
            } catch (e: Exception) {
                null
            }
        }

        if (apiResult == null) {
            emit(ApiResult.MappedApiResult<List<City>?>(StringProvider.getPlainString(context, R.string.msg_errur_ws)))
            return@flow
        }

        // The status is read from the raw response because apiResult may have been parsed from an
        // error body.
        val code = response.raw().code
        if (code == 200) {
            emit(ApiResult.CodedApiResult(apiResult.data.map { it.toCity() }))
            return@flow
        }

        when (code) {
            401 -> {
                // Only the first emission of refreshToken is checked; anything but a
                // CodedApiResult falls back to the server message.
                val refreshed = refreshToken().first()
                if (refreshed is ApiResult.CodedApiResult<*>) {
                    emit(ApiResult.MappedApiResult<List<City>?>("", null, 12))
                } else {
                    emit(ApiResult.MappedApiResult<List<City>?>(apiResult.message))
                }
            }
            511 -> {
                // The filter waits for a CodedApiResult; if the login flow ends without one, first
                // throws and the outer catch emits the generic error.
                val loggedIn = endPointLogin()
                    .filter { it is ApiResult.CodedApiResult<*> }
                    .first()
                if (loggedIn is ApiResult.CodedApiResult<*>) {
                    emit(ApiResult.MappedApiResult<List<City>?>("", null, 12))
                } else {
                    emit(ApiResult.MappedApiResult<List<City>?>(apiResult.message))
                }
            }
            else -> emit(ApiResult.MappedApiResult<List<City>?>(apiResult.message))
        }

    } catch (e: Exception) {
        emit(ApiResult.MappedApiResult<List<City>?>(StringProvider.getPlainString(context, R.string.msg_errur_ws)))
    }

}
