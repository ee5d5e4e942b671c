package com.wellevex.mymattel

import com.wellevex.mymattel.domain.model.User

/**
 * States of the menu screen: the stored user to show, a logout in progress or done, and the
 * return to the login screen after a language change.
 */
sealed class MenuState : StateMarker {
    class PreferencesState(val user: User) : MenuState()

    object ReturnToLoginState : MenuState()

    object LoadingState : MenuState()

    object LoggedOutState : MenuState()
}
