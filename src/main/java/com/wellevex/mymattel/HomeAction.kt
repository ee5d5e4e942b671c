package com.wellevex.mymattel

import com.wellevex.mymattel.domain.model.UserLine

/**
 * What HomeActivityViewModel does for each HomeIntent.
 */
sealed class HomeAction : MviAction {
    object Start : HomeAction()

    class LineSelected(val userLine: UserLine, val callback: () -> Unit) : HomeAction()
}
