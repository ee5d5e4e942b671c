package com.wellevex.mymattel

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.wellevex.mymattel.domain.model.Product
import com.wellevex.mymattel.domain.model.RechargeModel
import com.wellevex.mymattel.domain.model.UserLine
import com.wellevex.mymattel.form.FormTextInputLayout
import com.wellevex.mymattel.presentation.activity.HomeActivity
import com.wellevex.mymattel.presentation.fragment.home.recharge_other_line_v2.RechargeOtherLineViewModelV2

class RechargeOtherLineFragment : HiltStateFragment<RechargeState, Outcome, OutcomeRouter>(), ProductAdapter.ProductActionListener, View.OnClickListener {

    private val viewModel: RechargeOtherLineViewModelV2 by viewModels()

    private lateinit var productAdapter: ProductAdapter

    private lateinit var binding: BaseFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return BaseFragmentBinding.inflate(inflater).also { this.binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(viewModel)
        // The first load carries no type.
        dispatch(Outcome.Load(null))
        // The type picker opens as soon as the view is created, preselecting the view model's
        // current option if it is still among the options. Choosing a type dispatches Load with
        // it.
        binding.inputType.openSpinnerBottomSheet(requireActivity(),
            TranslationManager.translate(requireContext(), R.string.recharge_type),
            viewModel.lineOptions,
            RechargeTypeHolder::name,
            RechargeTypeHolder::id,
            viewModel.lineOptions.firstOrNull { it.id == viewModel.selectedOption?.id },
            false,
            selectionMode = 1,
            alternativeListener = object : FormTextInputLayout.SpinnerListener<RechargeTypeHolder> {
                override fun onValueChosen(entity: RechargeTypeHolder) {
                    dispatch(Outcome.Load(entity))
                }
            }
        )

        // Validators run in list order, so a missing value reports required before format.
        // The submit action triggers the recharge button as if it were clicked.
        viewModel.errorSink = FormController(
            null, listOf(
                FormField(
                    name = "number",
                    view = binding.inputNumber,
                    validators = arrayListOf(
                        Pair(
                            NullFallback.INSTANCE,
                            getString(R.string.required_field)
                        ),
                        Pair(
                            DefaultGridSpec.INSTANCE,
                            getString(R.string.txt_phone_verify)
                        )
                    )
                ),
                FormField(
                    name = "amount",
                    view = binding.inputAmount,
                    property = viewModel::amount,
                    validators = arrayListOf(
                        Pair(
                            NullFallback.INSTANCE,
                            getString(R.string.required_field)
                        ),
                        Pair(
                            MultipleOfFiveRule.INSTANCE,
                            getString(R.string.multiple_of_five)
                        )
                    )
                )
            ),
            null, binding.btnRecharge::performClick, false, 21
        )

        binding.itemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only at the right end of the list and while scrolling right. With no pagination,
                // both sides default to 1 and no further page is requested.
                if (!recyclerView.canScrollHorizontally(1) && dx > 0) {
                    if ((viewModel.pagination?.currentPage ?: 1) < (viewModel.pagination?.lastPage ?: 1)) {
                        // Load the next page only when no page is already loading
                        if (binding.progressForfait.visibility != View.VISIBLE) {
                            dispatch(Outcome.Idle)
                        }
                    }
                }
            }
        })

        val homeState = (requireActivity() as HomeActivity).getHomeState()
        // One-shot flag: it is cleared after dispatching, so the refresh runs once each time the
        // activity sets it.
        if (homeState.shouldRefresh) {
            dispatch(Outcome.Refresh)
            homeState.shouldRefresh = false
        }

        binding.editNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.phoneNumber = s.toString()
                // Typing by hand drops the line picked from the picker, so lastInput never refers
                // to a number that was edited afterwards.
                viewModel.lastInput = ""
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.btnNumber.setOnClickListener(this)
        binding.editType.setOnClickListener(this)
        binding.btnRecharge.setOnClickListener(this)
        binding.btnFilter.setOnClickListener(this)
    }

    /**
     * Refresh is handled by dispatching Outcome.Refresh instead.
     */
    override fun onRefresh() {}

    override fun onClick(view: View) {
        when (view.id) {
            R.id.editType -> binding.inputType.showSpinnerBottomSheet(requireActivity())

            R.id.btnRecharge -> {

                dispatch(Outcome.Empty)

            }

            R.id.btnFilter -> {
                (requireActivity() as BaseFormActivity).showSpinnerBottomSheet(
                    binding.btnFilter,
                    requireActivity(),
                    getString(R.string.type_d_offre),
                    viewModel.plans,
                    viewModel.selectedPlanFilter
                ) {
                    // A null or empty choice clears the filter, then the list reloads with or
                    // without it.
                    if (it.isNullOrEmpty()) {
                        viewModel.selectedPlanFilter = null
                    } else {
                        viewModel.selectedPlanFilter = it
                    }
                    dispatch(Outcome.Load())
                }
            }

            R.id.btnNumber -> {
                (requireActivity() as HomeActivity).pickUserLine(
                    binding.editNumber,
                    object : FormTextInputLayout.SpinnerListener<UserLine> {
                        override fun onValueChosen(entity: UserLine) {
                            binding.editNumber.setText(entity.number.toString())
                            // The line id is kept and passed back to the picker the next time it
                            // opens.
                            viewModel.lastInput = entity.id.toString()
                        }
                    },
                    isOtherLine = false,
                    viewModel.lastInput
                )
            }

        }
    }

    /**
     * The when below yields a pair of a view and its visibility, applied once at the end; branches
     * that return skip that step. The resets just below run first, so every state hides the
     * loaders and retry panel it does not own.
     */
    override fun renderState(state: RechargeState) {
        // The general progress stays visible only while Idle; any other state hides it.
        if (state !is RechargeState.Idle)
            binding.progress.visible(false)
        // The retry panel is hidden and the recharge button restored for every state except
        // Failed.Ok.
        if (state !is RechargeState.Failed.Ok) {
            binding.retryLayout.contentRetry.visibility = View.GONE
            binding.btnRecharge.visibility = View.VISIBLE
        }

        // The forfait progress also gates pagination in the scroll listener, so hiding it here
        // re-enables loading of further pages.
        if (state !is RechargeState.LoadingForfait)
            binding.progressForfait.visibility = View.GONE
        if (state is RechargeState.Loaded) {
            // INVISIBLE rather than GONE keeps the filter's space in the layout when there are no
            // plans.
            if (viewModel.plans.isNotEmpty()) binding.btnFilter.visibility = View.VISIBLE
            else binding.btnFilter.visibility = View.INVISIBLE
            binding.retryLayout.contentRetry.visibility = View.GONE
            binding.btnRecharge.visibility = View.VISIBLE
            binding.inputAmount.visible(viewModel.selectedOption?.id == RechargeType.Amount)
            binding.txtUnit.visible(viewModel.selectedOption?.id == RechargeType.Amount)
            binding.contentForfait.visible(viewModel.selectedOption?.id == RechargeType.Forfait)
            if (viewModel.selectedOption?.id == RechargeType.Forfait) {
                // The adapter is rebuilt on every Loaded with Forfait, reading the current
                // products and box selection from the view model.
                productAdapter = ProductAdapter(
                    context = requireContext(),
                    products = viewModel.products,
                    selectedProducts = viewModel.boxProducts,
                    listener = this
                )
                binding.itemList.adapter = productAdapter
                updateSelectedForfaitLabel()
            }
            binding.btnRecharge.isEnabled = true
        } else {
            (when (state) {
                is RechargeState.Idle -> binding.progress to true

                is RechargeState.Failed.Ok -> {
                    binding.inputAmount.visible(false)
                    binding.txtUnit.visible(false)
                    binding.contentForfait.visible(true)
                    // The retry panel is made visible explicitly after the cross-fade.
                    crossFade(arrayOf<View>(binding.retryLayout.contentRetry), arrayOf<View>(binding.btnRecharge))
                    binding.retryLayout.contentRetry.visibility = View.VISIBLE
                    binding.retryLayout.titleView.text = state.message
                    if (state.shouldRetry)
                        binding.retryLayout.btnRetry.visible(false)
                    binding.retryLayout.btnRetry.setOnClickListener {
                        dispatch(Outcome.Load())
                    }
                    return
                }

                is RechargeState.LoadingForfait -> binding.progressForfait to true

                is RechargeState.ProductsUpdated -> {
                    if (viewModel.plans.isNotEmpty()) binding.btnFilter.visibility = View.VISIBLE
                    else binding.btnFilter.visibility = View.INVISIBLE
                    // productAdapter is lateinit and only assigned on a Loaded state with Forfait
                    // selected, so this state must come after one of those or the access throws.
                    productAdapter.notifyItemRangeChanged(state.current, state.total)
                    return
                }

                is RechargeState.GoToRechargeCard -> {
                    val fragment = RechargeCardFragment(state.phoneNumber)
                    (requireActivity() as HomeActivity).navigateTo(fragment)
                    return
                }

                is RechargeState.GoToPayment -> {
                    val fragment = RechargeCreditCardFragment(
                        RechargeModel(
                            phoneNumber = (requireActivity() as HomeActivity).getCurrentLine()?.number.toString(),
                            type = when (viewModel.selectedOption?.id ?: RechargeType.Amount) {
                                RechargeType.Amount -> ProductType2.Amount
                                RechargeType.Forfait -> ProductType2.Forfait
                                RechargeType.Card -> ProductType2.RechargeCard
                                RechargeType.ByInvoice -> ProductType2.Invoice
                            },
                            products = state.lines
                        )
                    )
                    (requireActivity() as HomeActivity).navigateTo(fragment)
                    return
                }

                is RechargeState.ToastState2 -> {
                    showInfoDialog(requireActivity(), title = getString(R.string.info), message = state.text)
                    return
                }

                is RechargeState.FormState -> {
                    // Shows field errors, clears the chosen type, and through the pair at the end
                    // hides the forfait section.
                    viewModel.errorSink?.showErrors(binding.scrollView, state.fields)
                    viewModel.selectedOption = null
                    binding.inputType.editText?.setText("")
                    binding.inputType.spinnerBottomSheet?.resetSelection(null)
                    binding.inputAmount.visible(false)
                    binding.txtUnit.visible(false)
                    binding.contentForfait to false
                }

                is RechargeState.Error -> {
                    // An empty message falls back to the generic phone check text.
                    binding.inputNumber.error = if (state.message.isEmpty()) {
                        getString(R.string.txt_phone_verify)
                    } else {
                        state.message
                    }
                    // Only a Forfait selection is reset. Other types keep their choice and return
                    // before the visibility step.
                    if (viewModel.selectedOption?.id != RechargeType.Forfait) return
                    viewModel.selectedOption = null
                    binding.inputType.editText?.setText("")
                    binding.inputType.spinnerBottomSheet?.resetSelection(null)
                    binding.inputAmount.visible(false)
                    binding.txtUnit.visible(false)
                    binding.contentForfait to false
                }

                is RechargeState.ValidationState -> {
                    binding.inputNumber.error = getString(R.string.required_field)
                    // Same reset rule as Error: non-Forfait selections are kept and the visibility
                    // step is skipped.
                    if (viewModel.selectedOption?.id != RechargeType.Forfait) return
                    viewModel.selectedOption = null
                    binding.inputType.editText?.setText("")
                    binding.inputType.spinnerBottomSheet?.resetSelection(null)
                    binding.inputAmount.visible(false)
                    binding.txtUnit.visible(false)
                    binding.contentForfait to false
                }

                is RechargeState.Retry -> {
                    showInfoDialog(
                        requireActivity(),
                        title = getString(R.string.info),
                        message = getString(R.string.txt_is_not_box)
                    )
                    return
                }

                // Clears the shown type and reopens the sheet with the same setup as in
                // onViewCreated.
                RechargeState.ShowTypePicker -> {
                    binding.inputType.editText?.setText("")
                    binding.inputType.openSpinnerBottomSheet(requireActivity(),
                        TranslationManager.translate(requireContext(), R.string.recharge_type),
                        viewModel.lineOptions,
                        RechargeTypeHolder::name,
                        RechargeTypeHolder::id,
                        viewModel.lineOptions.firstOrNull { it.id == viewModel.selectedOption?.id },
                        false,
                        selectionMode = 1,
                        alternativeListener = object : FormTextInputLayout.SpinnerListener<RechargeTypeHolder> {
                            override fun onValueChosen(entity: RechargeTypeHolder) {
                                dispatch(Outcome.Load(entity))
                            }
                        }
                    )

                    return
                }

                else -> return
            }).let { it.first.visible(it.second) }
        }
    }

    override fun onProductClick(product: Product) {
    }

    override fun onProductSelected(product: Product) {
    }

    /**
     * Scrolls to the chosen product, then recounts the selection for the label.
     */
    override fun onPositionSelected(position: Int) {
        binding.itemList.scrollToPosition(position)
        updateSelectedForfaitLabel()
    }

    override fun onBuyClick(product: Product) {
    }

    /**
     * Hidden when no box product is selected; otherwise shows the count, e.g. 3 selected gives "3"
     * in the string.
     */
    fun updateSelectedForfaitLabel() {
        if (viewModel.boxProducts.isEmpty()) {
            binding.selectedForfait.visible(false)
        } else {
            binding.selectedForfait.visible(true)
            binding.selectedForfait.text = getString(R.string.selected_forfait, "${viewModel.boxProducts.size}")
        }
    }
}
