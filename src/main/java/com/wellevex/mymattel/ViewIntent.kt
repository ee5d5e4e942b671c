package com.wellevex.mymattel

/**
 * Intents of the recharge-another-line form: check the number entered (CheckIntent), go on to the
 * checked lines (OtherIntent).
 */
sealed class ViewIntent : MviIntent {
    object CheckIntent : ViewIntent()

    object OtherIntent : ViewIntent()
}
