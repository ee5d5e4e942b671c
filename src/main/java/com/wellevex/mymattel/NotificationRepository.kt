package com.wellevex.mymattel

import com.wellevex.mymattel.domain.model.Notification
import com.wellevex.mymattel.domain.model.Pagination
import kotlinx.coroutines.flow.Flow

/**
 * The customer's notifications, page by page, and one notification's details;
 * NotificationRepositoryImpl implements it.
 */
interface NotificationRepository {
    suspend fun getNotifications(page: Int): Flow<ApiResult<Pagination<Notification>>>

    suspend fun getNotificationById(id: Int): Flow<ApiResult<Notification>>
}
