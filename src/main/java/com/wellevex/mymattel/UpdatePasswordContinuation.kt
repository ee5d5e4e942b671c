/*
 * Changes the signed-in user's password as a cold flow. It emits an empty result, posts the stored
 * user id with both passwords, and maps the response to a single outcome. That outcome comes from
 * the success body, or else from the error body parsed by a Gson converter. 401 and 511 responses
 * first call the configuration repository, and report code 12 when it yields a coded result. Any
 * failure before an outcome is sent becomes the generic service error message.
 */
package com.wellevex.mymattel

import com.wellevex.mymattel.commons.DataResult
import com.wellevex.mymattel.data.dto.WellevexUser
import com.wellevex.mymattel.data.dto.toUser
import com.wellevex.mymattel.domain.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Flow behind UserRepository.updatePassword: changes the password and stores the returned user. */
class UpdatePasswordContinuation(
    private val repository: UserRepositoryImpl,
    private val oldPassword: String,
    private val newPassword: String,
) {
    fun updatePassword(): Flow<ApiResult<User>> = flow {
        emit(ApiResult.EmptyApiResult())
        // Set only once an outcome after the initial empty result has been handed to the
        // collector, so the catch block knows whether it may still emit.
        var sent = false
        suspend fun send(value: ApiResult<User>) {
            sent = true
            emit(value)
        }
        try {
            val id = repository.pref.getUser().id
            val body = ApiClient.buildJsonBody(
                "client_id" to id,
                "old_password" to oldPassword,
                "new_password" to newPassword,
            )
            val response = repository.api.updatePassword(body)
            // Without a body, the error body is parsed as a DataResult
            val result = response.body() ?: run main@{
                // A new Retrofit instance is built for each response without a body, only to get a
                // Gson converter for the error body.
                val retrofit = Retrofit.Builder()
                    .baseUrl(ApiSettings.baseUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                val converter: Converter<ResponseBody, DataResult<WellevexUser>> =
                    retrofit.responseBodyConverter<DataResult<WellevexUser>>(
                        DataResult::class.java,
                        arrayOfNulls(0),
                    )
                // A missing error body, or one that fails to parse or converts to null, ends the
                // run block with null instead of throwing.
                try {
                    converter.convert(response.errorBody()!!)!!
                } catch (e: java.lang.Exception) {
                    return@main null
                }
            }
            if (result == null) {
                send(
                    ApiResult.MappedApiResult(
                        StringProvider.getPlainString(repository.context, R.string.msg_errur_ws),
                    ),
                )
                return@flow
            }
            when (response.code()) {
                200 -> {
                    // The user is saved to preferences before the success is emitted.
                    val user = result.data.toUser(repository.context)
                    repository.pref.saveUser(user)
                    send(ApiResult.CodedApiResult(user, 1, result.message))
                }

                422 -> send(ApiResult.MappedApiResult(result.message, result.errors()))
                401 -> {
                    // If this flow completes without emitting, first() throws and the catch sends
                    // the generic message.
                    val refreshed = repository.confRepo.refreshToken().first()
                    if (refreshed is ApiResult.CodedApiResult<*>) {
                        send(ApiResult.MappedApiResult("", null, 12))
                    } else {
                        send(ApiResult.MappedApiResult(result.message))
                    }
                }

                511 -> {
                    // Non-coded results are skipped here, so this waits for a coded one; if none
                    // arrives, first() throws NoSuchElementException and the generic message is
                    // sent.
                    val refreshed = repository.confRepo.endPointLogin()
                        .filter { it is ApiResult.CodedApiResult<*> }
                        .first()
                    if (refreshed is ApiResult.CodedApiResult<*>) {
                        send(ApiResult.MappedApiResult("", null, 12))
                    } else {
                        send(ApiResult.MappedApiResult(result.message))
                    }
                }

                else -> send(ApiResult.MappedApiResult(result.message))
            }
        } catch (e: java.lang.Exception) {
            // Emitting again after an outcome was sent, for example when the collector itself
            // threw, would break flow exception transparency, so the exception is rethrown.
            if (sent) throw e
            emit(
                ApiResult.MappedApiResult(
                    StringProvider.getPlainString(repository.context, R.string.msg_errur_ws),
                ),
            )
        }
    }
}
