/*
 * Runs an SMS code verification screen. The fragment collects a one-time code, fills it in when
 * the hosting activity's SMS retriever calls back, and passes verify or resend requests through
 * sendIntent as Effect values after binding its view model with initViewModel. The UiState7 values
 * that come back are turned by onStateChanged into button and progress visibility, an error
 * dialog, an inline warning, a resend snackbar or navigation to a next screen chosen by the
 * smsAction argument. A 60-second CountDownTimer keeps the resend button disabled when the screen
 * opens and after each SuccessState. The retriever runs only between onStart and onStop.
 */
package com.wellevex.mymattel.presentation.fragment.auth.auth_verify_sms

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.google.android.material.snackbar.Snackbar
import com.wellevex.mymattel.Action
import com.wellevex.mymattel.AuthSignUpStep2ToStep3Directions
import com.wellevex.mymattel.AuthVerifySmsFragmentArgs
import com.wellevex.mymattel.BaseFormActivity
import com.wellevex.mymattel.Effect
import com.wellevex.mymattel.HiltBaseFragment
import com.wellevex.mymattel.LayoutVerifySmsBinding
import com.wellevex.mymattel.R
import com.wellevex.mymattel.ResetPasswordDirections
import com.wellevex.mymattel.SmsListener
import com.wellevex.mymattel.StringProvider
import com.wellevex.mymattel.UiState7
import com.wellevex.mymattel.data.dto.SmsAction
import com.wellevex.mymattel.showInfoDialog
import com.wellevex.mymattel.toggleVisibility
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AuthVerifySmsFragment : HiltBaseFragment<Effect, Action, UiState7>(), SmsListener, View.OnClickListener {

    private val viewModel by viewModels<AuthVerifySmsViewModel>()
    private lateinit var binding: LayoutVerifySmsBinding
    private lateinit var smsAction: SmsAction

    /**
     * Every state except LoadingState first shows btnContinue and hides the progress view. The
     * branches below then adjust this further, so EmptyState ends with btnContinue hidden again.
     */
    override fun onStateChanged(state: UiState7) = with(state) {
        val notInLoadingState = this !is UiState7.LoadingState
        if (notInLoadingState) {
            toggleVisibility(
                toShow = arrayOf(binding.btnContinue),
                toHide = arrayOf(binding.btnProgress),
                hideAt = View.GONE
            )

        }
        if (this is UiState7.ErrorState) {
            showInfoDialog(
                activity = requireActivity(),
                title = getString(R.string.info),
                message = this.message
            )
        }
        else if (this is UiState7.EmptyState) {
            // INVISIBLE rather than GONE keeps the space of the hidden field and buttons, so the
            // layout does not shift while only the progress view shows.
            toggleVisibility(
                toHide = arrayOf(
                    binding.btnContinue,
                    binding.btnResend,
                    binding.otpView
                ),
                toShow = arrayOf(binding.btnProgress),
                hideAt = View.INVISIBLE
            )
        }
        else if (this is UiState7.InfoState) {
            // The state's message is passed as the second navigation argument, after the phone
            // number from the fragment arguments.
            val nav = Navigation.findNavController(requireActivity(), R.id.nav_host_cnx_fragment)
            // For any smsAction other than the two listed, return@with leaves onStateChanged
            // without navigating.
            val direction = when (smsAction) {
                SmsAction.AccountActivation -> {
                    val phone = AuthVerifySmsFragmentArgs.fromBundle(requireArguments()).phone
                    AuthSignUpStep2ToStep3Directions.actionSignUpstep2ToStep3(
                        phone,
                        this.message
                    )
                }
                SmsAction.ResetPassword -> {
                    val phone = AuthVerifySmsFragmentArgs.fromBundle(requireArguments()).phone
                    ResetPasswordDirections.actionResetPasswordToSetPassword(
                        phone, this.message
                    )
                }
                else -> return@with
            }
            nav.navigate(direction)
        }
        else if (this is UiState7.SuccessState) {
            toggleVisibility(
                toShow = arrayOf(
                    binding.btnContinue,
                    binding.btnResend,
                    binding.otpView
                ),
                toHide = arrayOf(binding.btnProgress),
                hideAt = View.INVISIBLE
            )
            // This branch brings back the field and both buttons and shows a 1500 ms snackbar. It
            // then restarts the countdown, which disables btnResend again.
            val sb = Snackbar.make(
                binding.btnResend,
                getString(R.string.txtResetCode),
                1500
            )
            sb.show()
            startResendCountdown()
        }
        else if (this is UiState7.LoadingState) {
            toggleVisibility(
                toShow = arrayOf(binding.btnProgress),
                toHide = arrayOf(binding.btnContinue),
                hideAt = View.INVISIBLE
            )
        }
        else if (this is UiState7.WarningState) {
            // Marks the code field red and shows the message under it. The TextWatcher in
            // onViewCreated undoes both on the next edit.
            binding.otpView.setLineColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.secondary_red
                )
            )
            binding.txtCodeError.text = this.message
            binding.txtCodeError.visibility = View.VISIBLE
        }
        else Unit
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutVerifySmsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel(viewModel)
        // The !! makes this throw if pinContainer lacks either view.
        binding.pinContainer.findViewById<View>(R.id.pin1)!!.isSelected = true
        binding.pinContainer.findViewById<View>(R.id.pin2)!!.isSelected = true
        // smsAction is lateinit and is read by the InfoState branch and by onClick, so it must be
        // set before either runs.
        smsAction = AuthVerifySmsFragmentArgs.fromBundle(requireArguments()).smsAction
        val dir = StringProvider.getLayoutDirection()
        // Flips the arrow by 180 degrees under a right-to-left layout.
        binding.arrowIcon.rotation = if (dir == View.LAYOUT_DIRECTION_RTL) 180f else 0f
        // Starting the countdown here keeps resend disabled for the first 60 seconds after the
        // screen opens.
        startResendCountdown()


        binding.otpView.setAnimationEnable(true)
        binding.otpView.setOtpCompletionListener {
        }
        binding.otpView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            // This acts only while the error text is visible. The first edit after a WarningState
            // restores the black line colour and hides the error.
            override fun afterTextChanged(editable: Editable?) {
                if (binding.txtCodeError.visibility == View.VISIBLE) {
                    binding.otpView.setLineColor(
                        ContextCompat.getColor(requireContext(), R.color.primary_black)
                    )
                    binding.txtCodeError.visibility = View.GONE
                }
            }
        })
        binding.btnContinue.setOnClickListener(this)
        binding.btnBack.setOnClickListener(this)
        binding.btnResend.setOnClickListener(this)
    }

    /**
     * Registers this fragment as the SmsListener, so setOtpText can be called while the fragment
     * is started.
     */
    override fun onStart() {
        super.onStart()
        (requireActivity() as BaseFormActivity).startSmsRetriever(this)
    }

    override fun onStop() {
        super.onStop()
        (requireActivity() as BaseFormActivity).stopSmsRetriever()
    }

    override fun onDestroyView() {
        // Cancelling the timer stops onTick and onFinish from writing to binding after the view is
        // gone.
        resendTimer?.cancel()
        resendTimer = null
        super.onDestroyView()
    }

    override fun onSmsTimeout() {
    }

    /**
     * Only fills the field and does not submit it. Verification still waits for a tap on
     * btnContinue.
     */
    override fun setOtpText(otpCode: String) {
        binding.otpView.setText(otpCode)
    }

    private val resendTimeoutSeconds = 60

    private var resendTimer: CountDownTimer? = null

    /**
     * Cancelling any earlier timer first leaves a single countdown writing txtTimer. For example,
     * 60 * 1000L gives 60000 ms with a tick every 1000 ms. Integer division shows 59999 ms as
     * "59s", and onFinish hides the text and re-enables resend.
     */
    private fun startResendCountdown() {
        binding.txtTimer.visibility = View.VISIBLE
        binding.btnResend.isEnabled = false

        resendTimer?.cancel()
        resendTimer = object : CountDownTimer(resendTimeoutSeconds * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                binding.txtTimer.text = "${seconds}s"
            }

            override fun onFinish() {
                binding.txtTimer.visibility = View.GONE
                binding.btnResend.isEnabled = true
            }
        }.start()
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Clears any typed code, then sends RetryEffect with the resendSmsCode value from the
            // fragment arguments.
            R.id.btnResend -> {
                with(binding) {
                    otpView.text?.clear()
                    val code =
                        AuthVerifySmsFragmentArgs.fromBundle(requireArguments()).resendSmsCode
                    sendIntent(Effect.RetryEffect(code))
                }
            }
            R.id.btnContinue -> {
                // orEmpty turns a null text into "", so the check below sees an empty code.
                val otp = binding.otpView.text?.toString().orEmpty()
                val phone = AuthVerifySmsFragmentArgs.fromBundle(requireArguments()).phone
                // Only emptiness is checked here, not length. An empty code shows the
                // required-code dialog instead of sending an effect.
                if(otp.isNotEmpty()) {
                    sendIntent(Effect.SmsActionEffect(smsAction, otp, phone))
                } else {
                    showInfoDialog(
                        requireActivity(),
                        title = getString(R.string.info),
                        message = getString(R.string.required_otp)
                    )
                }
            }
            R.id.btnBack -> requireActivity().onBackPressed()
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
