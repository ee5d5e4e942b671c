/*
 * Shows the list of complaints and redraws it from UiState updates. A load is sent when the view
 * is created, on pull-to-refresh and from the error retry button. The adapter is built over
 * viewModel.complaints, so a Success state only notifies it. The header action opens
 * AddComplaintFragment, and tapping a complaint opens a ChatFragment for it.
 */
package com.wellevex.mymattel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.wellevex.mymattel.domain.model.Complaint
import com.wellevex.mymattel.presentation.activity.HomeActivity
import com.wellevex.mymattel.presentation.fragment.home.complaint.ComplaintViewModel

class ComplaintFragment : MviFragment<ComplaintIntent, BaseSpec, UiState>(), ComplaintAdapter.OnComplaintClickListener {
    lateinit var binding: FragmentComplaintBinding
    private lateinit var adapter: ComplaintAdapter

    private val viewModel: ComplaintViewModel by viewModels()
    /**
     * These two checks hide the spinner and the retry layout in every state that does not own
     * them, so each branch only shows its own views.
     */
    override fun onStateChanged(state: UiState) {
        if (state !is UiState.Loading) binding.progress.visibility = View.GONE
        if (state !is UiState.Error) binding.retryLayout.contentRetry.visibility = View.GONE

        when (state) {
            is UiState.Error -> {
                toggleVisibility(arrayOf<View>(binding.retryLayout.contentRetry), arrayOf<View>(binding.swipeRefresh))

                binding.retryLayout.contentRetry.visibility = View.VISIBLE
                binding.retryLayout.titleView.text = state.message
                // The retry button is shown on errors so the user can reload from here.
                binding.retryLayout.btnRetry.setVisible(true)
                // Each Error render sets a new listener in place of the old one, and every tap
                // asks for the full list again.
                binding.retryLayout.btnRetry.setOnClickListener {
                    sendIntent(ComplaintIntent.LoadComplaintsIntent.INSTANCE)
                }
            }

            is UiState.Loading -> {
                toggleVisibility(arrayOf<View>(binding.progress), arrayOf<View>(binding.swipeRefresh))
            }

            is UiState.Success -> {
                binding.swipeRefresh.visibility = View.VISIBLE
                // This ends the pull-to-refresh spinner that the refresh listener started.
                binding.swipeRefresh.isRefreshing = false
                // No data is passed here; the adapter redraws from the list it was given in
                // onViewCreated.
                adapter.notifyDataSetChanged()
            }

            else -> Unit
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentComplaintBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        initViewModel(viewModel)

        (requireActivity() as HomeActivity).setHeader(
            showBack = true, title = R.string.support_aide,
            actionIcon = R.drawable.ic_add,
            onAction = { (requireActivity() as HomeActivity).transitionFragment(AddComplaintFragment()) }
        )

        (requireActivity() as HomeActivity).setBottomTabsVisible(false)

        // The adapter is assigned before the first load is sent, because a Success render calls
        // notifyDataSetChanged on this lateinit field.
        adapter = ComplaintAdapter(requireContext(), viewModel.complaints, this)

        binding.recyclerView.adapter = adapter

        // The load runs each time the view is created again, including on return from a pushed
        // fragment.
        sendIntent(ComplaintIntent.LoadComplaintsIntent.INSTANCE)

        binding.swipeRefresh.setOnRefreshListener {
            sendIntent(ComplaintIntent.LoadComplaintsIntent.INSTANCE)
        }
    }


    override fun onComplaintClick(complaint: Complaint) {
        (requireActivity() as HomeActivity).transitionFragment(ChatFragment(complaint))
    }

    override fun onClick(view: View) {
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }


}
