package com.wellevex.mymattel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.wellevex.mymattel.form.FormBirthdayLayout
import com.wellevex.mymattel.form.FormTextInputLayout
import com.wellevex.mymattel.presentation.activity.HomeActivity
import com.wellevex.mymattel.presentation.fragment.home.update_password.UpdatePasswordViewModel

class UpdatePasswordFragment: HiltUpdatePasswordFragment(), View.OnClickListener {
    private val viewModel by viewModels<UpdatePasswordViewModel>()
    private lateinit var binding : FormLayoutBinding

    override fun renderState(state: Any?) {
        // Any state other than a SessionState throws ClassCastException here.
        state as SessionState
        // Every state except EMPTY reverses the swap made for EMPTY below, so the button and
        // progress views switch back once a result arrives.
        if (state != SessionState.EMPTY)
            setViewsVisibility(arrayOf<View>(binding.btnUpdate), arrayOf<View>(binding.progressBtn))

        when (state) {
            is SessionState.Message -> {
                showInfoDialog(requireActivity(), getString(R.string.info), state.text)
            }
            is SessionState.Attributes -> {
                viewModel.formController?.showErrors(binding.rootLayout, state.attributes)
            }
            SessionState.EMPTY -> {
                setViewsVisibility(arrayOf<View>(binding.progressBtn), arrayOf<View>(binding.btnUpdate), View.INVISIBLE)
            }
            is SessionState.Token -> {
                // A Token means the update succeeded, so every field is cleared before the message
                // is shown.
                viewModel.formController?.fields?.forEach { field ->
                    val fieldTextView = field.view
                    when (fieldTextView) {
                        is FormTextInputLayout -> {
                            (fieldTextView).editText?.text?.clear()
                            (fieldTextView).setSelectedDataFromSpinner(null)
                        }
                        is FormBirthdayLayout -> {
                            // The birthday layout must hold children tagged "day", "month" and
                            // "year"; each is cleared separately.
                            fieldTextView.findViewWithTag<FormTextInputLayout>("day").editText?.text?.clear()
                            fieldTextView.findViewWithTag<FormTextInputLayout>("month").editText?.text?.clear()
                            fieldTextView.findViewWithTag<FormTextInputLayout>("year").editText?.text?.clear()
                        }
                    }
                }
                showMessageDialog(requireActivity(), getString(R.string.info), state.token)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return FormLayoutBinding.inflate(inflater).also { this.binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeState(viewModel)
        (requireActivity() as HomeActivity).setupToolbar(true, R.string.modifier_psw)
        (requireActivity() as HomeActivity).setNavigationVisible(false)
        val rules = arrayListOf(
            NullFallback.INSTANCE to getString(R.string.required_field),
            ComparisonSpec(4, 1) to getString(R.string.msg_min_psw)
        )

        val fields = listOf(
            FormField<Any, String>("old_password", binding.inputPsw, property = viewModel::oldPassword, validators = rules),
            FormField<Any, String>("new_password", binding.inputPswNew, property = viewModel::newPassword, validators = rules),
            FormField<Any, String>(
                "password",
                binding.inputPswConfirm,
                property = viewModel::cPassword,
                validators = ArrayList(rules).apply {
                    // The shared rules are copied first, so adding the match rule leaves the other
                    // two fields' list unchanged.
                    add(
                        MatchRule(
                            binding.inputPswNew
                        ) to getString(R.string.errorConfirmPsw)
                    )
                }
            )
        )
        // The action clicks the button, so the controller goes through onClick and its validation
        // like a tap.
        viewModel.formController =  FormController(
            null, fields, null, binding.btnUpdate::performClick, false, 21
        )
        binding.btnUpdate.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        if (view.id == R.id.btnUpdate) {
            // The event is sent only when validation passes; a null controller sends nothing.
            if (viewModel.formController?.validate() == true)
                handleEvent(UpdatePasswordEvent.UpdatePassword)
        }
    }
}
