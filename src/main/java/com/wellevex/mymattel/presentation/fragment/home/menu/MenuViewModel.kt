/*
 * Drives the menu screen by mapping incoming language states to menu actions, each of which
 * updates the state holder mSate. Init publishes the stored user. The ready state starts a logout,
 * and LogoutStateCollector turns its results into loading and logged-out states. The set-language
 * state saves the chosen language, then sets the return-to-login state from inside the
 * wrapWithLocale callback.
 */
package com.wellevex.mymattel.presentation.fragment.home.menu

import com.wellevex.mymattel.BaseViewModel
import com.wellevex.mymattel.LanguageStateBase
import com.wellevex.mymattel.StringProvider
import com.wellevex.mymattel.MenuAction
import com.wellevex.mymattel.MenuState
import com.wellevex.mymattel.SessionStore
import com.wellevex.mymattel.UserRepositoryImpl
import com.wellevex.mymattel.logout
import kotlinx.coroutines.flow.flow

class MenuViewModel(
    val userRepository: UserRepositoryImpl,
    var preferences: SessionStore
) : BaseViewModel<LanguageStateBase, MenuAction, MenuState>() {

    override fun handleAction(action: MenuAction) {
        when (action) {
            is MenuAction.InitAction -> {
                mSate.value = MenuState.PreferencesState(preferences.getUser())
            }
            is MenuAction.LogoutConfirmAction -> {
                preferences.saveLanguage(action.language)
                StringProvider.wrapWithLocale(action.activity, action.activity, true) {
                    mSate.value = MenuState.ReturnToLoginState
                }
            }
            is MenuAction.LogoutAction -> logout()
        }
    }

    override fun intentToAction(intent: LanguageStateBase): MenuAction = when (intent) {
        is LanguageStateBase.EmptyState ->
            MenuAction.InitAction
        is LanguageStateBase.ReadyState -> MenuAction.LogoutAction
        is LanguageStateBase.SetLanguageState ->
            MenuAction.LogoutConfirmAction(
                intent.activity,
                intent.language,
            )
    }

    private fun logout() {
        launchOnUI {
            // The flow body runs only once collect starts, inside the coroutine from launchOnUI,
            // and anything it emits goes straight to LogoutStateCollector.
            flow { logout(userRepository) }.collect(LogoutStateCollector(this@MenuViewModel))
        }
    }
}
