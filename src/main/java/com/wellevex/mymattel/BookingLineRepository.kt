/*
 * Fetches phone-line data from a remote API and books lines, turning each HTTP response into a
 * cold Flow of ApiResult values for the caller to collect. Every public method runs the same
 * sequence: it emits EmptyApiResult, makes one suspend call on LineBookingApi, and reads a
 * DataResult from either the success body or the error body. It then picks one result by HTTP
 * status code. On 401 and 511 it calls into ConfigRepository to renew access and reports success
 * as code 12. Any Exception along the way becomes the generic msg_errur_ws string, so at most two
 * values reach a collector.
 */
package com.wellevex.mymattel

import android.content.Context
import com.wellevex.mymattel.commons.DataResult
import com.wellevex.mymattel.data.dto.AvailableLinesDto
import com.wellevex.mymattel.data.dto.BookedLineHistoryDto
import com.wellevex.mymattel.data.dto.LineCatagoryDto
import com.wellevex.mymattel.data.dto.LineReservationDto
import com.wellevex.mymattel.data.dto.PrefixDto
import com.wellevex.mymattel.data.dto.toBookedLineHistories
import com.wellevex.mymattel.data.dto.toLineCategory
import com.wellevex.mymattel.data.dto.toPrefixes
import com.wellevex.mymattel.data.dto.toReservations
import com.wellevex.mymattel.domain.model.BookedLine
import com.wellevex.mymattel.domain.model.BookedLineHistory
import com.wellevex.mymattel.domain.model.LineCategory
import com.wellevex.mymattel.domain.model.Prefix
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.HttpURLConnection

/**
 * Implements LineRepository over LineBookingApi. userSessionProvider is read only by
 * fetchBookedLines, authHandler only in the 401 and 511 branches, and context only to resolve the
 * msg_errur_ws string resource.
 */
class BookingLineRepository(
    private val api: LineBookingApi,
    private val userSessionProvider: SessionStore,
    private val authHandler: ConfigRepository,
    private var context: Context
) : LineRepository {

    /**
     * Nothing runs until the returned flow is collected, and each collection sends a fresh
     * request. The flow emits EmptyApiResult, then exactly one more value: mapped data, a
     * status-specific result, or the generic message.
     */
    override suspend fun fetchLineCategories(): Flow<ApiResult<List<LineCategory>>> = flow<ApiResult<List<LineCategory>>> {
        // This is emitted before the request starts, so collectors receive it even when the call
        // then fails and the catch operator supplies the second value.
        emit(ApiResult.EmptyApiResult())
            // Because the API returns Response, HTTP error statuses come back as a value here and
            // do not throw. Only transport failures throw, and they land in the catch block.
            val response: Response<out DataResult<*>> = api.getLinesCategories()
            // Retrofit leaves body() null for non-2xx responses, so the error body is parsed as a
            // DataResult to recover the server's message. A missing error body or malformed JSON
            // throws inside the try, which turns the result into null.
            val result: DataResult<*>? =
                response.body() ?: try {
                    // A new Retrofit instance is built on every call only to get a Gson converter
                    // for DataResult. The builder requires baseUrl even though conversion never
                    // uses it.
                    Retrofit.Builder().baseUrl(ApiSettings.baseUrl())
                        .addConverterFactory(GsonConverterFactory.create()).build()
                        .responseBodyConverter<DataResult<*>>(DataResult::class.java, arrayOf())
                        .convert(response.errorBody()!!)!!
                } catch (e: Exception) {
                    // A null here skips the whole status switch, and the trailing elvis emits the
                    // generic resource string instead.
                    null
                }
            // The branch is chosen by status code, not by which body was parsed. A 200 whose
            // body() was null but whose error body parsed would still take the HTTP_OK branch.
            result?.let { dataResult ->
                when (response.code()) {
                    // Only exactly 200 counts as success. Other 2xx codes such as 201 fall through
                    // to the else branch.
                    HttpURLConnection.HTTP_OK -> {
                        // For example, a 200 whose data holds two LineCatagoryDto entries yields a
                        // CodedApiResult with two LineCategory items, code 1, and the server
                        // message. If the cast or mapping throws, the flow's catch emits the
                        // generic message instead.
                        emit(
                            ApiResult.CodedApiResult((dataResult.data as Iterable<LineCatagoryDto>).map { it.toLineCategory() }, 1, dataResult.message)
                        )
                    }

                    // A 401 means the token must be renewed. The original request is not repeated
                    // in this flow; a caller wanting the data has to collect a new flow.
                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        // first() takes only the first value refreshToken emits, with no
                        // EmptyApiResult filter as in the 511 branch. The check below passes only
                        // if that first value is already a CodedApiResult.
                        val refreshed = authHandler.refreshToken().first()
                        if (refreshed is ApiResult.CodedApiResult<*>) {
                            // An empty message, null data, and code 12 signal that renewal
                            // succeeded. Every method in this class uses the same triple for both
                            // 401 and 511.
                            emit(ApiResult.MappedApiResult("", null, 12))
                        } else {
                            // When renewal fails, the message reported is the one from the
                            // original 401 response, not from the refresh call.
                            emit(ApiResult.MappedApiResult(dataResult.message))
                        }
                    }

                    // 511 is the HTTP "Network Authentication Required" status. It goes through
                    // endPointLogin() rather than refreshToken(), but the result is reported the
                    // same way, as code 12 on success.
                    511 -> {
                        // The filter skips placeholder values so first() waits for a real outcome.
                        // If endPointLogin completes without one, first() throws
                        // NoSuchElementException, and the catch below turns it into the generic
                        // message.
                        val reauthenticated = authHandler.endPointLogin()
                            .filter { it !is ApiResult.EmptyApiResult<*> }.first()
                        if (reauthenticated is ApiResult.CodedApiResult<*>) {
                            emit(ApiResult.MappedApiResult("", null, 12))
                        } else {
                            emit(ApiResult.MappedApiResult(dataResult.message))
                        }
                    }

                    else -> {
                        // Any status not matched above, for example 403 or 500, passes the
                        // server's own message through with the default code.
                        emit(ApiResult.MappedApiResult(dataResult.message))
                    }
                }
            }
                ?: emit(
                    ApiResult.MappedApiResult(
                        StringProvider.getPlainString(
                            context,
                            R.string.msg_errur_ws
                        )
                    )
                )

    }.catch { e ->
        if (e !is Exception) throw e
        // This catch sees only upstream failures: network errors, casts, the non-null assertions,
        // and exceptions thrown by the auth flows. Throwables that are not Exceptions are
        // rethrown, so only Exceptions are turned into the generic string.
        emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws)))
    }

    /**
     * Same status handling as fetchLineCategories. The data is read as a list of PrefixDto and
     * converted in one step.
     */
    override suspend fun fetchPrefixes(): Flow<ApiResult<List<Prefix>>> =
        flow<ApiResult<List<Prefix>>> {
            // The placeholder is emitted first here as well, so a screen collecting prefixes sees
            // two values at most.
            emit(ApiResult.EmptyApiResult())
                // The call takes no parameters, so every collection asks the server for the full
                // prefix list.
                val response: Response<out DataResult<*>> = api.getLinesPrefixes()
                val result: DataResult<*>? =
                    response.body() ?: try {
                        Retrofit.Builder().baseUrl(ApiSettings.baseUrl())
                            .addConverterFactory(GsonConverterFactory.create()).build()
                            .responseBodyConverter<DataResult<*>>(DataResult::class.java, arrayOf())
                            .convert(response.errorBody()!!)!!
                    } catch (e: Exception) {
                        null
                    }
                result?.let { dataResult ->
                    when (response.code()) {
                        HttpURLConnection.HTTP_OK -> {
                            // Unlike categories, this success value carries no server message or
                            // explicit code. Only the mapped list is passed, leaving the other
                            // fields at CodedApiResult's defaults.
                            emit(ApiResult.CodedApiResult((dataResult.data as List<PrefixDto>).toPrefixes()))
                        }

                        HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            // The same first-value rule as in fetchLineCategories applies: a
                            // leading EmptyApiResult from refreshToken is reported as a failed
                            // refresh.
                            val refreshed = authHandler.refreshToken().first()
                            if (refreshed is ApiResult.CodedApiResult<*>) {
                                emit(ApiResult.MappedApiResult("", null, 12))
                            } else {
                                emit(ApiResult.MappedApiResult(dataResult.message))
                            }
                        }

                        511 -> {
                            val reauthenticated = authHandler.endPointLogin()
                                .filter { it !is ApiResult.EmptyApiResult<*> }.first()
                            if (reauthenticated is ApiResult.CodedApiResult<*>) {
                                emit(ApiResult.MappedApiResult("", null, 12))
                            } else {
                                emit(ApiResult.MappedApiResult(dataResult.message))
                            }
                        }

                        else -> {
                            // Non-200 success statuses end up here too and are reported as a
                            // MappedApiResult carrying the server message.
                            emit(ApiResult.MappedApiResult(dataResult.message))
                        }
                    }
                } ?: emit(
                    ApiResult.MappedApiResult(
                        StringProvider.getPlainString(
                            context, R.string.msg_errur_ws
                        )
                    )
                )
        }.catch { e ->
            if (e !is Exception) throw e
            // The string comes from context, so it follows the device locale at the moment the
            // failure is caught.
            emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws)))
        }

    /**
     * Same status handling as fetchLineCategories. On 200, availableNumbers is passed through
     * without mapping.
     */
    override suspend fun fetchLineNumbers(prefixId: Int, categoryId: Int): Flow<ApiResult<List<String>>> =
        flow<ApiResult<List<String>>> {
            emit(ApiResult.EmptyApiResult())
                // prefixId and categoryId are sent unchecked. Zero or negative ids reach the
                // server, and whatever status it returns is handled by the switch below.
                val response: Response<out DataResult<*>> = api.getAvailableLines(prefixId, categoryId)
                val result: DataResult<*>? =
                    response.body() ?: try {
                        Retrofit.Builder().baseUrl(ApiSettings.baseUrl())
                            .addConverterFactory(GsonConverterFactory.create()).build()
                            .responseBodyConverter<DataResult<*>>(DataResult::class.java, arrayOf())
                            .convert(response.errorBody()!!)!!
                    } catch (e: Exception) {
                        null
                    }
                result?.let { dataResult ->
                    when (response.code()) {
                        HttpURLConnection.HTTP_OK -> {
                            // For example, availableNumbers of three strings is emitted as a
                            // CodedApiResult wrapping that same list. An empty list is still a
                            // successful result, not an error.
                            val availableLines =
                                (dataResult.data as AvailableLinesDto).availableNumbers
                            emit(ApiResult.CodedApiResult(availableLines))
                        }

                        HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            val refreshed = authHandler.refreshToken().first()
                            if (refreshed is ApiResult.CodedApiResult<*>) {
                                emit(ApiResult.MappedApiResult("", null, 12))
                            } else {
                                emit(ApiResult.MappedApiResult(dataResult.message))
                            }
                        }

                        511 -> {
                            // This is the same reauthentication path as for categories. Only a
                            // CodedApiResult counts as success; any other non-placeholder value
                            // reports the original response's message.
                            val reauthenticated = authHandler.endPointLogin()
                                .filter { it !is ApiResult.EmptyApiResult<*> }.first()
                            if (reauthenticated is ApiResult.CodedApiResult<*>) {
                                emit(ApiResult.MappedApiResult("", null, 12))
                            } else {
                                emit(ApiResult.MappedApiResult(dataResult.message))
                            }
                        }

                        else -> {
                            emit(ApiResult.MappedApiResult(dataResult.message))
                        }
                    }
                }
                    ?: emit(
                        ApiResult.MappedApiResult(
                            StringProvider.getPlainString(
                                context, R.string.msg_errur_ws
                            )
                        )
                    )
        }.catch { e ->
            if (e !is Exception) throw e
            // A failure in this flow, including a failed cast of data to AvailableLinesDto, is
            // reported as the generic string.
            emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws)))
        }


    /**
     * Same status handling as fetchLineCategories. The data is a single BookedLineHistoryDto that
     * expands into the list.
     */
    override suspend fun fetchLineHistory(lineId: Int): Flow<ApiResult<List<BookedLineHistory>>> =
        flow<ApiResult<List<BookedLineHistory>>> {
            emit(ApiResult.EmptyApiResult())
                // lineId is forwarded as given, and the response is parsed the same way as in the
                // other fetch methods.
                val response: Response<out DataResult<*>> = api.getBookedLineHistory(lineId)
                val result: DataResult<*>? =
                    response.body() ?: try {
                        Retrofit.Builder().baseUrl(ApiSettings.baseUrl())
                            .addConverterFactory(GsonConverterFactory.create()).build()
                            .responseBodyConverter<DataResult<*>>(DataResult::class.java, arrayOf())
                            .convert(response.errorBody()!!)!!
                    } catch (e: Exception) {
                        null
                    }
                result?.let { dataResult ->
                    when (response.code()) {
                        HttpURLConnection.HTTP_OK -> {
                            // The single DTO is expanded into the list by toBookedLineHistories,
                            // so the list length depends on that mapping and not on the response
                            // shape.
                            val lineHistories =
                                (dataResult.data as BookedLineHistoryDto).toBookedLineHistories()
                            emit(ApiResult.CodedApiResult(lineHistories))
                        }

                        HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            val refreshed = authHandler.refreshToken().first()
                            if (refreshed is ApiResult.CodedApiResult<*>) {
                                emit(ApiResult.MappedApiResult("", null, 12))
                            } else {
                                emit(ApiResult.MappedApiResult(dataResult.message))
                            }
                        }

                        511 -> {
                            val reauthenticated = authHandler.endPointLogin()
                                .filter { it !is ApiResult.EmptyApiResult<*> }.first()
                            if (reauthenticated is ApiResult.CodedApiResult<*>) {
                                emit(ApiResult.MappedApiResult("", null, 12))
                            } else {
                                emit(ApiResult.MappedApiResult(dataResult.message))
                            }
                        }

                        else -> {
                            emit(ApiResult.MappedApiResult(dataResult.message))
                        }
                    }
                } ?: emit(
                    ApiResult.MappedApiResult(
                        StringProvider.getPlainString(
                            context, R.string.msg_errur_ws
                        )
                    )
                )
        }.catch { e ->
            if (e !is Exception) throw e
            emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws)))
        }

    /**
     * Same status handling as fetchLineCategories. On success the result is the server's message
     * text, not the data field.
     */
    override suspend fun bookLine(
        numberClient: String, prefixId: Int, categoryId: Int, number: String
    ): Flow<ApiResult<String>> = flow<ApiResult<String>> {
        emit(ApiResult.EmptyApiResult())
            // The JSON keys must match the server's field names exactly. numberClient travels as
            // number_client, and prefixId and categoryId go under the line_* keys.
            val payload = ApiClient.buildJsonBody(
                "line_prefix_id" to prefixId,
                "line_category_id" to categoryId,
                "number" to number,
                "number_client" to numberClient
            )
            // Building the payload happens inside the flow, so an exception from buildJsonBody is
            // also caught and reported as the generic message.
            val response: Response<out DataResult<*>> = api.bookLine(payload)
            val result: DataResult<*>? =
                response.body() ?: try {
                    Retrofit.Builder().baseUrl(ApiSettings.baseUrl())
                        .addConverterFactory(GsonConverterFactory.create()).build()
                        .responseBodyConverter<DataResult<*>>(DataResult::class.java, arrayOf())
                        .convert(response.errorBody()!!)!!
                } catch (e: Exception) {
                    null
                }
            result?.let { dataResult ->
                when (response.code()) {
                    HttpURLConnection.HTTP_OK -> {
                        // On success the String type parameter is filled by dataResult.message. A
                        // booking confirmed with a null or empty message still counts as a
                        // success.
                        emit(ApiResult.CodedApiResult(dataResult.message))
                    }

                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        val refreshed = authHandler.refreshToken().first()
                        if (refreshed is ApiResult.CodedApiResult<*>) {
                            // Reporting code 12 does not resend the booking. A second booking
                            // happens only if the caller collects a new flow.
                            emit(ApiResult.MappedApiResult("", null, 12))
                        } else {
                            emit(ApiResult.MappedApiResult(dataResult.message))
                        }
                    }

                    511 -> {
                        val reauthenticated = authHandler.endPointLogin()
                            .filter { it !is ApiResult.EmptyApiResult<*> }.first()
                        if (reauthenticated is ApiResult.CodedApiResult<*>) {
                            emit(ApiResult.MappedApiResult("", null, 12))
                        } else {
                            emit(ApiResult.MappedApiResult(dataResult.message))
                        }
                    }

                    else -> {
                        // A rejected booking, for example a 409 or 422 from the server, reaches
                        // the caller only as the server's message text.
                        emit(ApiResult.MappedApiResult(dataResult.message))
                    }
                }
            } ?: emit(
                ApiResult.MappedApiResult(
                    StringProvider.getPlainString(
                        context, R.string.msg_errur_ws
                    )
                )
            )
    }.catch { e ->
        if (e !is Exception) throw e
        emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws)))
    }

    override suspend fun fetchBookedLines(): Flow<ApiResult<List<BookedLine>>> = flow<ApiResult<List<BookedLine>>> {
        emit(ApiResult.EmptyApiResult())
            // Read inside the flow body, so a failure to get the user becomes the generic message rather
            // than an exception.
            val userId = userSessionProvider.getUser().id
            // The user's id from the session store picks whose booked lines are requested. It is
            // read on every collection, not cached in this class.
            val response: Response<out DataResult<*>> = api.getBookedLines(userId)
            val result: DataResult<*>? =
                response.body() ?: try {
                    Retrofit.Builder().baseUrl(ApiSettings.baseUrl())
                        .addConverterFactory(GsonConverterFactory.create()).build()
                        .responseBodyConverter<DataResult<*>>(DataResult::class.java, arrayOf())
                        .convert(response.errorBody()!!)!!
                } catch (e: Exception) {
                    null
                }
            result?.let { dataResult ->
                when (response.code()) {
                    HttpURLConnection.HTTP_OK -> {
                        // The single LineReservationDto is converted by toReservations into the
                        // list of BookedLine values.
                        emit(
                            ApiResult.CodedApiResult(
                                (dataResult.data as LineReservationDto).toReservations(),
                            )
                        )
                    }

                    // Only this method gives 404 its own result: the server message with code 10
                    // and null data. Collectors can tell "no booked lines" apart from the other
                    // failures, which use the default code.
                    HttpURLConnection.HTTP_NOT_FOUND -> {
                        emit(
                            ApiResult.MappedApiResult(dataResult.message, null, 10)
                        )
                    }

                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        val refreshed = authHandler.refreshToken().first()
                        if (refreshed is ApiResult.CodedApiResult<*>) {
                            emit(ApiResult.MappedApiResult("", null, 12))
                        } else {
                            emit(ApiResult.MappedApiResult(dataResult.message))
                        }
                    }

                    511 -> {
                        // On 511 the same endPointLogin path runs as for the other methods, and a
                        // successful login is again reported as code 12.
                        val reauthenticated = authHandler.endPointLogin()
                            .filter { it !is ApiResult.EmptyApiResult<*> }.first()
                        if (reauthenticated is ApiResult.CodedApiResult<*>) {
                            emit(ApiResult.MappedApiResult("", null, 12))
                        } else {
                            emit(ApiResult.MappedApiResult(dataResult.message))
                        }
                    }

                    else -> {
                        emit(ApiResult.MappedApiResult(dataResult.message))
                    }
                }
            }
                ?: emit(
                    ApiResult.MappedApiResult(
                        StringProvider.getPlainString(
                            context, R.string.msg_errur_ws
                        )
                    )
                )

    }.catch { e ->
        if (e !is Exception) throw e
        // The generic message here also covers a failure to read the user, since that read happens
        // inside the flow body.
        emit(ApiResult.MappedApiResult(StringProvider.getPlainString(context, R.string.msg_errur_ws)))
    }
}
