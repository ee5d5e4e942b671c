/*
 * Drives a login screen that shows UiState2 values passed to onStateChanged and turns button taps
 * into AuthLoginIntent values handed to sendIntent. onCreateView inflates the binding that every
 * other method reads. onViewCreated attaches the view model, wires all buttons to onClick and
 * sends a first SelectAccountType intent. The Idle and Loading states each rebuild
 * viewModel.formController for their account type: onClick uses that controller to validate before
 * sending Login, and the Errors state uses it to show field errors. Success opens HomeActivity and
 * closes the current activity.
 */
package com.wellevex.mymattel.presentation.fragment.auth.auth_login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.google.android.material.card.MaterialCardView
import com.wellevex.mymattel.AuthLoginAction
import com.wellevex.mymattel.AuthLoginIntent
import com.wellevex.mymattel.HiltAuthLoginFragment
import com.wellevex.mymattel.ForgotPasswordArgs
import com.wellevex.mymattel.FormBinding2
import com.wellevex.mymattel.FormController
import com.wellevex.mymattel.FormField
import com.wellevex.mymattel.ComparisonSpec
import com.wellevex.mymattel.DefaultGridSpec
import com.wellevex.mymattel.NullFallback
import com.wellevex.mymattel.R
import com.wellevex.mymattel.UiState2
import com.wellevex.mymattel.domain.model.AccountType
import com.wellevex.mymattel.presentation.activity.AuthActivity
import com.wellevex.mymattel.presentation.activity.HomeActivity
import com.wellevex.mymattel.showInfoDialog
import com.wellevex.mymattel.toggleVisibility

/**
 * The fragment itself is passed to setOnClickListener for every button in onViewCreated, and its
 * onClick receives all of those taps.
 */
class AuthLoginFragment : HiltAuthLoginFragment<AuthLoginIntent, AuthLoginAction, UiState2>() {
    /**
     * Assigned in onCreateView; onStateChanged, onClick and updateAccountTypeSelection all read
     * it, so calling them before the view is created throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FormBinding2
    /**
     * Scoped to this fragment by viewModels(). It holds accountType, identifier, password and the
     * formController that the state branches replace.
     */
    val viewModel: AuthLoginViewModel by viewModels()

    /**
     * Called once for each state. Only the Idle and Loading branches change which account type's
     * rules the form enforces.
     */
    override fun onStateChanged(state: UiState2) {
        // Skipped for Failure, whose branch below calls toggleVisibility with the two views
        // swapped and View.INVISIBLE instead of View.GONE.
        if (state != UiState2.Failure.INSTANCE) {
            toggleVisibility(arrayOf<View>(binding.btnConnect), arrayOf<View>(binding.btnProgress), View.GONE)
        }

        when (state) {

            // Idle selects the Particular card and sets up phone-number login.
            UiState2.Idle.INSTANCE -> {
                updateAccountTypeSelection(
                    binding.btnParticular,
                    binding.txtParticular,
                    binding.btnBusiness,
                    binding.txtBusiness
                )
                // Each FormField binds an input view to a view-model property through a property
                // reference and pairs each validator with the message it uses. Because this
                // assignment replaces the whole controller, the phone-number rule and the password
                // rule built from ComparisonSpec(4, 1) apply only after this branch has run.
                viewModel.formController = FormController(
                    null, listOf(
                        FormField(
                            "user_name",
                            binding.inputIdentifier,
                            property = viewModel::identifier,
                            validators = arrayListOf(
                                Pair(NullFallback.INSTANCE, getString(R.string.required_field)),
                                Pair(DefaultGridSpec.INSTANCE, getString(R.string.txt_phone_verify))
                            )
                        ),
                        FormField(
                            "password",
                            binding.inputPassword,
                            property = viewModel::password,
                            validators = arrayListOf(
                                Pair(NullFallback.INSTANCE, getString(R.string.required_field)),
                                Pair(
                                    ComparisonSpec(4, 1),
                                    getString(R.string.msg_min_psw)
                                )
                            )
                        )
                    ),
                    null, binding.btnConnect::performClick, false, 21
                )
                // Phone number login: digits only, at most 8 of them
                binding.inputIdentifier.apply {
                    // The field is cleared before the new filter is set, so the identifier typed
                    // for the other account type does not carry over.
                    editText?.setText("")
                    editText?.filters = arrayOf<InputFilter>(
                        InputFilter.LengthFilter(
                            8
                        )
                    )
                    // Gives the field a numeric input type, matching the phone-number hint set on
                    // the next line.
                    editText?.inputType = InputType.TYPE_CLASS_NUMBER
                    hint = getString(R.string.txtPhone)
                }
            }

            // Loading selects the Business card; the card arguments are passed in the
            // opposite order from Idle.
            UiState2.Loading.INSTANCE -> {
                updateAccountTypeSelection(
                    binding.btnBusiness,
                    binding.txtBusiness,
                    binding.btnParticular,
                    binding.txtParticular
                )
                // Code login: free text without length limit
                binding.inputIdentifier.apply {
                    editText?.setText("")
                    // An empty filter array removes the 8-digit LengthFilter set in Idle.
                    editText?.filters = arrayOf<InputFilter>()
                    editText?.inputType = InputType.TYPE_CLASS_TEXT
                    hint = getString(R.string.txtCode)
                }

                // Only required-field checks are built for this account type, so no format or
                // length rule applies to the identifier or the password.
                viewModel.formController = FormController(
                    null, listOf(
                        FormField(
                            "user_name",
                            binding.inputIdentifier,
                            property = viewModel::identifier,
                            validators = arrayListOf(
                                Pair(NullFallback.INSTANCE, getString(R.string.required_field)),
                            )
                        ),
                        FormField(
                            "password",
                            binding.inputPassword,
                            property = viewModel::password,
                            validators = arrayListOf(
                                Pair(NullFallback.INSTANCE, getString(R.string.required_field)),
                            )
                        )
                    ),
                    null, binding.btnConnect::performClick, false, 21
                )
            }

            UiState2.Success.INSTANCE -> {
                // HomeActivity is started and the hosting activity is then finished, so Back from
                // the home screen does not return to login.
                startActivity(
                    Intent(requireActivity(), HomeActivity::class.java)
                )
                requireActivity().finish()
            }

            is UiState2.Message -> {
                showInfoDialog(
                    requireActivity(),
                    getString(R.string.info),
                    state.message,
                )
            }

            is UiState2.Errors -> {
                // The error map is handed to whichever controller the most recent Idle or Loading
                // branch built, together with rootLayout.
                viewModel.formController.showErrors(binding.rootLayout, state.errors)
            }

            UiState2.Failure.INSTANCE -> {
                toggleVisibility(arrayOf<View>(binding.btnProgress), arrayOf<View>(binding.btnConnect), View.INVISIBLE)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent view, so the binding exists before onViewCreated runs and before
        // any state is rendered.
        binding = FormBinding2.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters here: the view model is attached and the listeners are wired before the
        // first intent is sent at the end of this method.
        initViewModel(viewModel)
        binding.apply {
            // Remember-me starts selected on screen, but this line does not write
            // AuthActivity.isFirstLaunch. That flag keeps its previous value until the first tap
            // on btnRememberMe.
            btnRememberMe.isSelected = true
            btnParticular.setOnClickListener(this@AuthLoginFragment)
            btnBusiness.setOnClickListener(this@AuthLoginFragment)
            btnConnect.setOnClickListener(this@AuthLoginFragment)
            btnRememberMe.setOnClickListener(this@AuthLoginFragment)
            btnForgotPassword.setOnClickListener(this@AuthLoginFragment)
            btnShops.setOnClickListener(this@AuthLoginFragment)
            btnSupport.setOnClickListener(this@AuthLoginFragment)
        }
        // Passing null leaves the choice of the initial account type to the view model.
        sendIntent(AuthLoginIntent.SelectAccountType(null))
    }

    /**
     * Maps the tapped view's id to an intent. Branches that handle the tap locally return early,
     * so only SelectAccountType and Login reach the sendIntent call at the end.
     */
    override fun onClick(view: View) {
        val intent = when (view.id) {
            R.id.btnParticular -> {
                // Tapping the card that is already selected sends nothing. This avoids a rebuild
                // that would clear the identifier field.
                if (viewModel.accountType != AccountType.Particular)
                    AuthLoginIntent.SelectAccountType(AccountType.Particular)
                else return
            }

            R.id.btnRememberMe -> {
                // Flips the selection and copies it into the static AuthActivity.isFirstLaunch,
                // which the Connect branch later sends inside Login.
                binding.btnRememberMe.isSelected = !binding.btnRememberMe.isSelected
                AuthActivity.isFirstLaunch = binding.btnRememberMe.isSelected
                return
            }

            R.id.btnConnect -> {
                // A failed validation returns without an intent. Which rules run depends on the
                // controller built by the last Idle or Loading state.
                if (viewModel.formController.validate()) {
                    AuthLoginIntent.Login(AuthActivity.isFirstLaunch)
                } else return
            }

            // Navigates through the activity's nav host, using an action and an empty Bundle.
            R.id.btnShops -> {
                (requireActivity() as AuthActivity).findNavController(R.id.nav_host_fragment).navigate(
                    R.id.action_authConnexionFragment_to_boutiquesFragment,
                    Bundle(), null
                )
                return
            }

            R.id.btnBusiness -> {
                if (viewModel.accountType != AccountType.Business)
                    AuthLoginIntent.SelectAccountType(AccountType.Business)
                else return
            }

            R.id.btn_forgot_password -> {
                // The current account type is passed in ForgotPasswordArgs so the next screen
                // receives it.
                requireActivity().findNavController(R.id.nav_host_cnx_fragment).navigate(
                    ForgotPasswordArgs(
                        viewModel.accountType
                    )
                )
                return
            }

            R.id.btnSupport -> {
                // An ACTION_VIEW intent with an https URI lets the system pick the app that opens
                // the link.
                val whatsappIntent = Intent(Intent.ACTION_VIEW)
                whatsappIntent.data =
                    Uri.parse("https://api.whatsapp.com/send?phone=+15555550100")
                startActivity(whatsappIntent)
                return
            }

            else -> return
        }
        sendIntent(intent)
    }

    /**
     * Styles one card and its label as selected and the other pair as unselected. The unselected
     * pair is styled first. For example, the Idle branch gives btnParticular a stroke width of 2
     * and a bold primary_black label, and gives btnBusiness a stroke width of 0 and a regular
     * gray_text label. If the same card were passed in both roles, it would end up selected
     * because its selected styling is applied last.
     */
    fun updateAccountTypeSelection(
        selectedCard: MaterialCardView,
        selectedTextView: TextView,
        unselectedCard: MaterialCardView,
        unselectedTextView: TextView
    ) {
        unselectedCard.isSelected = false
        unselectedCard.strokeWidth = 0

        selectedCard.isSelected = true
        selectedCard.strokeWidth = 2

        unselectedTextView.typeface = ResourcesCompat.getFont(requireContext(), R.font.inter_regular)
        unselectedTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_text))

        selectedTextView.typeface = ResourcesCompat.getFont(requireContext(), R.font.inter_bold)
        selectedTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_black))
    }
}
