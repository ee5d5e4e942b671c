package com.wellevex.mymattel

import com.wellevex.mymattel.domain.model.UserLine

/**
 * States of HomeActivity: the lines are loading (Empty), failed to load (Error), are loaded, or a
 * selected line waits for its permissions before listener runs.
 */
sealed class HomeState : StateMarker {
    object Empty : HomeState()

    class Error(val message: String) : HomeState()

    class LinesLoaded(val lines: List<UserLine>) : HomeState()

    class PermissionRequest(val listener: () -> Unit) : HomeState()
}
