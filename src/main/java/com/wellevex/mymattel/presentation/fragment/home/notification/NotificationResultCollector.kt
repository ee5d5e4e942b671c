/*
 * Applies each result of a notification page request to NotificationViewModel by writing its
 * pagination, notifications and mSate fields. An empty result publishes a refreshing or idle
 * state, depending on the refresh flag. A coded result stores the page and merges its items. A
 * mapped result either reissues the request or publishes an error.
 */
package com.wellevex.mymattel.presentation.fragment.home.notification

import kotlinx.coroutines.flow.FlowCollector
import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.StringProvider
import com.wellevex.mymattel.NotificationState
import com.wellevex.mymattel.R
import com.wellevex.mymattel.domain.model.Notification
import com.wellevex.mymattel.domain.model.Pagination

class NotificationResultCollector<T>(
    private val model: NotificationViewModel,
    private val refresh: Boolean
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        when (value) {
            is ApiResult.EmptyApiResult<*> -> {
                when (refresh) {
                    true -> model.mSate.value = NotificationState.RefreshingState
                    false -> model.mSate.value = NotificationState.IdleState
                }
            }
            is ApiResult.CodedApiResult<*> -> {
                value.value?.let {
                    model.pagination = it as Pagination<Notification>
                }
                // Clearing comes after the page is stored and before its items are added, so a
                // refresh replaces the list while load-more appends: 20 held items plus a 10-item
                // page give 30, or 10 on refresh.
                if (refresh) model.notifications.clear()
                val initialSize = model.notifications.size
                (value.value as Pagination<Notification>?)?.data?.let { model.notifications.addAll(it) }
                    ?: emptyList<Notification>()
                // An empty merged list shows the empty-notifications message as an error state
                // with false, where failures below pass true.
                if (model.notifications.isEmpty()) {
                    StringProvider.getPlainString(model.context, R.string.empty_notifications).run {
                        model.mSate.value = NotificationState.ErrorState(this, false)
                    }
                } else {
                    val finalSize = model.notifications.size
                    model.mSate.value = NotificationState.ContentState(refresh)
                }
            }
            is ApiResult.MappedApiResult<*> -> {
                // error code 12 retries the same request
                if (value.code == 12) {
                    model.getNotifications(refresh)
                } else {
                    model.mSate.value = NotificationState.ErrorState(value.message.orEmpty(), true)
                }
            }
        }
    }
}
