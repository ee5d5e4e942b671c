package com.wellevex.mymattel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.wellevex.mymattel.presentation.activity.HomeActivity
import com.wellevex.mymattel.presentation.fragment.home.faqs.FaqsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FaqsFragment : BaseMviFragment3<ScreenState>(), FaqAdapter.FaqListener {

    private  val viewModel:FaqsViewModel by viewModels()

    lateinit var adapter: FaqAdapter
    lateinit var binding: FaqLayoutBinding

    /**
     * Idle shows only the spinner, FaqsLoaded only the content, and Text hides both, leaving the
     * info dialog as the only thing shown.
     */
    override fun renderState(state: ScreenState) {
        when (state) {
            is ScreenState.Idle -> {
                binding.progressBar.visibility = View.VISIBLE
                binding.content.visibility = View.GONE
            }
            is ScreenState.FaqsLoaded -> {
                binding.progressBar.visibility = View.GONE
                binding.content.visibility = View.VISIBLE
                // A new adapter is built on every FaqsLoaded state, and it reads viewModel.faqs
                // rather than anything carried by the state.
                adapter = FaqAdapter(requireContext(), viewModel.faqs, this)
                binding.recyclerView.adapter = adapter
            }
            is ScreenState.Text -> {
                binding.progressBar.visibility = View.GONE
                binding.content.visibility = View.GONE
                showInfoDialog(requireActivity(), getString(R.string.info), state.text, false)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // Inflated with no parent and without attaching, because the fragment manager attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_faqs, null, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observation starts before LoadFaqsIntent is sent below.
        observeViewModel(viewModel)

        ((requireActivity()) as HomeActivity).setupToolbar(true,R.string.faq)
        ((requireActivity()) as HomeActivity).showBottomBar(false)

        // Sent on every onViewCreated, so each new view reloads the FAQs.
        sendIntent(FaqsIntent.LoadFaqsIntent)
    }

    override fun onClick(view: View) {
    }
}
