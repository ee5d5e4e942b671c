package com.wellevex.mymattel

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

abstract class BaseFragment7<INTENT : MviIntent, ACTION : MviAction, STATE : StateMarker>()
    : Fragment(), StateListener2<STATE>, View.OnClickListener {

    private var viewModel: BaseViewModel<INTENT, ACTION, STATE>? = null
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun onClick(view: View) {
        TODO("Not yet implemented")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy, so they are dropped here rather than
        // reused.
        clearViewCache()
    }

    open fun clearViewCache() = viewCache.clear()

    fun sendIntent(intent: INTENT) {
        viewModel?.run {
            dispatchIntent(intent)
        }
    }

    fun initViewModel(viewModel: BaseViewModel<INTENT, ACTION, STATE>) {
        this.viewModel = viewModel
        lifecycleScope.launch {
            // Null states are skipped; after each state is handled, mSate is reset to null so the
            // same state is not handled twice.
            viewModel.state.collect { state ->
                state?.let {
                    onStateChanged(it)
                    viewModel.mSate.value = null
                }
            }
        }
    }
}
