/*
 * Shows the history screen for one user line. The screen has a header with a calendar action, a
 * line card coloured by the line's offer, tab buttons and a non-swipeable ViewPager2 of history
 * pages. Tab clicks move the pager to an index derived from the fragments order. Choosing another
 * line, or any page change, calls refreshHistoric, which sends the current line number and
 * selectedDates to every page implementing DateSelectionListener. The same selectedDates list
 * object is handed to the calendar sheet.
 */
package com.wellevex.mymattel

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.wellevex.mymattel.domain.model.AccountType
import com.wellevex.mymattel.domain.model.UserLine
import com.wellevex.mymattel.form.FormTextInputLayout
import com.wellevex.mymattel.presentation.activity.HomeActivity
import com.wellevex.mymattel.presentation.fragment.home.historic.HistoricViewModel
import java.util.Calendar
import javax.inject.Inject

class HistoricFragment : HiltMviFragment6<HistoricIntent, HistoricAction, HistoricScreenState>(), View.OnClickListener {

    private val viewModel: HistoricViewModel by viewModels()
    /**
     * Created on the first header action and reused afterwards, so each later opening shows the
     * same sheet holding the same selectedDates list.
     */
    var calendarPickerSheet: CalendarDialogFragment? = null
    /**
     * Shared by reference with the calendar sheet; refreshHistoric sends nothing while this list
     * is empty.
     */
    val selectedDates = ArrayList<Calendar>()
    private lateinit var binding: PageBinding
    /**
     * The page order is Transfer (non-business accounts only), then Recharge, then Call. onClick
     * relies on this order, so Call is always lastIndex.
     */
    val fragments = ArrayList<Fragment>()
    /**
     * Stays empty until a current line is bound or a line is chosen in the picker.
     */
    var selectedLineNumber = ""

    @Inject
    lateinit var pref: SessionStore

    override fun onStateChanged(state: HistoricScreenState) {
        when (state) {
            is HistoricScreenState.Empty -> {
                //do nothing
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PageBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel(viewModel)
        (requireActivity() as HomeActivity).setHeader(
            true,
            R.string.historique,
            R.drawable.material_ic_calendar_black_24dp,
            onAction = {
                if (calendarPickerSheet == null)
                    calendarPickerSheet = CalendarDialogFragment(
                        RangeSelectionListener(this@HistoricFragment),
                        selectedDates
                    )
                calendarPickerSheet?.show(
                    requireActivity().supportFragmentManager,
                    "CalendarPickerBottomSheets"
                )
            })
        (requireActivity() as HomeActivity).setBottomTabsVisible(false)
        requireBinding().secondaryButton.isSelected = false
        requireBinding().primaryButton.isSelected = false
        // Cleared because onViewCreated can run again on the same fragment instance when its view
        // is recreated, which would otherwise add the pages twice.
        fragments.clear()
        // With a single line there is nothing to pick, so the picker arrow is hidden and the card
        // gets no click listener.
        if ((requireActivity() as HomeActivity).getUserLines().size == 1)
            requireBinding().imageView.setVisible(false)
        else
            requireBinding().contentLayout.setOnClickListener(this)
        // Business accounts get no transfer button or page, which leaves two pages.
        if (pref.user.accountType == AccountType.Business) {
            requireBinding().tertiaryButton.visibility = View.GONE
        } else {
            fragments.add(TransfertHistoricFragment())
            requireBinding().tertiaryButton.setOnClickListener(this)
            // performClick runs onClick synchronously, so the Transfer button is marked selected;
            // this happens before the adapter is attached.
            requireBinding().tertiaryButton.performClick()
        }
        fragments.add(RechargeHistoricFragment())
        fragments.add(CallHistoricFragment())
        requireBinding().viewPager.adapter =
            HistoricPagerAdapter(fragments, childFragmentManager, lifecycle)
        // Swiping is disabled, so pages change only through the tab buttons and stay in step with
        // their selected state.
        requireBinding().viewPager.isUserInputEnabled = false
        requireBinding().viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Each page change re-sends the line and dates to all listener pages, not only to the
            // one now selected.
            override fun onPageSelected(position: Int) {
                refreshHistoric(this@HistoricFragment)
            }
        })
        (requireActivity() as HomeActivity).getCurrentUserLine()?.let {
            // No refresh is triggered here; while selectedDates is still empty, refreshHistoric
            // would send nothing anyway.
            bindLine(line = it)
            selectedLineNumber = it.number.toString()
        }

        requireBinding().secondaryButton.setOnClickListener(this)
        requireBinding().primaryButton.setOnClickListener(this)
    }

    /**
     * Sends the selected line and dates to every page that implements DateSelectionListener; the
     * others are skipped. Runs on the main thread, for each page once the pager has created and
     * started it (a page not shown yet gets them when it is). Until a range is chosen in the
     * calendar there is nothing to send (the pages' searches need a first and a last date).
     */
    fun refreshHistoric(rp: HistoricFragment) {
        if (rp.selectedDates.isEmpty()) return
        rp.fragments.filterIsInstance<DateSelectionListener>().forEach {
            (it as Fragment).lifecycleScope.launchWhenStarted {
                it.onDatesSelected(rp.selectedLineNumber, rp.selectedDates)
            }
        }
    }

    /**
     * Uses line.offerColor, or primary_blue when it is null or empty, for the card background, the
     * action text and the divider tint (passed through withAlpha(0.06)). Color.parseColor throws
     * IllegalArgumentException on a malformed colour string. The action button keeps its space but
     * is hidden unless isDefault is 1.
     */
    fun bindLine(line: UserLine) {
        requireBinding().contentLayout.setBackgroundColor(
            if (line.offerColor.isNullOrEmpty())
                requireContext().getColor(R.color.primary_blue)
            else
                Color.parseColor(line.offerColor.toString())
        )

        requireBinding().actionButton.setTextColor(
            if (line.offerColor.isNullOrEmpty())
                requireContext().getColor(R.color.primary_blue)
            else
                Color.parseColor(line.offerColor.toString())
        )

        requireBinding().divider.backgroundTintList = ColorStateList.valueOf(
            (if (line.offerColor.isNullOrEmpty())
                requireContext().getColor(R.color.primary_blue)
            else
                Color.parseColor(line.offerColor.toString())).withAlpha(0.06)
        )
        requireBinding().subtitleText.text = line.offerName
        requireBinding().titleText.text = line.number.toString()
        requireBinding().actionButton.visibility =
            if (line.isDefault != 1) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Implemented by the history pages that filter by line and date range. refreshHistoric finds
     * them with filterIsInstance, so a page that does not implement this never receives
     * selections.
     */
    interface DateSelectionListener {

        /**
         * Receives the selected line number and dates.
         */
        fun onDatesSelected(lineNumber: String, dates: List<Calendar>)
    }

    fun requireBinding(): PageBinding = binding
    /**
     * Maps each tab id to a page index: Call goes to lastIndex, Transfer to 0, and Recharge to 1
     * when three pages exist (Transfer first) or to 0 otherwise. For a business account the pages
     * are [Recharge, Call], so Recharge maps to 0 and Call to 1.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnCallHistoric -> {
                requireBinding().tertiaryButton.isSelected = false
                requireBinding().secondaryButton.isSelected = false
                requireBinding().primaryButton.isSelected = true
                requireBinding().viewPager.setCurrentItem(fragments.lastIndex)
            }

            R.id.btnRecharge -> {
                requireBinding().tertiaryButton.isSelected = false
                requireBinding().secondaryButton.isSelected = true
                requireBinding().primaryButton.isSelected = false
                requireBinding().viewPager.setCurrentItem(if (fragments.size == 3) 1 else 0)
            }

            R.id.btnTransfer -> {
                requireBinding().tertiaryButton.isSelected = true
                requireBinding().secondaryButton.isSelected = false
                requireBinding().primaryButton.isSelected = false
                requireBinding().viewPager.setCurrentItem(0)
            }

            // The line card gets this listener only when there are several lines; it opens the
            // activity's line picker anchored to contentLayout.
            R.id.spinnerLineNumber -> {
                (requireActivity() as HomeActivity).showLinePicker(
                    requireBinding().contentLayout,
                    LineSpinnerListener(this)
                )
            }
            else -> {
                //do nothing
            }
        }
    }

    /**
     * Applies a chosen line in order: it stores the number, recolours the card, then refreshes the
     * pages so they receive the new number. A null choice throws NullPointerException.
     */
    private class LineSpinnerListener(private val parent: HistoricFragment) :
        FormTextInputLayout.SpinnerListener<UserLine> {
        override fun onValueChosen(data: UserLine?) {
            val line = data!!
            parent.selectedLineNumber = line.number.toString()
            parent.bindLine(line)
            parent.refreshHistoric(parent)
        }

        override fun onPositionSelected(view: FormTextInputLayout, position: Int) {
            //do nothing
        }

        override fun onCancel() {
            //do nothing
        }
    }
}
