package com.wellevex.mymattel

/**
 * What the profile screen asks for: load the profile, submit the form, or send a newly picked
 * picture (a data URI).
 */
sealed class ProfileIntent : MviIntent {
    object Load : ProfileIntent()

    object Submit : ProfileIntent()

    class ImageSelected(val value: String) : ProfileIntent()
}
