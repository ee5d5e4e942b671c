/*
 * Renders the paginated notification list from states emitted by NotificationViewModel and sends
 * user actions back to it as intents. onViewCreated binds the adapter to the view model's
 * notifications list. Scrolling, pull-to-refresh and the retry button then send LoadMoreIntent or
 * RefreshIntent, and a first RefreshIntent starts loading. onStateChanged hides the spinners the
 * new state does not own, swaps the list and retry views, and redraws the adapter from the shared
 * list.
 */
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

class NotificationFragment : HiltNotificationFragment<NotificationIntent, NotificationAction, NotificationState>(),
    NotificationAdapter.NotificationClickListener {

    val viewModel by viewModels<NotificationViewModel>()
    lateinit var binding: FragmentNotificationBinding
    /**
     * Assigned in onViewCreated and used by onStateChanged, so no state may be rendered before
     * then.
     */
    lateinit var adapter: NotificationAdapter

    /**
     * Each of the first three checks clears UI left by an earlier state. The full-screen progress
     * stays only for RefreshingState, the pagination progress only for IdleState, and every
     * non-error state restores the list over the retry layout.
     */
    override fun onStateChanged(state: NotificationState) {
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
            else -> toggleVisibility(
                arrayOf<View>(binding.pullToRefresh),
                arrayOf<View>(binding.retryLayout.contentRetry)
            )
        }
        when (state) {
            is NotificationState.InfoState -> {
                // InfoState only opens this dialog and skips every branch below.
                showInfoDialog(requireActivity(), getString(R.string.info), "")
            }
            else -> {
                when (state) {
                    is NotificationState.ErrorState -> {
                        toggleVisibility(
                            arrayOf<View>(binding.retryLayout.contentRetry),
                            arrayOf<View>(binding.pullToRefresh)
                        )
                        // The retry layout is also set visible directly after the swap. The
                        // refresh spinner is stopped so that a failed refresh does not keep
                        // spinning.
                        binding.retryLayout.contentRetry.visibility = View.VISIBLE
                        binding.pullToRefresh.isRefreshing = false
                        binding.retryLayout.titleView.text = state.message
                        binding.retryLayout.btnRetry.visibility =
                            if (state.showRetry) View.VISIBLE else View.GONE
                        // Retry sends the same RefreshIntent as pull-to-refresh and the first
                        // load.
                        binding.retryLayout.btnRetry.setOnClickListener {
                            sendIntent(NotificationIntent.RefreshIntent)
                        }
                    }

                    NotificationState.RefreshingState -> {
                        // The adapter reads viewModel.notifications directly, so a full notify
                        // shows the reloaded list.
                        adapter.notifyDataSetChanged()
                        toggleVisibility(arrayOf<View>(binding.progress), emptyArray())
                    }

                    is NotificationState.ContentState -> {
                        binding.pullToRefresh.isRefreshing = false
                        adapter.notifyDataSetChanged()
                    }

                    // IdleState shows the pagination spinner, and the scroll listener checks that
                    // spinner before asking for another page.
                    NotificationState.IdleState -> {
                        toggleVisibility(arrayOf<View>(binding.progressPagination), emptyArray())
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
        initViewModel(viewModel)
        (requireActivity() as HomeActivity).setHeader(true, R.string.notifications)
        (requireActivity() as HomeActivity).setBottomTabsVisible(false)

        adapter = NotificationAdapter(requireContext(), viewModel.notifications, this)
        binding.recyclerView.adapter = adapter

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // This fires only while scrolling down (dy > 0) with no more room below.
                if (!recyclerView.canScrollVertically(1) && dy > 0) {
                    val currentPage = viewModel.pagination?.currentPage ?: 1
                    val lastPage = viewModel.pagination?.lastPage ?: 1
                    // With no pagination, both values default to 1, so nothing loads. With
                    // currentPage 2 and lastPage 3, one LoadMoreIntent is sent, and further
                    // scrolls send none while the pagination spinner is visible.
                    if (currentPage < lastPage && binding.progressPagination.visibility != View.VISIBLE) {
                        sendIntent(NotificationIntent.LoadMoreIntent)
                    }
                }
            }
        })

        binding.pullToRefresh.setOnRefreshListener {
            sendIntent(NotificationIntent.RefreshIntent)
        }

        // Each time the view is created, this RefreshIntent loads the list.
        sendIntent(NotificationIntent.RefreshIntent)
    }

    override fun onNotificationClick(notification: Notification) {
        (requireActivity() as HomeActivity).transitionFragment(NotificationDetailFragment(notification.id))
    }

    override fun onClick(view: View) {}
}
