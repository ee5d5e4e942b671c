/*
 * Fetches notifications, either paged or by id, through NotificationApi and turns each HTTP
 * outcome into ApiResult values on a cold flow. Both methods follow the same path: an
 * EmptyApiResult first, then the API call, then a body taken from the success response or parsed
 * from the error body by parseError, then a branch on the status code. A 401 calls
 * tokenManager.refreshToken() and a 511 calls a filtered tokenManager.endPointLogin(). When the
 * session succeeds, the flow emits MappedApiResult with code 12; otherwise it emits the server
 * message. Any thrown exception becomes the msg_errur_ws string.
 */
package com.wellevex.mymattel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import android.content.Context
import com.wellevex.mymattel.commons.DataResult
import com.wellevex.mymattel.data.dto.NotificationDto
import com.wellevex.mymattel.data.dto.toNotification
import com.wellevex.mymattel.data.dto.toNotificationPagination
import com.wellevex.mymattel.domain.model.Notification
import com.wellevex.mymattel.domain.model.Pagination
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/*
* Manejo de endpoints para todo lo relacionado a Notificaciones
* */
class NotificationRepositoryImpl(
    val api: NotificationApi,
    val tokenManager: ConfigRepository,
    var context: Context
) :
    NotificationRepository {

    /**
     * Nothing runs until the flow is collected, and each collection makes a new request for the
     * given page.
     */
    override suspend fun getNotifications(page: Int): Flow<ApiResult<Pagination<Notification>>> =
        flow {
            // Every collector gets this EmptyApiResult before the request starts, so the first
            // value never carries data.
            emit(ApiResult.EmptyApiResult())

            try {
                val getNotificationsCall = api.getNotifications(page)
                // Retrofit sets body() only for 2xx responses, so for 401, 511 and other error
                // codes the value comes from parseError.
                val getNotificationsResponse =
                    getNotificationsCall.body() ?: parseError(getNotificationsCall.errorBody())

                // La respuesta fue NULL
                if (getNotificationsResponse == null) {
                    // This is reached when neither the body nor the error body could be read, and
                    // the flow ends after this message.
                    emit(ApiResult.MappedApiResult(context.getString(R.string.msg_errur_ws)))

                    return@flow
                }

                // The status code picks the branch even though a body was already read. For
                // example, a 401 with a readable error body goes into the refresh branch.
                when (getNotificationsCall.code()) {
                    200 -> // OK
                        emit(ApiResult.CodedApiResult(getNotificationsResponse.data.toNotificationPagination()))
                    401 -> // token inválido
                    {
                        val session =
                            tokenManager.refreshToken()

                        // Only the first value of the refresh flow is checked, and a coded result
                        // counts as a renewed session.
                        when (session.first()) {
                            is ApiResult.CodedApiResult<*> -> {
                                // After a successful refresh the notifications request is not
                                // repeated here. Only code 12 with an empty message is emitted.
                                emit(
                                    ApiResult.MappedApiResult("", null, 12)
                                )
                            }
                            else -> {
                                emit(ApiResult.MappedApiResult(getNotificationsResponse.message))
                            }

                        }

                    }
                    511 -> // network authentication required
                    {
                        // The filter drops every non-coded result before first() sees it.
                        val session =
                            NotificationsFilter(tokenManager.endPointLogin())

                        // If the login flow emits no coded result, first() throws
                        // NoSuchElementException, and the catch below turns it into the generic
                        // message.
                        when (session.first()) {
                            is ApiResult.CodedApiResult<*> -> {
                                emit(
                                    ApiResult.MappedApiResult("", null, 12)
                                )
                            }
                            else -> {
                                emit(ApiResult.MappedApiResult(getNotificationsResponse.message))
                            }

                        }


                    }

                    else -> emit(ApiResult.MappedApiResult(getNotificationsResponse.message))
                }


            } catch (e: Exception) {
                // This catches network and parsing failures, and also the exception that first()
                // throws when the filtered login flow is empty.
                emit(ApiResult.MappedApiResult(context.getString(R.string.msg_errur_ws)))
            }

        }

    /**
     * This follows the same steps as getNotifications, except that the 200 branch maps
     * data.notification to a single Notification and the 511 branch uses NotificationByIdFilter.
     */
    override suspend fun getNotificationById(id: Int): Flow<ApiResult<Notification>> =
        flow {
            emit(ApiResult.EmptyApiResult())

            try {
                val getNotificationByIdCall = api.getNotificationById(id)
                val getNotificationByIdResponse =
                    getNotificationByIdCall.body() ?: parseError(getNotificationByIdCall.errorBody())

                // La respuesta fue NULL
                if (getNotificationByIdResponse == null) {
                    emit(ApiResult.MappedApiResult(context.getString(R.string.msg_errur_ws)))

                    return@flow
                }

                when (getNotificationByIdCall.code()) {
                    200 -> // OK
                        emit(ApiResult.CodedApiResult(getNotificationByIdResponse.data.notification.toNotification()))
                    401 -> // token inválido
                    {
                        val session =
                            tokenManager.refreshToken()

                        when (session.first()) {
                            is ApiResult.CodedApiResult<*> -> {
                                emit(
                                    ApiResult.MappedApiResult("", null, 12)
                                )
                            }
                            else -> {
                                emit(ApiResult.MappedApiResult(getNotificationByIdResponse.message))
                            }

                        }

                    }
                    511 -> // network authentication required
                    {
                        val session =
                            NotificationByIdFilter(tokenManager.endPointLogin())

                        when (session.first()) {
                            is ApiResult.CodedApiResult<*> -> {
                                emit(
                                    ApiResult.MappedApiResult("", null, 12)
                                )
                            }
                            else -> {
                                emit(ApiResult.MappedApiResult(getNotificationByIdResponse.message))
                            }

                        }


                    }

                    else -> emit(ApiResult.MappedApiResult(getNotificationByIdResponse.message))
                }


            } catch (e: Exception) {
                emit(ApiResult.MappedApiResult(context.getString(R.string.msg_errur_ws)))
            }

        }

    // Convierte el cuerpo de error en un DataResult; null si no se puede leer
    private fun parseError(errorBody: ResponseBody?): DataResult<NotificationDto>? {
        // A new Retrofit instance with a Gson converter is built on every call, only to get a
        // converter for the error body.
        val retrofit = Retrofit.Builder()
            .baseUrl(ApiSettings.baseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val converter =
            retrofit.responseBodyConverter<DataResult<NotificationDto>>(DataResult::class.java, arrayOf<Annotation>())
        return try {
            // A null errorBody makes !! throw, and so does a null result from convert. Both are
            // caught, and the method returns null.
            converter.convert(errorBody!!)!!
        } catch (e: Exception) {
            null
        }
    }

}
