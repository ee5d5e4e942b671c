/*
 * Runs the first step of password recovery: the user picks the Particular or Business card, types
 * an identifier and taps Continue. Each view state from the view model is rendered in
 * onStateChanged. Idle and Loading each highlight a card, reset the identifier field and store a
 * new FormController on the view model. Continue validates that controller before sending Submit,
 * and a WithCode state then navigates to SMS verification. onViewCreated binds the view model,
 * then sends the account type from the navigation arguments and attaches the click listeners.
 */
package com.wellevex.mymattel.presentation.fragment.auth.auth_forgot_password1

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.google.android.material.card.MaterialCardView
import com.wellevex.mymattel.AuthForgotPasswordStep1FragmentArgs
import com.wellevex.mymattel.BaseBinding2
import com.wellevex.mymattel.BaseHiltFragment
import com.wellevex.mymattel.DefaultGridSpec
import com.wellevex.mymattel.FormController
import com.wellevex.mymattel.FormField
import com.wellevex.mymattel.StringProvider
import com.wellevex.mymattel.NullFallback
import com.wellevex.mymattel.R
import com.wellevex.mymattel.ResendSmsActionArgs
import com.wellevex.mymattel.ViewAction
import com.wellevex.mymattel.ViewIntent2
import com.wellevex.mymattel.ViewState2
import com.wellevex.mymattel.showInfoDialog
import com.wellevex.mymattel.toggleVisibility
import com.wellevex.mymattel.data.dto.SmsAction
import com.wellevex.mymattel.domain.model.AccountType

/**
 * Étape 1 du forgot-password.
 *
 * Collecte l'identifiant (téléphone ou code selon le type de compte), valide le formulaire,
 * et navigue vers la vérification par SMS.
 */
class AuthForgotPasswordStep1Fragment : BaseHiltFragment<ViewIntent2, ViewAction, ViewState2>() {

    val viewModel: AuthForgotPasswordStep1ViewModel by viewModels()
    /**
     * Assigned in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BaseBinding2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return BaseBinding2.inflate(inflater).also { binding = it }.root
    }

    override fun onStateChanged(state: ViewState2) {
        val vs = state
        // Every state except Failed calls toggleVisibility with Continue first and the progress
        // view second, using GONE. Failed calls it with the two views swapped and uses INVISIBLE.
        if (vs != ViewState2.Failed.INSTANCE) {
            toggleVisibility(arrayOf<View>(binding.btnContinue), arrayOf<View>(binding.btnProgress), View.GONE)
        }
        when (vs) {
            ViewState2.Idle.INSTANCE -> {
                // Idle highlights the Particular card and bolds its label.
                setCardSelection(binding.btnParticular, binding.txtParticular, binding.btnBusiness, binding.txtBusiness)

                // The identifier gets two checks, NullFallback and DefaultGridSpec, with
                // required_field and txt_phone_verify as their messages.
                val formFields = listOf(
                    FormField<Any, String>(
                        name = "user_name",
                        view = binding.inputIdentifier,
                        property = viewModel::identifier,
                        validators = arrayListOf(
                            Pair(
                                NullFallback.INSTANCE,
                                getString(R.string.required_field),
                            ),
                            Pair(
                                DefaultGridSpec.INSTANCE,
                                getString(R.string.txt_phone_verify),
                            ),
                        ),
                    ),
                )

                // The submit action is the Continue click, so a submit from the form goes through
                // onClick and its validate() check.
                viewModel.formController = FormController(
                    null, formFields, null, binding.btnContinue::performClick, false, 21
                )

                // Idle uses the first verification hint text and Loading uses the second.
                binding.txtVerifyHint.text = getString(R.string.txtVerifyCodeHint)

                val inputLayout = binding.inputIdentifier
                val editText = inputLayout.editText
                editText?.apply {
                    // Clearing the text drops any identifier typed while the other card was
                    // selected.
                    setText("")
                    // An EditText keeps its filters until they are replaced. Here input is capped
                    // at 8 characters on a numeric keyboard.
                    filters = arrayOf<InputFilter>(InputFilter.LengthFilter(8))
                    inputType = android.text.InputType.TYPE_CLASS_NUMBER
                }
                inputLayout.hint = getString(R.string.txtPhone)
            }
            ViewState2.Loading.INSTANCE -> {
                // Loading highlights the Business card, the reverse of Idle.
                setCardSelection(binding.btnBusiness, binding.txtBusiness, binding.btnParticular, binding.txtParticular)

                val inputLayout = binding.inputIdentifier
                val editText = inputLayout.editText
                editText?.apply {
                    setText("")
                    // An empty filter array removes the 8-character cap that Idle set. Without it
                    // the cap would still apply to the code.
                    filters = arrayOf()
                    inputType = android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_NORMAL
                }
                inputLayout.hint = getString(R.string.txtCode)

                binding.txtVerifyHint.text = getString(R.string.txtVerifyCodeHint2)

                // This form has only the required-field check, because Idle's phone validator
                // would reject a text code.
                val formFields = listOf(
                    FormField<Any, String>(
                        name = "user_name",
                        view = binding.inputIdentifier,
                        property = viewModel::identifier,
                        validators = arrayListOf(
                            Pair(
                                NullFallback.INSTANCE,
                                getString(R.string.required_field),
                            ),
                        ),
                    ),
                )

                // Replacing the controller means validate() on Continue checks only the rules of
                // the current state.
                viewModel.formController = FormController(
                    null, formFields, null, binding.btnContinue::performClick, false, 21
                )
            }
            is ViewState2.WithMessage -> {
                showInfoDialog(requireActivity(), getString(R.string.info), vs.message)
            }
            is ViewState2.Empty -> {
                // An Empty state asks the current controller to show its field errors inside
                // formRoot.
                viewModel.formController.showErrors(binding.formRoot, null)
            }
            ViewState2.Failed.INSTANCE -> {
                toggleVisibility(arrayOf<View>(binding.btnProgress), arrayOf<View>(binding.btnContinue), View.INVISIBLE)
            }
            is ViewState2.WithCode -> {
                // Navigates using the code from the state, the identifier held by the view model,
                // SmsAction.ResetPassword and a null last argument.
                Navigation.findNavController(requireActivity(), R.id.nav_host_cnx_fragment).navigate(
                    ResendSmsActionArgs(
                        vs.code,
                        viewModel.identifier,
                        SmsAction.ResetPassword,
                        null,
                    )
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the account-type intent is sent and before any click listener is attached.
        initViewModel(viewModel)
        // The !! throws a NullPointerException if pin1 is missing from pinContainer.
        binding.pinContainer.findViewById<View>(R.id.pin1)!!.isSelected = true

        // In right-to-left layouts the arrow is turned 180 degrees; otherwise its rotation is
        // reset to 0.
        if (StringProvider.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            binding.arrowIcon.rotation = 180f
        } else {
            binding.arrowIcon.rotation = 0f
        }

        // Reçoit le type de compte en argument et le transmet au ViewModel
        val args = AuthForgotPasswordStep1FragmentArgs.fromBundle(requireArguments()).accountType

        // The account type comes from the navigation arguments and is sent to the view model once
        // per view creation.
        sendIntent(ViewIntent2.SetAccountType(args))

        // All four buttons share this fragment as listener, and onClick branches on the view id.
        binding.btnParticular.setOnClickListener(this)
        binding.btnBusiness.setOnClickListener(this)
        binding.btnBack.setOnClickListener(this)
        binding.btnContinue.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Tapping the card that is already selected sends nothing, so a second SetAccountType
            // intent is never sent for it.
            R.id.btnParticular ->
                if (viewModel.accountType != AccountType.Particular)
                    sendIntent(ViewIntent2.SetAccountType(AccountType.Particular))
            R.id.btnBusiness ->
                if (viewModel.accountType != AccountType.Business)
                    sendIntent(ViewIntent2.SetAccountType(AccountType.Business))
            // Back is delegated to the activity's back handling.
            R.id.btnBack -> requireActivity().onBackPressed()
            // Submit is sent only when validate() passes. The form's own submit action also ends
            // here, because it calls performClick on Continue.
            R.id.btnContinue -> if (viewModel.formController.validate()) sendIntent(ViewIntent2.Submit)
        }
    }

    /**
     * Sets the selected card's stroke to 2 and the other card's stroke to 0. The selected label
     * becomes bold and primary black, and the other becomes regular and gray.
     */
    fun setCardSelection(
        selectedCard: MaterialCardView,
        selectedText: TextView,
        unselectedCard: MaterialCardView,
        unselectedText: TextView,
    ) {
        unselectedCard.apply {
            isSelected = false
            strokeWidth = 0
        }
        selectedCard.apply {
            isSelected = true
            strokeWidth = 2
        }
        unselectedText.apply {
            typeface = ResourcesCompat.getFont(requireContext(), R.font.inter_regular)
            setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_text))
        }
        selectedText.apply {
            typeface = ResourcesCompat.getFont(requireContext(), R.font.inter_bold)
            setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_black))
        }
    }
}
