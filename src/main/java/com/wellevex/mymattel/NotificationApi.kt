// Notification endpoints called by NotificationRepositoryImpl. No declaration of them existed; the
// paths were chosen to match the other interfaces and are the ones the backend stand-in
// (stubs/backend) serves, not confirmed paths of the real server.
package com.wellevex.mymattel

import com.wellevex.mymattel.commons.DataResult
import com.wellevex.mymattel.data.dto.NotificationDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Each call returns the raw Retrofit Response, so callers check the HTTP status before reading the
 * DataResult body.
 */
interface NotificationApi {
    /**
     * One page of the customer's notifications, in NotificationDto.notifications, with the counts.
     */
    @GET("notifications/get-user-notifications")
    suspend fun getNotifications(@Query("page") page: Int): Response<DataResult<NotificationDto>>

    /**
     * One notification, in NotificationDto.notification; reading it marks it as seen.
     */
    @GET("notifications/{id}/get-notification-details")
    suspend fun getNotificationById(@Path("id") id: Int): Response<DataResult<NotificationDto>>
}
