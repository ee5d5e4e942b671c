/*
 * Screen for adding a phone line: it collects a number and a line owner, validates both, and hands
 * the result to a verification screen. After the view is created, it registers the view model,
 * configures the header, sends ToggleState.On, and builds a FormController over the two inputs.
 * Pressing the continue button validates the form, and only a passing form sends ToggleState.Off.
 * The view model then answers through onStateChanged. A LineState.Count opens VerifySmsFragment
 * with the entered data, while errors and messages appear as info dialogs.
 */
package com.wellevex.mymattel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.wellevex.mymattel.data.dto.SmsAction
import com.wellevex.mymattel.domain.model.LineOwners
import com.wellevex.mymattel.form.FormTextInputLayout
import com.wellevex.mymattel.presentation.activity.HomeActivity
import com.wellevex.mymattel.presentation.fragment.home.add_line.AddLineViewModel

class AddLineFragment : HiltFragmentBase<ToggleState, AddLineAction, LineState>() {
    /**
     * Scoped to this fragment, so the selected owner and number survive only as long as the
     * fragment's view model does.
     */
    val viewModel: AddLineViewModel by viewModels()
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FormFragmentBinding2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = FormFragmentBinding2.inflate(inflater)
        binding = view
        return view.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before sendIntent below, which suggests the view model must be registered with the
        // base class before intents are sent.
        initViewModel(viewModel)

        (requireActivity() as HomeActivity).setHeader(
            showBack = true, title = R.string.Ajouterligne)
        (requireActivity() as HomeActivity).setBottomTabsVisible(false)
        // Both views registered next route their clicks to onClick.
        sendIntent(ToggleState.On.INSTANCE)
        binding.editOwners.setOnClickListener(this)
        binding.btnContinuer.setOnClickListener(this)
        // The number field writes into viewModel::number and is paired with two validator objects,
        // each with its own error message; the owner field has only the required-field check. The
        // continue button's performClick is passed in, apparently as the form's submit action.
        viewModel.formController = FormController(
            null, listOf(
                FormField(
                    "number", binding.inputNumber,
                    property = viewModel::number,
                    validators = arrayListOf(
                        Pair(NullFallback.INSTANCE, getString(R.string.required_field)),
                        Pair(DefaultGridSpec.INSTANCE, getString(R.string.txt_phone_verify))
                    )
                ),
                FormField(
                    "line_owner_id", binding.inputOwners,
                    validators = arrayListOf(
                        Pair(NullFallback.INSTANCE, getString(R.string.required_field))
                    )
                )
            ),
            null, binding.btnContinuer::performClick, false, 21
        )
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnContinuer -> {
                (requireActivity() as BaseActivity).hideKeyboard()
                // A null formController counts as failed validation, so nothing is sent.
                if (viewModel.formController?.validate() == true) {
                    sendIntent(ToggleState.Off.INSTANCE)
                }
            }
            // Opens a searchable sheet over viewModel.listLineOwners, labelled by title and keyed
            // by id. The current selection is preselected by matching ids.
            R.id.editOwners -> {
                (requireActivity() as BaseFormActivity).hideKeyboard()
                (requireActivity() as BaseFormActivity).showSearchBottomSheetSpinner(
                    view = binding.editOwners,
                    activity = requireActivity(),
                    title = StringProvider.getPlainString(requireContext(), R.string.i_am),
                    data = viewModel.listLineOwners,
                    parentCode = { owner: LineOwners? -> owner?.title },
                    selectedCode = { owner: LineOwners? -> owner?.id?.toString() },
                    selectedItem = viewModel.listLineOwners.find { it.id == viewModel.selectedLineOwner?.id },
                    inputType = 1,
                    listener = object : FormTextInputLayout.SpinnerListener<LineOwners> {
                        // A null choice clears both the text and the stored owner.
                        override fun onValueChosen(data: LineOwners?) {
                            binding.editOwners.setText(data?.title)
                            viewModel.selectedLineOwner = data
                        }
                    }
                )
            }
        }
    }

    override fun onStateChanged(state: LineState) {
        when (state) {
            is LineState.Unchanged -> Unit
            is LineState.Value -> showInfoDialog(requireActivity(), getString(R.string.info), state.value)
            is LineState.LineOwnersLoaded -> Unit
            is LineState.Error -> {
                // Called with the progress and button arrays in the opposite order from the
                // Cleared branch below, so Error and Cleared reverse each other's swap.
                toggleVisibility(arrayOf<View>(binding.btnContinuer), arrayOf<View>(binding.progress))
                showInfoDialog(requireActivity(), getString(R.string.info), state.message)
            }
            is LineState.Cleared -> {
                toggleVisibility(arrayOf<View>(binding.progress), arrayOf<View>(binding.btnContinuer))
            }
            is LineState.Count -> {
                val activity = requireActivity() as HomeActivity
                val fragment = VerifySmsFragment()
                val bundle = Bundle()
                // Falls back to 0 when no owner is stored.
                bundle.putInt("lineOwnerId", viewModel.selectedLineOwner?.id ?: 0)
                // Passes the count carried by the state on to the verification screen.
                bundle.putInt("resendSmsCode", state.count)
                bundle.putString("phone", viewModel.number)
                bundle.putSerializable("smsAction", SmsAction.AddLine)
                fragment.arguments = bundle
                activity.transitionFragment(fragment)
            }
        }
    }
}
