/*
 * Keeps one nullable state flow that starts as null and is exposed read-only as state.
 * dispatchIntent turns each intent into an action, which the subclass then handles. launchOnUI
 * runs coroutines on the main dispatcher in viewModelScope.
 */
package com.wellevex.mymattel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel<INTENT : MviIntent, ACTION : MviAction, STATE : StateMarker> :
    ViewModel() {

    val mSate = MutableStateFlow<STATE?>(null)
    val state: StateFlow<STATE?> get() = mSate
    fun launchOnUI(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            block()
        }
    }



    /**
     * The conversion runs first, and its result goes straight to handleAction on the caller's
     * thread.
     */
    fun dispatchIntent(intent: INTENT) = handleAction(intentToAction(intent))

    abstract fun handleAction(action: ACTION)
    abstract fun intentToAction(intent: INTENT): ACTION

}
