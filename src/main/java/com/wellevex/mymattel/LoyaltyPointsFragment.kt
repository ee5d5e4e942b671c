/*
 * Shows a user line's loyalty points and a product list, switching views as states arrive from a
 * view model. onStateChanged maps each LoyaltyState to progress indicators, visible view groups
 * and adapter notifications, and some states send further UiEvents back through sendIntent. Both
 * adapters hold the view model's lists, so the notify calls redraw from data the view model has
 * already changed. bindLine stores the chosen line in viewModel.selectedLine and then calls
 * onRefresh, which checks the line's permission in HomeActivity. If the line has permission, it
 * requests data for that line; otherwise it shows a no-permission message.
 */
package com.wellevex.mymattel

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.wellevex.mymattel.domain.model.Product
import com.wellevex.mymattel.domain.model.UserLine
import com.wellevex.mymattel.form.FormTextInputLayout
import com.wellevex.mymattel.presentation.activity.HomeActivity
import com.wellevex.mymattel.presentation.fragment.home.loyalty_points.LoyaltyPointsViewModel

class LoyaltyPointsFragment : HiltLoyaltyPointsFragment<UiEvent, ProductUiEvent, LoyaltyState>(),
    ProductAdapter.ProductActionListener, SwipeRefreshLayout.OnRefreshListener {
    companion object {
            private const val defaultIndex = 0
    }

    private lateinit var pointsAdapter: LoyaltyPointsAdapter
    private lateinit var productAdapter: ProductAdapter
    /**
     * Scoped to this fragment; selectedLine holds the line number string that every LineInput
     * event sends.
     */
    val viewModel: LoyaltyPointsViewModel by viewModels()
    lateinit var binding: FragmentComplaintBinding

    override fun onStateChanged(state: LoyaltyState) {
        // Hide every progress indicator that does not belong to the new state
        if (state !is LoyaltyState.ProductsLoading) binding.progressProducts.setVisible(false)
        if (state !is LoyaltyState.PaginationLoading) binding.progressProductsPagination.setVisible(false)
        if (state !is LoyaltyState.Subscribing) binding.progressSubscribe.setVisible(false)
        if (state !is LoyaltyState.Loading) binding.progress.setVisible(false)
        when (state) {
            is LoyaltyState.Loading -> {
                toggleVisibility(
                    arrayOf(binding.progress),
                    arrayOf(binding.cardPoints, binding.listProducts, binding.txtNoPermission, binding.btnInscription)
                )
            }

            is LoyaltyState.ProductsAppended -> {
                toggleVisibility(
                    arrayOf(binding.cardPoints, binding.listProducts),
                    arrayOf(binding.txtNoPermission, binding.btnInscription)
                )
                // A full refresh redraws every product row; otherwise only the rows from
                // start through count - 1 are inserted. For example, 5 and 10 insert rows 5
                // to 9.
                if (state.clear) productAdapter.notifyDataSetChanged()
                else productAdapter.notifyItemRangeInserted(state.start, state.count - state.start)
            }

            is LoyaltyState.PointsLoaded -> {
                toggleVisibility(
                    arrayOf(binding.cardPoints),
                    arrayOf(binding.listProducts, binding.txtNoPermission, binding.btnInscription)
                )
                // Loaded points trigger a Refresh event, so the product request follows each
                // points load.
                pointsAdapter.notifyDataSetChanged()
                sendIntent(UiEvent.Refresh.INSTANCE)
            }

            is LoyaltyState.ProductsLoading -> {
                toggleVisibility(
                    arrayOf(binding.progressProducts),
                    emptyArray()
                )
            }

            is LoyaltyState.PaginationLoading -> {
                toggleVisibility(
                    arrayOf(binding.progressProductsPagination),
                    emptyArray()
                )
            }

            is LoyaltyState.NotSubscribed -> {
                binding.txtNoPermission.text = state.message
                toggleVisibility(
                    arrayOf(binding.txtNoPermission, binding.btnInscription),
                    arrayOf(binding.cardPoints, binding.listProducts)
                )
            }

            is LoyaltyState.Subscribing -> {
                // Unlike every other state, this call passes View.INVISIBLE as a third argument.
                toggleVisibility(
                    arrayOf(binding.progressSubscribe),
                    arrayOf(binding.btnInscription),
                    View.INVISIBLE
                )
            }

            is LoyaltyState.PointsError -> {
                binding.txtNoPermission.text = state.message
                toggleVisibility(
                    arrayOf(binding.txtNoPermission),
                    arrayOf(binding.cardPoints, binding.listProducts, binding.btnInscription)
                )
            }

            is LoyaltyState.Error -> {
                // A general error still shows the points card and product list; the message goes
                // to a dialog, and the points list is redrawn from whatever the view model holds.
                toggleVisibility(
                    arrayOf(binding.cardPoints, binding.listProducts),
                    arrayOf(binding.txtNoPermission, binding.btnInscription)
                )
                showInfoDialogWithButton(
                    requireActivity(),
                    getString(R.string.info),
                    state.message
                )
                pointsAdapter.notifyDataSetChanged()
            }

            is LoyaltyState.SubscribeError -> {
                showInfoDialog(
                    requireActivity(),
                    getString(R.string.info),
                    state.message
                )
                // After a failed subscription, data for the same selected line is requested again.
                sendIntent(UiEvent.LineInput(viewModel.selectedLine))
            }

            is LoyaltyState.TransformError -> {
                toggleVisibility(
                    arrayOf(binding.content), emptyArray()
                )
                // The data request for the selected line is resent only from the dialog's
                // callback, not straight away.
                showInfoDialog(
                    requireActivity(),
                    getString(R.string.info),
                    state.message
                ) { sendIntent(UiEvent.LineInput(viewModel.selectedLine)) }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and not attached; the framework attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_loyalty_points, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel(viewModel)
        (requireActivity() as HomeActivity).setHeader(true, R.string.loyalty_points)
        (requireActivity() as HomeActivity).setBottomTabsVisible(false)
        (requireActivity() as HomeActivity).getCurrentUserLine()?.let { bindLine(it) }
        // With exactly one user line, the picker icon is hidden and the spinner gets no click
        // listener, so the line can't be switched; with any other count, spinner clicks reach
        // onClick.
        if ((requireActivity() as HomeActivity).getUserLines().size == 1) {
            binding.img.setVisible(false)
        } else binding.spinnerLineNumber.setOnClickListener(this)
        pointsAdapter = LoyaltyPointsAdapter(requireContext(), viewModel.listLoyaltyPoints)
        binding.listPoints.adapter = pointsAdapter
        // Shares viewModel.products, so ProductsAppended positions index into that same list.
        productAdapter =
            ProductAdapter(requireContext(), viewModel.products, null, this@LoyaltyPointsFragment, false, false, 20)
        binding.listProducts.adapter = productAdapter
        // Registered on the content view's tree observer, so scroll changes anywhere in it reach
        // the listener.
        binding.content.viewTreeObserver.addOnScrollChangedListener(
            ScrollListener(
                this,
                1
            )
        )
        binding.btnInscription.setOnClickListener(this)
        binding.swipeRefresh.setOnRefreshListener(this)
    }

    fun onLoadMore() {
    }

    override fun onProductClick(product: Product) {
    }

    override fun onRefresh() {
        // The swipe indicator is cleared at once; loading progress then comes from the
        // state-driven indicators.
        binding.swipeRefresh.isRefreshing = false
        // Only an explicit true passes; a null permission object or a null or false flag goes to
        // the no-permission branch.
        if ((requireActivity() as HomeActivity).getLinePermission()?.loyaltyPoints == true) {
            toggleVisibility(
                arrayOf(binding.cardPoints, binding.listProducts),
                arrayOf(binding.txtNoPermission, binding.btnInscription)
            )
            sendIntent(UiEvent.LineInput(viewModel.selectedLine))
        } else {
            // The selected line number is formatted into the permission message.
            binding.txtNoPermission.text = getString(R.string.txt_permission, viewModel.selectedLine)
            toggleVisibility(
                arrayOf(binding.txtNoPermission),
                arrayOf(binding.cardPoints, binding.listProducts, binding.btnInscription)
            )
        }
    }

    override fun onPositionSelected(position: Int) {
    }

    override fun onProductSelected(product: Product) {
    }

    private fun bindLine(line: UserLine) {
        // A null or empty offerColor falls back to primary_blue_dark; otherwise the string is
        // parsed as a color.
        val headerBackgroundColor = if (line.offerColor.isNullOrEmpty()) {
            ContextCompat.getColor(requireContext(), R.color.primary_blue_dark)
        } else {
            Color.parseColor(line.offerColor)
        }

        binding.spinnerLineNumber.setBackgroundColor(headerBackgroundColor)
        binding.actionButton.setTextColor(headerBackgroundColor)
        binding.divider.backgroundTintList = ColorStateList.valueOf(
            headerBackgroundColor.withAlpha(0.06)
        )
        binding.captionText.text = line.offerName
        binding.txtNumber.text = line.number.toString()
        // Only isDefault == 1 shows the button; any other value, such as 0 or 2, makes it
        // INVISIBLE, which still keeps its layout space.
        binding.actionButton.visibility =
            if (line.isDefault != 1) View.INVISIBLE else View.VISIBLE
        // selectedLine must be set before onRefresh, because onRefresh sends it in the LineInput
        // event.
        viewModel.selectedLine = line.number.toString()
        onRefresh()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnInscription -> {
                sendIntent(UiEvent.Clear.INSTANCE)
            }

            R.id.spinnerLineNumber -> {
                (requireActivity() as HomeActivity).showLinePicker(
                    binding.spinnerLineNumber,
                    object : FormTextInputLayout.SpinnerListener<UserLine> {
                        override fun onValueChosen(value: UserLine?) {
                            // Rebinding the chosen line also refreshes its data through bindLine.
                            bindLine(value as UserLine)
                        }

                        override fun onPositionSelected(view: FormTextInputLayout, position: Int) {}

                        override fun onCancel() {}
                    })
            }
        }

    }

    override fun onBuyClick(product: Product) {
        // The list is disabled while the confirmation sheet is open; the first callback sends
        // ProductSelected and the second re-enables the list.
        binding.listProducts.isEnabled = false
        DeleteBottomSheet(
            getString(R.string.confirm_buy),
            0,
            { sendIntent(UiEvent.ProductSelected(product)) },
            {
                binding.listProducts.isEnabled = true
            }).show(requireActivity().supportFragmentManager, "DeleteBottomSheet")
    }
}
