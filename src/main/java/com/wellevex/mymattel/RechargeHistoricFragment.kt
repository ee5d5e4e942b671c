package com.wellevex.mymattel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.wellevex.mymattel.presentation.fragment.home.recharge_historic.RechargeHistoricViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Calendar

/**
 * Shows the recharge history list and forwards date-range picks and swipe refreshes as events.
 */
class RechargeHistoricFragment : BaseFragment5(), HistoricFragment.DateSelectionListener {

    companion object {
        const val ZERO_INDEX = 0
    }

    lateinit var binding: ContentListBinding2
    private val viewModel: RechargeHistoricViewModel by viewModels()
    lateinit var adapter: RechargeHistoricAdapter
    var dateSelectionListener = MutableStateFlow<HistoricFragment.DateSelectionListener?>(null)

    override fun render(state: UiState3) {
        if (state != UiState3.Idle) binding.progress.visibility(false)
        // Together these two lines hide the retry layout for every state. The Failure and Message2
        // branches below show it again, so they must stay after these lines.
        if (state !is UiState3.Failure) binding.retryLayout.contentRetry.visibility(false)
        if (state !is UiState3.Message2) binding.retryLayout.contentRetry.visibility(false)
        if (state is UiState3.Failure) {
            arrayOf(binding.retryLayout.contentRetry).showView(arrayOf(binding.swipe))
            binding.retryLayout.btnRetry.visibility(true)
            binding.retryLayout.contentRetry.visibility = View.VISIBLE
            binding.retryLayout.titleView.text = state.message
            // Retry resends the event stored in the failure state.
            binding.retryLayout.btnRetry.setOnClickListener { sendEvent(state.event) }
        } else if (state == UiState3.Idle) {
            arrayOf(binding.progress).showView(arrayOf(binding.swipe))
        } else if (state == UiState3.Empty) {
            binding.swipe.visibility(true)
            adapter.notifyDataSetChanged()
        } else if (state is UiState3.Message2) {
            adapter.notifyDataSetChanged()
            binding.swipe.visibility(true)
            arrayOf(binding.retryLayout.contentRetry).showView(emptyArray())
            // A message state has nothing to retry, so only its text is shown.
            binding.retryLayout.btnRetry.visibility(false)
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
        bindViewModel(viewModel)
        adapter = RechargeHistoricAdapter(viewModel.histories)
        binding.recyclerView.adapter = adapter
        // Starts as null and is set here once the view exists.
        dateSelectionListener.value = this
        binding.swipe.setOnRefreshListener {
            sendEvent(ErrorInfo.RefreshAction(1))
        }
    }

    override fun onClick(view: View) {
        // Clicks are not handled on this screen
    }

    override fun onDatesSelected(line: String, range: List<Calendar>) {
        sendEvent(ErrorInfo.CalendarRangeSelected(line, range))
    }
}
