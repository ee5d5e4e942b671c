/*
 * Wraps four complaint endpoints of ComplaintApi as cold flows of ApiResult. Each method first
 * emits EmptyApiResult and then makes one request. It takes the response body, or failing that the
 * error body parsed into a DataResult by a Gson converter, and maps the HTTP code to a result. For
 * 401 and 511 it consults ConfigRepository (refreshToken or endPointLogin); if that yields a
 * CodedApiResult, it emits MappedApiResult("", null, 12), and otherwise the server message.
 * Unreadable responses and exceptions map to the localized msg_errur_ws string read through the
 * held Context.
 */
package com.wellevex.mymattel

import android.content.Context
import com.wellevex.mymattel.commons.DataResult
import com.wellevex.mymattel.data.dto.ComplaintDto
import com.wellevex.mymattel.data.dto.toComplaintMessages
import com.wellevex.mymattel.data.dto.toComplaints
import com.wellevex.mymattel.domain.model.Chat
import com.wellevex.mymattel.domain.model.Complaint
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Complaint data source backed by [ComplaintApi]; every call emits EmptyApiResult, then a single result.
 */
class ComplaintRepositoryImpl(
    private val api: ComplaintApi,
    private val session: SessionStore,
    private val authManager: ConfigRepository,
    private var context: Context
) : ComplaintRepository {


    /**
     * Fetches the details for one complaint reference and maps them to a chat list with
     * toComplaintMessages.
     */
    override suspend fun getComplaintChat(reference: String): Flow<ApiResult<List<Chat>>> {
        return flow {
            // EmptyApiResult is always emitted first. The flow is cold, so the request only starts when
            // it is collected, and again on every new collection.
            emit(ApiResult.EmptyApiResult())
            // The flag is set as soon as a result emit begins. It lets the catch block below tell
            // an exception thrown by the collector apart from one thrown by the request or
            // mapping. Without it, a collector failure would be swallowed and followed by a
            // second, error result.
            var resultEmitting = false
            // A local suspend function is used so it can call the enclosing flow's emit and set
            // the flag first.
            suspend fun emitResult(result: ApiResult<List<Chat>>) {
                resultEmitting = true
                emit(result)
            }
            try {

                // The Response is read by its status code, so a non-2xx reply is handled in the
                // when below rather than arriving as an exception.
                val res = api.getComplaintDetails(
                    reference
                )
                // Without a body, parse the error body into a DataResult
                val data = res.body() ?: try {
                    // A new Retrofit instance is built on each such call only to obtain a Gson
                    // converter. checkNotNull throws when there is no error body, and the
                    // surrounding catch turns that, or any parse failure, into null.
                    Retrofit.Builder().baseUrl(ApiSettings.baseUrl()).addConverterFactory(GsonConverterFactory.create())
                        .build().responseBodyConverter<DataResult<ComplaintDto>>(
                            DataResult::class.java, arrayOf()
                        ).convert(checkNotNull(res.errorBody()))
                } catch (e: Exception) {
                    // Null data sends the flow to the generic localized message below, whatever
                    // the status code was.
                    null
                }
                if (data != null) {
                    // The code is examined only once some DataResult was read. For example, a 500
                    // whose error body parses emits its message, while a 500 with an unparseable
                    // body emits msg_errur_ws.
                    when (res.code()) {
                        // Only 200 is treated as success. Another 2xx code with a body falls to
                        // the else branch and emits data.message.
                        200 -> emitResult(ApiResult.CodedApiResult(data.data.toComplaintMessages()))
                        // No retry of the complaint request happens here. A successful refresh
                        // only yields the code 12 result with an empty message.
                        401 -> {
                            // Only the first emission of refreshToken() is checked. Anything other
                            // than CodedApiResult, including an empty flow, falls through to the server
                            // message.
                            when (authManager.refreshToken().firstOrNull()) {
                                is ApiResult.CodedApiResult<*> -> emitResult(ApiResult.MappedApiResult("", null, 12))
                                else -> emitResult(ApiResult.MappedApiResult(data.message))
                            }
                        }


                        // For 511 the refresh flow is filtered to CodedApiResult, so firstOrNull suspends
                        // until one arrives. It returns null only if the flow completes
                        // without one.
                        511 -> {
                            // If endPointLogin completes without ever emitting a CodedApiResult,
                            // resToken is null and the server message is emitted.
                            val resToken =
                                authManager.endPointLogin().filter { it is ApiResult.CodedApiResult<*> }.firstOrNull()
                            if (resToken is ApiResult.CodedApiResult<*>) {
                                emitResult(ApiResult.MappedApiResult("", null, 12))
                            } else {
                                emitResult(ApiResult.MappedApiResult(data.message))
                            }

                        }
                        else -> {
                            emitResult(ApiResult.MappedApiResult(data.message))
                        }
                    }
                } else {
                    // Reached when the body is absent and the error body is missing or cannot be
                    // parsed.
                    emitResult(ApiResult.MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws)))

                }

            } catch (e: Exception) {
                // Exceptions from the request, the token refresh or the mapping land here and
                // map to the same localized message. Cancellation and errors thrown by the
                // collector while handling the result are rethrown.
                if (e is CancellationException || resultEmitting) throw e
                // A plain emit is used because nothing runs after it in the flow.
                emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws)))
            }
        }
    }


    /**
     * Lists the complaints of the user in the session, mapped with toComplaints. The logic matches
     * getComplaintChat, but it emits directly without the resultEmitting flag, so the catch below
     * handles any Exception raised inside the try.
     */
    override suspend fun getComplaints(): Flow<ApiResult<List<Complaint>>> {
        return flow {
            emit(ApiResult.EmptyApiResult())
            try {

                // session.user.id is read when the flow is collected, not when getComplaints is
                // called. An exception from reading it lands in the catch below.
                val res = api.getComplaintListByUser(
                    session.user.id
                )
                // Without a body, parse the error body into a DataResult
                val data = res.body() ?: try {
                    Retrofit.Builder().baseUrl(ApiSettings.baseUrl()).addConverterFactory(GsonConverterFactory.create())
                        .build().responseBodyConverter<DataResult<ComplaintDto>>(
                            DataResult::class.java, arrayOf()
                        ).convert(checkNotNull(res.errorBody()))
                } catch (e: Exception) {
                    null
                }
                if (data != null) {
                    when (res.code()) {
                        // data.data is mapped only on 200. Error codes use data.message alone.
                        200 -> emit(ApiResult.CodedApiResult(data.data.toComplaints()))
                        401 -> {
                            // Same rule as the 401 branch of getComplaintChat: only the first
                            // emission of refreshToken decides between code 12 and the server
                            // message.
                            when (authManager.refreshToken().firstOrNull()) {
                                is ApiResult.CodedApiResult<*> -> emit(ApiResult.MappedApiResult("", null, 12))
                                else -> emit(ApiResult.MappedApiResult(data.message))
                            }
                        }


                        // Waits for the first CodedApiResult from endPointLogin and emits code 12
                        // if one arrives, otherwise the server message.
                        511 -> {
                            val resToken =
                                authManager.endPointLogin().filter { it is ApiResult.CodedApiResult<*> }.firstOrNull()
                            if (resToken is ApiResult.CodedApiResult<*>) {
                                emit(ApiResult.MappedApiResult("", null, 12))
                            } else {
                                emit(ApiResult.MappedApiResult(data.message))
                            }

                        }
                        else -> {
                            emit(ApiResult.MappedApiResult(data.message))
                        }
                    }
                } else {
                    // Shown when neither a body nor a parseable error body was available.
                    emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws)))

                }

            } catch (e: Exception) {
                // Request, refresh, mapping and emit exceptions all end here with the same
                // localized message.
                emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws)))
            }
        }
    }


    /**
     * Posts a reply to a complaint as a JSON body. An empty file string is passed to buildJsonBody
     * as null via takeIf.
     */
    override suspend fun answerComplaint(
        reference: String,
        message: String,
        file: String,
    ): Flow<ApiResult<Boolean>> {
        return flow {
            emit(ApiResult.EmptyApiResult())
            try {

                val res = api.answerComplaint(

                    ApiClient.buildJsonBody(
                        Pair("reference", reference),
                        Pair("message", message),
                        Pair("file", file.takeIf { it.isNotEmpty() })
                    )

                )

                // Without a body, parse the error body into a DataResult
                val data = res.body() ?: try {
                    // The error body is typed with Any because only its message is used on the
                    // failure paths.
                    Retrofit.Builder().baseUrl(ApiSettings.baseUrl()).addConverterFactory(GsonConverterFactory.create())
                        .build().responseBodyConverter<DataResult<Any>>(
                            DataResult::class.java, arrayOf()
                        ).convert(checkNotNull(res.errorBody()))
                } catch (e: Exception) {
                    null
                }
                if (data != null) {
                    when (res.code()) {
                        200 -> {
                            // CodedApiResult carries only true. The response body's content is not read
                            // on this path.
                            emit(ApiResult.CodedApiResult(true))
                        }
                        // On 401, one value is taken from refreshToken. A CodedApiResult gives the
                        // code 12 result, and anything else, including an empty flow, gives the
                        // server message.
                        401 -> {
                            when (authManager.refreshToken().firstOrNull()) {
                                is ApiResult.CodedApiResult<*> -> emit(ApiResult.MappedApiResult("", null, 12))
                                else -> emit(ApiResult.MappedApiResult(data.message))
                            }
                        }


                        // endPointLogin is filtered to CodedApiResult, so collection suspends
                        // until one arrives or the flow ends.
                        511 -> {
                            val resToken =
                                authManager.endPointLogin().filter { it is ApiResult.CodedApiResult<*> }.firstOrNull()
                            if (resToken is ApiResult.CodedApiResult<*>) {
                                emit(ApiResult.MappedApiResult("", null, 12))
                            } else {
                                emit(ApiResult.MappedApiResult(data.message))
                            }

                        }
                        else -> {
                            emit(ApiResult.MappedApiResult(data.message))
                        }
                    }
                } else {
                    // No DataResult could be read, so the localized message replaces any server
                    // text.
                    emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws)))

                }

            } catch (e: Exception) {
                // Any exception raised inside the try, including from the refresh flows, becomes
                // the localized message.
                emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws)))
            }
        }
    }

    /**
     * Creates a new complaint from number, title and message, sent as a JSON body built by
     * ApiClient.buildJsonBody.
     */
    override suspend fun sendComplaint(
        number: String,
        title: String,
        message: String,
    ): Flow<ApiResult<Boolean>> {
        return flow {
            emit(ApiResult.EmptyApiResult())
            try {

                val res = api.addComplaint(

                    ApiClient.buildJsonBody(
                        Pair("number", number),
                        Pair("title", title),
                        Pair("message", message)
                    )

                )

                // Without a body, parse the error body into a DataResult
                val data = res.body() ?: try {
                    Retrofit.Builder().baseUrl(ApiSettings.baseUrl()).addConverterFactory(GsonConverterFactory.create())
                        .build().responseBodyConverter<DataResult<Any>>(
                            DataResult::class.java, arrayOf()
                        ).convert(checkNotNull(res.errorBody()))
                } catch (e: Exception) {
                    null
                }
                if (data != null) {
                    when (res.code()) {
                        200 -> {
                            // Unlike answerComplaint, success carries code 1 and the server's
                            // message alongside true, so callers can show the server text.
                            emit(ApiResult.CodedApiResult(true, 1, data.message))
                        }
                        401 -> {
                            when (authManager.refreshToken().firstOrNull()) {
                                is ApiResult.CodedApiResult<*> -> emit(ApiResult.MappedApiResult("", null, 12))
                                else -> emit(ApiResult.MappedApiResult(data.message))
                            }
                        }


                        // Same login handling as the other methods: a CodedApiResult from
                        // endPointLogin gives code 12, and its absence gives the server message.
                        511 -> {
                            val resToken =
                                authManager.endPointLogin().filter { it is ApiResult.CodedApiResult<*> }.firstOrNull()
                            if (resToken is ApiResult.CodedApiResult<*>) {
                                emit(ApiResult.MappedApiResult("", null, 12))
                            } else {
                                emit(ApiResult.MappedApiResult(data.message))
                            }

                        }
                        else -> {
                            emit(ApiResult.MappedApiResult(data.message))
                        }
                    }
                } else {
                    // Emitted when the body is missing and the error body is absent or cannot be
                    // parsed.
                    emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws)))

                }

            } catch (e: Exception) {
                // The catch covers the request, the error-body parse outside its own try, and the
                // token calls, all mapped to one message.
                emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws)))
            }
        }
    }

}
