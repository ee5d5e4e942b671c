/*
 * Runs the first sign-up step: one identifier field, a terms checkbox, a continue button and a
 * shops button. onCreateView inflates the binding. onViewCreated then attaches the view model,
 * builds the form controller and wires the click listeners, so both must run before any click or
 * state is handled. Continue validates the form and sends an Idle intent only when the checkbox is
 * selected. Incoming states swap the continue button and the progress indicator, show a dialog or
 * field errors, or navigate to SMS verification with the user id and the identifier.
 */
package com.wellevex.mymattel.presentation.fragment.auth.auth_sign_up_step1

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.google.android.material.snackbar.Snackbar
import com.wellevex.mymattel.HiltAuthSignUpStep1Fragment
import com.wellevex.mymattel.BaseState
import com.wellevex.mymattel.DefaultGridSpec
import com.wellevex.mymattel.FormField
import com.wellevex.mymattel.FormController
import com.wellevex.mymattel.FragmentBinding
import com.wellevex.mymattel.NullFallback
import com.wellevex.mymattel.R
import com.wellevex.mymattel.SignUpNavigationAction
import com.wellevex.mymattel.SignUpStep1Action
import com.wellevex.mymattel.SignUpStep1State
import com.wellevex.mymattel.data.dto.SmsAction
import com.wellevex.mymattel.presentation.activity.AuthActivity
import com.wellevex.mymattel.showInfoDialog
import com.wellevex.mymattel.toggleVisibility

class AuthSignUpStep1Fragment : HiltAuthSignUpStep1Fragment<BaseState, SignUpStep1Action, SignUpStep1State>() {

    /**
     * Assigned in onCreateView; every other member reads it, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentBinding
    /**
     * Created lazily by viewModels() and scoped to this fragment; onStateChanged and onClick read
     * its identifier and formController.
     */
    val viewModel: AuthSignUpStep1ViewModel by viewModels()

    override fun onStateChanged(state: SignUpStep1State) {
        // Any non-Loading state restores continue and hides progress with GONE. Loading does the
        // reverse with INVISIBLE, so the hidden continue button keeps its layout space.
        if (state != SignUpStep1State.Loading) {
            toggleVisibility(
                toShow = arrayOf(binding.btnContinue),
                toHide = arrayOf(binding.btnProgress),
                hideAt = View.GONE
            )
        }
        when (state) {
            is SignUpStep1State.Message -> showInfoDialog(
                requireActivity(),
                getString(R.string.info),
                message = state.message
            )

            is SignUpStep1State.SmsVerification -> {
                // Uses the nav_host_cnx_fragment controller, unlike btnShops, which uses
                // nav_host_fragment; the identifier comes from the view model property that the
                // form field fills.
                Navigation.findNavController(requireActivity(), R.id.nav_host_cnx_fragment)
                    .navigate(
                        SignUpNavigationAction(
                            state.userId,
                            viewModel.identifier,
                            SmsAction.AccountActivation,
                            null
                        )
                    )
            }

            SignUpStep1State.Loading -> {
                toggleVisibility(
                    toShow = arrayOf(binding.btnProgress),
                    toHide = arrayOf(binding.btnContinue),
                    hideAt = View.INVISIBLE
                )
            }

            is SignUpStep1State.Errors -> viewModel.formController.showErrors(
                binding.formContainer,
                state.errors
            )

            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A null parent and attachToRoot false leave the view detached; the fragment framework
        // attaches the returned root.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_auth_sign_up_step1,
            null, false
        )
        return binding.root
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnContinue -> {
                // An invalid form does nothing here. A valid one hides the keyboard, and the
                // checkbox selection then decides between sending the Idle intent and a long
                // Snackbar about accepting the conditions.
                if (viewModel.formController.validate()) {
                    (requireActivity() as AuthActivity).hideKeyboard()
                    if (binding.imageCheckbox.isSelected) sendIntent(BaseState.Idle.INSTANCE)
                    else Snackbar.make(
                        binding.btnContinue,
                        getString(R.string.acceptSsignupCcondition),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }
            R.id.btnShops -> {
                val navHost = Navigation.findNavController(
                    requireActivity() as AuthActivity,
                    R.id.nav_host_fragment
                )
                // The empty Bundle passes no arguments and null applies no navigation options.
                navHost.navigate(R.id.action_authConnexionFragment_to_boutiquesFragment, Bundle(), null)
            }
            R.id.img_checkbox -> {
                // The image's selected flag is the only record of acceptance, and the continue
                // branch reads it.
                binding.imageCheckbox.isSelected = !binding.imageCheckbox.isSelected
            }
            R.id.text_checkbox -> {
                // Opens the conditions page in whatever app handles ACTION_VIEW; startActivity
                // throws ActivityNotFoundException if no app does.
                val browserIntent = Intent(Intent.ACTION_VIEW)
                browserIntent.data =
                    Uri.parse("https://telecom.example/fr/condition-generale-dutilisation")
                startActivity(browserIntent)
            }

            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel(viewModel)
        binding.textCheckbox.text = getText(R.string.txtCondition)
        // Selects pin1 inside pinContainer; the !! throws NullPointerException if no such view is
        // found.
        binding.pinContainer.findViewById<View>(R.id.pin1)!!.isSelected = true
        // onClick and the Errors state both use this controller, so they depend on onViewCreated
        // having run. The identifier must be non-empty and must pass DefaultGridSpec. The field is
        // filled from the view model's identifier, and the form action clicks the continue button.
        viewModel.formController = FormController(
            null, listOf(
                FormField(
                    "user_name",
                    binding.inputIdentifier,
                    property = viewModel::identifier,
                    validators = arrayListOf(
                        Pair(NullFallback.INSTANCE, getString(R.string.required_field)),
                        Pair(
                            DefaultGridSpec.INSTANCE,
                            getString(R.string.txt_phone_verify)
                        )
                    )
                )
            ),
            null, binding.btnContinue::performClick, true, 5
        )
        // All four listeners route to onClick, which dispatches on view id; any unmatched id falls
        // into the empty else.
        binding.imageCheckbox.setOnClickListener(this)
        binding.textCheckbox.setOnClickListener(this)
        binding.btnContinue.setOnClickListener(this)
        binding.btnShops.setOnClickListener(this)
    }
}
