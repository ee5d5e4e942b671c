/*
 * Observer whose handlers run on the ON_START and ON_DESTROY events of whichever lifecycle it is
 * added to.
 */
package com.wellevex.mymattel.commons

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class InputModeLifecycleHelper : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun setNewSoftInputMode() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun restoreOriginalSoftInputMode() {
    }
}
