package com.wellevex.mymattel

import com.wellevex.mymattel.domain.model.UserLine

/**
 * What HomeActivity asks its view model: load the customer's lines, or select one (callback runs
 * once the selection is done).
 */
sealed class HomeIntent : MviIntent {
    object Start : HomeIntent()

    class LineSelected(val userLine: UserLine, val callback: () -> Unit) : HomeIntent()
}
