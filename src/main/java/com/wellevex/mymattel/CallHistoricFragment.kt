/*
 * Shows call history in a list and maps each Status2 from the view model onto the progress view,
 * the retry panel and the swipe list. User input (a picked date range, pull-to-refresh, the retry
 * button) is turned into CalendarState intents through sendIntent. The adapter wraps
 * viewModel.callHistories, so on Closed and Message2 the fragment only asks it to redraw.
 * onStateChanged needs binding from onCreateView and adapter from onViewCreated to be set.
 */
package com.wellevex.mymattel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.wellevex.mymattel.presentation.fragment.home.call_historic.CallHistoricViewModel
import java.util.Calendar
import kotlinx.coroutines.flow.MutableStateFlow

class CallHistoricFragment : HiltMviFragment3<CalendarState, PhoneBase, Status2>(), HistoricFragment.DateSelectionListener {

    lateinit var binding: FragmentCallHistoricBinding
    private lateinit var adapter: CallHistoryAdapter
    private val viewModel : CallHistoricViewModel by viewModels()

    override fun onStateChanged(state: Status2) {
        if (state !is Status2.Ready) binding.progress.setVisible(false)
        if (state !is Status2.Failed) binding.retryLayout.contentRetry.setVisible(false)
        if (state !is Status2.Message2) binding.retryLayout.contentRetry.setVisible(false)

        when (state) {
            is Status2.Ready -> { toggleVisibility(arrayOf(binding.progress), arrayOf(binding.swipe)) }
            is Status2.Failed -> {
                toggleVisibility(arrayOf(binding.retryLayout.contentRetry), arrayOf(binding.swipe))
                binding.retryLayout.btnRetry.setVisible(true)
                binding.retryLayout.contentRetry.visibility = View.VISIBLE
                binding.retryLayout.titleView.text = state.message
                // Retry sends again the query that failed.
                binding.retryLayout.btnRetry.setOnClickListener { sendIntent(state.cause) }
            }
            is Status2.Closed -> {
                binding.swipe.setVisible(true)
                // No new list is passed; the rows are redrawn from the shared
                // viewModel.callHistories.
                adapter.notifyDataSetChanged()
            }
            is Status2.Message2 -> {
                adapter.notifyDataSetChanged()
                binding.swipe.setVisible(true)
                // The empty second array means only the retry panel's visibility changes here, and
                // the list stays shown.
                toggleVisibility(arrayOf(binding.retryLayout.contentRetry), arrayOf())
                binding.retryLayout.btnRetry.setVisible(false)
                binding.retryLayout.titleView.text = state.text
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Keeps the binding before returning its root so that later callbacks can use it.
        return FragmentCallHistoricBinding.inflate(inflater).also { this.binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel(viewModel)

        adapter = CallHistoryAdapter(viewModel.callHistories)
        binding.recyclerView.adapter = adapter

        // The fragment stores itself, since its onDatesSelected turns each picked range into a
        // query.
        eventFlow.value = this@CallHistoricFragment

        // Pull-to-refresh stops its spinner and repeats the last search.
        binding.swipe.setOnRefreshListener {
            binding.swipe.isRefreshing = false
            // Sends NoneSelected rather than a date range.
            sendIntent(CalendarState.NoneSelected.INSTANCE)
        }
    }

    override fun onClick(view: View) {}

    // Holds the listener that receives the selected date range
    val eventFlow : MutableStateFlow<HistoricFragment.DateSelectionListener?> = MutableStateFlow(null)

    override fun onDatesSelected(line: String, range: List<Calendar>) {
        // The line and the range are passed on unchanged.
        sendIntent(CalendarState.RangeSelected(line, range))
    }

    companion object {
        const val ZERO = 0
    }


}
