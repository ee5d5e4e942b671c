/*
 * Fetches the language list and loads it into StringProvider, as a flow that emits a single
 * CodedApiResult(true) on every path. When the response has no body, the error body is parsed
 * instead; the parsed languages are used only if the response was also successful, and otherwise
 * one French entry is installed.
 */
package com.wellevex.mymattel

import com.wellevex.mymattel.commons.DataResult
import com.wellevex.mymattel.data.dto.Language
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

fun ConfigRepository.getLanguages(): Flow<ApiResult<Boolean>> = flow {
    try {
        val response = api.getCallLanguages()
        var result = response.body()
        if (result == null) {
            // A separate Retrofit instance is built just to get a Gson converter for
            // DataResult<Language>. Any conversion failure leaves result null, including the
            // NullPointerException from a missing error body.
            val responseBody = Retrofit.Builder().baseUrl(ApiSettings.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .responseBodyConverter<DataResult<Language>>(DataResult::class.java, emptyArray())
            try {
                result = responseBody.convert(response.errorBody()!!)
            } catch (e: Exception) {
                result = null
            }
        }
        if (result != null && response.isSuccessful) {
            val resultData = result.data as Language
            StringProvider.getInstance().updateLanguages(resultData.languages.map { com.wellevex.mymattel.domain.model.Language(it.name, it.abbr) })
        }
        else {
            StringProvider.getInstance().updateLanguages(listOf(com.wellevex.mymattel.domain.model.Language("Français", "fr")))
        }
        emit(ApiResult.CodedApiResult(true))
    } catch (e: Exception) {
        StringProvider.getInstance().updateLanguages(listOf(com.wellevex.mymattel.domain.model.Language("Français", "fr")))
        emit(ApiResult.CodedApiResult(true))
    }
}
