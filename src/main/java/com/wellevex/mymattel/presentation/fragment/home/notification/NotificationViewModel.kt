/*
 * Loads notifications page by page. Intents become LoadNotificationsAction, which calls
 * getNotifications. That method asks the repository for the page after the last stored one and
 * passes each emitted result to a NotificationResultCollector, which updates notifications,
 * pagination and mSate. The refresh intent clears pagination as it builds its action, so a request
 * made after it starts again from page one.
 */
package com.wellevex.mymattel.presentation.fragment.home.notification

import android.content.Context
import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.BaseViewModel
import com.wellevex.mymattel.NotificationRepository
import com.wellevex.mymattel.NotificationAction
import com.wellevex.mymattel.NotificationIntent
import com.wellevex.mymattel.NotificationState
import com.wellevex.mymattel.domain.model.Notification
import com.wellevex.mymattel.domain.model.Pagination

class NotificationViewModel(
    val repo: NotificationRepository,
    var context: Context
) : BaseViewModel<NotificationIntent, NotificationAction, NotificationState>() {

    val notifications = arrayListOf<Notification>()
    var pagination: Pagination<Notification>? = null

    override fun handleAction(action: NotificationAction) {
        when (action) {
            is NotificationAction.LoadNotificationsAction -> {
                getNotifications(action.refresh)
            }
        }
    }

    fun getNotifications(refresh: Boolean) {
        launchOnUI {
            (pagination?.currentPage ?: 0).plus(1).run page@{
                NotificationResultCollector<ApiResult<Pagination<Notification>>>(this@NotificationViewModel, refresh).run {
                    repo.getNotifications(this@page).collect(this)
                }
            }
        }
    }

    override fun intentToAction(intent: NotificationIntent): NotificationAction =
        when (intent) {
            NotificationIntent.RefreshIntent -> NotificationAction.LoadNotificationsAction(true).apply {
                pagination = null
            }
            NotificationIntent.LoadMoreIntent -> NotificationAction.LoadNotificationsAction(false)
        }
}
