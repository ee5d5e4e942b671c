package com.wellevex.mymattel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.card.MaterialCardView
import com.wellevex.mymattel.presentation.activity.HomeActivity
import com.wellevex.mymattel.presentation.fragment.home.recharge.RechargeAction
import com.wellevex.mymattel.presentation.fragment.home.recharge.RechargeState
import com.wellevex.mymattel.presentation.fragment.home.recharge.RechargeViewModel

/**
 * Switches a view pager between two pages with two cards. The card highlight and the page both
 * follow the state passed to render, not the click itself.
 */
class RechargeFragment : HiltRechargeFragment<BaseWrapper, RechargeAction, RechargeState>() {

    lateinit var binding: FragmentRechargeBinding

    private val viewModel: RechargeViewModel by viewModels()

    // Pages of the view pager: index 0 for my lines, index 1 for other lines
    private val pages: List<Fragment> = listOf(RechargeMyLineFragment(), RechargeOtherLineFragment())

    /**
     * Index 0 and 1 must match the order of pages. Any state other than MyLineForm or OtherForm
     * leaves the tab and the page unchanged.
     */
    override fun onStateChanged(state: RechargeState) {
        if (state == RechargeState.MyLineForm) {
            updateTabSelection(binding.btnMyLines, binding.txtParticular, binding.btnOtherLines, binding.txtBusiness)
            binding.vpFragment.currentItem = 0
        } else if (state == RechargeState.OtherForm) {
            updateTabSelection(binding.btnOtherLines, binding.txtBusiness, binding.btnMyLines, binding.txtParticular)
            binding.vpFragment.currentItem = 1
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRechargeBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel(viewModel)

        // Toolbar
        (requireActivity() as HomeActivity).setHeader(
            showBack = false,
            title = R.string.recharger,
            actionIcon = R.drawable.ic_notif,
            onAction = { (requireActivity() as HomeActivity).openNotifications() }
        )
        (requireActivity() as HomeActivity).setBottomTabsVisible(true)
        // Sent after initViewModel, so the state this selection produces reaches render. A null
        // mode is dispatched each time the view is created.
        sendIntent(BaseWrapper.WrapperImpl(null))

        // Setup ViewPager
        binding.vpFragment.adapter = ViewPagerAdapter(pages, childFragmentManager, lifecycle)
        // Swiping is off, so the page changes only through the cards and stays in step with the
        // rendered state.
        binding.vpFragment.isUserInputEnabled = false

        // Listeners
        binding.btnMyLines.setOnClickListener(this)
        binding.btnOtherLines.setOnClickListener(this)
    }

    /**
     * Highlights the selected card and its label and resets the other card and its label.
     */
    fun updateTabSelection(
        selectedCard: MaterialCardView,
        selectedText: TextView,
        otherCard: MaterialCardView,
        otherText: TextView
    ) {
        // A stroke width of 2 pixels marks the selected card. A width of 0 removes the border from
        // the other card.
        otherCard.isSelected = false
        otherCard.strokeWidth = 0
        selectedCard.isSelected = true
        selectedCard.strokeWidth = 2
        otherText.typeface = androidx.core.content.res.ResourcesCompat.getFont(requireContext(), R.font.inter_regular)
        otherText.setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.gray_text))
        selectedText.typeface = androidx.core.content.res.ResourcesCompat.getFont(requireContext(), R.font.inter_bold)
        selectedText.setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.primary_black))
    }

    override fun onClick(view: View) {
        // Clicks from any other view return without dispatching.
        val intent = when (view.id) {
            R.id.btnMyLines -> BaseWrapper.WrapperImpl(RechargeMode.MyLine)
            R.id.btnOtherLines -> BaseWrapper.WrapperImpl(RechargeMode.OtherLine)
            else -> return
        }
        sendIntent(intent)
    }
}
