package com.wellevex.mymattel

/** What the notification view models do: load a page of the list, or one notification. */
abstract class NotificationAction : MviAction {
    class LoadNotificationsAction(val refresh: Boolean) : NotificationAction()

    class LoadNotification(val id: Int) : NotificationAction()
}
