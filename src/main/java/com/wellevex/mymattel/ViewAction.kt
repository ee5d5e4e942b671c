package com.wellevex.mymattel

/**
 * What the first forgotten-password view model does: render the form of the account type, or
 * send the reset SMS.
 */
sealed class ViewAction : MviAction {
    sealed class Navigate : ViewAction() {
        object NavigateDefault : Navigate()
    }

    sealed class SendSms : ViewAction() {
        object SendSmsDefault : SendSms()
    }
}
