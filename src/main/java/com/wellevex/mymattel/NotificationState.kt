package com.wellevex.mymattel

/**
 * States of the notifications list: a refresh or a next page on its way, the list changed
 * (after a refresh or not), an error (with or without retry), or an info message.
 */
sealed class NotificationState : StateMarker {
    object RefreshingState : NotificationState()

    object IdleState : NotificationState()

    class ContentState(val refresh: Boolean) : NotificationState()

    class ErrorState(val message: String, val showRetry: Boolean) : NotificationState()

    object InfoState : NotificationState()
}
