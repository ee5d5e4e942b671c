/*
 * Sends an SMS request through the repository's API and reports the outcome to a FlowCollector of
 * ApiResult<Int>. invoke first emits an EmptyApiResult, then builds a JSON body from the action
 * and number and posts it. If the success body is absent, it tries to parse the error body
 * instead. A parsed result becomes a CodedApiResult on HTTP success or a MappedApiResult with the
 * server message otherwise. An unparsed response or any exception produces a MappedApiResult with
 * a localized error string.
 */
package com.wellevex.mymattel

import kotlinx.coroutines.flow.FlowCollector
import com.wellevex.mymattel.commons.DataResult
import com.wellevex.mymattel.data.dto.SendSMSResponse
import com.wellevex.mymattel.data.dto.SmsAction
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class SendSmsCoroutine(
    private val action: SmsAction,
    private val number: String,
    private val repository: ConfigRepository
) {
    suspend operator fun invoke(collector: FlowCollector<ApiResult<Int>>) {
        // This is emitted before any network work, so the collector sees this state even when the
        // request later fails.
        collector.emit(ApiResult.EmptyApiResult())

        try {
            val body: RequestBody

            // Four actions send their flag together with the number, while Resend sends the number
            // under a single resend key.
            when (action) {
                SmsAction.AccountActivation,
                SmsAction.Transfer,
                SmsAction.ResetPassword,
                SmsAction.AddLine -> {
                    body = ApiClient.buildJsonBody(
                        "action" to action.flag,
                        "number" to number
                    )
                }

                SmsAction.Resend -> {
                    body = ApiClient.buildJsonBody("resend" to number)
                }
            }

            val response = repository.api.sendSms(body)
            var result: DataResult<SendSMSResponse>? = response.body()

            // try to parse the error body
            if (result == null) {
                // A separate Retrofit instance is built only to get a Gson converter for
                // DataResult. If the error body is null or cannot be parsed, the exception is
                // caught and result stays null.
                result = Retrofit.Builder()
                    .baseUrl(ApiSettings.baseUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .run {
                        val converter = responseBodyConverter<DataResult<SendSMSResponse>?>(DataResult::class.java, emptyArray())
                        try {
                            converter.convert(response.errorBody()!!)
                        } catch (e: Exception) {
                            null
                        }
                    }
            }

            if (result != null) {
                // check if NO error occurred
                if (response.isSuccessful) {
                    // Returning here stops the generic error message below from also being
                    // emitted.
                    collector.emit(ApiResult.CodedApiResult(result.data.resend))
                    return
                }

                // the request returned an error result
                collector.emit(ApiResult.MappedApiResult(result.message))
                return
            }

            // no response retrieved at all
            val errorMsg = StringProvider.getPlainString(repository.context, R.string.msg_errur_ws)
            collector.emit(ApiResult.MappedApiResult(errorMsg))
        } catch (e: Exception) {
            // Any failure, whether building the body or making the call, gives the same localized
            // message as an unparsed response.
            val errorMsg = StringProvider.getPlainString(repository.context, R.string.msg_errur_ws)
            collector.emit(ApiResult.MappedApiResult(errorMsg))
        }
    }

}
