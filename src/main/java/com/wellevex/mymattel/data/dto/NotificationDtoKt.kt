/*
 * Maps notification DTOs to domain models. toNotification flattens one list entry and its body,
 * and toNotificationPagination applies it to each item of a page while copying the page numbers.
 */
@file:JvmName("NotificationDtoKt")

package com.wellevex.mymattel.data.dto

import com.wellevex.mymattel.domain.model.Notification
import com.wellevex.mymattel.domain.model.Pagination
import com.wellevex.mymattel.reformatDate

/**
 * A missing seen date, or a missing translation or translation field, becomes an empty string, so
 * these text fields reach the domain model non-null.
 */
fun NotificationListObject.toNotification(): Notification = Notification(
    id = notification.id,
    type = notification.type,
    seen = seen,
    seenDate = seen_date ?: "",
    title = notification.translation?.title ?: "",
    description = notification.translation?.description ?: "",
    image = notification.translation?.image ?: "",
    date = notification.created_at.reformatDate(
        "dd/MM/yyyy HH:mm",
        "yyyy-MM-dd HH:mm:ss"
    )
)

// Page size and total keep the Pagination defaults.
fun NotificationDto.toNotificationPagination(): Pagination<Notification> = Pagination<Notification>(
    currentPage = notifications.current_page,
    lastPage = notifications.last_page,
    from = notifications.from,
    data = notifications.data?.map {
        // A null data list yields an empty page rather than a failure.
        it.toNotification()
    } ?: emptyList()
)
