package com.wellevex.mymattel

import android.app.Activity

/**
 * What the menu's view model does: load the stored user, apply a chosen language, or log out.
 */
sealed class MenuAction : MviAction {
    object InitAction : MenuAction()

    class LogoutConfirmAction(val activity: Activity, val language: String) : MenuAction()

    object LogoutAction : MenuAction()
}
