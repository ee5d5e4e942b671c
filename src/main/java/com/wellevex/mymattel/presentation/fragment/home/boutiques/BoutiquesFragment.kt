/*
 * Shows a shop list as two tabs (a map tab and a list tab) inside a ViewPager2, with a search
 * field that narrows the list by name. After the view is created, it sends an IdleState intent,
 * which the view model maps to a Load action, and each resulting BoutiquesState comes back through
 * onStateChanged. The fragment keeps its own shops list as the displayed subset of
 * viewModel.shops. That list is rewritten both by a Loaded state and by every text change, and
 * updatePager then pushes it into whichever tab is current.
 */
package com.wellevex.mymattel.presentation.fragment.home.boutiques

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.wellevex.mymattel.BaseFragment6
import com.wellevex.mymattel.BoutiquesAction
import com.wellevex.mymattel.BoutiquesState
import com.wellevex.mymattel.LoadState2
import com.wellevex.mymattel.R
import com.wellevex.mymattel.RadioPagerBinding
import com.wellevex.mymattel.ShopsListFragment
import com.wellevex.mymattel.ShopsMapFragment
import com.wellevex.mymattel.StringProvider
import com.wellevex.mymattel.TabsAdapter
import com.wellevex.mymattel.setVisible
import com.wellevex.mymattel.toggleVisibility
import com.wellevex.mymattel.domain.model.Shop
import com.wellevex.mymattel.presentation.activity.HomeActivity
import com.wellevex.mymattel.presentation.`object`.ButtonRadio.Companion.setupButtons
import java.util.Locale

class BoutiquesFragment : BaseFragment6<LoadState2, BoutiquesAction, BoutiquesState>() {

    companion object {
        private const val FIRST_PAGE = 0
    }

    private val viewModel: BoutiquesViewModel by viewModels()

    private lateinit var binding: RadioPagerBinding

    /**
     * Displayed shops, either a full copy of viewModel.shops or the subset matching the search
     * text.
     */
    private val shops = ArrayList<Shop>()

    /**
     * Created once per fragment instance; index 0 must stay the map tab and index 1 the list tab,
     * because updatePager and the radio buttons rely on those positions.
     */
    private val tabs: List<Fragment> = listOf(
        ShopsMapFragment(),
        ShopsListFragment()
    )


    override fun onStateChanged(state: BoutiquesState) {
        // Every state except Loading hides the spinner, and the Loading branch below shows it
        // again.
        if (state != BoutiquesState.Loading) {
            binding.progressShops.setVisible(false)
        }

        when (state) {
            is BoutiquesState.Error -> {
                toggleVisibility(arrayOf<View>(binding.retryLayout), arrayOf<View>(binding.progressShops))
                binding.extraView.contentRetry.visibility = View.VISIBLE
                binding.extraView.titleView.text = state.message
                // Retrying sends the same IdleState intent as the first load, which the view model
                // turns into a fresh fetch.
                binding.extraView.btnRetry.setOnClickListener {
                    sendIntent(LoadState2.IdleState.INSTANCE)
                }
            }
            BoutiquesState.Loading -> {
                binding.progressShops.setVisible(true)
            }
            is BoutiquesState.Loaded -> {
                binding.retryLayout.setVisible(false)
                // Replaced with the view model's full list on every successful load.
                shops.clear()
                shops.addAll(viewModel.shops)
                updatePager()
            }
        }
    }

    // Hands the current shop list to the visible tab
    private fun updatePager() {
        // Only the current tab is updated; a page value other than 0 or 1 updates nothing, and
        // requireView means this must run while the view exists.
        when (requireView().findViewById<ViewPager2>(R.id.pager)!!.currentItem) {
            0 -> {
                (tabs[0] as ShopsMapFragment).updateShops(shops)
            }

            // The list tab's own shops list is overwritten in place, and the refresh is skipped
            // when its adapter is still null.
            1 -> {
                val listFragment = tabs[1] as ShopsListFragment
                listFragment.shops.clear()
                listFragment.shops.addAll(shops)
                listFragment.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RadioPagerBinding.inflate(inflater)
        return binding.root
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewModel(viewModel)

        // Inside HomeActivity, the activity's header shows the title and the fragment's own header
        // is hidden. Otherwise, the fragment's header is set up with a back action and the same
        // title.
        if (activity is HomeActivity) {
            binding.header.root.setVisible(false)
            (activity as HomeActivity).setHeader(true, R.string.boutiques_wellevex)
            (activity as HomeActivity).manageCartIcon(false)
        } else {
            binding.header.root.setVisible(true)
            binding.header.backText.text = StringProvider.getPlainString(requireContext(), R.string.retour)
            // The back arrow is flipped for right-to-left layouts.
            binding.header.backArrow.rotation = if (StringProvider.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) 180F else 0F
            binding.header.root.visibility = View.VISIBLE
            binding.header.backText.visibility = View.VISIBLE
            binding.header.backArrow.visibility = View.VISIBLE
            binding.header.backText.setOnClickListener {
                requireActivity().onBackPressed()
            }
            binding.header.backArrow.setOnClickListener {
                requireActivity().onBackPressed()
            }
            binding.header.headerTitle.text = StringProvider.getPlainString(requireContext(), R.string.boutiques_wellevex)
            binding.header.actionContainer.visibility = View.GONE
        }

        binding.btnRadio.setupButtons(
            getString(R.string.map), {
                // The page-number check skips work when the tab shown is tapped again.
                if (binding.pager.currentItem != FIRST_PAGE) {
                    binding.pager.currentItem = FIRST_PAGE
                    updatePager()
                }
            }, getString(R.string.liste), {
                if (binding.pager.currentItem != 1) {
                    binding.pager.currentItem = 1
                    updatePager()
                }
            }
        )

        binding.pager.adapter = TabsAdapter(tabs, childFragmentManager, lifecycle)
        // With swiping disabled, only the radio buttons change the page.
        binding.pager.isUserInputEnabled = false
        // Also fires when the radio handlers set currentItem, so updatePager can run twice for one
        // tap.
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updatePager()
            }
        })

        // Starts the first load once the view model and pager are ready.
        sendIntent(LoadState2.IdleState.INSTANCE)
        // Setting a click listener makes the layout clickable, so taps on it are consumed instead
        // of reaching views beneath it.
        binding.retryLayout.setOnClickListener { }

        binding.editText.inputType = EditorInfo.TYPE_CLASS_TEXT
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Matching is a case-insensitive substring test on the shop name. For example, typing
            // "par" matches "Paris Store", and clearing the field restores the full list.
            override fun afterTextChanged(s: Editable) {
                shops.clear()
                if (s.toString().isNotEmpty()) {
                    shops.addAll(viewModel.shops.filter { shop ->
                        shop.name.uppercase(Locale.ROOT).contains(s.toString().uppercase(Locale.ROOT))
                    })
                } else {
                    shops.addAll(viewModel.shops)
                }
                updatePager()
            }
        })
    }

    override fun onClick(view: View) {
    }
}
