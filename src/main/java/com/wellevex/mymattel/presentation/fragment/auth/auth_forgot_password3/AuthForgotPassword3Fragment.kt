/*
 * Final step of password reset, where the phone number and one-time code arrive as navigation
 * arguments. onViewCreated binds both password inputs to the view model through a FormController
 * and wires the buttons. A valid Continue tap sends the code as an intent. onStateChanged turns
 * each resulting FormState into a button swap, field errors or an info dialog.
 */
package com.wellevex.mymattel.presentation.fragment.auth.auth_forgot_password3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.wellevex.mymattel.AuthSignUpStep3FragmentArgs
import com.wellevex.mymattel.ComparisonSpec
import com.wellevex.mymattel.FormAction
import com.wellevex.mymattel.FormController
import com.wellevex.mymattel.FormField
import com.wellevex.mymattel.FormState
import com.wellevex.mymattel.SignInFormBinding
import com.wellevex.mymattel.HiltBaseFragment5
import com.wellevex.mymattel.StringProvider
import com.wellevex.mymattel.MatchRule
import com.wellevex.mymattel.NavigateToLoginAction
import com.wellevex.mymattel.NullFallback
import com.wellevex.mymattel.R
import com.wellevex.mymattel.Value
import com.wellevex.mymattel.showInfoDialog
import com.wellevex.mymattel.toggleVisibility

class AuthForgotPassword3Fragment : HiltBaseFragment5<Value, FormAction, FormState>(),
    View.OnClickListener {

    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SignInFormBinding

    val viewModel: AuthForgotPassword3ViewModel by viewModels()

    override fun onStateChanged(state: FormState) {
        // Every non-Idle state calls toggleVisibility with Continue first and the progress view
        // second, using GONE. Idle makes the reverse call with INVISIBLE.
        if (state != FormState.Idle) {
            toggleVisibility(arrayOf(binding.btnContinue), arrayOf(binding.btnProgress), View.GONE)
        }
        when (state) {
            is FormState.Failed -> showInfoDialog(
                requireActivity(),
                getString(R.string.info),
                state.message
            )
            is FormState.Invalid -> viewModel.formController.showErrors(
                binding.passwordLayout,
                state.errors
            )
            FormState.Idle -> toggleVisibility(
                arrayOf(binding.btnProgress),
                arrayOf(binding.btnContinue, binding.btnContinue),
                View.INVISIBLE
            )
            // The dialog's click runs NavigateToLoginAction with this fragment.
            FormState.Done -> showInfoDialog(
                requireActivity(),
                getString(R.string.info),
                getString(R.string.password_changed),
                onClick = NavigateToLoginAction(this)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = SignInFormBinding.inflate(inflater).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel(viewModel)
        // The phone argument becomes the account identifier sent with the new password. The otp
        // from the same arguments is read only when Continue is tapped.
        viewModel.identifier = AuthSignUpStep3FragmentArgs.fromBundle(requireArguments()).phone
        // Mirror the image for right-to-left layouts
        binding.img.rotation = when(StringProvider.getLayoutDirection()) {
            View.LAYOUT_DIRECTION_RTL -> 180f
            else -> 0f
        }
        // Each !! throws NullPointerException if the pins layout lacks that id; all three pins are
        // marked selected.
        binding.pins.findViewById<View>(R.id.pin1)!!.isSelected = true
        binding.pins.findViewById<View>(R.id.pin2)!!.isSelected = true
        binding.pins.findViewById<View>(R.id.pin3)!!.isSelected = true
        // Each field ties a view to a view model property by reference and pairs each validator
        // with its message. The confirm field adds MatchRule against inputPsw, so it fails with
        // errorConfirmPsw when the two inputs differ.
        viewModel.formController = FormController(
            null, listOf(
                FormField(
                    name = "password",
                    property = viewModel::password,
                    view = binding.inputPsw,
                    validators = arrayListOf(
                        Pair(
                            NullFallback.INSTANCE,
                            getString(R.string.required_field)
                        ),
                        Pair(ComparisonSpec(4, 1), getString(R.string.msg_min_psw))
                    )
                ),
                FormField(
                    property = viewModel::confirmPassword,
                    view = binding.inputPswConfirm,
                    validators = arrayListOf(
                        Pair(
                            NullFallback.INSTANCE,
                            getString(R.string.required_field)
                        ),
                        Pair(
                            ComparisonSpec(4, 1),
                            getString(R.string.msg_min_psw)
                        ),
                        Pair(
                            MatchRule(binding.inputPsw),
                            getString(R.string.errorConfirmPsw)
                        )
                    )
                )
            ),
            null, binding.btnContinue::performClick, true, 5
        )
        // The listeners are attached only after formController is assigned, because onClick calls
        // validate on that lateinit.
        binding.btnContinue.setOnClickListener(this)
        binding.btnBack.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnContinue -> {
                // Nothing is sent when validate returns false.
                if (viewModel.formController.validate()) {
                    val args = AuthSignUpStep3FragmentArgs.fromBundle(requireArguments())
                    // The view model's intentToAction turns this StringValue into ResetPassword
                    // carrying the otp.
                    sendIntent(Value.StringValue(args.otp))
                }
            }
            R.id.btnBack -> requireActivity().onBackPressed()
        }
    }
}
