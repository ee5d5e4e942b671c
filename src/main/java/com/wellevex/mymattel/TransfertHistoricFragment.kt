package com.wellevex.mymattel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.wellevex.mymattel.presentation.fragment.home.transfert_historic.TransfertHistoricViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Calendar

class TransfertHistoricFragment : HiltMviFragmentAlt<DetailActions, TransfertHistoricAction, TransfertHistoricState>(), HistoricFragment.DateSelectionListener {
    lateinit var binding: FragmentTransfertHistoricBinding
    private lateinit var adapter: TransferAdapter

    private val viewModel: TransfertHistoricViewModel by viewModels()


    val dateListener = MutableStateFlow<HistoricFragment.DateSelectionListener?>(null)

    override fun onStateChanged(state: TransfertHistoricState) {
        if (state !is TransfertHistoricState.Empty) binding.progress.setVisible(false)

        // Together with the next line, this hides the retry layout in every state before the when.
        // The Loaded branch sets it visible again explicitly.
        if (state !is TransfertHistoricState.Loaded) binding.retryLayout.contentRetry.setVisible(false)
        if (state !is TransfertHistoricState.Failure) binding.retryLayout.contentRetry.setVisible(false)

        when (state) {
            is TransfertHistoricState.Loaded -> {
                toggleVisibility(arrayOf<View>(binding.retryLayout.contentRetry), arrayOf<View>(binding.swipe))
                binding.retryLayout.btnRetry.setVisible(true)
                binding.retryLayout.contentRetry.visibility = View.VISIBLE
                binding.retryLayout.titleView.text = state.message
                // The listener is reassigned on every Loaded render, replacing the previous one.
                // Tapping retry sends the failed search again.
                binding.retryLayout.btnRetry.setOnClickListener {
                    sendIntent(state.data)
                }
            }

            is TransfertHistoricState.Empty -> {
                toggleVisibility(arrayOf<View>(binding.progress), arrayOf<View>(binding.swipe))
            }

            is TransfertHistoricState.Ready -> {
                binding.swipe.setVisible(true)
                adapter.notifyDataSetChanged()
            }

            is TransfertHistoricState.Failure -> {
                // Failure still notifies the adapter, so rows left from an earlier Ready are
                // redrawn against viewModel.transferHistories.
                adapter.notifyDataSetChanged()
                binding.swipe.setVisible(true)
                // An empty hide list leaves the swipe layout showing, so pull-to-refresh still
                // works under the message.
                toggleVisibility(arrayOf<View>(binding.retryLayout.contentRetry), arrayOf<View>())
                binding.retryLayout.btnRetry.setVisible(false)
                binding.retryLayout.titleView.text = state.message
            }

            else -> Unit
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentTransfertHistoricBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewModel(viewModel)

        adapter = TransferAdapter(
            requireContext(),
            viewModel.transferHistories
        )

        binding.recyclerView.adapter = adapter

        dateListener.value = this

        // Pull-to-refresh stops its spinner and repeats the last search.
        binding.swipe.setOnRefreshListener {
            binding.swipe.isRefreshing = false
            sendIntent(DetailActions.RefreshRequested.INSTANCE)
        }
    }


    /**
     * The selected line and calendar range are forwarded unchanged as a Search.
     */
    override fun onDatesSelected(line: String, range: List<Calendar>) {
        sendIntent(DetailActions.Search(line, range))
    }

    override fun onClick(view: View) {
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }


}
