/*
 * Drives a screen for recharging a phone line other than the user's own, where the user picks a
 * number, a recharge type and then an amount or products. User input goes to
 * RechargeOtherLineViewModelV2 as intents through sendIntent, and each resulting RechargeState2
 * comes back through onStateChanged. onStateChanged toggles progress views, the retry panel and
 * the inputs, or it hands off to another fragment. Selection, typed number, picked line id, plan
 * filter, pagination and product lists all live in the view model, so they outlive this view.
 * productAdapter is created only by a Dismissed state while Forfait is selected, and Progress
 * states use that adapter afterwards.
 */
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

/**
 * The fragment is its own click handler for four views and its own product adapter listener, so
 * every callback reaches the same binding and view model.
 */
class RechargeOtherLineFragment : HiltStateFragment<MviIntent, MviAction, RechargeState2>(), ProductAdapter.ProductActionListener, View.OnClickListener {

    /**
     * Scoped to this fragment by viewModels(), so selections survive view recreation.
     */
    private val viewModel: RechargeOtherLineViewModelV2 by viewModels()

    /**
     * Assigned only in the Dismissed branch with a Forfait option, so reading it before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var productAdapter: ProductAdapter

    /**
     * Set in onCreateView and read by every listener and state handler afterwards.
     */
    private lateinit var binding: BaseFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // also stores the binding before the root is returned, so onViewCreated can use it.
        return BaseFragmentBinding.inflate(inflater).also { this.binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model must be wired before any sendIntent call below.
        initViewModel(viewModel)
        // Sends Outcome.Error with no option, the same intent the type picker sends with a chosen
        // option.
        sendIntent(Outcome.Error(null))
        // The type picker lists viewModel.lineOptions, shows each label, keys it by its parent's
        // name and preselects the first option whose parent matches the current selectedOption. A
        // selection made before the view was recreated is therefore shown again.
        FormTextInputLayout.openSpinnerBottomSheet(binding.inputType, requireActivity(),
            StringProvider.getPlainString(requireContext(), R.string.recharge_type),
            viewModel.lineOptions,
            { it?.label },
            { it?.parent?.name },
            viewModel.lineOptions.firstOrNull { it.parent == viewModel.selectedOption?.parent },
            false,
            null,
            1,
            object : FormTextInputLayout.SpinnerListener<NamedKey> {
                override fun onValueChosen(value: NamedKey?) {
                    // Each pick, or null, is forwarded as Outcome.Error carrying that NamedKey.
                    sendIntent(Outcome.Error(value))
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

        // Pages the product list horizontally as the user reaches its right end.
        binding.itemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollHorizontally(1) is false once the right edge is reached, and dx > 0
                // limits this to rightward scrolls, so a leftward move at the edge loads nothing.
                if (!recyclerView.canScrollHorizontally(1) && dx > 0) {
                    // Missing pagination defaults both sides to 1, and 1 < 1 is false, so nothing
                    // loads. With currentPage 2 and lastPage 3, the next page is requested.
                    if ((viewModel.pagination?.currentPage ?: 1) < (viewModel.pagination?.lastPage ?: 1)) {
                        // Load the next page only when no page is already loading
                        if (binding.progressForfait.visibility != View.VISIBLE) {
                            // Outcome.Idle asks for the next page; progressForfait, shown by a
                            // Cancelled state, serves as the in-flight guard checked above.
                            sendIntent(Outcome.Idle.instance)
                        }
                    }
                }
            }
        })

        // The cast requires this fragment to be hosted by HomeActivity; otherwise it throws
        // ClassCastException.
        val homeState = (requireActivity() as HomeActivity).getHomeState()
        if (homeState.shouldRefresh) {
            sendIntent(Outcome.Pending.instance)
            // The flag is cleared after dispatching, so a recreated view does not refresh a second
            // time.
            homeState.shouldRefresh = false
        }

        binding.editNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke copies the text into the view model and clears lastInput, so a
                // hand-typed number no longer counts as a picked line.
                viewModel.phoneNumber = s.toString()
                viewModel.lastInput = ""
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // All four views route to onClick, which switches on the view id.
        binding.btnNumber.setOnClickListener(this)
        binding.editType.setOnClickListener(this)
        binding.btnRecharge.setOnClickListener(this)
        binding.btnFilter.setOnClickListener(this)
    }

    /**
     * Refresh is handled by dispatching Outcome.Pending instead.
     */
    override fun onRefresh() {}

    override fun onClick(view: View) {
        when (view.id) {
            // Reopens the type sheet that onViewCreated or a Loading state attached to inputType.
            R.id.editType -> binding.inputType.showSpinnerBottomSheet(requireActivity())

            R.id.btnRecharge -> {

                // Outcome.Empty submits the form; the FormController's submit action reaches here
                // too, by clicking this button.
                sendIntent(Outcome.Empty.instance)

            }

            // Opens a sheet of viewModel.plans with the current filter preselected.
            R.id.btnFilter -> {
                (requireActivity() as BaseFormActivity).showSpinnerBottomSheet(
                    binding.btnFilter,
                    requireActivity(),
                    getString(R.string.type_d_offre),
                    viewModel.plans,
                    viewModel.selectedPlanFilter
                ) {
                    // A null or empty choice is stored as null, so clearing the filter matches
                    // never having set one.
                    if (it.isNullOrEmpty()) {
                        viewModel.selectedPlanFilter = null
                    } else {
                        viewModel.selectedPlanFilter = it
                    }
                    // Outcome.Error with no argument is sent after each filter change, the same
                    // intent used by the retry button.
                    sendIntent(Outcome.Error())
                }
            }

            R.id.btnNumber -> {
                (requireActivity() as HomeActivity).showLinePicker(
                    binding.editNumber,
                    object : FormTextInputLayout.SpinnerListener<UserLine> {
                        override fun onValueChosen(value: UserLine?) {
                            // setText fires the TextWatcher, which clears lastInput, so the id
                            // must be stored on the next line, after the text.
                            binding.editNumber.setText(value?.number.toString())
                            viewModel.lastInput = value?.id.toString()
                        }
                    },
                    false,
                    viewModel.lastInput
                )
            }

        }
    }

    /**
     * Each branch below either returns early or yields a view and a visibility flag, which the
     * trailing let applies.
     */
    override fun onStateChanged(state: RechargeState2) {
        // The main progress is hidden for every state but Idle, whose branch shows it through the
        // trailing pair.
        if (state !is RechargeState2.Idle)
            binding.progress.setVisible(false)
        // The retry panel is hidden and the recharge button restored for every state except
        // Failed.
        if (state !is RechargeState2.Failed) {
            binding.retryLayout.contentRetry.visibility = View.GONE
            binding.btnRecharge.visibility = View.VISIBLE
        }

        // Likewise, progressForfait stays visible only for Cancelled.
        if (state !is RechargeState2.Cancelled)
            binding.progressForfait.visibility = View.GONE
        // Dismissed means the form is ready: the filter, inputs and button are set from the
        // current selection.
        if (state is RechargeState2.Dismissed) {
            // INVISIBLE rather than GONE keeps the filter's layout space when there are no plans.
            if (viewModel.plans.isNotEmpty()) binding.btnFilter.visibility = View.VISIBLE
            else binding.btnFilter.visibility = View.INVISIBLE
            binding.retryLayout.contentRetry.visibility = View.GONE
            binding.btnRecharge.visibility = View.VISIBLE
            // Amount and its unit are shown only for PaymentType.Amount, and the product list only
            // for Forfait; with no selection, all three are hidden.
            binding.inputAmount.setVisible(viewModel.selectedOption?.parent == PaymentType.Amount)
            binding.txtUnit.setVisible(viewModel.selectedOption?.parent == PaymentType.Amount)
            binding.contentForfait.setVisible(viewModel.selectedOption?.parent == PaymentType.Forfait)
            if (viewModel.selectedOption?.parent == PaymentType.Forfait) {
                // A new adapter replaces any earlier one on each Dismissed state with a Forfait
                // option, built over the view model's products and boxProducts lists.
                productAdapter = ProductAdapter(
                    requireContext(),
                    viewModel.products,
                    viewModel.boxProducts,
                    this,
                    false,
                    false,
                    16
                )
                binding.itemList.adapter = productAdapter
                updateSelectedForfaitLabel()
            }
            binding.btnRecharge.isEnabled = true
        } else {
            (when (state) {
                is RechargeState2.Idle -> binding.progress to true

                is RechargeState2.Failed -> {
                    // A failure hides the amount inputs but shows the product area, then swaps the
                    // recharge button for the retry panel. The return skips the trailing let.
                    binding.inputAmount.setVisible(false)
                    binding.txtUnit.setVisible(false)
                    binding.contentForfait.setVisible(true)
                    toggleVisibility(arrayOf<View>(binding.retryLayout.contentRetry), arrayOf<View>(binding.btnRecharge))
                    binding.retryLayout.contentRetry.visibility = View.VISIBLE
                    binding.retryLayout.titleView.text = state.message
                    // A silent failure still shows its message but offers no retry button.
                    binding.retryLayout.btnRetry.setVisible(!state.silent)
                    binding.retryLayout.btnRetry.setOnClickListener {
                        sendIntent(Outcome.Error())
                    }
                    return
                }

                is RechargeState2.Cancelled -> binding.progressForfait to true

                is RechargeState2.Progress -> {
                    if (viewModel.plans.isNotEmpty()) binding.btnFilter.visibility = View.VISIBLE
                    else binding.btnFilter.visibility = View.INVISIBLE
                    // Only the new rows are announced: with done 20 and total 35, 15 items are
                    // inserted starting at position 20.
                    productAdapter.notifyItemRangeInserted(state.done, state.total - state.done)
                    return
                }

                is RechargeState2.NumberSelected -> {
                    // Hands the selected number to RechargeCardFragment and leaves this screen.
                    val fragment = RechargeCardFragment(state.number)
                    (requireActivity() as HomeActivity).transitionFragment(fragment)
                    return
                }

                is RechargeState2.Loaded -> {
                    // The model's number comes from the activity's current user line, while the
                    // lines to recharge come from the state.
                    val fragment = RechargeCreditCardFragment(
                        RechargeModel(
                            number = (requireActivity() as HomeActivity).getCurrentUserLine()?.number.toString(),
                            rechargeType = when (viewModel.selectedOption?.parent ?: PaymentType.Amount) {
                                PaymentType.Amount -> ProductType2.Amount
                                PaymentType.Forfait -> ProductType2.Forfait
                                PaymentType.RechargeCard -> ProductType2.RechargeCard
                                PaymentType.Invoice -> ProductType2.Invoice
                            },
                            rechargeMode = RechargeMode.OtherLine,
                            linesToRecharge = state.lines
                        )
                    )
                    (requireActivity() as HomeActivity).transitionFragment(fragment)
                    return
                }

                is RechargeState2.Toast -> {
                    // Toast states are shown as an info dialog.
                    showInfoDialog(requireActivity(), title = getString(R.string.info), message = state.text)
                    return
                }

                is RechargeState2.Form -> {
                    // Field errors are shown and the scroll view is used to reach them. The type
                    // selection is then reset and the amount inputs hidden, and the trailing pair
                    // hides the product area.
                    viewModel.errorSink?.showErrors(binding.scrollView, state.fields)
                    viewModel.selectedOption = null
                    binding.inputType.editText?.setText("")
                    binding.inputType.spinnerBottomSheet?.resetSelection(null)
                    binding.inputAmount.setVisible(false)
                    binding.txtUnit.setVisible(false)
                    binding.contentForfait to false
                }

                is RechargeState2.Notice -> {
                    // An empty message falls back to the generic phone-verification text.
                    binding.inputNumber.error = if (state.text.isEmpty()) {
                        getString(R.string.txt_phone_verify)
                    } else {
                        state.text
                    }
                    // Only a Forfait selection is reset after a Notice; other types keep their
                    // selection and return here.
                    if (viewModel.selectedOption?.parent != PaymentType.Forfait) return
                    viewModel.selectedOption = null
                    binding.inputType.editText?.setText("")
                    binding.inputType.spinnerBottomSheet?.resetSelection(null)
                    binding.inputAmount.setVisible(false)
                    binding.txtUnit.setVisible(false)
                    binding.contentForfait to false
                }

                is RechargeState2.Empty -> {
                    // As with Notice, the number gets an error, and only a Forfait selection is
                    // reset.
                    binding.inputNumber.error = getString(R.string.required_field)
                    if (viewModel.selectedOption?.parent != PaymentType.Forfait) return
                    viewModel.selectedOption = null
                    binding.inputType.editText?.setText("")
                    binding.inputType.spinnerBottomSheet?.resetSelection(null)
                    binding.inputAmount.setVisible(false)
                    binding.txtUnit.setVisible(false)
                    binding.contentForfait to false
                }

                is RechargeState2.Retry -> {
                    // Retry always shows the same fixed info message, whatever the state carries.
                    showInfoDialog(
                        requireActivity(),
                        title = getString(R.string.info),
                        message = getString(R.string.txt_is_not_box)
                    )
                    return
                }

                is RechargeState2.Loading -> {
                    // The type field is cleared and the picker rebuilt with the same settings as
                    // in onViewCreated, so it lists the current lineOptions.
                    binding.inputType.editText?.setText("")
                    FormTextInputLayout.openSpinnerBottomSheet(binding.inputType, requireActivity(),
                        StringProvider.getPlainString(requireContext(), R.string.recharge_type),
                        viewModel.lineOptions,
                        { it?.label },
                        { it?.parent?.name },
                        viewModel.lineOptions.firstOrNull { it.parent == viewModel.selectedOption?.parent },
                        false,
                        null,
                        1,
                        object : FormTextInputLayout.SpinnerListener<NamedKey> {
                            override fun onValueChosen(value: NamedKey?) {
                                sendIntent(Outcome.Error(value))
                            }
                        }
                    )

                    return
                }

                else -> return
            }).let { it.first.setVisible(it.second) }
        }
    }

    /**
     * Product clicks, selections and buy clicks need no action here; only position changes are
     * handled.
     */
    override fun onProductClick(product: Product) {
    }

    override fun onProductSelected(product: Product) {
    }

    /**
     * Scrolls the list to the chosen position and refreshes the count label.
     */
    override fun onPositionSelected(position: Int) {
        binding.itemList.scrollToPosition(position)
        updateSelectedForfaitLabel()
    }

    override fun onBuyClick(product: Product) {
    }

    /**
     * Shows how many products are in boxProducts, for example "3" formatted into selected_forfait,
     * and hides the label when the list is empty.
     */
    fun updateSelectedForfaitLabel() {
        if (viewModel.boxProducts.isEmpty()) {
            binding.selectedForfait.setVisible(false)
        } else {
            binding.selectedForfait.setVisible(true)
            binding.selectedForfait.text = getString(R.string.selected_forfait, "${viewModel.boxProducts.size}")
        }
    }
}
