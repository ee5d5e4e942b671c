package com.wellevex.mymattel

/** What the notifications list asks for: the first page again, or the next page. */
sealed class NotificationIntent : MviIntent {
    object RefreshIntent : NotificationIntent()

    object LoadMoreIntent : NotificationIntent()
}
