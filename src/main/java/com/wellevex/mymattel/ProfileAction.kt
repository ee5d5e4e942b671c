package com.wellevex.mymattel

/**
 * What the profile view model does: load the user (then the cities), or send the user.
 */
sealed class ProfileAction : MviAction {
    object LoadUser : ProfileAction()

    object Submit : ProfileAction()
}
