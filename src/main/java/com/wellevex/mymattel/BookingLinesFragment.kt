/*
 * Shows the user's booked lines in a searchable list and opens a history bottom sheet for a tapped
 * line. Requests go to the view model through sendIntent. Results come back through
 * onStateChanged, which switches on the BookingState subtype: loading, error with retry, the
 * loaded list, the dismissed/empty case, and three states that only update the history sheet.
 * bookedLines is the list the adapter shows; it is refilled from each Booked state and from
 * viewModel.bookedLines whenever the search text changes. The adapter field is lateinit and set in
 * onViewCreated, and the Booked branch depends on it.
 */
package com.wellevex.mymattel

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.wellevex.mymattel.domain.model.BookedLine
import com.wellevex.mymattel.presentation.activity.HomeActivity
import com.wellevex.mymattel.presentation.fragment.home.booking_lines.BookingLinesViewModel

class BookingLinesFragment : BaseHiltFragment2<Operand, Command, BookingState>(), BookedLinesAdapter.LineClickListener {

    lateinit var binding: FragmentBookingLinesBinding
    private val viewModel: BookingLinesViewModel by viewModels()
    lateinit var adapter: BookedLinesAdapter
    val bookedLines = ArrayList<BookedLine>()
    private var historicSheet: BookedLinesHistorySheet? = null
    /**
     * The first Dismissed state shows the empty message and opens BookLineFragment; every later
     * Dismissed state navigates back instead.
     */
    private var firstLoad = true

    override fun onStateChanged(state: BookingState) {
        val current = state

        // The spinner is hidden for every state except Opening, and the retry panel for every
        // state except ErrorMessage, so each branch below only has to show its own views.
        if (current !is BookingState.Opening) {
            binding.progress.visibility = View.GONE
        }

        if (!(current is BookingState.ErrorMessage)) {
            binding.retryLayout.contentRetry.visibility = View.GONE
        }

        when (current) {
            is BookingState.ErrorMessage -> {
                toggleVisibility(arrayOf(binding.retryLayout.contentRetry), arrayOf(binding.swipe))
                binding.retryLayout.btnRetry.setVisible(true)

                binding.retryLayout.contentRetry.visibility = View.VISIBLE
                binding.retryLayout.titleView.text = current.message
                // Retry re-runs initViewModel on the same view model rather than sending a load
                // intent.
                binding.retryLayout.btnRetry.setOnClickListener {
                    initViewModel(viewModel)
                }
            }
            is BookingState.Opening -> {
                toggleVisibility(arrayOf(binding.progress), arrayOf(binding.swipe))
            }
            is BookingState.Booked -> {
                binding.swipe.visibility = ViewGroup.VISIBLE
                // The whole list is replaced, so text already in the search box is not applied to
                // the new lines until the text changes again.
                bookedLines.clear()
                bookedLines.addAll(current.lines)

                adapter.notifyDataSetChanged()
            }
            is BookingState.Dismissed -> {
                if (firstLoad) {
                    firstLoad = false

                    toggleVisibility(arrayOf(binding.retryLayout.contentRetry), arrayOf(binding.swipe))

                    binding.retryLayout.contentRetry.visibility = View.VISIBLE
                    binding.retryLayout.titleView.text =
                        StringProvider.getPlainString(requireContext(), R.string.empty_booking)
                    binding.retryLayout.btnRetry.setVisible(false)

                    (requireActivity() as HomeActivity).transitionFragment(BookLineFragment())
                } else {
                    requireActivity().onBackPressed()
                }
            }
            is BookingState.History -> {
                // History, Cancelled and Selected only act while a sheet is open; with
                // historicSheet null the state is dropped. Inside with(it), binding, adapter and
                // history resolve to the sheet's members when it has them, ahead of the fragment's
                // fields of the same names.
                historicSheet?.let {
                    with(it) {
                        binding.progress.visibility = View.GONE
                        binding.empty.visibility =
                            if (current.entries.isEmpty()) View.VISIBLE else View.GONE
                        binding.empty.text =
                            StringProvider.getPlainString(
                                requireContext(),
                                R.string.empty_historic
                            )

                        history.clear()
                        history.addAll(current.entries)
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            is BookingState.Cancelled -> {
                // Cancelled puts the sheet back into loading: spinner shown and old entries
                // removed.
                historicSheet?.let {
                    with(it) {
                        binding.progress.visibility = View.VISIBLE
                        binding.empty.visibility = View.GONE

                        history.clear()
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            is BookingState.Selected -> {
                // Selected shows current.code in place of a list, reusing the sheet's empty-text
                // view.
                historicSheet?.let {
                    with(it) {
                        binding.progress.visibility = View.GONE
                        binding.empty.visibility = View.VISIBLE
                        binding.empty.text = current.code

                        history.clear()
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * An existing sheet is reused, and its listener keeps the line from the click that created it.
     * The history request is only sent once the sheet reports onShown. onClose clears the field so
     * the next click builds a fresh sheet for the new line.
     */
    override fun onLineClick(line: BookedLine) {
        if (historicSheet == null) {
            historicSheet =
                BookedLinesHistorySheet(object : BookedLinesHistorySheet.HistoryListener {
                    override fun onShown() {
                        sendIntent(Operand.IntOperand(line.id))
                    }

                    override fun onClose() {
                        historicSheet = null
                    }
                })
        }

        historicSheet?.show(parentFragmentManager, "BookedLinesHistoricBottomSheet")
    }

    override fun onClick(view: View) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentBookingLinesBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel(viewModel)

        (requireActivity() as HomeActivity).setHeader(
            true,
            R.string.reserver_lignes,
            R.drawable.ic_add,
            {
                (requireActivity() as HomeActivity).transitionFragment(BookLineFragment())
            })

        (requireActivity() as HomeActivity).setBottomTabsVisible(false)
        adapter = BookedLinesAdapter(requireContext(), bookedLines, this)
        binding.recyclerView.adapter = adapter

        // Initial load with no operand; pull-to-refresh sends the same intent.
        sendIntent(Operand.NoOperand.INSTANCE)

        // The spinner stops at once; the list and the search text are cleared so the reload starts
        // from an empty, unfiltered view.
        binding.swipe.setOnRefreshListener {
            binding.swipe.isRefreshing = false
            bookedLines.clear()
            // setText("") also fires afterTextChanged, which refills bookedLines from
            // viewModel.bookedLines before the new load intent is sent.
            binding.contentSearch.searchInput.setText("")
            sendIntent(Operand.NoOperand.INSTANCE)
        }

        // Numeric keyboard, so the filter below normally compares digits only.
        binding.contentSearch.searchInput.inputType = InputType.TYPE_CLASS_NUMBER
        binding.contentSearch.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                bookedLines.clear()
                if (s.toString().isNotEmpty()) {
                    bookedLines.addAll(viewModel.bookedLines.filter {
                        // Case-insensitive substring match on numLine; typing "12" keeps both
                        // "0123" and "512", and clearing the box restores every line held by the
                        // view model.
                        it.numLine.uppercase().contains(s.toString().uppercase())
                    })
                } else {
                    bookedLines.addAll(viewModel.bookedLines)
                }

                adapter.notifyDataSetChanged()
            }
        })
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
