/*
 * Runs the screen for recharging a phone line. The user picks a line and a recharge type, then
 * either types an amount or chooses forfait products from a horizontally paged list. User actions
 * are sent out through sendIntent as ResultState values. The RechargeState that comes back through
 * onStateChanged decides what is visible: the amount field, the forfait list, the retry panel and
 * the progress indicators. NumberSelected and LinesLoaded states move on to other fragments. The
 * view model holds the data that both the state handler and the click handlers read, such as the
 * plans, products, selections, number, recharge type and pagination.
 */
package com.wellevex.mymattel

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.wellevex.mymattel.domain.model.Product
import com.wellevex.mymattel.domain.model.RechargeModel
import com.wellevex.mymattel.domain.model.UserLine
import com.wellevex.mymattel.form.FormTextInputLayout
import com.wellevex.mymattel.presentation.activity.HomeActivity
import com.wellevex.mymattel.presentation.fragment.home.recharge_my_line.RechargeMyLineViewModel

class RechargeMyLineFragment : HiltRechargeMyLineFragment<ResultState, UiState6, RechargeState>(),
    ProductAdapter.ProductActionListener {
    companion object{
        const val zeroIndex = 0
    }
    /**
     * Scoped to this fragment by viewModels(), so the same instance is read by the state handler,
     * the listeners and onResume.
     */
    private val viewModel by viewModels<RechargeMyLineViewModel>()
    /**
     * Set in onCreateView. onStateChanged reads it straight away, so no state may be handled
     * before the view is inflated.
     */
    private lateinit var binding: FormBinding
    /**
     * Built only in the Cancelled branch when the type is Forfait. Progress states call it, so it
     * must already exist when one arrives.
     */
    private lateinit var productAdapter: ProductAdapter

    override fun onStateChanged(state: RechargeState) {
        // Only Idle shows the main spinner. Every other state hides it.
        when (state) {
            is RechargeState.Idle -> binding.progress.isVisible = true
            else -> {
                binding.progress.isVisible = false
            }
        }

        // Every state except ErrorWithFlag clears the retry panel and brings back the recharge
        // button, so an old error panel disappears as soon as any other state arrives.
        if (state !is RechargeState.ErrorWithFlag) {
            binding.retryLayout.contentRetry.isVisible = false
            binding.btnRecharge.isVisible = true
        }
        // The forfait page spinner stays visible only while Completed is the latest state. The
        // scroll listener reads it to avoid asking for a second page at the same time.
        if (state !is RechargeState.Completed) {
            binding.progressForfait.isVisible = false
        }
        when (state) {
            is RechargeState.NumberSelected -> {
                val activity = requireActivity() as HomeActivity
                activity.transitionFragment(RechargeCardFragment(state.number))
            }
            is RechargeState.Cancelled -> {
                // INVISIBLE rather than GONE keeps the filter button's space in the layout when
                // there are no plans.
                if (viewModel.plans.isNotEmpty()) {
                    binding.btnFilter.visibility = View.VISIBLE
                } else {
                    binding.btnFilter.visibility = View.INVISIBLE
                }
                binding.retryLayout.contentRetry.isVisible = false
                binding.btnRecharge.isVisible = true
                // The amount field and its unit show only for the Amount type, and the forfait
                // content only for Forfait. If no type is selected, all three are hidden.
                binding.inputAmount.isVisible = viewModel.selectedRechargeType?.owner == ProductType2.Amount
                binding.txtUnit.isVisible = viewModel.selectedRechargeType?.owner == ProductType2.Amount
                binding.contentForfait.isVisible = viewModel.selectedRechargeType?.owner == ProductType2.Forfait

                if (viewModel.selectedRechargeType?.owner == ProductType2.Forfait) {
                    // A new adapter is built on each Cancelled state with the Forfait type, from
                    // the view model's products and selectedProducts. Later Progress states tell
                    // this instance about the rows that were added.
                    productAdapter = ProductAdapter(
                        requireContext(),
                        viewModel.products,
                        viewModel.selectedProducts,
                        this,
                        false,
                        false,
                        16
                    )
                    this.binding.recyclerView.adapter = productAdapter
                    updateSelectedForfaitLabel()
                }
                binding.btnRecharge.isEnabled = true
            }

            is RechargeState.Error -> {
                showInfoDialog(
                    requireActivity(), getString(R.string.info), state.message
                )
            }
            is RechargeState.Retry -> {
                showInfoDialog(
                    requireActivity(), getString(R.string.info), getString(R.string.txt_is_not_box)
                )
            }

            is RechargeState.ErrorWithFlag -> {
                binding.inputAmount.isVisible = false
                binding.txtUnit.isVisible = false
                binding.contentForfait.isVisible = true
                // The panel and the button are set again just below, so the panel is shown
                // whatever toggleVisibility did.
                toggleVisibility(
                    arrayOf<View>(binding.retryLayout.contentRetry),
                    arrayOf<View>(binding.btnRecharge)
                )
                binding.retryLayout.contentRetry.isVisible = true
                binding.retryLayout.titleView.setText(state.message)
                // A silent error still shows its message but hides the retry button. That button
                // opens InfoCompaniesFragment.
                binding.retryLayout.btnRetry.isVisible = !state.silent
                binding.retryLayout.btnRetry.setOnClickListener {
                    (requireActivity() as HomeActivity).transitionFragment(
                        InfoCompaniesFragment()
                    )
                }
            }
            is RechargeState.Processing -> {
                // Clears the type field, then reopens the type picker with the item whose owner
                // matches the current selection already chosen. The new choice goes back as
                // WithValue.
                binding.inputType.editText?.setText("")
                FormTextInputLayout.openSpinnerBottomSheet(
                    binding.inputType,
                    requireActivity(),
                    StringProvider.getPlainString(requireContext(), R.string.recharge_type),
                    viewModel.rechargeTypes,
                    { it?.name },
                    { it?.owner?.name },
                    viewModel.rechargeTypes.find { it.owner == viewModel.selectedRechargeType?.owner },
                    false,
                    null,
                    1,
                    object : FormTextInputLayout.SpinnerListener<TypedName> {
                        override fun onValueChosen(value: TypedName?) {
                            sendIntent(ResultState.WithValue(value))
                        }
                    }
                )
            }
            is RechargeState.Progress -> {
                if (viewModel.plans.isNotEmpty()) {
                    binding.btnFilter.visibility = View.VISIBLE
                } else {
                    binding.btnFilter.visibility = View.INVISIBLE
                }
                val current = state.current
                val total = state.total
                // Marks the new items as inserted. For example, current 20 and total 35 give
                // notifyItemRangeInserted(20, 15), which covers positions 20 to 34.
                productAdapter.notifyItemRangeInserted(current, total - current)
            }
            is RechargeState.Completed -> binding.progressForfait.isVisible = true
            is RechargeState.LinesLoaded -> {
                val activity = requireActivity() as HomeActivity
                // If no type is selected, the recharge model defaults to Amount.
                val model = RechargeModel(
                    number = viewModel.number, rechargeType = viewModel.selectedRechargeType?.owner
                        ?: ProductType2.Amount,
                    linesToRecharge = state.lines,
                )
                activity.transitionFragment(RechargeCreditCardFragment(model))
            }
            else -> {
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FormBinding.inflate(inflater).also { this.binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewModel(viewModel)

        // The first intent is sent before the picker opens, with no chosen value.
        sendIntent(ResultState.WithValue(null))
        // The picker opens as soon as the view is created, so the user chooses a type first.
        FormTextInputLayout.openSpinnerBottomSheet(
            binding.inputType,
            requireActivity(),
            StringProvider.getPlainString(requireContext(), R.string.recharge_type),
            viewModel.rechargeTypes,
            { it?.name },
            { it?.owner?.name },
            viewModel.rechargeTypes.find { it.owner == viewModel.selectedRechargeType?.owner },
            false,
            null,
            1,
            object : FormTextInputLayout.SpinnerListener<TypedName> {
                override fun onValueChosen(value: TypedName?) {
                    sendIntent(ResultState.WithValue(value))
                }
            }
        )
        // The amount field is checked by two rules: it is required and must be a multiple of five.
        // The button's performClick is passed to the controller as a callback.
        viewModel.formController = FormController(
            null, listOf(
                FormField(
                    "amount",
                    binding.inputAmount,
                    property = viewModel::amount,
                    validators = mutableListOf(
                        Pair(NullFallback.INSTANCE, getString(R.string.required_field)),
                        Pair(MultipleOfFiveRule.INSTANCE, getString(R.string.multiple_of_five))
                    )
                )
            ),
            null, binding.btnRecharge::performClick, false, 21
        )

        // Loads the next page of products once the list is scrolled to its end
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollHorizontally(1) is false once the list has reached its right end. dx >
                // 0 limits this to the user moving right.
                if (!recyclerView.canScrollHorizontally(1) && dx > 0) {
                    // With no pagination, both values default to 1, so no page is requested. For
                    // example, current page 2 and last page 3 request the next page.
                    val currentPage = viewModel.productPagination?.currentPage ?: 1
                    val lastPage = viewModel.productPagination?.lastPage ?: 1
                    if (currentPage < lastPage && binding.progressForfait.visibility != View.VISIBLE) {
                        sendIntent(ResultState.Idle.INSTANCE)
                    }
                }
            }
        })

        // A one-time flag from the activity. It is cleared right after the intent is sent, so it
        // does not fire again when the view is recreated.
        if ((requireActivity() as HomeActivity).pendingFlags.forceRecharge) {
            sendIntent(ResultState.Complete.INSTANCE)
            (requireActivity() as HomeActivity).pendingFlags.forceRecharge = false
        }
        // The fragment itself handles clicks on these four views, which are sent to onClick by id.
        binding.editNumber.setOnClickListener(this)
        binding.editType.setOnClickListener(this)
        binding.btnRecharge.setOnClickListener(this)
        binding.btnFilter.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume and copies the activity's current line into the field and the view
        // model. It replaces any number picked earlier whenever a line is present.
        val line = (requireActivity() as HomeActivity).getCurrentUserLine()
        if (line != null) {
            binding.emailLayout.selectedDataFromSpinner = line.number.toString()
            binding.editNumber.setText(line.number.toString())
            viewModel.number = line.number.toString()
        }
    }

    override fun onRefresh() {
    }

    override fun onProductClick(product: Product) {
    }


    override fun onBuyClick(product: Product) {
    }

    /**
     * Scrolls to the chosen product and updates the count label, because the selection may have
     * changed.
     */
    override fun onPositionSelected(position: Int) {
        binding.recyclerView.scrollToPosition(position)
        updateSelectedForfaitLabel()
    }

    override fun onProductSelected(product: Product) {
    }

    /**
     * Hidden when nothing is selected. Otherwise the count fills selected_forfait; for example, 3
     * selected products format it with "3".
     */
    private fun updateSelectedForfaitLabel() {
        when {
            viewModel.selectedProducts.isEmpty() -> {
                binding.selectedForfait.isVisible = false
            }
            else -> {
                binding.selectedForfait.isVisible = true
                binding.selectedForfait.setText(
                    getString(
                        R.string.selected_forfait,
                        viewModel.selectedProducts.size.toString()
                    )
                )
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnRecharge -> {
                sendIntent(ResultState.Pending.INSTANCE)
            }
            R.id.btnFilter -> {
                (requireActivity() as BaseFormActivity).showSpinnerBottomSheet(
                    anchor = binding.btnFilter,
                    context = requireActivity(),
                    title = getString(R.string.type_d_offre),
                    items = viewModel.plans,
                    currentItem = viewModel.selectedPlanId,
                ) {
                    // A null or empty choice becomes null, which means no plan filter. Then an
                    // empty WithValue asks for the list again.
                    viewModel.selectedPlanId = when {
                        it.isNullOrEmpty() -> {
                            null
                        }
                        else -> {
                            it
                        }
                    }
                    sendIntent(ResultState.WithValue())

                }
            }

            R.id.editNumber ->
                (requireActivity() as HomeActivity).showLinePicker(
                    binding.editNumber,
                    object : FormTextInputLayout.SpinnerListener<UserLine> {
                        override fun onValueChosen(value: UserLine?) {
                            viewModel.number = value?.number.toString()
                            binding.editNumber.setText(value?.number.toString())
                        }
                    },
                    fromDefault = false
                )
            // Reopens the type picker that was set up on inputType in onViewCreated.
            R.id.editType ->
                binding.inputType.showSpinnerBottomSheet(requireActivity())
        }
    }
}
