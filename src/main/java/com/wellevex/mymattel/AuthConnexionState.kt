package com.wellevex.mymattel

/**
 * States of the connexion screen: a language change is being applied, then the screen restarts
 * under it.
 */
sealed class AuthConnexionState : StateMarker {
    object Loading : AuthConnexionState()

    object Restart : AuthConnexionState()
}
