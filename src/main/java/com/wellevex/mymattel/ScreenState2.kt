package com.wellevex.mymattel

import com.wellevex.mymattel.domain.model.Version

/**
 * States of the splash screen: the startup checks are running, one of them failed, or the version
 * check answered (version is null when that request failed).
 */
sealed class ScreenState2 : StateMarker {
    object Loading : ScreenState2()

    class Error(val message: String) : ScreenState2()

    class UpdateRequired(val version: Version? = null) : ScreenState2()
}
