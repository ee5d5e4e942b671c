package com.wellevex.mymattel

import com.wellevex.mymattel.domain.model.Notification

/** States of the notification detail: loading, an error, or the notification. */
sealed class NotificationDetailState : StateMarker {
    object Loading : NotificationDetailState()

    class Error(val message: String) : NotificationDetailState()

    class Content(val notification: Notification) : NotificationDetailState()
}
