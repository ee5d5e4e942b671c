package com.wellevex.mymattel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.wellevex.mymattel.domain.model.CreditCard
import com.wellevex.mymattel.domain.model.RechargeModel
import com.wellevex.mymattel.presentation.activity.HomeActivity
import com.wellevex.mymattel.presentation.fragment.home.recharge_credit_card.ProfileAction
import com.wellevex.mymattel.presentation.fragment.home.recharge_credit_card.RechargeCreditCardViewModel
import com.wellevex.mymattel.presentation.fragment.home.recharge_credit_card.RechargeState

/**
 * The payment screen that my line, other lines, bundles and invoices open with what is to be paid:
 * it lists the lines the payment covers and their total, the payment methods to choose from, and
 * pays with the chosen one. A method that needs the receipt's e-mail asks for it first; the payment
 * page the backend answers with opens in PaymentWebViewFragment. The model is kept in the arguments,
 * so a fragment that the system recreates shows and pays the same one.
 */
class RechargeCreditCardFragment(model: RechargeModel = RechargeModel()) :
    HiltRechargeCreditCardFragment<ProfileAction, RechargeAction, RechargeState>(),
    CreditCardAdapter.CardSelectionListener, EmailPopup.EmailPopupListener {
    companion object {
        const val defaultIndex = 0
        private const val ARG_MODEL = "model"
    }

    init {
        arguments = Bundle().apply { putSerializable(ARG_MODEL, model) }
    }

    private val model: RechargeModel
        get() = requireArguments().getSerializable(ARG_MODEL) as RechargeModel

    private val viewModel by viewModels<RechargeCreditCardViewModel>()
    private lateinit var binding: PaymentConfirmBinding
    private lateinit var cardAdapter: CreditCardAdapter

    override fun onStateChanged(state: RechargeState) {
        // Every state but Processing gives the pay button back, every state but Empty hides the
        // loading of the payment methods, and every state but ShowError hides the retry panel.
        if (state !is RechargeState.Processing) {
            toggleVisibility(arrayOf(binding.actionButton), arrayOf(binding.progressBar))
        }
        if (state !is RechargeState.Empty) binding.loadingLayout.setVisible(false)
        if (state !is RechargeState.ShowError) binding.emptyStateLayout.setVisible(false)
        when (state) {
            is RechargeState.Empty -> binding.loadingLayout.setVisible(true)
            is RechargeState.Loaded -> cardAdapter.notifyDataSetChanged()
            is RechargeState.ShowError -> {
                binding.emptyStateLayout.setVisible(true)
                binding.includedContent.contentRetry.setVisible(true)
                binding.includedContent.titleView.text = state.message
                // Retry loads the payment methods again.
                binding.includedContent.btnRetry.setOnClickListener {
                    sendIntent(ProfileAction.Reset)
                }
            }
            is RechargeState.ShowEmail -> {
                EmailPopup(requireActivity() as BaseFormActivity, state.email, this).show()
            }
            is RechargeState.ShowMessage -> {
                showInfoDialog(requireActivity(), getString(R.string.info), state.message)
            }
            // INVISIBLE keeps the button's place while the payment runs.
            is RechargeState.Processing -> {
                toggleVisibility(arrayOf(binding.progressBar), arrayOf(binding.actionButton), View.INVISIBLE)
            }
            is RechargeState.ShowSuccess -> {
                (requireActivity() as HomeActivity).transitionFragment(PaymentWebViewFragment(state.url))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recharge_credit_card, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel(viewModel)
        (requireActivity() as HomeActivity).setHeader(true, R.string.Paiement)
        (requireActivity() as HomeActivity).setBottomTabsVisible(false)
        binding.titleText.text = model.number
        binding.secondaryList.adapter = RechargeLineAdapter(model.linesToRecharge)
        binding.countText.text = getString(
            R.string.amount,
            model.linesToRecharge.sumOf { it.amount }.formatAmount(),
            getString(R.string.currency)
        )
        // The adapter holds the view model's list, which the loaded state fills.
        cardAdapter = CreditCardAdapter(requireContext(), viewModel.creditCards, viewModel.selectedCreditCard, this)
        binding.primaryList.adapter = cardAdapter
        binding.actionButton.setOnClickListener(this)
        sendIntent(ProfileAction.Reset)
    }

    override fun onClick(view: View) {
        if (view == binding.actionButton) {
            sendIntent(ProfileAction.Submit(model))
        }
    }

    override fun onCardClicked(card: CreditCard, position: Int) {
        viewModel.selectedCreditCard = card
    }

    override fun onEmailConfirmed(email: String) {
        model.email = email
        sendIntent(ProfileAction.Confirm(model))
    }

    override fun onDismissed() {
    }
}
