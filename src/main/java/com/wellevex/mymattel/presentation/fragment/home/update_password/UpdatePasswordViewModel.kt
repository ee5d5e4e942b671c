/*
 * Holds the password form values and runs the update request. A Submit intent maps to a Submit
 * action, which calls updatePassword, and PasswordStateHandler turns each result into state.
 */
package com.wellevex.mymattel.presentation.fragment.home.update_password

import com.wellevex.mymattel.BaseViewModel
import com.wellevex.mymattel.FormController
import com.wellevex.mymattel.SessionState
import com.wellevex.mymattel.UpdatePasswordAction
import com.wellevex.mymattel.UpdatePasswordContinuation
import com.wellevex.mymattel.UpdatePasswordIntent
import com.wellevex.mymattel.UserRepositoryImpl

class UpdatePasswordViewModel(private val authRepo: UserRepositoryImpl)
    :  BaseViewModel<UpdatePasswordIntent, UpdatePasswordAction, SessionState>() {

    var formController:FormController<Any>? = null

    /**
     * These are read only when updatePassword runs, so they must be set before the form is
     * submitted.
     */
    var oldPassword = ""
    var newPassword = ""
    var cPassword = ""

    fun updatePassword(){
        launchOnUI {
            // Each call builds a new continuation from the current oldPassword and newPassword, so
            // a retry after token expiry sends whatever the fields hold at that point.
            UpdatePasswordContinuation(authRepo, oldPassword, newPassword).updatePassword().collect(
                PasswordStateHandler(this@UpdatePasswordViewModel)
            )
        }
    }

    override fun handleAction(action: UpdatePasswordAction) {
        when(action){
            is UpdatePasswordAction.Submit -> {
                updatePassword()
            }
        }
    }

    override fun intentToAction(intent: UpdatePasswordIntent): UpdatePasswordAction {
       return when(intent){
           is UpdatePasswordIntent.Submit ->  UpdatePasswordAction.Submit
       }
    }
}
