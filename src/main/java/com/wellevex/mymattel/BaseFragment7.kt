/*
 * Base fragment for an MVI-style screen. A subclass hands its view model to initViewModel, which
 * keeps it for sendIntent and starts a lifecycle-scoped collector. That collector passes each
 * non-null state to onStateChanged and then sets the view model's mSate to null. Intents sent
 * before initViewModel are dropped, because the view model reference is null until then. The
 * fragment also supplies the creation extras that a view-model factory reads, and it empties its
 * view cache when its view is destroyed.
 */
package com.wellevex.mymattel

import android.app.Application
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.enableSavedStateHandles
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import kotlinx.coroutines.launch

abstract class BaseFragment7<INTENT : MviIntent, ACTION : MviAction, STATE : StateMarker>()
    : Fragment(), StateListener2<STATE>, View.OnClickListener {

    private var viewModel: BaseViewModel<INTENT, ACTION, STATE>? = null
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    init {
        // The served fragment library (1.3.6) predates view-model creation extras, which Hilt's
        // view-model factory reads the saved-state owner from: they are set up here as Fragment
        // 1.5 and later set them up itself.
        enableSavedStateHandles()
    }

    /**
     * Each read builds a fresh set of extras. The application is added only while the fragment is
     * attached to a context. The fragment is added as both the saved-state registry owner and the
     * view-model store owner. The arguments bundle is added only when one exists.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = MutableCreationExtras().apply {
            (context?.applicationContext as? Application)?.let { set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, it) }
            set(SAVED_STATE_REGISTRY_OWNER_KEY, this@BaseFragment7)
            set(VIEW_MODEL_STORE_OWNER_KEY, this@BaseFragment7)
            arguments?.let { set(DEFAULT_ARGS_KEY, it) }
        }

    override fun onClick(view: View) {
        TODO("Not yet implemented")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cached views belong to the destroyed view hierarchy, so clearing the map here stops
        // it from holding them after onDestroyView.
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
        // The collector is tied to lifecycleScope, so it stops when the fragment is destroyed;
        // each call to initViewModel starts one more collector.
        lifecycleScope.launch {
            viewModel.state.collect { state ->
                state?.let {
                    onStateChanged(it)
                    viewModel.mSate.value = null
                }
            }
        }
    }
}
