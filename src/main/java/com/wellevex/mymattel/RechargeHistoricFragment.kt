/*
 * Shows the recharge history list and switches the progress, list and retry views as UI states
 * arrive from RechargeHistoricViewModel. User actions become intents: picked dates send
 * RangeSelected, a swipe sends NoneSelected, and retry resends the cause kept in a Failure. The
 * adapter holds the view model's histories, and onStateChanged redraws the list in the Empty and
 * Message branches.
 */
package com.wellevex.mymattel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.wellevex.mymattel.presentation.fragment.home.recharge_historic.RechargeHistoricViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Calendar

class RechargeHistoricFragment : BaseFragment5<CalendarState, DateRangeFilter, UiState3>(), HistoricFragment.DateSelectionListener {

    companion object {
        const val ZERO_INDEX = 0
    }

    lateinit var binding: ContentListBinding2
    private val viewModel: RechargeHistoricViewModel by viewModels()
    lateinit var adapter: RechargeHistoricAdapter
    /**
     * Null until onViewCreated stores this fragment in it, after the binding and adapter exist.
     */
    var dateSelectionListener = MutableStateFlow<HistoricFragment.DateSelectionListener?>(null)

    override fun onStateChanged(state: UiState3) {
        // The progress view stays up only for Idle, and every other state hides it.
        if (state !is UiState3.Idle) binding.progress.setVisible(false)
        // Together these two lines hide the retry layout for every state. The Failure and Message
        // branches below show it again, so they must stay after these lines.
        if (state !is UiState3.Failure) binding.retryLayout.contentRetry.setVisible(false)
        if (state !is UiState3.Message) binding.retryLayout.contentRetry.setVisible(false)
        if (state is UiState3.Failure) {
            toggleVisibility(arrayOf(binding.retryLayout.contentRetry), arrayOf(binding.swipe))
            binding.retryLayout.btnRetry.setVisible(true)
            binding.retryLayout.contentRetry.visibility = View.VISIBLE
            binding.retryLayout.titleView.text = state.message
            // Retry sends the failure's cause back as an intent.
            binding.retryLayout.btnRetry.setOnClickListener { sendIntent(state.cause) }
        } else if (state is UiState3.Idle) {
            toggleVisibility(arrayOf(binding.progress), arrayOf(binding.swipe))
        } else if (state is UiState3.Empty) {
            binding.swipe.setVisible(true)
            adapter.notifyDataSetChanged()
        } else if (state is UiState3.Message) {
            adapter.notifyDataSetChanged()
            binding.swipe.setVisible(true)
            toggleVisibility(arrayOf(binding.retryLayout.contentRetry), emptyArray())
            // A Message shows only its text in the retry layout, and the retry button stays
            // hidden.
            binding.retryLayout.btnRetry.setVisible(false)
            binding.retryLayout.titleView.text = state.text
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ContentListBinding2.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel(viewModel)
        // The adapter keeps the view model's histories, so changes to them show only after
        // notifyDataSetChanged in onStateChanged.
        adapter = RechargeHistoricAdapter(viewModel.histories)
        binding.recyclerView.adapter = adapter
        dateSelectionListener.value = this
        // A pull stops the spinner at once and asks again for the last line and range.
        binding.swipe.setOnRefreshListener {
            binding.swipe.isRefreshing = false
            sendIntent(CalendarState.NoneSelected.INSTANCE)
        }
    }

    override fun onClick(view: View) {
        // Clicks are not handled on this screen
    }

    override fun onDatesSelected(line: String, range: List<Calendar>) {
        // Dates chosen elsewhere reach the view model here as a RangeSelected intent together with
        // the line.
        sendIntent(CalendarState.RangeSelected(line, range))
    }
}
