package com.wellevex.mymattel

/**
 * Actions of the recharge-another-line form: check the number, or show the checked lines.
 */
sealed class ViewAction2 : MviAction {
    object CheckNumber : ViewAction2()

    object ShowVerification : ViewAction2()
}
