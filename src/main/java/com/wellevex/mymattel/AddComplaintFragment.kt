/*
 * Shows a complaint form with line number, title and message fields, validates it and submits it
 * through the view model as an intent. onViewCreated binds the view model, sets the host
 * activity's header and hides its bottom tabs. It then builds the form controller that ties each
 * input to a view model property and pre-fills the number from the activity's current user line.
 * Confirm clicks validate and send the submit intent, and onStateChanged answers the resulting
 * states by swapping the confirm button with the progress view and showing dialogs.
 */
package com.wellevex.mymattel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.wellevex.mymattel.domain.model.UserLine
import com.wellevex.mymattel.form.FormTextInputLayout
import com.wellevex.mymattel.presentation.activity.HomeActivity
import com.wellevex.mymattel.presentation.fragment.home.add_complaint.AddComplaintViewModel

/**
 *   AddComplaintFragment class
 *   is used to manage add complaint view
 */
class AddComplaintFragment : HiltAddComplaintFragment<AddComplaintIntent, UiState8, SearchState>() {

    lateinit var binding: FormFragmentBinding
    val viewModel by viewModels<AddComplaintViewModel>()

    companion object {
        const val DEFAULT_INDEX = 0
    }


    /**
     * Every non-Empty state swaps the two views one way, and Empty swaps them back with the
     * arguments reversed.
     */
    override fun onStateChanged(state: SearchState) {
        if (state !is SearchState.Empty) {
            toggleVisibility(arrayOf(binding.btnConfirm), arrayOf(binding.progressBtn))
        }
        when (state) {
            is SearchState.Success -> {
                // On success, dismissing the dialog triggers the host activity's back press,
                // leaving the form.
                showInfoDialog(
                    requireActivity(),
                    getString(R.string.info),
                    state.value,
                    onClick = { (activity as HomeActivity).onBackPressed() }
                )
            }
            is SearchState.Failure -> {
                // A failure dialog has no click action, so the form stays open for another try.
                showInfoDialog(
                    requireActivity(),
                    getString(R.string.info),
                    state.message
                )
            }
            is SearchState.Empty -> {
                toggleVisibility(arrayOf(binding.progressBtn), arrayOf(binding.btnConfirm))
            }
        }
    }

    /**
     *  Override onCreate view
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without a parent and not attached; the fragment framework adds the
        // returned root itself.
        binding = FormFragmentBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Onviewcreated is used to initialize view
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel(viewModel)
        (requireActivity() as HomeActivity).setHeader(
            true,
            R.string.ajout_reclamation
        )
        (requireActivity() as HomeActivity).setBottomTabsVisible(false)
        // Built here rather than earlier because the fields reference binding views, which exist
        // only after onCreateView.
        viewModel.formController = formController()
        // With no current line, the number stays unset until the user picks one from the line
        // picker.
        val userLine = (requireActivity() as HomeActivity).getCurrentUserLine()

        if (userLine != null) {
            // The same number string goes to the spinner selection, the visible text and the view
            // model property that the number field reads.
            binding.inputNumber.selectedDataFromSpinner = userLine.number.toString()
            binding.editNumber.setText(userLine.number.toString())
            viewModel.number = userLine.number.toString()
        }

        // The fragment itself handles both clicks through onClick.
        binding.editNumber.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
    }

    /**
     *  Click listener for layout
     */
    override fun onClick(view: View) {
        when (view.id) {

            R.id.btnConfirm -> {
                // If no controller has been set the click does nothing, and a failed validate()
                // sends no intent.
                viewModel.formController?.run {
                    //check for validation
                    if (validate()) {
                        (requireActivity() as HomeActivity).hideKeyboard()

                        sendIntent(
                            AddComplaintIntent.AddComplaintIntentSubmit.INSTANCE
                        )

                    }
                }
            }

            R.id.editNumber -> {
                (requireActivity() as HomeActivity).hideKeyboard()
                (requireActivity() as HomeActivity).showLinePicker(
                    binding.editNumber,
                    object :
                        FormTextInputLayout.SpinnerListener<UserLine> {
                        override fun onValueChosen(data: UserLine?) {
                            // The view model and the text field are updated together so a later
                            // validation sees the picked number.
                            viewModel.number = data!!.number.toString()
                            binding.editNumber.setText(data.number.toString())
                        }

                        // Position and cancel events are ignored, leaving any previously chosen
                        // number in place.
                        override fun onPositionSelected(
                            view: FormTextInputLayout,
                            pos: Int
                        ) {

                        }

                        override fun onCancel() {

                        }

                    }
                )

            }
        }
    }

    /**
     *  Create form controller & fields with validations
     */
    private fun formController() = FormController<Any>(
        null, listOf(

            FormField(
                "number",
                binding.inputNumber,
                property = viewModel::number,
                validators = arrayListOf(
                    NullFallback.INSTANCE to getString(R.string.required_field),
                    DefaultGridSpec.INSTANCE to getString(R.string.txt_phone_verify)
                )
            ),
            FormField(
                name = "title",
                view = binding.inputObject,
                property = viewModel::title,
                validators = arrayListOf(
                    NullFallback.INSTANCE to getString(R.string.required_field)
                )
            ),
            FormField(
                "message",
                binding.inputComplaint,
                property = viewModel::message,
                validators = arrayListOf(
                    NullFallback.INSTANCE to getString(R.string.required_field)
                )
            )
        ),
        null, binding.btnConfirm::performClick, false, 21
    )

}
