/*
 * Shows the detail of one notification. onViewCreated connects the view model, sets the
 * HomeActivity header with a back button, hides the bottom tabs and sends the id as a
 * BaseValue.IntValue intent. Each state that comes back reaches onStateChanged, which switches
 * between progress, content and the retry layout and fills the text and image. The retry button
 * sends the same intent again. binding is assigned in onCreateView, before onViewCreated calls
 * initViewModel, and onStateChanged reads it without checks.
 */
package com.wellevex.mymattel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.wellevex.mymattel.presentation.activity.HomeActivity
import com.wellevex.mymattel.presentation.fragment.home.notification_detail.NotificationDetailViewModel

/**
 * Without an argument the id is 0, and 0 is still requested. The id is kept in the arguments, so a
 * fragment that the system recreates requests the same notification.
 */
class NotificationDetailFragment(notificationId: Int = DEFAULT_INT) : HiltMviFragment<BaseValue, NotificationAction, NotificationDetailState>() {
    companion object {
        private const val DEFAULT_INT = 0
        private const val ARG_NOTIFICATION_ID = "notificationId"
    }

    init {
        arguments = Bundle().apply { putInt(ARG_NOTIFICATION_ID, notificationId) }
    }

    /**
     * Read from the arguments on each access; getInt gives 0 when the key is absent.
     */
    private val notificationId: Int
        get() = requireArguments().getInt(ARG_NOTIFICATION_ID)

    lateinit var binding: FragmentNotificationDetailBinding

    private val viewModel: NotificationDetailViewModel by viewModels()

    override fun onStateChanged(state: NotificationDetailState) {
        val uiState = state
        // Every state but Loading calls toggleVisibility with content first and progress second,
        // the reverse of the Loading case.
        if (uiState !is NotificationDetailState.Loading) {
            toggleVisibility(arrayOf(binding.content), arrayOf(binding.progress))
        }
        // Hiding the retry layout for every other state means a retry that leads to Loading or
        // Content removes it.
        if (uiState !is NotificationDetailState.Error) {
            binding.retryLayout.contentRetry.visibility = View.GONE
        }
        when (uiState) {
            is NotificationDetailState.Error -> {
                toggleVisibility(arrayOf(binding.retryLayout.contentRetry), arrayOf())
                // The visibility is also set directly after the toggle call, so the layout ends up
                // VISIBLE.
                binding.retryLayout.contentRetry.visibility = View.VISIBLE
                binding.retryLayout.titleView.text = uiState.message
                // The listener is set again on each Error and repeats the first request with the
                // same id.
                binding.retryLayout.btnRetry.setOnClickListener {
                    sendIntent(BaseValue.IntValue(notificationId))
                }
            }
            is NotificationDetailState.Loading -> {
                toggleVisibility(arrayOf(binding.progress), arrayOf(binding.content))
            }
            is NotificationDetailState.Content -> {
                // The notification's date is put into the date_publication string resource.
                binding.dateText.text = getString(R.string.date_publication, uiState.notification.date)
                binding.titleText.text = uiState.notification.title
                binding.subtitleText.text = uiState.notification.description
                // An empty image string hides the image view; a non-empty one is loaded into it
                // with Glide.
                if (uiState.notification.image.isNotEmpty()) {
                    binding.imageView.visibility = View.VISIBLE
                    Glide.with(requireContext()).load(uiState.notification.image).into(binding.imageView)
                } else {
                    binding.imageView.visibility = View.GONE

                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return FragmentNotificationDetailBinding.inflate(inflater).also { this.binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The casts below throw ClassCastException unless the host activity is a HomeActivity.
        initViewModel(viewModel)
        (requireActivity() as HomeActivity).setHeader(
            showBack = true,
            title = R.string.notification_detail
        )
        (requireActivity() as HomeActivity).setBottomTabsVisible(false)
        // The first request, made once per created view; the retry button sends the same intent.
        sendIntent(BaseValue.IntValue(notificationId))
    }

    override fun onClick(view: View) {
    }
}
