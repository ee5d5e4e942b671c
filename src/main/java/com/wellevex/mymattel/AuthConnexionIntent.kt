package com.wellevex.mymattel

import android.app.Activity

/**
 * What the connexion screen asks its view model: a language chosen in its spinner, with the
 * activity to restart under it.
 */
sealed class AuthConnexionIntent : MviIntent {
    class LanguageSelected(val language: String, val activity: Activity) : AuthConnexionIntent()
}
