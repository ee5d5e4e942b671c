package com.wellevex.mymattel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.wellevex.mymattel.domain.model.Notification
import com.wellevex.mymattel.presentation.activity.HomeActivity
import com.wellevex.mymattel.presentation.fragment.home.notification.NotificationViewModel

class NotificationFragment : HiltNotificationFragment<NotificationState, NotificationIntent>(),
    NotificationAdapter.NotificationClickListener {

    val viewModel by viewModels<NotificationViewModel>()
    lateinit var binding: FragmentNotificationBinding
    lateinit var adapter: NotificationAdapter

    /**
     * Each of the first three blocks hides one widget unless the incoming state is the one that
     * shows it, so a widget from the previous state never lingers. The branch below then shows
     * whatever the current state needs.
     */
    override fun renderState(state: NotificationState) {
        when (state) {
            is NotificationState.RefreshingState -> {}
            else -> binding.progress.visibility = View.GONE
        }
        when (state) {
            is NotificationState.IdleState -> {}
            else -> binding.progressPagination.visibility = View.GONE
        }
        when (state) {
            is NotificationState.ErrorState -> {}
            else -> switchVisibility(
                arrayOf<View>(binding.pullToRefresh),
                arrayOf<View>(binding.retryLayout.contentRetry)
            )
        }
        when (state) {
            is NotificationState.InfoState -> {
                requireActivity().showInfoDialog(getString(R.string.info), null)
            }
            else -> {
                when (state) {
                    is NotificationState.ErrorState -> {
                        switchVisibility(
                            arrayOf<View>(binding.retryLayout.contentRetry),
                            arrayOf<View>(binding.pullToRefresh)
                        )
                        binding.retryLayout.contentRetry.visibility = View.VISIBLE
                        binding.retryLayout.titleView.text = state.message
                        binding.retryLayout.btnRetry.visibility =
                            if (state.showRetry) View.VISIBLE else View.GONE
                        // The listener is replaced on every error render, so only one retry
                        // handler is ever attached.
                        binding.retryLayout.btnRetry.setOnClickListener {
                            dispatchIntent(NotificationIntent.RefreshIntent)
                        }
                    }

                    NotificationState.RefreshingState -> {
                        adapter.notifyDataSetChanged()
                        switchVisibility(arrayOf<View>(binding.progress), emptyArray())
                    }

                    is NotificationState.ContentState -> {
                        adapter.notifyDataSetChanged()
                    }

                    NotificationState.IdleState -> {
                        switchVisibility(arrayOf<View>(binding.progressPagination), emptyArray())
                    }

                    else -> {}
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotificationBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation starts before the first RefreshIntent at the end of this method.
        observeViewModel(viewModel)
        (requireActivity() as HomeActivity).showToolbar(true, R.string.notifications)
        (requireActivity() as HomeActivity).setBottomNavVisible(false)

        // The adapter receives this list only once. Later renders call notifyDataSetChanged
        // without passing a new list, so new data must land in this same list.
        adapter = NotificationAdapter(requireContext(), viewModel.notifications, this)
        binding.recyclerView.adapter = adapter

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // This fires only while scrolling right (dx > 0) with no more room to the right.
                if (!recyclerView.canScrollHorizontally(1) && dx > 0) {
                    // Before any pagination arrives, both pages default to 1, so no load-more is
                    // sent.
                    val currentPage = viewModel.pagination?.currentPage ?: 1
                    val lastPage = viewModel.pagination?.lastPage ?: 1
                    // IdleState shows progressPagination. While it is visible, the repeated scroll
                    // callbacks dispatch no further LoadMoreIntent.
                    if (currentPage < lastPage && binding.progressPagination.visibility != View.VISIBLE) {
                        dispatchIntent(NotificationIntent.LoadMoreIntent)
                    }
                }
            }
        })

        binding.pullToRefresh.setOnRefreshListener {
            dispatchIntent(NotificationIntent.RefreshIntent)
        }

        // The first load runs after the adapter and listeners are in place.
        dispatchIntent(NotificationIntent.RefreshIntent)
    }

    override fun onNotificationClick(notification: Notification) {
        (requireActivity() as HomeActivity).navigateTo(NotificationDetailFragment(notification.id))
    }

    override fun onClick(view: View) {}
}
