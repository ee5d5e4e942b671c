/*
 * Handles a language choice on the sign-in screen. intentToAction turns LanguageSelected into
 * ActivityLocaleContext. handleAction then saves the language, emits Loading, rewraps the
 * activity's locale and, from the wrap's callback, emits Restart, which the fragment answers by
 * restarting AuthActivity.
 */
package com.wellevex.mymattel.presentation.fragment.auth.auth_connexion

import com.wellevex.mymattel.ActivityLocale
import com.wellevex.mymattel.AuthConnexionIntent
import com.wellevex.mymattel.AuthConnexionState
import com.wellevex.mymattel.BaseViewModel
import com.wellevex.mymattel.StringProvider
import com.wellevex.mymattel.SessionStore

class AuthConnexionViewModel(
    var preferences: SessionStore
) : BaseViewModel<AuthConnexionIntent, ActivityLocale, AuthConnexionState>()
{
    override fun handleAction(action: ActivityLocale) {
        if (action is ActivityLocale.ActivityLocaleContext)
        {
            // Saved before the restart so the new screen preselects this language from the
            // session.
            preferences.saveLanguage(action.language)
            mSate.value = AuthConnexionState.Loading
            StringProvider.wrapWithLocale(action.activity, action.activity, true) {
                mSate.value = AuthConnexionState.Restart
            }
        }
    }

    override fun intentToAction(intent: AuthConnexionIntent): ActivityLocale {
        return when (intent) {
            is AuthConnexionIntent.LanguageSelected -> ActivityLocale.ActivityLocaleContext(
                intent.activity,
                intent.language
            )
        }
    }
}
