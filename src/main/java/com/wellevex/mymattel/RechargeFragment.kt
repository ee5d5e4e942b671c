package com.wellevex.mymattel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.google.android.material.card.MaterialCardView
import com.wellevex.mymattel.presentation.activity.HomeActivity
import com.wellevex.mymattel.presentation.fragment.home.recharge.RechargeViewModel

/**
 * Switches a view pager between two pages with two cards. The card highlight and the page both
 * follow the state passed to render, not the click itself.
 */
class RechargeFragment : HiltRechargeFragment<RechargeIntent, RechargeState>() {

    lateinit var binding: FragmentRechargeBinding

    private val viewModel: RechargeViewModel by viewModels()

    // Pages of the view pager: index 0 for my lines, index 1 for other lines
    private val pages: List<BasePageFragment<*, *, *>> = listOf(MyLinesFragment(), OtherLinesFragment())

    /**
     * Index 0 and 1 must match the order of pages. Any state other than MyLines or OtherLines
     * leaves the tab and the page unchanged.
     */
    override fun render(state: RechargeState) {
        if (state == RechargeState.MyLines) {
            updateTabSelection(binding.btnMyLines, binding.txtParticular, binding.btnOtherLines, binding.txtBusiness)
            binding.vpFragment.currentItem = 0
        } else if (state == RechargeState.OtherLines) {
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
        bindViewModel(viewModel)

        // Toolbar
        (requireActivity() as HomeActivity).setupToolbar(
            showBack = false,
            titleRes = R.string.recharger,
            iconRes = R.drawable.ic_notif,
            onClick = { (requireActivity() as HomeActivity).goBack() }
        )
        (requireActivity() as HomeActivity).setBottomNavVisible(true)
        // Sent after bindViewModel, so the state this selection produces reaches render. A null
        // mode is dispatched each time the view is created.
        dispatch(RechargeIntent.SelectLine(null))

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
            R.id.btnMyLines -> RechargeIntent.SelectLine(RechargeMode.MyLine)
            R.id.btnOtherLines -> RechargeIntent.SelectLine(RechargeMode.OtherLine)
            else -> return
        }
        dispatch(intent)
    }
}
