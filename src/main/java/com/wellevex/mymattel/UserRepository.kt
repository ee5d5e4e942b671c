/*
 * Runs each account operation as a cold flow that first emits an EmptyApiResult loading marker and
 * then a single outcome. Each operation sends a request through UserApi and reads the success
 * body, or else the error body parsed as a DataResult. It then branches on the HTTP status code.
 * Successful sign-in, sign-up, update and session checks write the user into SessionStore, and
 * sign-in and sign-up also set the shared logoutListener to false. A 511 status, and a 401 in
 * updateUser and isLoggedIn, calls confRepo.refreshToken, and a successful refresh is reported as
 * MappedApiResult with code 12.
 */
package com.wellevex.mymattel

import android.content.Context
import com.wellevex.mymattel.commons.DataResult
import com.wellevex.mymattel.data.dto.WellevexUser
import com.wellevex.mymattel.data.dto.RegisterResponse
import com.wellevex.mymattel.data.dto.toMatterUser
import com.wellevex.mymattel.data.dto.toUser
import com.wellevex.mymattel.domain.model.User
import com.wellevex.mymattel.ApiResult.CodedApiResult
import com.wellevex.mymattel.ApiResult.EmptyApiResult
import com.wellevex.mymattel.ApiResult.MappedApiResult
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Every operation suspends and returns a flow of ApiResult values.
 */
interface UserRepository {
    suspend fun changePassword(userName: String, password: String, activationCode: String): Flow<ApiResult<Boolean>>

    /**
     * Looks a user up by name; the result depends on both the status code and whether the returned
     * user is active.
     */
    suspend fun fetchUser(userName: String): Flow<ApiResult<User>>

    /**
     * Checks the stored session against the server; most failures still report true.
     */
    suspend fun isLoggedIn(): Flow<ApiResult<Boolean>>

    suspend fun signIn(userName: String, password: String, rememberMe: Boolean): Flow<ApiResult<User>>

    suspend fun signUp(userName: String, password: String, rememberMe: Boolean, activationCode: String): Flow<ApiResult<User>>

    suspend fun updateUser(user: User): Flow<ApiResult<User>>
}

/**
 * Every flow shares these collaborators: firebaseToken supplies the push reg_id, pref persists the
 * session and user, logoutListener is the shared state set to false after sign-in or sign-up,
 * confRepo refreshes tokens, and context resolves string resources.
 */
class UserRepositoryImpl(
    val firebaseToken: Task<String>,
    val api: UserApi,
    val pref: SessionStore,
    private var logoutListener: MutableStateFlow<Boolean>,
    val confRepo: ConfigRepository,
    var context: Context
) : UserRepository {

    override suspend fun changePassword(
        userName: String,
        password: String,
        activationCode: String
    ): Flow<ApiResult<Boolean>> {
        // The flow is cold, so nothing is sent until it is collected, and each new collection
        // sends the request again.
        return flow {
            // Callers that only want the outcome skip this marker, as the refreshToken calls below
            // do with filter before first().
            emit(EmptyApiResult())
            try {
                val params = ApiClient.buildJsonBody(
                    "user_name" to userName,
                    "password" to password,
                    "code_activation" to activationCode
                )
                val response = api.changePassword(params)
                // This is non-null when either the body or the parsed error body is present, so a
                // failed call still yields a message and errors.
                val errorResponse = response.getErrorBody()
                // Null means neither body could be read, so the generic error string is shown
                // whatever the status was.
                if (errorResponse == null) {
                    emit(MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws)))
                } else if (response.isSuccessful()) {
                    emit(CodedApiResult(true))
                } else {
                    // On non-2xx codes the status comes from the raw OkHttp response, and
                    // errorResponse holds the parsed error payload.
                    when (response.raw().code) {
                        // skip the loading state and wait for the first real result
                        511 -> confRepo.refreshToken().filter { it !is EmptyApiResult<*> }.first().run {
                            // A successful refresh becomes an empty message with null errors and
                            // code 12; any other refresh result shows the server's message
                            // instead.
                            if (this is CodedApiResult<*>) emit(MappedApiResult("", null, 12))
                            else emit(MappedApiResult(errorResponse.message))
                        }
                        // Only a 422 passes the field errors from errors() along with the message.
                        422 -> emit(MappedApiResult(errorResponse.message, errorResponse.errors()))
                        else -> emit(MappedApiResult(errorResponse.message))
                    }
                }
            } catch (e: Exception) {
                // Any exception from building the body, the call or the refresh becomes the
                // generic error string.
                emit(MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws)))
            }
        }
    }


    override suspend fun fetchUser(userName: String): Flow<ApiResult<User>> {
        return flow {
            emit(EmptyApiResult())
            try {
                // Only the user name is sent, as a JSON body.
                val response = api.fetchUser(ApiClient.buildJsonBody("user_name" to userName))
                val errorResponse = response.getErrorBody()
                if (errorResponse == null) {
                    emit(MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws)))
                } else {
                    when (response.raw().code) {
                        200 -> {
                            // The data is cast to RegisterResponse; a payload of another type
                            // throws ClassCastException and ends in the generic error below.
                            val user = (errorResponse.data as RegisterResponse).toUser()
                            // With 200, an active user yields a message, not the user: for
                            // example, an empty server message gives MappedApiResult with the
                            // "connected" string. An inactive user is emitted as
                            // CodedApiResult(user).
                            if (user.isActive) {
                                emit(MappedApiResult(
                                    errorResponse.message.ifEmpty { context.getString(R.string.connected) }
                                ))
                            } else
                                emit(CodedApiResult(user))
                        }
                        // With 201, the user is emitted whatever its active flag.
                        201 -> emit(CodedApiResult((errorResponse.data as RegisterResponse).toUser()))
                        511 -> confRepo.refreshToken().filter { it !is EmptyApiResult<*> }.first().run {
                            if (this is CodedApiResult<*>) emit(MappedApiResult("", null, 12))
                            else emit(MappedApiResult(errorResponse.message))
                        }
                        422 -> emit(MappedApiResult(errorResponse.message, errorResponse.errors()))
                        else -> emit(MappedApiResult(errorResponse.message))
                    }
                }
            } catch (e: Exception) {
                emit(MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws)))
            }
        }

    }

    override suspend fun signIn(
        userName: String,
        password: String,
        rememberMe: Boolean
    ): Flow<ApiResult<User>> {
        return flow {
            emit(EmptyApiResult())
            try {
                // reg_id falls back to an empty string when the token task's result is null.
                // Task.result throws if the task has not completed, and the catch below turns that
                // into the generic error.
                val params = ApiClient.buildJsonBody(
                    "user_name" to userName,
                    "password" to password,
                    "reg_id" to (firebaseToken.result ?: ""),
                    "os" to "android"
                )
                val response = api.signIn(params)
                val errorResponse = response.getErrorBody()
                if (errorResponse == null) {
                    emit(MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws)))
                } else if (response.isSuccessful()) {
                    val data = errorResponse.data as WellevexUser
                    val user = data.toUser(context)

                    // The session is saved with both tokens and the rememberMe choice before
                    // observers are told the user is logged in.
                    pref.saveSession(
                        user,
                        data.token,
                        data.refreshToken,
                        rememberMe
                    )
                    // Setting logoutListener after saving means anyone who reacts to it finds the
                    // session already stored.
                    logoutListener.value = false
                    emit(CodedApiResult(user))
                } else {
                    // The 422 and 511 cases are independent, so their order here does not matter.
                    when (response.raw().code) {
                        422 -> emit(MappedApiResult(errorResponse.message, errorResponse.errors()))
                        511 -> confRepo.refreshToken().filter { it !is EmptyApiResult<*> }.first().run {
                            if (this is CodedApiResult<*>) emit(MappedApiResult("", null, 12))
                            else emit(MappedApiResult(errorResponse.message))
                        }
                        else -> emit(MappedApiResult(errorResponse.message))
                    }
                }
            } catch (e: Exception) {
                emit(MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws)))
            }
        }
    }

    /**
     * Success is chosen by status code alone: both 201 and 200 save the session.
     */
    override suspend fun signUp(
        userName: String,
        password: String,
        rememberMe: Boolean,
        activationCode: String
    ): Flow<ApiResult<User>> {
        return flow {
            emit(EmptyApiResult())

            try {
                val params = ApiClient.buildJsonBody(
                    "user_name" to userName,
                    "password" to password,
                    "code_activation" to activationCode,
                    "reg_id" to (firebaseToken.result ?: ""),
                    "os" to "android"
                )
                val response = api.signUp(params)
                val errorResponse = response.getErrorBody()
                if (errorResponse == null) {
                    emit(MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws)))
                } else {
                    when (response.raw().code) {
                        201, 200 -> {
                            // The same data is cast to WellevexUser three times; a mismatch throws
                            // and ends in the generic error.
                            val user = (errorResponse.data as WellevexUser).toUser(context)
                            pref.saveSession(
                                user,
                                (errorResponse.data as WellevexUser).token,
                                (errorResponse.data as WellevexUser).refreshToken,
                                rememberMe
                            )
                            // isLoggedIn is collected until its first non-loading result, which
                            // fetches the user again and saves it when the call succeeds. Its
                            // value is ignored and first() cancels the rest.
                            isLoggedIn().filter { it !is EmptyApiResult<*> }.first()
                            logoutListener.value = false
                            emit(CodedApiResult(user))
                        }
                        // Sign-up validation errors carry code 5 alongside the field errors.
                        422 -> emit(MappedApiResult(errorResponse.message, errorResponse.errors(), 5))
                        511 -> confRepo.refreshToken().filter { it !is EmptyApiResult<*> }.first()
                            .run {
                                if (this is CodedApiResult<*>) emit(MappedApiResult("", null, 12))
                                else emit(MappedApiResult(errorResponse.message))
                            }
                        // Only 404 shows the server message; any other unlisted code gets the
                        // generic string, unlike the other operations.
                        404 -> emit(MappedApiResult(errorResponse.message))
                        else -> emit(MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws)))
                    }
                }
            } catch (e: Exception) {
                emit(MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws)))
            }
        }
    }

    override suspend fun updateUser(user: User): Flow<ApiResult<User>> {
        return flow {
            emit(EmptyApiResult())
            try {
                // The domain User is converted with toMatterUser before sending.
                val matterUser = user.toMatterUser()
                val response = api.updateUser(matterUser)
                val errorResponse = response.getErrorBody()
                if (errorResponse == null) {
                    emit(
                        MappedApiResult(
                            StringProvider.getPlainString(context, R.string.msg_errur_ws)
                        )
                    )
                } else {
                    when (response.raw().code) {
                        200 -> {
                            val user = (errorResponse.data as WellevexUser).toUser(context)
                            // Only the user is saved; the tokens in pref stay as they were.
                            pref.saveUser(user)
                            // The server message travels with the user, together with code 1.
                            emit(CodedApiResult(user, 1, errorResponse.message))
                        }
                        // Unlike the 511 branch, first() here takes refreshToken's first emission
                        // without filtering out EmptyApiResult.
                        401 -> emit(
                            confRepo.refreshToken().first().run {
                                if (this is CodedApiResult<*>) MappedApiResult("", null, 12)
                                else MappedApiResult(errorResponse.message)
                            }
                        )
                        // As in signUp, validation errors carry code 5.
                        422 ->
                            emit(
                                MappedApiResult(
                                    errorResponse.message,
                                    errorResponse.errors(), 5
                                )
                            )
                        // The refresh outcome is built inside run and then emitted, so exactly one
                        // result follows the loading marker.
                        511 ->
                            emit(
                                confRepo.refreshToken().filter { it !is EmptyApiResult<*> }.first().run {
                                    if (this is CodedApiResult<*>) MappedApiResult("", null, 12)
                                    else MappedApiResult(errorResponse.message)
                                }
                            )

                        else -> emit(MappedApiResult(errorResponse.message))
                    }
                }
            } catch (e: Exception) {
                // Failures here, including a failed cast of the returned data, become the generic
                // string.
                emit(
                    MappedApiResult(
                        StringProvider.getPlainString(context, R.string.msg_errur_ws)
                    )
                )
            }
        }
    }

    override suspend fun isLoggedIn(): Flow<ApiResult<Boolean>> {
        return flow {
            emit(EmptyApiResult())
            try {
                // No parameters are sent; the server identifies the session from the stored
                // credentials.
                val response = api.getUser()
                val errorResponse = response.getErrorBody()
                // An unreadable response is treated as still logged in, not as an error.
                if (errorResponse == null) {
                    emit(CodedApiResult(true))
                } else if (response.isSuccessful()) {
                    // A successful check refreshes the stored user with the server's copy.
                    pref.saveUser((errorResponse.data as WellevexUser).toUser(context))
                    emit(CodedApiResult(true))
                } else {
                    when (response.raw().code) {
                        // With 511, a successful refresh gives the code-12 result and a failed one
                        // gives the server message.
                        511 ->
                            confRepo.refreshToken().filter { it !is EmptyApiResult<*> }.first().run {
                                if (this is CodedApiResult<*>) emit(MappedApiResult("", null, 12))
                                else emit(MappedApiResult(errorResponse.message))
                            }
                        // With 401, a successful refresh gives code 12; any other first emission
                        // still reports true.
                        401 ->
                            confRepo.refreshToken().first().run {
                                if (this is CodedApiResult<*>) emit(MappedApiResult("", null, 12))
                                else emit(CodedApiResult(true))
                            }
                        else -> emit(CodedApiResult(true))
                    }
                }
            } catch (e: CancellationException) {
                // first() stops this flow by throwing from emit; that is not a failure to report.
                throw e
            } catch (e: Exception) {
                // Ordinary exceptions also report true, so a network failure does not log the user
                // out.
                emit(CodedApiResult(true))
            }
        }
    }

    // Returns the body, or when there is none, the error body parsed as a DataResult
    private fun <T> Response<DataResult<T>>.getErrorBody(): DataResult<T>? =
        body() ?: try {
            // A new Retrofit instance is built for each failed response only to get a Gson
            // converter for the error body. The raw DataResult class is passed as the target type,
            // so T is not carried into parsing. errorBody()!! throws when there is no error body,
            // and the catch handles that.
            Retrofit.Builder()
                .baseUrl(ApiSettings.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .responseBodyConverter<DataResult<T>>(DataResult::class.java, arrayOf<Annotation>())
                .convert(errorBody()!!)!!
        } catch (e: Exception) {
            // Any parsing or null failure yields null, which every caller above treats as the
            // generic error.
            null
        }
}
