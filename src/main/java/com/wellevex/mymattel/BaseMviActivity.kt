package com.wellevex.mymattel

/**
 * MVI base of an activity: the view model it sends its intents to and the states it renders.
 */
abstract class BaseMviActivity<INTENT : MviIntent, STATE : StateMarker> : BaseFormActivity() {
    var mviViewModel: BaseViewModel<INTENT, *, STATE>? = null

    abstract fun renderState(state: STATE)

    fun dispatchIntent(intent: INTENT) {
        mviViewModel?.dispatchIntent(intent)
    }
}
