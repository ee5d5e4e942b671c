package com.wellevex.mymattel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.wellevex.mymattel.presentation.fragment.home.transfert_historic.TransfertHistoricViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Calendar

class TransfertHistoricFragment : HiltMviFragmentAlt(), HistoricFragment.DateSelectionListener {
    lateinit var binding: FragmentTransfertHistoricBinding
    private lateinit var adapter: TransferAdapter

    private val viewModel: TransfertHistoricViewModel by viewModels()


    private val dateListener = MutableStateFlow<HistoricFragment.DateSelectionListener?>(null)

    override fun render(uiState: Any) {
        // The incoming state must be a TransfertHistoricState; any other type makes this cast
        // throw.
        val state = uiState as TransfertHistoricState
        if (state !is TransfertHistoricState.Loading) binding.progress.setVisible(false)

        // Together with the next line, this hides the retry layout in every state before the when.
        // The Error branch sets it visible again explicitly.
        if (state !is TransfertHistoricState.Error) binding.retryLayout.contentRetry.setVisible(false)
        if (state !is TransfertHistoricState.Empty) binding.retryLayout.contentRetry.setVisible(false)

        when (state) {
            is TransfertHistoricState.Error -> {
                showOnly(arrayOf<View>(binding.retryLayout.contentRetry), arrayOf<View>(binding.swipe))
                binding.retryLayout.btnRetry.setVisible(true)
                binding.retryLayout.contentRetry.visibility = View.VISIBLE
                binding.retryLayout.titleView.text = state.message
                // The listener is reassigned on every Error render, replacing the previous one.
                // Tapping retry reloads the histories.
                binding.retryLayout.btnRetry.setOnClickListener {
                    dispatchIntent(LoadTransferHistoriesIntent)
                }
            }

            is TransfertHistoricState.Loading -> {
                showOnly(arrayOf<View>(binding.progress), arrayOf<View>(binding.swipe))
            }

            is TransfertHistoricState.Success -> {
                binding.swipe.setVisible(true)
                adapter.notifyDataSetChanged()
            }

            is TransfertHistoricState.Empty -> {
                // Empty still notifies the adapter, so rows left from an earlier Success are
                // redrawn against viewModel.transferHistories.
                adapter.notifyDataSetChanged()
                binding.swipe.setVisible(true)
                // An empty hide list leaves the swipe layout showing, so pull-to-refresh still
                // works under the message.
                showOnly(arrayOf<View>(binding.retryLayout.contentRetry), arrayOf<View>())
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

        observeViewModel(viewModel)

        adapter = TransferAdapter(
            requireContext(),
            viewModel.transferHistories
        )

        binding.recyclerView.adapter = adapter

        dateListener.value = this

        binding.swipe.setOnRefreshListener {
            dispatchIntent(LoadTransferHistoriesIntent)
        }
    }


    /**
     * The selected line and calendar range are forwarded unchanged as a DatesSelected action.
     */
    override fun onDatesSelected(line: String, range: List<Calendar>) {
        dispatchIntent(DetailActions.DatesSelected(line, range))
    }

    override fun onClick(view: View) {
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }


}
