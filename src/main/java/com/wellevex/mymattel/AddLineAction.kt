package com.wellevex.mymattel

/**
 * What the add-line view model does: load the line owners, or send the SMS that checks the owner
 * of the number.
 */
sealed class AddLineAction : MviAction {
    object AddLineActionSendSms : AddLineAction()

    object AddLineActionLoadOwners : AddLineAction()
}
