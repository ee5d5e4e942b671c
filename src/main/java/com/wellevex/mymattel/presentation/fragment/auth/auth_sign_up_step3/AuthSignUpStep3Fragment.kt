/*
 * Final sign-up step screen: it collects a password and its confirmation, and on continue sends
 * the phone and otp from its navigation arguments plus AuthActivity.isFirstLaunch to
 * AuthSignUpStep3ViewModel. The form controller is built here but stored on the view model, so it
 * must be assigned in onViewCreated before any continue click or FieldErrors state reads it.
 * Results come back through onStateChanged, which swaps the continue button and progress
 * indicator, shows a dialog or per-field errors, or opens HomeActivity.
 */
package com.wellevex.mymattel.presentation.fragment.auth.auth_sign_up_step3

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.wellevex.mymattel.AuthSignUpStep3FragmentArgs
import com.wellevex.mymattel.AuthSignUpStep3State
import com.wellevex.mymattel.AuthState
import com.wellevex.mymattel.AuthUiState
import com.wellevex.mymattel.BaseMviFragment
import com.wellevex.mymattel.ComparisonSpec
import com.wellevex.mymattel.FormController
import com.wellevex.mymattel.FormField
import com.wellevex.mymattel.FragmentAuthSignUpStep3Binding
import com.wellevex.mymattel.StringProvider
import com.wellevex.mymattel.MatchRule
import com.wellevex.mymattel.NullFallback
import com.wellevex.mymattel.R
import com.wellevex.mymattel.presentation.activity.AuthActivity
import com.wellevex.mymattel.presentation.activity.HomeActivity
import com.wellevex.mymattel.showInfoDialog
import com.wellevex.mymattel.toggleVisibility

class AuthSignUpStep3Fragment : BaseMviFragment<AuthUiState, AuthState, AuthSignUpStep3State>(), View.OnClickListener {
    private lateinit var binding: FragmentAuthSignUpStep3Binding
    private val viewModel: AuthSignUpStep3ViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned before its root is returned, so every later method can use the
        // lateinit field.
        return FragmentAuthSignUpStep3Binding.inflate(inflater).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel(viewModel)
        // All three step indicators are marked on the last sign-up step
        binding.pins.findViewById<View>(R.id.pin1)!!.isSelected = true
        binding.pins.findViewById<View>(R.id.pin2)!!.isSelected = true
        binding.pins.findViewById<View>(R.id.pin3)!!.isSelected = true
        // Mirror the arrow for right-to-left languages
        if (StringProvider.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) binding.arrow.rotation =
            180F
        else binding.arrow.rotation = 0F

        // The view model's formController is lateinit, so this assignment must happen before the
        // continue click and before any FieldErrors state. Each field pairs its validators with
        // the message shown for them and is given a property reference to the view model's
        // password or confirmPassword. The confirm field also has a MatchRule against inputPsw.
        // The continue button's performClick is passed in as a callback.
        viewModel.formController = FormController(
            null, listOf(
                FormField(
                    "password",
                    view = binding.inputPsw,
                    property = viewModel::password,
                    validators = arrayListOf(
                        NullFallback.INSTANCE to getString(R.string.required_field),
                        ComparisonSpec(4, 1) to getString(R.string.msg_min_psw)
                    )
                ),
                FormField(
                    view = binding.inputPswConfirm,
                    property = viewModel::confirmPassword,
                    validators = arrayListOf(
                        NullFallback.INSTANCE to getString(R.string.required_field),
                        ComparisonSpec(4, 1) to getString(R.string.msg_min_psw),
                        MatchRule(binding.inputPsw) to getString(R.string.errorConfirmPsw)
                    )
                )
            ),
            null, binding.btnContinue::performClick, true, 5
        )

        binding.btnContinue.setOnClickListener(this)
        binding.btnBack.setOnClickListener(this)
    }


    override fun onStateChanged(newState: AuthSignUpStep3State) {
        // Every state other than Loading passes the continue button first and the progress view
        // second, the reverse of the Loading branch. Leaving Loading for any result therefore
        // undoes it.
        if (newState != AuthSignUpStep3State.Loading) {
            toggleVisibility(arrayOf(binding.btnContinue), arrayOf(binding.btnProgress), View.GONE)
        }

        when (newState) {
            is AuthSignUpStep3State.ErrorMessage -> {
                showInfoDialog(
                    requireActivity(),
                    message = newState.message,
                    title = getString(R.string.info)
                )
            }
            AuthSignUpStep3State.Loading -> {
                // INVISIBLE keeps the continue button's layout space while progress is shown,
                // unlike the GONE used above.
                toggleVisibility(arrayOf(binding.btnProgress), arrayOf(binding.btnContinue), View.INVISIBLE)
            }
            AuthSignUpStep3State.Success -> {
                // Finishing the host activity after starting HomeActivity removes the sign-up flow
                // from the back stack.
                startActivity(Intent(requireActivity(), HomeActivity::class.java))
                requireActivity().finish()
            }
            is AuthSignUpStep3State.FieldErrors -> {
                // Server-side field errors are handed to the same form controller that did local
                // validation, for display in formView.
                viewModel.formController.showErrors(binding.formView, newState.details)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnBack -> {
                requireActivity().onBackPressed()
            }
            R.id.btnContinue -> {
                // The intent is sent only when local validation passes. Otherwise the view model
                // is not called. The phone and otp are read from the fragment arguments on each
                // click.
                if (viewModel.formController.validate())
                    // ErrorState is used here as the submit intent. Its three values reach the
                    // view model as phone, resend and otp.
                    sendIntent(
                        AuthUiState.ErrorState(
                            AuthSignUpStep3FragmentArgs.fromBundle(requireArguments()).phone,
                            AuthActivity.isFirstLaunch,
                            AuthSignUpStep3FragmentArgs.fromBundle(requireArguments()).otp
                        )
                    )
            }
        }
    }
}
