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

class RechargeMyLineFragment : HiltRechargeMyLineFragment(),
    ProductAdapter.ProductActionListener {
    companion object{
        const val zeroIndex = 0
    }
    private val viewModel by viewModels<RechargeMyLineViewModel>()
    private lateinit var binding: FormBinding
    private lateinit var productAdapter: ProductAdapter

    override fun renderState(state: Any?) {
        // Any value that is not a RechargeState, including null, makes this cast throw
        // ClassCastException.
        state as RechargeState
        when (state) {
            RechargeState.Idle -> setVisible(binding.progress, true)
            else -> {
                setVisible(binding.progress, false)
            }
        }

        // These resets run before the per-state branch, so a state only has to switch on what it
        // needs. The retry panel stays hidden and the recharge button stays shown except under
        // ErrorWithFlag, and the forfait spinner appears only under Completed.
        if (state !is RechargeState.ErrorWithFlag) {
            binding.retryLayout.contentRetry.isVisible = false
            binding.btnRecharge.isVisible = true
        }
        if (state !is RechargeState.Completed) {
            binding.progressForfait.isVisible = false
        }
        when (state) {
            is RechargeState.NumberSelected -> {
                val activity = requireActivity() as HomeActivity
                activity.navigate(RechargeCardFragment(state.id))
            }
            RechargeState.Cancelled -> {
                // INVISIBLE keeps the filter button's space in the layout when there are no plans,
                // so the views around it do not shift.
                if (viewModel.plans.isNotEmpty()) {
                    binding.btnFilter.visibility = View.VISIBLE
                } else {
                    binding.btnFilter.visibility = View.INVISIBLE
                }
                binding.retryLayout.contentRetry.isVisible = false
                binding.btnRecharge.isVisible = true
                setVisible(
                    binding.inputAmount,
                    viewModel.selectedRechargeType?.id == RechargeType.Amount
                )
                setVisible(
                    binding.txtUnit,
                    viewModel.selectedRechargeType?.id == RechargeType.Amount
                )
                setVisible(
                    binding.contentForfait,
                    viewModel.selectedRechargeType?.id == RechargeType.Forfait
                )

                // The adapter is rebuilt on every Cancelled state with the Forfait type, so it
                // always reflects the view model's current products and selection.
                if (viewModel.selectedRechargeType?.id == RechargeType.Forfait) {
                    productAdapter = ProductAdapter(
                        requireContext(),
                        viewModel.products,
                        viewModel.selectedProducts,
                        this
                    )
                    this.binding.recyclerView.adapter = productAdapter
                    updateSelectedForfaitLabel()
                }
                binding.btnRecharge.isEnabled = true
            }

            is RechargeState.Error -> {
                requireActivity().showInfoDialog(
                    getString(R.string.info), state.message
                )
            }
            RechargeState.Retry -> {
                requireActivity().showInfoDialog(
                    getString(R.string.info), getString(R.string.txt_is_not_box)
                )
            }

            is RechargeState.ErrorWithFlag -> {
                setVisible(binding.inputAmount, false)
                setVisible(binding.txtUnit, false)
                setVisible(binding.contentForfait, true)
                show(
                    arrayOf<View>(binding.retryLayout.contentRetry),
                    arrayOf<View>(binding.btnRecharge)
                )
                binding.retryLayout.contentRetry.isVisible = true
                binding.retryLayout.titleView.setText(state.message)
                // A silent error hides only the retry button. The listener below is still
                // attached, so the button works again if it is shown later.
                if (state.silent) {
                    setVisible(binding.retryLayout.btnRetry, false)
                }
                binding.retryLayout.btnRetry.setOnClickListener {
                    (requireActivity() as HomeActivity).navigate(
                        InfoCompaniesFragment()
                    )
                }
            }
            RechargeState.Processing -> {
                // The type field is cleared before the picker reopens, so no stale choice stays
                // visible while the user picks again.
                binding.inputType.editText?.setText("")
                binding.inputType.showSpinnerBottomSheet(
                    activity = requireActivity(),
                    title = StringProvider.getString(requireContext(), R.string.recharge_type),
                    items = viewModel.rechargeTypes,
                    itemName = RechargeTypeOption::name,
                    itemId = RechargeTypeOption::id,
                    currentItem = viewModel.rechargeTypes.find { it.id == viewModel.selectedRechargeType?.id },
                    searchable = false,
                    selectionMode = 1,
                    onItemSelected = object : FormTextInputLayout.OnItemSelectedListener<RechargeTypeOption> {
                        override fun onItemSelected(data: RechargeTypeOption) {
                            dispatch(ResultState.WithValue(data))
                        }

                        override fun onIndexChanged(view: FormTextInputLayout, index: Int) {
                        }

                        override fun onDismiss() {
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
                // This branch relies on productAdapter having been built by an earlier Cancelled
                // state with the Forfait type; if it has not been, the lateinit property throws
                // here.
                productAdapter.OooO00o.OooO0Oo(current, total)
            }
            RechargeState.Completed -> setVisible(binding.progressForfait, true)
            is RechargeState.LinesLoaded -> {
                val activity = requireActivity() as HomeActivity
                val model = RechargeModel(
                    number = viewModel.number, type = viewModel.selectedRechargeType?.id
                        ?: RechargeType.Amount,
                    userLines = state.lines,
                )
                activity.navigate(RechargeCreditCardFragment(model))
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

        observe(viewModel)

        // The initial null value is dispatched before the type picker is wired, so the view model
        // starts from no selected type.
        dispatch(ResultState.WithValue(null))
        binding.inputType.showSpinnerBottomSheet(
            activity = requireActivity(),
            title = StringProvider.getString(requireContext(), R.string.recharge_type),
            items = viewModel.rechargeTypes,
            itemName = RechargeTypeOption::name,
            itemId = RechargeTypeOption::id,
            currentItem = viewModel.rechargeTypes.find { it.id == viewModel.selectedRechargeType?.id },
            searchable = false,
            selectionMode = 1,
            onItemSelected = object : FormTextInputLayout.OnItemSelectedListener<RechargeTypeOption> {
                override fun onItemSelected(data: RechargeTypeOption) {
                    dispatch(ResultState.WithValue(data))
                }

                override fun onIndexChanged(view: FormTextInputLayout, index: Int) {
                }

                override fun onDismiss() {
                }
            }
        )
        // The amount must be present and a multiple of five. Submitting the form goes through the
        // recharge button's click, so it takes the same path as a tap: onClick dispatches Pending.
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
        binding.recyclerView.OooO0oo(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollHorizontally(1) is false only at the right end of the list, and dx > 0
                // limits the load to scrolls toward that end, so settling at the end does not
                // trigger a load.
                if (!recyclerView.canScrollHorizontally(1) && dx > 0) {
                    val currentPage = viewModel.productPagination?.currentPage ?: 1
                    val lastPage = viewModel.productPagination?.lastPage ?: 1
                    // With no pagination data, both pages default to 1, so no load is requested. A
                    // visible progressForfait marks a page already loading, which prevents a
                    // duplicate request.
                    if (currentPage < lastPage && binding.progressForfait.visibility != View.VISIBLE) {
                        dispatch(ResultState.Idle)
                    }
                }
            }
        })

        // The flag is cleared right after use, so the forced Complete dispatch happens once and
        // not again when the view is recreated.
        if ((requireActivity() as HomeActivity).pendingFlags.forceRecharge) {
            dispatch(ResultState.Complete)
            (requireActivity() as HomeActivity).pendingFlags.forceRecharge = false
        }
        binding.editNumber.setOnClickListener(this)
        binding.emailInput.setOnClickListener(this)
        binding.btnRecharge.setOnClickListener(this)
        binding.btnFilter.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Each resume overwrites the number with the activity's current line, replacing one picked
        // earlier in this screen. When there is no current line, the previous number is kept.
        val line = (requireActivity() as HomeActivity).currentLine()
        if (line != null) {
            binding.emailLayout.setSelectedDataFromSpinner(line.number.toString())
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

    override fun onPositionSelected(position: Int) {
        binding.recyclerView.Oooooo(position)
        updateSelectedForfaitLabel()
    }

    override fun onProductSelected(product: Product) {
    }

    /**
     * The label shows how many forfaits are selected. With none, the label is hidden.
     */
    private fun updateSelectedForfaitLabel() {
        when {
            viewModel.selectedProducts.isEmpty() -> {
                setVisible(binding.selectedForfait, false)
            }
            else -> {
                setVisible(binding.selectedForfait, true)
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
                dispatch(ResultState.Pending)
            }
            R.id.btnFilter -> {
                (requireActivity() as BaseFormActivity).showSpinnerBottomSheet(
                    anchor = binding.btnFilter,
                    context = requireActivity(),
                    title = getString(R.string.type_d_offre),
                    items = viewModel.plans,
                    currentItem = viewModel.selectedPlanId,
                ) {
                    // An empty or null choice is stored as null, so an empty string is never kept
                    // as a plan id.
                    viewModel.selectedPlanId = when {
                        it.isNullOrEmpty() -> {
                            null
                        }
                        else -> {
                            it
                        }
                    }
                    dispatch(ResultState.WithValue())

                }
            }

            R.id.editNumber ->
                (requireActivity() as HomeActivity).openNumberPicker(
                    binding.editNumber,
                    object : FormTextInputLayout.OnItemSelectedListener<UserLine> {
                        override fun onItemSelected(data: UserLine) {
                            viewModel.number = data.number.toString()
                            binding.editNumber.setText(data.number.toString())
                        }

                        override fun onIndexChanged(view: FormTextInputLayout, index: Int) {
                        }

                        override fun onDismiss() {
                        }
                    },
                    showListItemsOnly = false
                )
            R.id.editType ->
                binding.inputType.openSpinner(requireActivity())
        }
    }
}
