/*
 * Wraps each line-related LineApi call in a cold Flow that, once collected, emits
 * ApiResult.EmptyApiResult and then the outcome of the request. Every method follows the same
 * path: take the typed body, or parse the error body when there is none, then branch on the HTTP
 * status. 200 (201 for addLine) maps the payload to domain models. 401 asks tokenRefresher for a
 * new token. 511 passes tokenRefresher.endPointLogin() to a per-method helper flow. Any other
 * status yields the server message, and exceptions yield the localized msg_errur_ws string.
 * SessionStore supplies the user id for getLinesUser and addLine, and context is used for string
 * resources and call mapping.
 */
package com.wellevex.mymattel

import android.content.Context
import com.wellevex.mymattel.commons.DataResult
import com.wellevex.mymattel.data.dto.toBanners
import com.wellevex.mymattel.data.dto.toCall
import com.wellevex.mymattel.data.dto.toLineData
import com.wellevex.mymattel.domain.model.Banner
import com.wellevex.mymattel.domain.model.Call
import com.wellevex.mymattel.domain.model.LineCreatedData
import com.wellevex.mymattel.domain.model.LineData
import com.wellevex.mymattel.domain.model.LineOwners
import com.wellevex.mymattel.domain.model.LinePermission
import com.wellevex.mymattel.domain.model.MigrateLineResult
import com.wellevex.mymattel.domain.model.RouletteProduct
import com.wellevex.mymattel.domain.model.UserLine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds no mutable state of its own, so each returned flow is independent and repeats its request
 * on every collection.
 */
class LineRepositoryImpl(
    private val api: LineApi,
    private val session: SessionStore,
    private val tokenRefresher: ConfigRepository,
    private var context: Context
) : LineRepository2 {

    // Reads the error body as a DataResult when the response carries no body.
    private fun <T> parseErrorBody(response: Response<DataResult<T>>): DataResult<T>? {
        // A new Retrofit instance is built on every call, only to obtain a Gson converter for
        // DataResult. The raw DataResult class is passed, so the converter does not know the type
        // argument T when it parses the data field.
        val converter = Retrofit.Builder()
            .baseUrl(ApiSettings.baseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .responseBodyConverter<DataResult<T>>(DataResult::class.java, arrayOf<Annotation>())
        // Returns null instead of throwing. That covers a missing error body, a body that Gson
        // cannot parse (for example an HTML page from a 500), and a conversion that yields null.
        // Callers treat null as a generic service failure.
        return try {
            converter.convert(response.errorBody()!!)!!
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Sends the line number as the JSON field line_id. On 200 the body's data is emitted unchanged
     * as the MigrateLineResult.
     */
    override suspend fun migrateLine(lineNumber: Int): Flow<ApiResult<MigrateLineResult>> =
        flow {
            // Emitted before the request starts, so a collector sees this placeholder even when
            // the call later fails.
            emit(ApiResult.EmptyApiResult())
            val outcome: ApiResult<MigrateLineResult> = try {
                // Runs inside the try, so a network or serialization exception here falls through
                // to the catch at the end of the flow.
                val resp = api.migrateLine(ApiClient.buildJsonBody("line_id" to lineNumber))
                // Retrofit fills body() only for successful statuses. For error statuses the same
                // DataResult shape is read from errorBody() instead. A 404 whose JSON carries a
                // message therefore reaches the else branch with that message rather than the
                // generic error.
                val dataResult = resp.body() ?: parseErrorBody(resp)
                // A null result means neither body could be read. An example is a 204 with no
                // content: body() is null, errorBody() is null, and the !! in parseErrorBody
                // throws, which it turns into null.
                if (dataResult == null) {
                    ApiResult.MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws))
                } else when (resp.code()) {
                    200 -> ApiResult.CodedApiResult(dataResult.data)
                    401 -> {
                        // Only the first value of the refresh flow is awaited. Whether the refresh
                        // succeeded is judged solely by whether that value is a CodedApiResult.
                        val result = tokenRefresher.refreshToken().first()
                        if (result is ApiResult.CodedApiResult<*>) {
                            // After a successful refresh, this emits a MappedApiResult with an
                            // empty message, a null second argument and code 12, instead of the
                            // migration result. The request itself is not repeated here.
                            ApiResult.MappedApiResult("", null, 12)
                        } else {
                            // When the refresh does not return a CodedApiResult, the message from
                            // the original 401 body is emitted, not anything produced by the
                            // refresh.
                            ApiResult.MappedApiResult(dataResult.message)
                        }
                    }

                    511 -> {
                        // Takes the first value of the helper flow built from
                        // tokenRefresher.endPointLogin(). The emitted result follows the same rule
                        // as the 401 branch.
                        val result = MigrateLineFlow(tokenRefresher.endPointLogin()).first()
                        if (result is ApiResult.CodedApiResult<*>) {
                            ApiResult.MappedApiResult("", null, 12)
                        } else {
                            ApiResult.MappedApiResult(dataResult.message)
                        }
                    }

                    else -> ApiResult.MappedApiResult(dataResult.message)
                }
            } catch (e: Exception) {
                // Covers failures anywhere in the try, including the refresh and 511 helper calls,
                // with the same localized message used for an unreadable body.
                ApiResult.MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws))
            }
            // Unlike the other methods, this one computes the outcome as an expression first and
            // emits it once here, outside the try.
            emit(outcome)
        }

    /**
     * On 200, only the permissions property of the body's data is emitted, not the whole payload.
     */
    override suspend fun getLinePermissions(lineNumber: String): Flow<ApiResult<LinePermission>> =
        flow {
            emit(ApiResult.EmptyApiResult())
            try {
                val resp = api.getPermissionAllModules(lineNumber)
                val dataResult = resp.body() ?: parseErrorBody(resp)
                if (dataResult == null) {
                    emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws)))
                    // Ends the flow early, so the status switch below can rely on a non-null
                    // dataResult.
                    return@flow
                }
                when (resp.code()) {
                    // Any other 2xx status, such as 201, does not count as success here and goes
                    // to the else branch.
                    200 -> emit(ApiResult.CodedApiResult(dataResult.data.permissions))
                    401 -> {
                        val result = tokenRefresher.refreshToken().first()
                        if (result is ApiResult.CodedApiResult<*>) {
                            emit(ApiResult.MappedApiResult("", null, 12))
                        } else {
                            emit(ApiResult.MappedApiResult(dataResult.message))
                        }
                    }

                    511 -> {
                        val result = LinePermissionsFlow(tokenRefresher.endPointLogin()).first()
                        if (result is ApiResult.CodedApiResult<*>) {
                            emit(ApiResult.MappedApiResult("", null, 12))
                        } else {
                            emit(ApiResult.MappedApiResult(dataResult.message))
                        }
                    }

                    else -> emit(ApiResult.MappedApiResult(dataResult.message))
                }
            } catch (e: Exception) {
                emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws)))
            }
        }

    /**
     * Looks up data by phone number and converts the body's data with toLineData before emitting
     * it.
     */
    override suspend fun getLineData(phoneNumber: String): Flow<ApiResult<LineData>> =
        flow {
            emit(ApiResult.EmptyApiResult())
            try {
                val resp = api.getUserBalanceByPhoneNumber(phoneNumber)
                val dataResult = resp.body() ?: parseErrorBody(resp)
                if (dataResult == null) {
                    emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws)))
                    return@flow
                }
                when (resp.code()) {
                    200 -> emit(ApiResult.CodedApiResult(dataResult.data.toLineData()))
                    401 -> {
                        val result = tokenRefresher.refreshToken().first()
                        if (result is ApiResult.CodedApiResult<*>) {
                            emit(ApiResult.MappedApiResult("", null, 12))
                        } else {
                            emit(ApiResult.MappedApiResult(dataResult.message))
                        }
                    }

                    511 -> {
                        val result = LineDataFilterFlow(tokenRefresher.endPointLogin()).first()
                        if (result is ApiResult.CodedApiResult<*>) {
                            emit(ApiResult.MappedApiResult("", null, 12))
                        } else {
                            emit(ApiResult.MappedApiResult(dataResult.message))
                        }
                    }

                    else -> emit(ApiResult.MappedApiResult(dataResult.message))
                }
            } catch (e: Exception) {
                emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws)))
            }
        }

    /**
     * Requests deletion of a line by id. On 200, the String in the body's data is emitted as is.
     */
    override suspend fun demandDeleteLine(lineId: Int): Flow<ApiResult<String>> =
        flow {
            emit(ApiResult.EmptyApiResult())
            try {
                val resp = api.demandDeleteLine(lineId)
                val dataResult = resp.body() ?: parseErrorBody(resp)
                if (dataResult == null) {
                    emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws)))
                    return@flow
                }
                when (resp.code()) {
                    200 -> emit(ApiResult.CodedApiResult(dataResult.data))
                    401 -> {
                        val result = tokenRefresher.refreshToken().first()
                        if (result is ApiResult.CodedApiResult<*>) {
                            emit(ApiResult.MappedApiResult("", null, 12))
                        } else {
                            emit(ApiResult.MappedApiResult(dataResult.message))
                        }
                    }

                    511 -> {
                        val result = DemandDeleteLineFilterFlow(tokenRefresher.endPointLogin()).first()
                        if (result is ApiResult.CodedApiResult<*>) {
                            emit(ApiResult.MappedApiResult("", null, 12))
                        } else {
                            emit(ApiResult.MappedApiResult(dataResult.message))
                        }
                    }

                    else -> emit(ApiResult.MappedApiResult(dataResult.message))
                }
            } catch (e: Exception) {
                emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws)))
            }
        }

    /**
     * Takes no arguments and emits the body's data list unchanged on 200. An empty list is still a
     * CodedApiResult.
     */
    override suspend fun getLineOwners(): Flow<ApiResult<List<LineOwners>>> =
        flow {
            emit(ApiResult.EmptyApiResult())
            try {
                val resp = api.getLineOwners()
                val dataResult = resp.body() ?: parseErrorBody(resp)
                if (dataResult == null) {
                    emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws)))
                    return@flow
                }
                when (resp.code()) {
                    200 -> emit(ApiResult.CodedApiResult(dataResult.data))
                    401 -> {
                        val result = tokenRefresher.refreshToken().first()
                        if (result is ApiResult.CodedApiResult<*>) {
                            emit(ApiResult.MappedApiResult("", null, 12))
                        } else {
                            emit(ApiResult.MappedApiResult(dataResult.message))
                        }
                    }

                    511 -> {
                        val result = LineOwnersFilterFlow(tokenRefresher.endPointLogin()).first()
                        if (result is ApiResult.CodedApiResult<*>) {
                            emit(ApiResult.MappedApiResult("", null, 12))
                        } else {
                            emit(ApiResult.MappedApiResult(dataResult.message))
                        }
                    }

                    else -> emit(ApiResult.MappedApiResult(dataResult.message))
                }
            } catch (e: Exception) {
                emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws)))
            }
        }

    /**
     * Fetches the roulette products and emits the body's data directly as the RouletteProduct on
     * 200.
     */
    override suspend fun getRouletteProduct(): Flow<ApiResult<RouletteProduct>> =
        flow {
            emit(ApiResult.EmptyApiResult())
            try {
                val resp = api.getRouletteProducts()
                val dataResult = resp.body() ?: parseErrorBody(resp)
                if (dataResult == null) {
                    emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws)))
                    return@flow
                }
                when (resp.code()) {
                    200 -> emit(ApiResult.CodedApiResult(dataResult.data))
                    401 -> {
                        val result = tokenRefresher.refreshToken().first()
                        if (result is ApiResult.CodedApiResult<*>) {
                            emit(ApiResult.MappedApiResult("", null, 12))
                        } else {
                            emit(ApiResult.MappedApiResult(dataResult.message))
                        }
                    }

                    511 -> {
                        val result = RouletteProductFlow(tokenRefresher.endPointLogin()).first()
                        if (result is ApiResult.CodedApiResult<*>) {
                            emit(ApiResult.MappedApiResult("", null, 12))
                        } else {
                            emit(ApiResult.MappedApiResult(dataResult.message))
                        }
                    }

                    else -> emit(ApiResult.MappedApiResult(dataResult.message))
                }
            } catch (e: Exception) {
                emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws)))
            }
        }

    /**
     * Has the same shape as demandDeleteLine but calls api.deleteLine. Both emit a String payload
     * on 200.
     */
    override suspend fun deleteLine(lineId: Int): Flow<ApiResult<String>> =
        flow {
            emit(ApiResult.EmptyApiResult())
            try {
                val resp = api.deleteLine(lineId)
                val dataResult = resp.body() ?: parseErrorBody(resp)
                if (dataResult == null) {
                    emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws)))
                    return@flow
                }
                when (resp.code()) {
                    200 -> emit(ApiResult.CodedApiResult(dataResult.data))
                    401 -> {
                        val result = tokenRefresher.refreshToken().first()
                        if (result is ApiResult.CodedApiResult<*>) {
                            emit(ApiResult.MappedApiResult("", null, 12))
                        } else {
                            emit(ApiResult.MappedApiResult(dataResult.message))
                        }
                    }

                    511 -> {
                        val result = DeleteLineFilterFlow(tokenRefresher.endPointLogin()).first()
                        if (result is ApiResult.CodedApiResult<*>) {
                            emit(ApiResult.MappedApiResult("", null, 12))
                        } else {
                            emit(ApiResult.MappedApiResult(dataResult.message))
                        }
                    }

                    else -> emit(ApiResult.MappedApiResult(dataResult.message))
                }
            } catch (e: Exception) {
                emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws)))
            }
        }

    /**
     * Passes start and end through to the API unchanged, so their format is decided by the caller.
     */
    override suspend fun callHistories(
        lineNumber: String,
        start: String,
        end: String
    ): Flow<ApiResult<List<Call>>> = flow {
        emit(ApiResult.EmptyApiResult())
        try {
            val resp = api.getCallListHistory(lineNumber, start, end)
            val dataResult = resp.body() ?: parseErrorBody(resp)
            if (dataResult == null) {
                emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws)))
                return@flow
            }
            // For codes other than 200, 401 and 511, the emitted code is the first entry of
            // Keyframes.getThirteenCodes() whose HTTP status equals the body's statusCode. It
            // is 0 when none matches.
            when (resp.code()) {
                // Each entry is converted with toCall, which also receives the queried line number
                // and the context. The list keeps the server's order.
                200 -> emit(ApiResult.CodedApiResult(dataResult.data.map {
                    it.toCall(
                        context,
                        lineNumber
                    )
                }))

                401 -> {
                    val result = tokenRefresher.refreshToken().first()
                    if (result is ApiResult.CodedApiResult<*>) {
                        emit(ApiResult.MappedApiResult("", null, 12))
                    } else {
                        emit(ApiResult.MappedApiResult(dataResult.message))
                    }
                }

                511 -> {
                    val result = CallHistoriesFilterFlow(tokenRefresher.endPointLogin()).first()
                    if (result is ApiResult.CodedApiResult<*>) {
                        emit(ApiResult.MappedApiResult("", null, 12))
                    } else {
                        emit(ApiResult.MappedApiResult(dataResult.message))
                    }
                }

                else -> emit(ApiResult.MappedApiResult(dataResult.message, null, Keyframes.getThirteenCodes()
                        .firstOrNull { Keyframes.toHttpStatus(it) == dataResult.statusCode } ?: 0))
            }
        } catch (e: Exception) {
            emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws)))
        }
    }

    /**
     * Needs a stored user, because the id comes from session.getUser() inside the try. If reading
     * it throws, the flow emits the generic error.
     */
    override suspend fun getLinesUser(): Flow<ApiResult<List<UserLine>>> =
        flow {
            emit(ApiResult.EmptyApiResult())
            try {
                // The constant 1 is sent as the second argument on every call, so only that value
                // is ever requested.
                val resp = api.getLinesListByUser(session.getUser().id, 1)
                val dataResult = resp.body() ?: parseErrorBody(resp)
                if (dataResult == null) {
                    emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws)))
                    return@flow
                }
                when (resp.code()) {
                    // Emits the list property of the body's data, not the data object itself.
                    200 -> emit(ApiResult.CodedApiResult(dataResult.data.list))
                    401 -> {
                        val result = tokenRefresher.refreshToken().first()
                        if (result is ApiResult.CodedApiResult<*>) {
                            emit(ApiResult.MappedApiResult("", null, 12))
                        } else {
                            emit(ApiResult.MappedApiResult(dataResult.message))
                        }
                    }

                    511 -> {
                        val result = LinesUserFilterFlow(tokenRefresher.endPointLogin()).first()
                        if (result is ApiResult.CodedApiResult<*>) {
                            emit(ApiResult.MappedApiResult("", null, 12))
                        } else {
                            emit(ApiResult.MappedApiResult(dataResult.message))
                        }
                    }

                    else -> emit(ApiResult.MappedApiResult(dataResult.message))
                }
            } catch (e: Exception) {
                emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws)))
            }
        }

    /**
     * Banners are always requested for the fixed menu key "lignes". The data is converted with
     * toBanners on 200.
     */
    override suspend fun getBanners(): Flow<ApiResult<List<Banner>>> =
        flow {
            emit(ApiResult.EmptyApiResult())
            try {
                val resp = api.getBannersByMenu("lignes")
                val dataResult = resp.body() ?: parseErrorBody(resp)
                if (dataResult == null) {
                    emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws)))
                    return@flow
                }
                when (resp.code()) {
                    200 -> emit(ApiResult.CodedApiResult(dataResult.data.toBanners()))
                    401 -> {
                        val result = tokenRefresher.refreshToken().first()
                        if (result is ApiResult.CodedApiResult<*>) {
                            emit(ApiResult.MappedApiResult("", null, 12))
                        } else {
                            emit(ApiResult.MappedApiResult(dataResult.message))
                        }
                    }

                    511 -> {
                        val result = BannersFilterFlow(tokenRefresher.endPointLogin()).first()
                        if (result is ApiResult.CodedApiResult<*>) {
                            emit(ApiResult.MappedApiResult("", null, 12))
                        } else {
                            emit(ApiResult.MappedApiResult(dataResult.message))
                        }
                    }

                    else -> emit(ApiResult.MappedApiResult(dataResult.message))
                }
            } catch (e: Exception) {
                emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws)))
            }
        }

    /**
     * Creates a line for the stored user. The code, number and lineOwnerId are sent as strings in
     * a JSON body.
     */
    override suspend fun addLine(
        code: String,
        number: String,
        lineOwnerId: String
    ): Flow<ApiResult<LineCreatedData>> = flow {
        emit(ApiResult.EmptyApiResult())
        try {
            val id = session.getUser().id
            // The JSON keys id_client, code_activation, number and line_owner_id are built here.
            // The user id read just above is included as id_client.
            val resp = api.addLine(
                ApiClient.buildJsonBody(
                    "id_client" to id,
                    "code_activation" to code,
                    "number" to number,
                    "line_owner_id" to lineOwnerId
                )
            )
            val dataResult = resp.body() ?: parseErrorBody(resp)
            if (dataResult == null) {
                emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws)))
                return@flow
            }
            when (resp.code()) {
                // Only 201 counts as success for this method. A 200 falls through to the else
                // branch and is emitted as a MappedApiResult carrying the server message. The
                // success result carries the value 1 and the server message along with the created
                // data.
                201 -> emit(
                    ApiResult.CodedApiResult(dataResult.data, 1, dataResult.message)
                )

                401 -> {
                    val result = tokenRefresher.refreshToken().first()
                    if (result is ApiResult.CodedApiResult<*>) {
                        emit(ApiResult.MappedApiResult("", null, 12))
                    } else {
                        emit(ApiResult.MappedApiResult(dataResult.message))
                    }
                }

                511 -> {
                    val result = AddLineFilterFlow(tokenRefresher.endPointLogin()).first()
                    if (result is ApiResult.CodedApiResult<*>) {
                        emit(ApiResult.MappedApiResult("", null, 12))
                    } else {
                        emit(ApiResult.MappedApiResult(dataResult.message))
                    }
                }

                else -> emit(ApiResult.MappedApiResult(dataResult.message))
            }
        } catch (e: Exception) {
            emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws)))
        }
    }
}
