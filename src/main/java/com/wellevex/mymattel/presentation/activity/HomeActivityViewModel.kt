/*
 * Holds the home screen's account, line and permission data. intentToAction maps each HomeIntent
 * one to one onto a HomeAction, which handleAction then runs. Start reads the account type from
 * the session, gives business accounts a fixed permission set, and collects the user's lines
 * through UserLinesCollector. LineSelected records the line, then either fetches that line's
 * permissions or emits PermissionRequest straight away.
 */
package com.wellevex.mymattel.presentation.activity

import com.wellevex.mymattel.BaseViewModel
import com.wellevex.mymattel.HomeAction
import com.wellevex.mymattel.HomeIntent
import com.wellevex.mymattel.LineRepository2
import com.wellevex.mymattel.LoadLinesEffect
import com.wellevex.mymattel.HomeState
import com.wellevex.mymattel.UserLinesCollector
import com.wellevex.mymattel.SessionStore
import com.wellevex.mymattel.domain.model.AccountType
import com.wellevex.mymattel.domain.model.LinePermission
import com.wellevex.mymattel.domain.model.UserLine
import com.wellevex.mymattel.domain.model.businessLinePermission

class HomeActivityViewModel(val lineRepo: LineRepository2, val pref: SessionStore) : BaseViewModel<HomeIntent, HomeAction, HomeState>()
{
    var initialized: Boolean = false
    val userLines: ArrayList<UserLine> = ArrayList()
    var selectedLine: UserLine? = null
    var linePermission: LinePermission? = null
    /**
     * Stays Business until Start replaces it with the session user's type.
     */
    var accountType: AccountType = AccountType.Business

    override fun handleAction(action: HomeAction)
    {
        when (action) {
            is HomeAction.Start -> {
                accountType = pref.getUser().accountType
                if (accountType == AccountType.Business)
                    // Only business accounts get their permissions here; other types keep the
                    // current value.
                    linePermission = businessLinePermission()
                launchOnUI { lineRepo.getLinesUser().collect(UserLinesCollector(this@HomeActivityViewModel)) }
            }
            is HomeAction.LineSelected -> {
                // The line is stored before either branch runs. Every account type other than
                // Particular, Business included, skips the fetch and gets PermissionRequest with
                // the callback at once.
                selectedLine = action.userLine
                // A particular account's permissions belong to the selected line, so they are
                // requested before the callback runs.
                if (accountType == AccountType.Particular)
                    launchOnUI {
                        // The line number is sent as a string. LoadLinesEffect receives the line
                        // and the callback that finishes the selection.
                        lineRepo.getLinePermissions(action.userLine.number.toString())
                            .collect(LoadLinesEffect(this@HomeActivityViewModel, action.userLine, action.callback))
                    }
                else
                    mSate.value = HomeState.PermissionRequest(action.callback)
            }
        }
    }

    override fun intentToAction(intent: HomeIntent): HomeAction {
        return when (intent) {
            is HomeIntent.Start -> HomeAction.Start
            is HomeIntent.LineSelected -> HomeAction.LineSelected(
                userLine = intent.userLine,
                callback = intent.callback,
            )
        }
    }
}
