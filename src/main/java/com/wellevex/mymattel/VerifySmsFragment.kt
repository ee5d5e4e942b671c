/*
 * Checks an SMS code. The user types the code, or the SMS retriever fills it through setOtpText
 * while the fragment is resumed. Continue sends it with smsAction and the phone from the
 * navigation arguments, and Resend asks for a new code. States from the view model come back
 * through onStateChanged, which switches buttons and progress, shows errors and dialogs, and on a
 * checked code either creates the transfer or activates the added line. A countdown keeps Resend
 * disabled; it is restarted on view creation and on each SuccessState, and cancelled when the view
 * is destroyed.
 */
package com.wellevex.mymattel

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import com.wellevex.mymattel.data.dto.CreateTransferDto
import com.wellevex.mymattel.data.dto.SmsAction
import com.wellevex.mymattel.presentation.activity.HomeActivity
import com.wellevex.mymattel.presentation.fragment.auth.auth_verify_sms.AuthVerifySmsViewModel

/**
 * The checked code goes on to the transfer when there is a transferDto, or to the new line when
 * the screen checks an added line; otherwise InfoState is ignored.
 */
class VerifySmsFragment(private val transferDto: CreateTransferDto? = null) :
    BaseMviFragment2<Effect, Action, UiState7>(), SmsListener {
    companion object {
        private const val DEFAULT_INT = 0
    }

    lateinit var binding: LayoutVerifySmsHomeBinding
    private val viewModel: AuthVerifySmsViewModel by viewModels()
    /**
     * Set in onViewCreated; reading it earlier, from an InfoState or a click, throws.
     */
    private lateinit var smsAction: SmsAction
    /**
     * Gives a countdown of 60 × 1000 = 60000 ms.
     */
    private val resendSeconds = 60
    /**
     * Kept so the running countdown can be cancelled before a restart and in onDestroyView; null
     * when none runs.
     */
    private var resendTimer: CountDownTimer? = null

    override fun onStateChanged(state: UiState7) {
        val uiState = state
        // Every state but Loading calls toggleVisibility with Continue first and progress second,
        // the reverse of the Loading case.
        if (uiState !is UiState7.LoadingState) {
            toggleVisibility(arrayOf(binding.btnContinue), arrayOf(binding.btnProgress), 8)
        }
        when (uiState) {

            is UiState7.ErrorState -> {
                showInfoDialog(requireActivity(), getString(R.string.info), uiState.message)
            }
            is UiState7.EmptyState -> {
                // EmptyState lists progress first and Continue, Resend and the code field second,
                // the reverse of SuccessState.
                toggleVisibility(
                    arrayOf(binding.btnProgress),
                    arrayOf(binding.btnContinue, binding.btnResend, binding.otpView),
                    4
                )
            }
            is UiState7.InfoState -> {
                if (transferDto != null) {
                    // The transfer object is changed in place: the state's message is stored as
                    // its otp before the transfer is created.
                    transferDto.otp = uiState.message
                    sendIntent(Effect.CreateTransferEffect(transferDto))
                } else if (smsAction == SmsAction.AddLine) {
                    // The add-line screen passes the number and the chosen owner with the check.
                    val args = AuthVerifySmsFragmentArgs.fromBundle(requireArguments())
                    // lineOwnerId is read as an Int, so it is 0 when absent, and sent as a string.
                    sendIntent(Effect.ActivateLineEffect(uiState.message, args.phone, requireArguments().getInt("lineOwnerId").toString()))
                }
            }
            is UiState7.HintState -> {
                // The line is added: confirming goes back twice, past the add-line form as well.
                showInfoDialog(requireActivity(), getString(R.string.info), uiState.message,
                    onClick = {
                        val activity = requireActivity() as HomeActivity
                        activity.onBackPressed()
                        activity.onBackPressed()
                    })
            }
            is UiState7.SuccessState -> {
                toggleVisibility(
                    arrayOf(binding.btnContinue, binding.btnResend, binding.otpView),
                    arrayOf(binding.btnProgress),
                    4
                )
                // The snackbar is anchored on btnResend and stays for 1500 ms.
                Snackbar.make(binding.btnResend, getString(R.string.txtResetCode), 1500).show()
                // Restarts the countdown and cancels the one still running, so Resend is disabled
                // again.
                startResendTimer()
            }
            is UiState7.LoadingState -> {
                toggleVisibility(arrayOf(binding.btnProgress), arrayOf(binding.btnContinue), 4)
            }
            is UiState7.WarningState -> {
                // The red line and message stay until the text watcher clears them on the next
                // edit.
                binding.otpView.setLineColor(ContextCompat.getColor(requireContext(), R.color.secondary_red))
                binding.txtCodeError.text = uiState.message
                binding.txtCodeError.visibility = View.VISIBLE
            }
            is UiState7.NoticeState -> {
                // Confirming goes back twice, past the transfer form as well.
                showInfoDialog(requireActivity(), getString(R.string.info), uiState.message,
                    onClick = {
                        val activity = requireActivity() as HomeActivity
                        activity.onBackPressed()
                        activity.onBackPressed()
                    })
            }
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return LayoutVerifySmsHomeBinding.inflate(inflater).also { binding = it }.root
    }

    override fun onDestroyView() {
        // Cancelling before the view goes stops onTick and onFinish from updating the old views.
        resendTimer?.cancel()
        resendTimer = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel(viewModel)
        // The navigation arguments are parsed again in onClick and on InfoState; only smsAction is
        // kept.
        smsAction = AuthVerifySmsFragmentArgs.fromBundle(requireArguments()).smsAction


        // The countdown starts at once, so Resend is disabled for the first 60 seconds.
        startResendTimer()
        binding.otpView.setAnimationEnable(true)
        binding.otpView.setOtpCompletionListener {

            // Completing the code only shows it in a toast; nothing is sent until Continue is
            // pressed.
            Toast.makeText(requireContext(), " $it", Toast.LENGTH_LONG).show()
        }

        binding.otpView.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Clears the code error as soon as the user edits the code again
                    if(binding.txtCodeError.isVisible){
                        binding.otpView.setLineColor(ContextCompat.getColor(requireContext(), R.color.primary_black))
                        binding.txtCodeError.visibility = View.GONE
                    }
                }
            }
        )

        // Both buttons go through onClick, which tells them apart by view id.
        binding.btnContinue.setOnClickListener(this)
        binding.btnResend.setOnClickListener(this)
    }

    override fun onResume() {
        // The retriever runs only between onResume and onPause. The host activity must be a
        // BaseFormActivity, or this cast throws.
        super.onResume()
        (requireActivity() as BaseFormActivity).startSmsRetriever(this)
    }

    override fun onPause() {
        super.onPause()
        (requireActivity() as BaseFormActivity).stopSmsRetriever()
    }

    override fun onSmsTimeout() {

    }

    override fun setOtpText(otpText: String) {
        // Only fills the code field; sending still waits for Continue.
        binding.otpView.setText(otpText)

    }

    private fun startResendTimer() {
        binding.headerText.visibility = View.VISIBLE
        binding.btnResend.isEnabled = false
        resendTimer?.cancel()
        resendTimer = object : CountDownTimer(resendSeconds * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates: with 59500 ms left, 59500 / 1000 = 59, shown as
                // "59s".
                binding.headerText.text = "${(millisUntilFinished / 1000).toInt()}"+"s"
            }

            // When the countdown ends, the seconds text is hidden and Resend is enabled again.
            override fun onFinish() {
                binding.headerText.visibility = View.GONE
                binding.btnResend.isEnabled = true
            }
        }.start()
    }
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnContinue -> {
                // A null text becomes "", so the empty check below covers both cases.
                val verifyValue = binding.otpView.text?.toString() ?: ""
                val phoneInput = AuthVerifySmsFragmentArgs.fromBundle(requireArguments()).phone
                if (verifyValue.isNotEmpty()) {
                    sendIntent(Effect.SmsActionEffect(smsAction, verifyValue, phoneInput))
                } else {
                    // An empty code sends no request and only shows the required_otp dialog.
                    showInfoDialog(requireActivity(), getString(R.string.info),
                        getString(R.string.required_otp))
                }
            }
            R.id.btnResend -> {
                // The field is cleared before a new code is requested, and resendSmsCode from the
                // arguments goes with RetryEffect.
                binding.otpView.text?.clear()
                val forgotAction = AuthVerifySmsFragmentArgs.fromBundle(requireArguments()).resendSmsCode
                sendIntent(Effect.RetryEffect(forgotAction))
            }
            R.id.btnBack -> {
                requireActivity().onBackPressed()
            }
        }
    }
}
