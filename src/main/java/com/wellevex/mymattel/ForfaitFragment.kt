/*
 * Shows the plans and products of the user's selected phone line and lets the user pick a line,
 * browse plans, search products and start a purchase. onViewCreated wires the header, search
 * field, pager arrows and swipe refresh, then sends a SelectLine intent for the activity's current
 * line. Each UiState9 the view model emits comes back through onStateChanged, which switches
 * sections and spinners on and off and rebuilds the plan pager. The viewModel's selectedLine is
 * read by every reload and by both purchase paths. Its searchedProducts list is filled by the
 * search watcher and handed to the product adapter.
 */
package com.wellevex.mymattel

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.wellevex.mymattel.domain.model.Product
import com.wellevex.mymattel.domain.model.RechargeLine
import com.wellevex.mymattel.domain.model.RechargeModel
import com.wellevex.mymattel.domain.model.UserLine
import com.wellevex.mymattel.form.FormTextInputLayout
import com.wellevex.mymattel.presentation.activity.HomeActivity
import com.wellevex.mymattel.presentation.fragment.home.forfait.ForfaitViewModel

/**
 * Receives the product adapter's callbacks and also serves as the click listener for both pager
 * arrows and the line spinner, all of which are routed through onClick.
 */
class ForfaitFragment : HiltMviFragment5<ForfaitIntent, ForfaitAction, UiState9>(), ProductAdapter.ProductActionListener {
    /**
     * Holds selectedLine, the full products list and the filtered searchedProducts list that the
     * search watcher rewrites.
     */
    val viewModel: ForfaitViewModel by viewModels()
    /**
     * Set in onCreateView. Every other method reads it, so none of them may run before the view is
     * created.
     */
    lateinit var binding: HomeScreenBinding
    /**
     * Built in onViewCreated over viewModel.searchedProducts. The Paging state and the search
     * watcher call notifyDataSetChanged on it after the list changes.
     */
    lateinit var adapter: ProductAdapter
    /**
     * Pager callbacks registered by the last PlansLoaded state, kept so the next PlansLoaded can
     * unregister them. Without this, each reload would add more listeners, and the old ones would
     * still hold the earlier state's plans.
     */
    private val pageCallbacks = mutableListOf<ViewPager2.OnPageChangeCallback>()

    /**
     * Each spinner stays up only for the state that shows it: progress for Loading,
     * progressProducts for Empty, progressProductsPagination for Retry. For example, an Empty
     * state hides progress and progressProductsPagination but leaves progressProducts as it was.
     */
    override fun onStateChanged(state: UiState9) {
        if (state !is UiState9.Loading) {
            binding.progress.visibility = View.GONE
        }
        if (state !is UiState9.Empty) {
            binding.progressProducts.visibility = View.GONE
        }
        if (state !is UiState9.Retry) {
            binding.progressProductsPagination.visibility = View.GONE
        }
        // Non-fatal states first reset the layout: main sections shown, retry panel hidden. The
        // branches below then adjust it. Warning skips the reset so its own hidden set is not
        // undone.
        val isFatal = state is UiState9.Warning
        if (!isFatal) {
            toggleVisibility(
                arrayOf<View>(
                    binding.textView4,
                    binding.pagerParentProduct,
                    binding.dotsIndicator,
                    binding.contentList,
                    binding.retryMessage,
                ),
                arrayOf<View>(binding.retryLayout.contentRetry)
            )
        }

        when (state) {
            is UiState9.Unknown -> {
                // Unknown shows the info dialog with an empty message.
                showInfoDialog(requireActivity(), getString(com.wellevex.mymattel.R.string.info), "")
            }

            is UiState9.Success -> {
                // Success hides the progress bar, the content and the retry message, then shows
                // the retry panel with the state's title and a visible retry button.
                toggleVisibility(
                    arrayOf<View>(binding.retryLayout.contentRetry),
                    arrayOf<View>(binding.progress, binding.content, binding.retryMessage)
                )
                binding.retryLayout.contentRetry.visibility = View.VISIBLE
                binding.retryLayout.titleView.text = state.title
                binding.retryLayout.btnRetry.setVisible(true)
                binding.retryLayout.btnRetry.setOnClickListener {
                    // selectedLine is read when the button is clicked, not when the state arrived,
                    // so a line picked in between is the one reloaded.
                    sendIntent(ForfaitIntent.SelectLine(viewModel.selectedLine))
                }
            }

            is UiState9.Loading -> {
                // Loading shows only the progress bar and hides the content and the retry message.
                toggleVisibility(
                    arrayOf<View>(binding.progress),
                    arrayOf<View>(binding.content, binding.retryMessage),
                    4
                )
            }

            is UiState9.PlansLoaded -> {
                toggleVisibility(
                    arrayOf<View>(binding.content),
                    arrayOf<View>(binding.retryMessage),
                    4
                )
                // A new parent adapter is created for every PlansLoaded, so the dots indicator is
                // attached again to follow it.
                binding.pagerParentProduct.adapter = ProductParentAdapter(
                    requireContext(),
                    state.plans,
                    null,
                    4
                )
                binding.dotsIndicator.setViewPager2(binding.pagerParentProduct)
                // A page selection loads that plan's products.
                pageCallbacks.forEach { binding.pagerParentProduct.unregisterOnPageChangeCallback(it) }
                // Old callbacks are removed before the new ones are added, so only the current
                // plans drive page changes.
                pageCallbacks.clear()
                binding.pagerParentProduct.registerOnPageChangeCallback(PlanPageChangeListener(this, state).also { pageCallbacks.add(it) })
                binding.pagerParentProduct.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // An arrow is enabled only when a page exists in its direction. With 3
                        // plans, position 0 disables btnMovePagerLeft and position 2 disables
                        // btnMovePagerRight. With one plan both stay disabled.
                        binding.btnMovePagerLeft.isEnabled = position > 0
                        binding.btnMovePagerRight.isEnabled = position < state.plans.size - 1
                    }
                }.also { pageCallbacks.add(it) })
            }

            is UiState9.Failure -> {
                // Failure shows the retry message with the state's text and hides nothing more.
                toggleVisibility(arrayOf<View>(binding.retryMessage), arrayOf<View>())
                binding.retryMessage.text = state.message
            }

            is UiState9.Paging -> {
                binding.listProducts.setVisible(true)
                binding.retryMessage.setVisible(false)
                // Clearing the search text sets off the watcher's empty-text branch when the field
                // held text, which restores the full product list before the adapter is notified.
                binding.includedHeader.searchInput.text.clear()
                adapter.notifyDataSetChanged()
            }

            is UiState9.Empty -> {
                // Empty shows the products spinner and hides the retry message and the product
                // list.
                toggleVisibility(
                    arrayOf<View>(binding.progressProducts),
                    arrayOf<View>(binding.retryMessage, binding.listProducts)
                )
            }

            is UiState9.Retry -> {
                // Retry shows the pagination spinner and hides the retry message.
                toggleVisibility(
                    arrayOf<View>(binding.progressProductsPagination),
                    arrayOf<View>(binding.retryMessage)
                )
            }

            is UiState9.Message2 -> {
                toggleVisibility(arrayOf<View>(binding.content), arrayOf<View>())
                // The dialog's button turns the product list back on after onProductClick turned
                // it off.
                showInfoDialog(
                    requireActivity(),
                    getString(com.wellevex.mymattel.R.string.info),
                    state.text,
                    onClick = { binding.listProducts.isEnabled = true }
                )
            }

            is UiState9.Warning -> {
                // Warning hides every main section, textView2 included, and shows the retry panel
                // with the state's message. The retry button is hidden, so the panel offers no
                // reload.
                toggleVisibility(
                    arrayOf<View>(binding.retryLayout.contentRetry),
                    arrayOf<View>(
                        binding.textView4,
                        binding.pagerParentProduct,
                        binding.dotsIndicator,
                        binding.textView2,
                        binding.contentList,
                        binding.retryMessage,
                    )
                )
                binding.retryLayout.contentRetry.visibility = View.VISIBLE
                binding.retryLayout.titleView.text = state.message
                binding.retryLayout.btnRetry.setVisible(false)
            }

            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflated binding is stored before the root is returned, so onViewCreated can use it.
        return HomeScreenBinding.inflate(inflater).also { this.binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is initialised before any intent is sent below.
        initViewModel(viewModel)
        (requireActivity() as HomeActivity).setHeader(
            false,
            R.string.forfait,
            R.drawable.ic_notif,
            {
                (requireActivity() as HomeActivity).openNotifications()
            }
        )
        (requireActivity() as HomeActivity).setBottomTabsVisible(true)

        (requireActivity() as HomeActivity).getCurrentUserLine()?.let { lineInfoResponse ->
            bindLineHeader(lineInfoResponse)
            // Runs only when the activity has a current line. With none, no SelectLine is sent
            // here and the line header stays unbound.
            sendIntent(ForfaitIntent.SelectLine(lineInfoResponse.number.toString()))
        }

        binding.includedHeader.mainContainer.background =
            ContextCompat.getDrawable(requireContext(), R.color.bg)
        binding.includedHeader.search.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                com.wellevex.mymattel.R.color.white
            )
        )
        // Single-line text input with a search action key, which the action listener below
        // handles.
        binding.includedHeader.searchInput.inputType = InputType.TYPE_CLASS_TEXT
        binding.includedHeader.searchInput.imeOptions = EditorInfo.IME_ACTION_SEARCH
        binding.listProducts.setVisible(false)
        val line = requireActivity() as HomeActivity
        // With one line there is nothing to pick, so the image is hidden and the spinner gets no
        // click listener. With several lines, a tap on the spinner opens the picker in onClick.
        if (line.getUserLines().size == 1) {
            binding.img.setVisible(false)
        } else {
            binding.spinnerLineNumber.setOnClickListener(this)
        }
        adapter = ProductAdapter(
            requireContext(),
            viewModel.searchedProducts,
            null,
            this,
            true,
            true,
            4
        )
        binding.listProducts.adapter = adapter
        with(binding.includedHeader.searchInput) {
            // The search key only drops focus. Filtering happens as the text changes. Returning
            // false leaves the action unconsumed, so the default editor handling still runs.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    binding.includedHeader.searchInput.clearFocus()
                }
                return@setOnEditorActionListener false
            }
            addTextChangedListener(object : TextWatcher {
                // Filtering is a case-insensitive substring match on each product title: "ab"
                // matches "Forfait AB 10". A single character returns early, leaving the list as
                // it was. Empty text restores every product.
                override fun afterTextChanged(s: Editable) {
                    if (s.toString().isNotEmpty()) {
                        // a single character is not filtered yet
                        if (s.length <= 1) {
                            return
                        }
                        // searchedProducts is changed in place, not replaced, and the adapter is
                        // notified at the end.
                        viewModel.searchedProducts.clear()
                        viewModel.searchedProducts.addAll(viewModel.products.filter {
                            it.title.lowercase()
                                .contains(s.toString().lowercase())
                        })

                        // No match shows the noForfait message in place of the list.
                        if (viewModel.searchedProducts.isEmpty()) {
                            binding.retryMessage.text =
                                getString(com.wellevex.mymattel.R.string.noForfait)
                            toggleVisibility(
                                arrayOf<View>(binding.retryMessage),
                                arrayOf<View>(binding.contentList)
                            )
                        } else {
                            toggleVisibility(
                                arrayOf<View>(binding.contentList),
                                arrayOf<View>(binding.retryMessage)
                            )
                        }
                    } else {
                        viewModel.searchedProducts.clear()
                        viewModel.searchedProducts.addAll(viewModel.products)
                        toggleVisibility(
                            arrayOf<View>(binding.contentList),
                            arrayOf<View>(binding.retryMessage)
                        )
                    }
                    // Reached by every branch except the early return for one character.
                    adapter.notifyDataSetChanged()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }

        // Pull-to-refresh is allowed only while the content is scrolled to the top, so the gesture
        // does not compete with scrolling.
        binding.content.viewTreeObserver.addOnScrollChangedListener {
            binding.swipeRefresh.isEnabled = binding.content.scrollY == 0
        }
        // The refresh spinner is stopped at once. The reload itself is the SelectLine intent, and
        // the screen's own states show its progress.
        binding.swipeRefresh.setOnRefreshListener {
            binding.swipeRefresh.isRefreshing = false
            sendIntent(ForfaitIntent.SelectLine(viewModel.selectedLine))
        }
        binding.btnMovePagerLeft.setOnClickListener(this)
        binding.btnMovePagerRight.setOnClickListener(this)
    }

    /**
     * Colours the line header with the line's offer colour, falling back to primary_blue_dark when
     * it is null or empty. A non-empty colour string that Color.parseColor cannot read makes it
     * throw IllegalArgumentException.
     */
    fun bindLineHeader(line: UserLine) = with(binding) {
        // offer colour, or the default one when the line has none
        val tint = if (line.offerColor.isNullOrEmpty()) {
            ContextCompat.getColor(requireContext(), R.color.primary_blue_dark)
        } else {
            Color.parseColor(line.offerColor)
        }
        spinnerLineNumber.setBackgroundColor(tint)
        buttonPrimary.setTextColor(tint)
        divider.backgroundTintList = ColorStateList.valueOf(tint.withAlpha(0.06))
        txtNumberOffer.text = line.offerName
        txtNumber.text = line.number.toString()
        // The default-line button shows only when isDefault is exactly 1. INVISIBLE keeps its
        // space, so the layout does not shift.
        buttonPrimary.visibility = if (line.isDefault != 1) View.INVISIBLE else View.VISIBLE
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnMovePagerLeft -> {
                // Moves back one page only when the pager is not already on the first page.
                if (binding.pagerParentProduct.currentItem > 0) binding.pagerParentProduct.currentItem =
                    binding.pagerParentProduct.currentItem - 1
            }

            R.id.btnMovePagerRight -> {
                // With 3 plans maxIndex is 2, so the arrow stops on the last page. With no adapter
                // maxIndex is -1 and the pager never moves.
                val maxIndex = (binding.pagerParentProduct.adapter?.itemCount ?: 0) - 1
                if (binding.pagerParentProduct.currentItem < maxIndex) binding.pagerParentProduct.currentItem =
                    binding.pagerParentProduct.currentItem + 1
            }

            R.id.spinnerLineNumber -> {
                (requireActivity() as HomeActivity).showLinePicker(
                    binding.spinnerLineNumber,
                    object : FormTextInputLayout.SpinnerListener<UserLine> {
                        override fun onValueChosen(value: UserLine?) {
                            val line = value as UserLine
                            // selectedLine is updated before Reload is sent, so the reload and
                            // later purchases use the newly chosen line.
                            viewModel.selectedLine = line.number.toString()
                            // Reload carries the line permission's offerService flag, which is
                            // false when the activity has no permission.
                            sendIntent(
                                ForfaitIntent.Reload(
                                    (requireActivity() as HomeActivity).getLinePermission()?.offerService
                                        ?: false
                                )
                            )
                            bindLineHeader(line)
                        }

                        override fun onPositionSelected(view: FormTextInputLayout, position: Int) {}

                        override fun onCancel() {}
                    })
            }
        }
    }

    override fun onProductClick(product: Product) {
        // The list stays disabled while the confirmation sheet is open. Confirming sends Buy. The
        // second callback turns the list back on, and so does the button of a later Message2
        // dialog.
        binding.listProducts.isEnabled = false
        DeleteBottomSheet(
            getString(com.wellevex.mymattel.R.string.confirm_buy),
            0,
            { sendIntent(ForfaitIntent.Buy(product)) },
            { binding.listProducts.isEnabled = true },
        ).show(requireActivity().supportFragmentManager, "DeleteBottomSheet")
    }

    override fun onBuyClick(product: Product) {
        // The label is the price, a space and the currency string: a price of 50 gives "50 "
        // followed by that string.
        val valueToShow = "${product.price} " +
            StringProvider.getPlainString(requireContext(), R.string.currency)
        (requireActivity() as HomeActivity).transitionFragment(
            RechargeCreditCardFragment(
                RechargeModel(
                    number = viewModel.selectedLine,
                    rechargeType = ProductType2.Forfait,
                    linesToRecharge = listOf(
                        RechargeLine(
                            product.id,
                            product.title,
                            viewModel.selectedLine,
                            product.price,
                            valueToShow,
                        )
                    )
                )
            )
        )
    }

    override fun onPositionSelected(position: Int) {}
    /**
     * Unlike onBuyClick, this uses the product's own productValueToShow instead of building
     * the display string from its price.
     */
    override fun onProductSelected(product: Product) {
        (requireActivity() as HomeActivity).transitionFragment(
            RechargeCreditCardFragment(
                RechargeModel(
                    number = viewModel.selectedLine,
                    rechargeType = ProductType2.Forfait,
                    linesToRecharge = listOf(
                        RechargeLine(
                            product.id,
                            product.title,
                            viewModel.selectedLine,
                            product.price,
                            product.productValueToShow,
                        )
                    )
                )
            )
        )
    }

    /**
     * Unlike swipe refresh, this sends no intent: it marks the activity's navigation state done
     * and passes the refresh to the activity.
     */
    override fun onRefresh() {
        (requireActivity() as HomeActivity).navigationState().done = true
        (requireActivity() as HomeActivity).hideTabsOrRefresh(2, false)
    }
}
